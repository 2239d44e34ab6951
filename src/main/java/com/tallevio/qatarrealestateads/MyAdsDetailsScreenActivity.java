/*
 * Shows the full details of one of the user's own ads, loaded by ad code from the SOAP web
 * service, and lets the user step through the other listed ads, delete or edit the ad, and share
 * it. On the first window focus change the screen computes its scale factor, reads the ad code
 * from the intent, binds its views and requests the ad. A successful reply fills the text views
 * and the specification grid, moves the map marker, starts a background task that downloads the
 * photos into the carousel, and restarts the paged comment list from page 1. State is shared
 * through StaticDataClass: the scale factor, the language code, the fonts, the photo lists, the
 * list of ad codes, the full ad list and the progress dialog.
 */
package com.tallevio.qatarrealestateads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.tallevio.qatarrealestateads.generated.Advertisement;
import com.tallevio.qatarrealestateads.generated.AdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.Comment;
import com.tallevio.qatarrealestateads.generated.DeleteAdvertisement;
import com.tallevio.qatarrealestateads.generated.DeleteAdvertisementResponse;
import com.tallevio.qatarrealestateads.generated.GetCommentListByAdvertisementIdByPage;
import com.tallevio.qatarrealestateads.generated.GetCommentListByAdvertisementIdByPageResponse;
import com.tallevio.qatarrealestateads.generated.Picture;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfComment;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByPhoneOrCodeByLanguge;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByPhoneOrCodeByLangugeResponse;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.SmallFancyCCAdapter;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * class to show the details of the ads selected by the user
 *
 */
public class MyAdsDetailsScreenActivity extends FragmentActivity {


    //permet de calculer pour la premiere fois le facteur d enclage en fonction du screen du tel
    private boolean scalingComplete = false;

    //all objects declared
    private Advertisement advertisement;
    /**
     * These views are bound in initContent and filled by fillActivity, so they stay null until the
     * first window focus change has run.
     */
    private TextView nameTV;
    private FancyCoverFlow fancyCoverFlow;
    private TextView prixTV;
    private TextView labelAdressADSTV;
    private TextView moreDetailTV;
    private TextView espaceAdsTV;
    private LinearLayout caracteristiqueLL;
    private TextView stateTextTV;
    private TextView dateDebutTV;
    private TextView dateFinTV;
    private LinearLayout commentLL;
    private ScrollView commentScrollView;

    /**
     * Code of the ad to load. It comes first from the codeAdvertisement intent extra, and next and
     * previous replace it before each reload.
     */
    private String adsCode;

    /**
     * Set only inside the onMapReady callback registered by initContent. fillActivity and
     * placePicker both read it, so they rely on that callback having run first.
     */
    private GoogleMap googleMap;


    /**
     * Request code passed to startActivityForResult in placePicker and matched again in
     * onActivityResult.
     */
    private int PLACE_PICKER_REQUEST = 1;

    /**
     * 1-based number of the last comment page requested. A newly loaded ad resets it to 1, and
     * each tap on the more row raises it by one.
     */
    private int numPage = 1;
    /**
     * Id of the ad on screen, kept so the more row's click listener can request further comment
     * pages without access to the ad object.
     */
    private int advertismentId = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing 0 for both animations makes the screen appear without a transition; onPause and
        // goBack do the same on the way out.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_my_ads_details_screen);
        QatarRealEstateAds.setActivity(this);

        //scale the menu ( search and language )
        RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
        // Uses the factor StaticDataClass already holds at this point, because this screen only
        // computes its own factor later, in onWindowFocusChanged.
        StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // Get scale factor/ move only for the first time the focus change
        if (!scalingComplete) {
            // Runs here rather than in onCreate because by the first focus change the views are
            // laid out. Rows built later read StaticDataClass.scaleFactor when they scale
            // themselves.
            StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
            // scale contents with certain logic for automatic adjustment for all screenSizes
            StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
            // The flag is set before loading, so later focus changes, such as returning from the
            // edit dialog or a share chooser, neither rescale the layout nor reload the ad.
            scalingComplete = true;


            try {
                // getStringExtra returns null when the extra is missing, and the request below is
                // then sent with a null code.
                adsCode = getIntent().getStringExtra("codeAdvertisement");

            } catch (Exception e) {
                Log.d("my ads details", "can t get ads code from intent");
            }

            // Must run before the request, because the success callback writes into the views and
            // into commentLL, which are only bound here.
            initContent();
            getAdvertisementByPhoneOrCodeByLangugeWS();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    public void getAdvertisementByPhoneOrCodeByLangugeWS() {
        getAdvertisementByPhoneOrCodeByLanguge wsPrams = new getAdvertisementByPhoneOrCodeByLanguge();
        // The request carries the phone number stored under TAG_PHONE, the ad code chosen above
        // and the current language code.
        wsPrams.phone = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE);
        wsPrams.codeAdvertisement = adsCode;
        wsPrams.language = StaticDataClass.languageCode;
        // This activity is handed to the client together with the parameters, and the reply
        // arrives in the success or failure callback below.
        StaticDataClass.wsSoap.getAdvertisementByPhoneOrCodeByLanguge(wsPrams, this);
    }

    public void getAdvertisementByPhoneOrCodeByLangugeSuccessCallback(getAdvertisementByPhoneOrCodeByLangugeResponse response) {

        TallevioSoapResultOfAdvertisement currentTallevioSoapResultOfAdvertisement = response.getAdvertisementByPhoneOrCodeByLangugeResult;

        // resultNum 1 is the only value treated as success; any other value shows a short error
        // toast and logs the number and message.
        if (currentTallevioSoapResultOfAdvertisement.resultNum == 1) {
            ArrayOfAdvertisement advertisementList = currentTallevioSoapResultOfAdvertisement.resultObject;

            // Only the first ad of the returned list is shown.
            advertisement = advertisementList.get(0);
            fillActivity(advertisement);
            advertismentId = advertisement.advertisementId;
            // Clearing the old rows and resetting the page makes an ad reached through next or
            // previous start its comments at page 1, instead of appending them to the previous
            // ad's list.
            commentLL.removeAllViews();
            numPage = 1;
            GetCommentListByAdvertisementIdByPageWS(advertismentId);


        } else {
            Toast.makeText(MyAdsDetailsScreenActivity.this, getString(R.string.error_get_ads), Toast.LENGTH_SHORT).show();

            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfAdvertisement.resultNum
                    + " resultMessage: " + currentTallevioSoapResultOfAdvertisement.resultMessage);
        }

    }

    public void getAdvertisementByPhoneOrCodeByLangugeFailedCallback(Exception exception) {
        // A connection failure only informs the user with a toast; the screen keeps whatever it
        // showed before.
        Toast.makeText(MyAdsDetailsScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();

        Log.e("WSConnError", String.valueOf(exception.getMessage()));

    }

    public void GetCommentListByAdvertisementIdByPageWS(int advertisementID) {
        GetCommentListByAdvertisementIdByPage wsPrams = new GetCommentListByAdvertisementIdByPage();

        wsPrams.advertisementId = advertisementID;
        wsPrams.numPage = numPage;
        // The page size of 10 must stay equal to the size checked in the success callback, which
        // uses a full page to decide whether to add the more row.
        wsPrams.nbrRows = 10;


        StaticDataClass.wsSoap.GetCommentListByAdvertisementIdByPage(wsPrams, this);
    }

    public void GetCommentListByAdvertisementIdByPageSuccessCallback(GetCommentListByAdvertisementIdByPageResponse currentGetCommentListByAdvertisementIdByPageResponse) {


        TallevioSoapResultOfComment currentTallevioSoapResultOfComment = currentGetCommentListByAdvertisementIdByPageResponse.GetCommentListByAdvertisementIdByPageResult;

        if (currentTallevioSoapResultOfComment.resultNum == 1) {

            List<Comment> commentList = currentTallevioSoapResultOfComment.resultObject;
            for (Comment comment : commentList) {
                // Rows are appended, so each new page lands below the rows of the earlier pages.
                commentLL.addView(createCommentRow(comment));
            }

            // a full page means there may be more comments to load
            if (commentList.size() == 10) {
                // Example with 23 comments: page 1 returns 10 and adds a more row, page 2 returns
                // 10 and adds another, and page 3 returns 3, so no more row is added.
                commentLL.addView(createRowMore());
            }


        } else {

            // A failed comment page is only logged and nothing is shown to the user.
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfComment.resultNum
                    + " resultMessage: " + currentTallevioSoapResultOfComment.resultMessage);
        }


    }

    public void GetCommentListByAdvertisementIdByPageFailedCallback(Exception exception) {

        // Connection failures for comments are only logged, unlike the ad request, which also
        // shows a toast.
        Log.e("WSConnError", String.valueOf(exception.getMessage()));

    }


    private View createRowMore() {

        // inflate the row layout, not placed into any parent
        LayoutInflater layoutInflater = LayoutInflater.from(this);


        View rowView = layoutInflater.inflate(R.layout.row_more, null);


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Size and margins are given in unscaled layout units; scaleViewAndChildren below converts
        // them together with the row's children.
        params.width = 655;
        params.height = 73;
        params.setMargins(0, 10, 0, 10);
        rowView.setLayoutParams(params);


        Button moreBTN = (Button) rowView.findViewById(R.id.moreBTN);
        // Language code 1 selects the GE_SS font set, and every other code uses
        // BellGothicStd_Black_0.
        if (StaticDataClass.languageCode == 1) {
            moreBTN.setTypeface(StaticDataClass.GE_SS_TV_Bold);

        } else {
            moreBTN.setTypeface(StaticDataClass.BellGothicStd_Black_0);

        }


        moreBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Removes the last child, which is this more row: it was appended after the page's
                // comments, and nothing else is added until the next page arrives.
                commentLL.removeViewAt(commentLL.getChildCount() - 1);

                // The page number is raised before the request so that the request asks for the
                // following page rather than the same one again.
                numPage++;

                GetCommentListByAdvertisementIdByPageWS(advertismentId);

            }
        });


        // scale values
        StaticDataClass.scaleViewAndChildren(rowView, StaticDataClass.scaleFactor);


        return rowView;
    }

    private View createCommentRow(Comment comment) {

        // inflate the row layout, not placed into any parent
        LayoutInflater layoutInflater = LayoutInflater.from(this);


        View rowView = layoutInflater.inflate(R.layout.row_comment, null);


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Fixed width centered horizontally; unlike the more row, this row is not passed through
        // scaleViewAndChildren.
        params.width = 680;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.setMargins(0, 10, 0, 0);
        rowView.setLayoutParams(params);

        TextView commentTV = (TextView) rowView.findViewById(R.id.commentTV);
        TextView dateTV = (TextView) rowView.findViewById(R.id.dateTV);
        if (StaticDataClass.languageCode == 1) {
            commentTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            dateTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);

        } else {

            commentTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            dateTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        }
        commentTV.setText(comment.descriptionText);
        // Comment text and date are shown exactly as the service sends them.
        dateTV.setText(comment.gregDate);


        return rowView;

    }

    /**
     * methode to fill all the fields with the ads details
     *
     * @param advertisement
     */
    private void fillActivity(Advertisement advertisement) {

        // The category name of the ad serves as its title.
        this.nameTV.setText(advertisement.categoryName);

        // A non-empty price gets the currency suffix, and an empty string is shown as asterisks.
        if (!"".equals(advertisement.price)) {
            this.prixTV.setText(advertisement.price + " " + getString(R.string.devise));
        } else {
            this.prixTV.setText("******");
        }


        this.labelAdressADSTV.setText(advertisement.address);

        this.moreDetailTV.setText(advertisement.information);
        this.dateDebutTV.setText(advertisement.dateRegister);
        this.dateFinTV.setText(advertisement.dateClose);
        // Both dates are "yyyy-MM-dd" text, as on the my-ads list. The ad shows as running when
        // today sorts before the close date, and as finished otherwise, including on the close
        // date itself or when there is no close date.
        if (advertisement.dateClose != null && new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()).compareTo(advertisement.dateClose) < 0) {
            this.stateTextTV.setText(getString(R.string.state_ok));
        } else {
            this.stateTextTV.setText(getString(R.string.state_finish));
        }


        // Cleared first, so reloading through next or previous replaces the grid instead of
        // stacking a second set of rows under it.
        caracteristiqueLL.removeAllViews();
        if (advertisement.specifications != null) {
            // Two specifications go into each row. Example: 5 specifications give counter values
            // 0, 2 and 4, so 3 rows, and the last row holds only the fifth specification.
            for (int counter = 0; counter < advertisement.specifications.size(); counter += 2) {


                AdvertisementSpecification advertisementSpecification1 = null;
                AdvertisementSpecification advertisementSpecification2 = null;


                // For an odd count, the last get(counter + 1) throws. The catch leaves the second
                // specification null, and createCriteriaRow then hides that half of the row.
                try {
                    advertisementSpecification1 = advertisement.specifications.get(counter);
                    advertisementSpecification2 = advertisement.specifications.get(counter + 1);
                } catch (Exception e) {
                    Log.d("msg", "" + e);
                }


                caracteristiqueLL.addView(createCriteriaRow(advertisementSpecification1, advertisementSpecification2));

            }

            // The rows are scaled all together once they have been added, and only when at least
            // one row exists.
            if (caracteristiqueLL.getChildCount() > 0) {
                StaticDataClass.scaleViewAndChildren(caracteristiqueLL, StaticDataClass.scaleFactor);
            }

        }

        // code to set image to coverflow
        new LongOperation().execute();

        //map position of the result, alone on the map
        googleMap.clear();
        // clear() removes the previous ad's marker before the new marker is added at the ad's
        // latitude and longitude.
        googleMap.addMarker(new MarkerOptions().position(new LatLng(advertisement.latitude, advertisement.longitude)));

        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {

            @Override
            public void onMapLoaded() {

                // The camera moves only when the map reports it has loaded, zooming to level 9.5
                // on the ad. Registering the callback again on each fill replaces the earlier one,
                // so only the latest ad's position is used.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(advertisement.latitude, advertisement.longitude), 9.5f);
                googleMap.animateCamera(cameraUpdate);

            }
        });

    }

    /**
     * Downloads the ad's main photo and its gallery pictures off the UI thread into
     * StaticDataClass.photoList, then shows them in the carousel on the UI thread. The progress
     * dialog opens before the download and closes after it.
     */
    private class LongOperation extends AsyncTask<Void, Void, Void> {

        /**
         * Holds the most recently decoded bitmap; each download overwrites it once the bitmap has
         * been added to photoList.
         */
        Bitmap myBitmap;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // show progress bar
            StaticDataClass.initProgressDialog(MyAdsDetailsScreenActivity.this, MyAdsDetailsScreenActivity.this);
            //remove all the old image from the coverflow
            fancyCoverFlow.removeAllViewsInLayout();

            // Fresh lists are created on every run, so photos of the previously shown ad never mix
            // with the new ones.
            StaticDataClass.photoList = new ArrayList<Bitmap>();

            StaticDataClass.photoID = new ArrayList<String>();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {


                // The main photo is fetched only when its link is non-null and does not end with
                // "/". It is added to photoList without an id, so when it is present photoID runs
                // one position behind photoList.
                if (advertisement.photo != null && !advertisement.photo.substring(advertisement.photo.length() - 1).equals("/")) {

                    URL url = new URL(advertisement.photo);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    myBitmap = BitmapFactory.decodeStream(input);
                    input.close();
                    connection.disconnect();
                    StaticDataClass.photoList.add(myBitmap);

                }

                if (advertisement.picturesList != null) {
                    for (int i = 0; i < advertisement.picturesList.size(); i++) {
                        String photoLink = advertisement.picturesList.get(i).name;
                        // Each gallery link follows the same trailing-slash rule, and each kept
                        // picture adds both its bitmap and its pictureId, as text, to the two
                        // lists.
                        if (!photoLink.substring(photoLink.length() - 1).equals("/")) {

                            URL url = new URL(photoLink);
                            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                            connection.setDoInput(true);
                            connection.connect();
                            InputStream input = connection.getInputStream();
                            myBitmap = BitmapFactory.decodeStream(input);
                            input.close();
                            connection.disconnect();
                            StaticDataClass.photoList.add(myBitmap);
                            StaticDataClass.photoID.add(advertisement.picturesList.get(i).pictureId + "");
                        }

                    }

                }
            } catch (IOException e) {
                // An IOException stops the remaining downloads; bitmaps already added are still
                // shown in onPostExecute.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {


            if (StaticDataClass.photoList != null) {
                // The adapter is set with whatever was collected, possibly an empty list, and the
                // dialog opened in onPreExecute is dismissed either way.
                fancyCoverFlow.setAdapter(new SmallFancyCCAdapter(StaticDataClass.photoList));
            }
            StaticDataClass.mProgressDialog.dismiss();
        }


    }


    /**
     * methode to add a row of two criterias in caracteristique layout
     *
     * @param advertisementSpecification1 first criteria
     * @param advertisementSpecification2 second criteria
     * @return a single row in caracteristique layout of one or two criterias
     */
    private View createCriteriaRow(AdvertisementSpecification advertisementSpecification1, AdvertisementSpecification advertisementSpecification2) {


        // inflate the row layout, not placed into any parent
        LayoutInflater layoutInflater = LayoutInflater.from(this);


        // Each row carries two label and value pairs, inflated with no parent.
        View rowView = layoutInflater.inflate(R.layout.row_valide_details, null);

        // Only rows after the first get explicit MATCH_PARENT params with zero margins; the first
        // row keeps the params addView assigns.
        if (caracteristiqueLL.getChildCount() >= 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            rowView.setLayoutParams(params);
        }

        // 1.get references to all childs of the own view
        TextView labelTextOneTV = (TextView) rowView.findViewById(R.id.labelTextOneTV);
        TextView valuesTextOneTV = (TextView) rowView.findViewById(R.id.valuesTextOneTV);
        TextView labelTextTwoTV = (TextView) rowView.findViewById(R.id.labelTextTwoTV);
        TextView valuesTextTwoTV = (TextView) rowView.findViewById(R.id.valuesTextTwoTV);
        RelativeLayout rowTwoRL = (RelativeLayout) rowView.findViewById(R.id.rowTwoRL);
        RelativeLayout rowOneRL = (RelativeLayout) rowView.findViewById(R.id.rowOneRL);


        // Language code 1 gives the labels GE_SS_Two_Bold while the values keep
        // BellGothicStd_Black_0; other codes use BellGothicStd_Black_0 for all four texts.
        if (StaticDataClass.languageCode == 1) {
            // 2.set font
            labelTextOneTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            valuesTextOneTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelTextTwoTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            valuesTextTwoTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);

        } else {


            labelTextOneTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            valuesTextOneTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelTextTwoTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            valuesTextTwoTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);

        }

        // A value of "1" shows the criterion name with the is_exist text, any other non-empty
        // value is shown as it is (for example "3" gives the name and "3"), and an empty value
        // leaves both texts as the layout defines them.
        if (advertisementSpecification1 != null) {
            if (advertisementSpecification1.valu.equals("1")) {
                labelTextOneTV.setText(advertisementSpecification1.criteriaName);
                valuesTextOneTV.setText(getString(R.string.is_exist));
            } else if (!advertisementSpecification1.valu.equals("")) {
                valuesTextOneTV.setText("" + advertisementSpecification1.valu);
                labelTextOneTV.setText(advertisementSpecification1.criteriaName);
            } else if (advertisementSpecification1.valu.equals("0")) {
                //nothing to do
            }
        } else {
            //set visibility to invisible
            rowOneRL.setVisibility(View.INVISIBLE);

        }


        // The second half of the row follows the same rules; a null specification only makes its
        // half invisible, so the row keeps its width.
        if (advertisementSpecification2 != null) {
            if (advertisementSpecification2.valu.equals("1")) {
                labelTextTwoTV.setText(advertisementSpecification2.criteriaName);
                valuesTextTwoTV.setText(getString(R.string.is_exist));
            } else if (!advertisementSpecification2.valu.equals("")) {
                valuesTextTwoTV.setText("" + advertisementSpecification2.valu);
                labelTextTwoTV.setText(advertisementSpecification2.criteriaName);
            } else if (advertisementSpecification2.valu.equals("0")) {
                //nothing to do
            }
        } else {
            //set visibility to invisible
            rowTwoRL.setVisibility(View.INVISIBLE);
        }

        // 3.return rowView

        return rowView;

    }


    /**
     * get the index of the given code in the ads code list
     *
     * @return
     */
    public int index(String code) {
        // Returns the last position whose code matches, or 0 when there is no match, so an unknown
        // code behaves like the first code in the list.
        int index = 0;
        for (int i = 0; i < StaticDataClass.advertisementCodeList.size(); i++) {
            String listedCode = StaticDataClass.advertisementCodeList.get(i);
            if (code.equals(listedCode)) {
                index = i;
            }
        }
        return index;
    }

    public void next(View v) {
        // Wraps around the list: with 4 codes and the current ad at position 3, position 4 is out
        // of range, so the first code is loaded.
        int pos = index(advertisement.codeAdvertisement);


        if ((pos + 1) < StaticDataClass.advertisementCodeList.size()) {
            adsCode = StaticDataClass.advertisementCodeList.get(pos + 1);
            getAdvertisementByPhoneOrCodeByLangugeWS();
        } else {
            adsCode = StaticDataClass.advertisementCodeList.get(0);
            getAdvertisementByPhoneOrCodeByLangugeWS();
        }

    }

    public void previous(View v) {
        // Wraps the other way: at position 0 the last code in the list is loaded, for example
        // position 3 of a list of 4.
        int pos = index(advertisement.codeAdvertisement);


        if ((pos - 1) >= 0) {
            adsCode = StaticDataClass.advertisementCodeList.get(pos - 1);
            getAdvertisementByPhoneOrCodeByLangugeWS();
        } else {
            adsCode = StaticDataClass.advertisementCodeList.get((StaticDataClass.advertisementCodeList.size() - 1));
            getAdvertisementByPhoneOrCodeByLangugeWS();
        }
    }


    public void DeleteAdvertisementWS(View v) {


        // Opens the shared progress dialog; both delete callbacks dismiss it.
        StaticDataClass.initProgressDialog(this, this);

        DeleteAdvertisement wsPrams = new DeleteAdvertisement();
        // Deletes the ad currently on screen, identified by its id.
        wsPrams.advertisementId = advertisement.advertisementId;
        StaticDataClass.wsSoap.DeleteAdvertisement(wsPrams, this);
    }

    public void DeleteAdvertisementSuccessCallback(DeleteAdvertisementResponse currentDeleteAdvertisementResponse) {

        TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentDeleteAdvertisementResponse.DeleteAdvertisementResult;

        if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {


            Toast.makeText(MyAdsDetailsScreenActivity.this, getString(R.string.ok_delete_advertisement), Toast.LENGTH_LONG).show();
            // After a successful delete the code is also removed from the stored favorites.
            // loadFavorites returns null when nothing has been stored, and the null check then
            // skips the update.
            ArrayList<String> result = loadFavorites(this);
            if (result != null) {
                if (result.indexOf(advertisement.codeAdvertisement) != -1) {
                    // Only the first occurrence of the code is removed before the list is written
                    // back.
                    result.remove(result.indexOf(advertisement.codeAdvertisement));
                    storeFavorites(this, result);
                }
            }
            try {

                // index(advertisement) gives -1 when the ad is not in the cached list; remove(-1)
                // then throws and the catch only logs it.
                StaticDataClass.allAdvertisementList.remove(index(advertisement));
            } catch (Exception e) {
                Log.d("delete Ads ", "can t delete ads");
            }
            // finish() returns normally, so the dialog dismissal after the if still runs on this
            // path.
            finish();


        } else {
            Toast.makeText(MyAdsDetailsScreenActivity.this, getString(R.string.error_delete_ads), Toast.LENGTH_SHORT).show();

            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfTallevioNonQuery.resultNum
                    + " resultMessage: " + currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
        }
        // Dismissed on both the success and the error path of a reply.
        StaticDataClass.mProgressDialog.dismiss();
    }

    public void DeleteAdvertisementFailedCallback(Exception exception) {
        // The dialog is closed before the toast, because no reply will arrive to close it.
        StaticDataClass.mProgressDialog.dismiss();
        Toast.makeText(MyAdsDetailsScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();

        Log.e("WSConnError", String.valueOf(exception.getMessage()));

    }


    /**
     * store the favorites list
     *
     * @param context
     * @param favorites
     */
    public void storeFavorites(Context context, List<String> favorites) {
        // The file name and the "favorit" key must match those read in loadFavorites.
        SharedPreferences settings = context.getSharedPreferences("QatarRealEstateAds", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        // The list is saved as a JSON array of strings, which loadFavorites reads back as
        // String[].
        String jsonFavorites = gson.toJson(favorites);

        editor.putString("favorit", jsonFavorites);

        editor.commit();
    }

    /**
     * load the list of the favorites
     *
     * @param context
     * @return favoriteList
     */
    public ArrayList<String> loadFavorites(Context context) {
        // Stays null when no favorites have been stored, and callers must handle that.
        List<String> favorites = null;
        SharedPreferences settings = context.getSharedPreferences("QatarRealEstateAds", Context.MODE_PRIVATE);
        if (settings.contains("favorit")) {
            String jsonFavorites = settings.getString("favorit", null);
            Gson gson = new Gson();
            String[] favoriteItems = gson.fromJson(jsonFavorites, String[].class);

            List<String> favoriteList = Arrays.asList(favoriteItems);
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and
            // callers remove entries from the result.
            favorites = new ArrayList<String>(favoriteList);
            return (ArrayList<String>) favorites;
        } else {

            return (ArrayList<String>) favorites;
        }

    }


    /**
     * get the index of the current ads
     *
     * @return
     */
    public int index(Advertisement ads) {

        // Returns the last matching position, or -1 when no ad matches. Codes are compared
        // null-safely, so two null codes count as equal.
        int index = -1;
        for (int i = 0; i < StaticDataClass.allAdvertisementList.size(); i++) {
            Advertisement adv = null;
            try {
                adv = StaticDataClass.allAdvertisementList.get(i);
            } catch (Exception e) {

            }
            if (adv.codeAdvertisement == null ? ads.codeAdvertisement == null : adv.codeAdvertisement.equals(ads.codeAdvertisement)) {
                index = i;
            }
        }
        return index;
    }


    public void goBack(View view) {
        // Finishes first and then disables the exit animation, matching the transition-free entry
        // in onCreate.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {

        // Finishes without calling super and without overriding the transition, unlike goBack.
        finish();
    }


    /**
     * Go to the search ads activity
     *
     * @param view
     */
    public void goToSearchScreen(View view) {

        // The search screen opens on top, and this screen stays in the back stack.
        Intent i = new Intent(this, SearchAdsScreenActivity.class);
        startActivity(i);
        overridePendingTransition(0, 0);

    }


    /**
     * edit the ads
     */

    public void editAds() {

        // The dialog's layout supplies the four buttons looked up below by id.
        final Dialog editAds = new DialogEditADS(this);

        Button editDateBTN = (Button) editAds.findViewById(R.id.editDateBTN);
        Button editDetailsBTN = (Button) editAds.findViewById(R.id.editDetailsBTN);
        Button editPhotoBTN = (Button) editAds.findViewById(R.id.editPhotoBTN);
        Button editPositionBTN = (Button) editAds.findViewById(R.id.editPositionBTN);


        if (StaticDataClass.languageCode == 1) {
            editPositionBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            editPhotoBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            editDetailsBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            editDateBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        } else {
            editPositionBTN.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            editPhotoBTN.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            editDetailsBTN.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            editDateBTN.setTypeface(StaticDataClass.BellGothicStd_Black_0);
        }


        editDetailsBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(MyAdsDetailsScreenActivity.this, AddAdsDetailsScreenActivity.class);
                // Marks this screen as the caller so the next screen can tell where it was opened
                // from.
                StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "MyAdsDetailsScreenActivity";
                // The type category and the category id go to shared preferences, and the ad id is
                // passed as a string extra.
                StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_CATGORY_ID, "" + advertisement.typeCategory);

                i.putExtra("advertisementId", "" + advertisement.advertisementId);

                StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_CATEGORY_TYPE_ID, "" + advertisement.categoryId);

                editAds.dismiss();
                // This screen finishes before the edit screen starts, so it is not in the back
                // stack when editing ends.
                finish();
                startActivity(i);
                overridePendingTransition(0, 0);

            }
        });


        editPhotoBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(MyAdsDetailsScreenActivity.this, AddAdsSelectPhotosScreenActivity.class);
                StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "MyAdsDetailsScreenActivity";
                i.putExtra("advertisementId", "" + advertisement.advertisementId);

                finish();
                editAds.dismiss();
                startActivity(i);
                overridePendingTransition(0, 0);

            }
        });


        editPositionBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(MyAdsDetailsScreenActivity.this, AddAdsSelectLocationScreenActivity.class);

                i.putExtra("advertisementId", "" + advertisement.advertisementId);

                StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "MyAdsDetailsScreenActivity";

                finish();
                editAds.dismiss();
                startActivity(i);
                overridePendingTransition(0, 0);

            }
        });

        editDateBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(MyAdsDetailsScreenActivity.this, PayActivity.class);

                // This button uses the extra key advertisementID, while the other three buttons
                // use advertisementId, so the receiving screen must read this exact spelling.
                i.putExtra("advertisementID", "" + advertisement.advertisementId);
                StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_CATGORY_ID, "" + advertisement.typeCategory);

                editAds.dismiss();
                finish();
                startActivity(i);
                overridePendingTransition(0, 0);

            }
        });

        editAds.show();


    }


    /**
     * place picker
     */
    public void placePicker() {

        // The picker opens on the area currently visible on the map, which requires googleMap to
        // be set.
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();

        try {
            LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
            builder.setLatLngBounds(bounds);
            // this will open the Place Picker.
            // It will open Google play service to install or update the Place Picker
            startActivityForResult(builder.build(this), PLACE_PICKER_REQUEST);
        } catch (GooglePlayServicesRepairableException e) {
            // Play services errors are only printed, and the picker then simply does not open.
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This is the place where you get the result from Place Picker.

        if (requestCode == PLACE_PICKER_REQUEST && resultCode == RESULT_OK) {
            // Only the chosen place's name is toasted; the place itself is not kept or sent
            // anywhere.
            Place place = PlacePicker.getPlace(data, this);

            String toastMsg = String.format("Place: %s", place.getName());
            Toast.makeText(this, toastMsg, Toast.LENGTH_LONG).show();

        }
    }


    public void shareToWhatsAction(View view) {

        PackageManager pm = getPackageManager();
        try {

            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            // The text holds the app name, category, address and price, here without the currency
            // suffix the other two shares add.
            String text = getString(R.string.app) + " : " + getString(R.string.name) + "\n" +
                    getString(R.string.ads_for) + " : " + advertisement.categoryName + "\n" +
                    advertisement.address + "\n" + advertisement.price + "\n";

            // getPackageInfo throws NameNotFoundException when the package is missing, which skips
            // the share and shows the toast in the catch.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //above will throw an exception
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser is limited to that one package by setPackage above.
            startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT)
                    .show();

        }


    }

    public void shareToFacebookAction(View view) {


        // The public link to the ad is built from its numeric id and appended to the shared text.
        String urlToShare = "http://www.realestate-share.example/Zdnn000Share/AdvertisementDetails.aspx?ID=" + advertisement.advertisementId;
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);

        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app) + " : " + getString(R.string.name) + "\n" +
                getString(R.string.ads_for) + " : " + advertisement.categoryName + "\n" +
                advertisement.address + "\n" + advertisement.price + " " + getString(R.string.devise) + "\n" +
                urlToShare);
        // See if official Facebook app is found
        boolean facebookAppFound = false;
        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : matches) {
            // The first activity whose package starts with the app's package name is taken, and
            // the intent is pinned to it.
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                intent.setPackage(info.activityInfo.packageName);
                facebookAppFound = true;
                break;
            }
        }

        // As fallback, launch sharer.php in a browser
        if (!facebookAppFound) {
            // Without the app, the intent is replaced by a view intent that opens the web sharer
            // with the ad link as its u parameter.
            String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + urlToShare;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
        }

        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void shareToTwitterAction(View view) {

        // The text is the same as the other shares, plus the link and a hashtag made from
        // app_name_2.
        final Intent tweetIntent = new Intent(
                android.content.Intent.ACTION_SEND);
        tweetIntent.putExtra(
                Intent.EXTRA_TEXT, getString(R.string.app) + " : " + getString(R.string.name) + "\n" +
                        getString(R.string.ads_for) + " : " + advertisement.categoryName + "\n" +
                        advertisement.address + "\n" + advertisement.price + " " + getString(R.string.devise) + "\n" +
                        "http://www.realestate-share.example/Zdnn000Share/AdvertisementDetails.aspx?ID=" + advertisement.advertisementId
                        + "\n #" + getString(R.string.app_name_2));
        tweetIntent.setType("text/plain");

        final PackageManager packManager = getPackageManager();
        // Only activities that accept default-category intents are listed.
        final List<ResolveInfo> resolvedInfoList = packManager
                .queryIntentActivities(tweetIntent,
                        PackageManager.MATCH_DEFAULT_ONLY);

        boolean resolved = false;
        for (final ResolveInfo resolveInfo : resolvedInfoList) {
            if (resolveInfo.activityInfo.packageName
                    .startsWith("com.twitter.android")) {
                // The intent is pinned to the exact matching activity, so no chooser appears.
                tweetIntent.setClassName(
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name);
                resolved = true;
                break;
            }
        }
        if (resolved) {
            startActivity(tweetIntent);
        } else {
            // When no matching activity exists, nothing is started and only a toast appears.
            Toast.makeText(this, "Twitter not Installed",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * init all the variables and set their values
     */
    private void initContent() {

        // Binds every view this screen uses, applies the fonts for the current language, and sets
        // up the comment scrolling, the map and the edit action; runs once, from the first focus
        // change.
        Button commentLabelBTN = (Button) findViewById(R.id.commentLabelBTN);
        this.nameTV = (TextView) findViewById(R.id.nameTV);
        this.prixTV = (TextView) findViewById(R.id.prixTV);
        this.labelAdressADSTV = (TextView) findViewById(R.id.labelAdressADSTV);
        this.moreDetailTV = (TextView) findViewById(R.id.moreDetailTV);
        this.fancyCoverFlow = (FancyCoverFlow) findViewById(R.id.fancyCoverFlow);
        this.caracteristiqueLL = (LinearLayout) findViewById(R.id.caracteristiqueLL);
        this.espaceAdsTV = (TextView) findViewById(R.id.espaceAdsTV);
        Button moreDetailLabelBtn = (Button) findViewById(R.id.moreDetailLabelBtn);
        Button labelServiceBtn = (Button) findViewById(R.id.labelServiceBtn);
        TextView editTV = (TextView) findViewById(R.id.editTV);
        this.stateTextTV = (TextView) findViewById(R.id.stateTextTV);
        this.dateDebutTV = (TextView) findViewById(R.id.dateDebutTV);
        this.dateFinTV = (TextView) findViewById(R.id.dateFinTV);
        Button googleAdsBtn = (Button) findViewById(R.id.googleAdsBtn);
        Button detailLabelBtn = (Button) findViewById(R.id.detailLabelBtn);
        Button removeBtn = (Button) findViewById(R.id.removeBtn);

        // Language code 1 gives most texts GE_SS_Two_Bold with the price in BellGothicStd_Black_0;
        // every other code uses BellGothicStd_Black_0 throughout.
        if (StaticDataClass.languageCode == 1) {
            commentLabelBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            this.stateTextTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            this.dateDebutTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            this.dateFinTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            editTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            this.nameTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            this.prixTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            this.labelAdressADSTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            moreDetailTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            moreDetailLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            moreDetailLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelServiceBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            googleAdsBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            detailLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            removeBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);

        } else {

            commentLabelBTN.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            this.stateTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            this.dateDebutTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            this.dateFinTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            editTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            this.nameTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            this.prixTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            this.labelAdressADSTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            this.moreDetailTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            moreDetailLabelBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            moreDetailLabelBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelServiceBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            googleAdsBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            detailLabelBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            removeBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);

        }


        this.commentLL = (LinearLayout) findViewById(R.id.commentLL);

        this.commentScrollView = (ScrollView) findViewById(R.id.commentScrollView);

        // The comment list scrolls inside the screen's own scroll container, so touches on it must
        // not be taken over by the parent.
        commentScrollView.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow the parent to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow the parent to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Handle ScrollView touch events.
                v.onTouchEvent(event);
                // After forwarding the event to the scroll view by hand, returning true marks it
                // as handled so it is not delivered a second time.
                return true;
            }
        });


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // The map arrives asynchronously, and until this callback runs googleMap stays null.
        mapFragment.getMapAsync(new OnMapReadyCallback() {


            @Override

            public void onMapReady(GoogleMap googleMap) {

                MyAdsDetailsScreenActivity.this.googleMap = googleMap;

                MyAdsDetailsScreenActivity.this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                // Zoom buttons are hidden; the camera is only moved by fillActivity's load
                // callback and by the user's gestures.
                MyAdsDetailsScreenActivity.this.googleMap.getUiSettings().setZoomControlsEnabled(false);

                MyAdsDetailsScreenActivity.this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng arg0) {
                        // A tap anywhere on the map opens the place picker over the visible
                        // region.
                        placePicker();
                    }
                });

            }

        });

        editTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Tapping the edit text opens the dialog offering the four kinds of edit.
                editAds();
            }
        });
    }

    @Override
    protected void onPause() {

        // Disables the exit animation whenever the screen pauses, including when it starts another
        // screen.
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
