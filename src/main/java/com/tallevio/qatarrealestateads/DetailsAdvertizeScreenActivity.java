/*
 * Shows one advertisement from the shared StaticDataClass.allAdvertisementList: price, address,
 * specifications, posting age, advertiser contact, a map marker and a photo carousel. On the first
 * window focus change the screen is scaled, the "index" extra is read and initContent binds the
 * views and requests the map. onMapReady then picks the advertisement at that index, sets the
 * favorite button and calls fillActivity, which fills the views, starts a LongOperation to
 * download photos into StaticDataClass.photoList and positions the map. getNext and getPreviouse
 * step through the shared list with wrap-around and refill the same views. Favorites are kept as a
 * JSON array of advertisement codes in SharedPreferences.
 */
package com.tallevio.qatarrealestateads;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.gson.Gson;
import com.tallevio.qatarrealestateads.generated.Advertisement;
import com.tallevio.qatarrealestateads.generated.AdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.GetAllAdvertisementByCategoryOrPositionByLanguage;
import com.tallevio.qatarrealestateads.generated.GetAllAdvertisementByCategoryOrPositionByLanguageResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfAdvertisement;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.SmallFancyCCAdapter;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements OnMapReadyCallback so that initContent can pass this activity to getMapAsync; no
 * advertisement is shown until that callback supplies the map.
 */
public class DetailsAdvertizeScreenActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Bound in initContent and written by fillActivity, so fillActivity must not run before
     * initContent.
     */
    private TextView prixTV,nameTV,adressTV, moreDetailTV, namePersonTV,telPersonTV,
            numberAdsTV,beforeAdsTV,labelHourAdsTV,beforeNumberHourAdsTV;
    /**
     * Null until onMapReady; fillActivity and placePicker dereference it, so both rely on
     * onMapReady having run.
     */
    private GoogleMap googleMap;
    /**
     * The advertisement currently on screen; replaced by getNext and getPreviouse, and read by
     * LongOperation on its background thread.
     */
    private Advertisement advertisement;
    /**
     * Makes onWindowFocusChanged do its work only on its first call.
     */
    private boolean scalingComplete = false;
    /**
     * The latest photo download, kept so that fillActivity can cancel it when another
     * advertisement is shown.
     */
    private LongOperation asyncTask;
    private ProgressDialog progressDIalog;
    private int count = 0;
    /**
     * Starts at 1 and goes up by one each time navigation wraps past either end of the list;
     * GetAllAdvertisementByCategoryOrPositionByLanguageWS sends it as the page number.
     */
    private int numberPage = 1;
    private String listFav = "";
    /**
     * Position in StaticDataClass.allAdvertisementList of the first advertisement shown; stays 0
     * when the "index" extra is missing or not a number.
     */
    private int index;
    private LinearLayout caracteristiqueLL;
    private ArrayList<String> listOfPhoto;
    private FancyCoverFlow fancyCoverFlow;
    private Button favoriteBtn;
    /**
     * Request code that onActivityResult matches to recognise the place picker result.
     */
    private int PLACE_PICKER_REQUEST = 1;
    private int idAds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 for both animations turns the transition off; every screen change in this
        // class does the same.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_details_advertize_screen);
        QatarRealEstateAds.setActivity(DetailsAdvertizeScreenActivity.this);
        RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
        // The top menu is scaled with whatever StaticDataClass.scaleFactor already holds, before
        // onWindowFocusChanged computes it again for this screen.
        StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
        QatarRealEstateAds.setActivity(DetailsAdvertizeScreenActivity.this);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Later focus changes skip the whole body, including the super call.
        if (!scalingComplete) {
            StaticDataClass.setScaleFactor(findViewById(R.id.contents),findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents),findViewById(R.id.container));
            scalingComplete = true;
            try {
                // getStringExtra returns null when the extra is absent, and Integer.parseInt then
                // throws NumberFormatException; the catch leaves index at 0.
                index = Integer.parseInt(getIntent().getStringExtra("index"));
            } catch (Exception e) {
                Log.d("onWindows Methode", "can t get index line 96");
            }
            // initContent requests the map only after index is set, so onMapReady always reads the
            // parsed position.
            initContent();
            super.onWindowFocusChanged(hasFocus);
        }
    }

    public void placePicker() {
        // The picker opens bounded to the area currently visible on the map; Play services errors
        // are only printed and no picker appears.
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            VisibleRegion vr = googleMap.getProjection().getVisibleRegion();
            LatLngBounds bounds = vr.latLngBounds;
            builder.setLatLngBounds(bounds);
            startActivityForResult(builder.build(QatarRealEstateAds.getActivity()), PLACE_PICKER_REQUEST);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int req, int resultCode, Intent data) {
        // Any other request code, or a cancelled picker, is ignored; the chosen place is only
        // shown by name in a toast.
        if (req == PLACE_PICKER_REQUEST
                && resultCode == RESULT_OK) {

            final Place place = PlacePicker.getPlace(data, this);
            final CharSequence name = place.getName();
            String toastMsg = String.format("Place: %s", name);
            Toast.makeText(this, toastMsg, Toast.LENGTH_LONG).show();
        }
    }

    private void fillActivity(final Advertisement advertisement){
        nameTV.setText(advertisement.categoryName);

        // The empty-string prefix turns the price into text, so setText never takes a number as a
        // resource id; a price of 2500 shows as "2500" followed by a space and the devise string.
        prixTV.setText(""+advertisement.price+" "+getString(R.string.devise));

        adressTV.setText(advertisement.address);

        moreDetailTV.setText(advertisement.information);

        numberAdsTV.setText(advertisement.codeAdvertisement);

        namePersonTV.setText(advertisement.customerName);
        telPersonTV.setText(advertisement.phone);
        // When nbrHours is null the posting-age views are left untouched, so after navigating they
        // still show the previous advertisement's text.
        if (advertisement.nbrHours!= null) {
            // nbrHours is split on commas into a day count (befor[0]) and an hour count
            // (befor[1]). "0,0" shows the minutes text, "0,5" shows 5 with other_hours, "0,12"
            // shows 12 with hour, "4,3" shows 4 with other_day, and "15,0" shows 15 with day. A
            // part that isn't a number makes Integer.parseInt throw NumberFormatException, and a
            // value with no comma makes befor[1] go out of range once befor[0] is "0". An ad with
            // no closing date shows only the finished state, in place of the posted label and time.
            String[] befor =  advertisement.nbrHours.split(",");
            beforeAdsTV.setText(getString(R.string.main_posted_label));
            if(advertisement.dateClose==null){
                beforeAdsTV.setText("");
                beforeNumberHourAdsTV.setText(getString(R.string.state_finish));
                labelHourAdsTV.setText("");
            } else if (befor[0].equals("0")) {
                if (befor[1].equals("0")) {
                    beforeNumberHourAdsTV.setText(getString(R.string.befor_some_minut));
                    labelHourAdsTV.setText("");
                } else if (befor[1].equals("1")) {
                    beforeNumberHourAdsTV.setText(getString(R.string.hour));
                    labelHourAdsTV.setText("");
                } else if (befor[1].equals("2")) {
                    beforeNumberHourAdsTV.setText(R.string.two_hours);
                    labelHourAdsTV.setText("");
                } else if (Integer.parseInt(befor[1]) < 10 && Integer.parseInt(befor[1]) >2) {
                    beforeNumberHourAdsTV.setText(befor[1]);
                    labelHourAdsTV.setText(getString(R.string.other_hours));
                } else {
                    beforeNumberHourAdsTV.setText(befor[1]);
                    labelHourAdsTV.setText(getString(R.string.hour));
                }
            } else if (befor[0].equals("1")) {
                // One and two days use their own strings with an empty label, in the same way as
                // one and two hours above.
                beforeNumberHourAdsTV.setText(getString(R.string.day));
                labelHourAdsTV.setText("");

            } else if (befor[0].equals("2")) {
                beforeNumberHourAdsTV.setText(getString(R.string.tow_day));
                labelHourAdsTV.setText("");
            } else if (Integer.parseInt(befor[0]) < 10 && Integer.parseInt(befor[0]) > 2) {
                beforeNumberHourAdsTV.setText(befor[0]);
                labelHourAdsTV.setText(getString(R.string.other_day));
            } else {
                beforeNumberHourAdsTV.setText(befor[0]);
                labelHourAdsTV.setText(getString(R.string.day));
            }

        }

        // Rows of the previously shown advertisement are removed first; without this, each
        // navigation would stack new rows under the old ones.
        caracteristiqueLL.removeAllViews();
        if (advertisement.specifications!=null){
            // Specifications are laid out two per row. With 5 of them, counter takes 0, 2 and 4;
            // at 4 the second get fails or yields nothing, so advertisementSpecification2 stays
            // null and createCriteriaRow hides the right half, giving 3 rows.
            for (int counter = 0; counter < advertisement.specifications.size(); counter+=2) {
                AdvertisementSpecification advertisementSpecification1 = null,advertisementSpecification2= null;
                try {
                    advertisementSpecification1 = advertisement.specifications.get(counter);
                    advertisementSpecification2 = advertisement.specifications.get(counter+1);
                } catch (Exception e) {
                    Log.d("msg", "" + e);
                }
                caracteristiqueLL.addView(createCriteriaRow(advertisementSpecification1,advertisementSpecification2));
            }
            // Rows are inflated at their layout sizes and scaled here with the shared factor, in
            // the same way as the rest of the screen.
            if (caracteristiqueLL.getChildCount() > 0) {
                StaticDataClass.scaleViewAndChildren(caracteristiqueLL, StaticDataClass.scaleFactor);
            }

        }

        // A download still pending or running for the previously shown advertisement is cancelled
        // before starting one for the current advertisement. Each task fills the list it set as
        // the shared StaticDataClass.photoList.
        if (asyncTask != null) {
            if (asyncTask.getStatus() == AsyncTask.Status.RUNNING || asyncTask.getStatus() == AsyncTask.Status.PENDING) {
                asyncTask.cancel(true);
                Log.d("Prev-asyncTask", "canceled");
            }
        }
        // An AsyncTask instance can be executed only once, so each fill creates a new task.
        asyncTask = new LongOperation();
        asyncTask.execute((Void[]) null);
        // Setting the callback replaces the one registered by the previous fill, so only the
        // newest advertisement is drawn by it.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

                // The camera and marker are set once the map has loaded. They use the
                // advertisement captured when fillActivity was called, and the marker of the
                // advertisement shown before is removed.
                LatLng latLng = new LatLng(advertisement.latitude, advertisement.longitude);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12);
                googleMap.animateCamera(cameraUpdate);
                googleMap.clear();
                googleMap.addMarker(new MarkerOptions().position(latLng));
            }
        });

        // A tap anywhere on the map opens the place picker around the visible region.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLn) {
                placePicker();

            }
        });
    }


    private View createCriteriaRow(AdvertisementSpecification advertisementSpecification1,AdvertisementSpecification advertisementSpecification2 ){
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied.
        View view = LayoutInflater.from(this).inflate(R.layout.row_valide_details, null);

        // The count is taken before this row is added, so the first pair gets the defaults that
        // addView assigns, and each later row gets MATCH_PARENT in both directions with no
        // margins.
        if (caracteristiqueLL.getChildCount() >= 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            view.setLayoutParams(params);
        }

        TextView labelTextOneTV = (TextView) view.findViewById(R.id.labelTextOneTV);
        TextView valuesTextOneTV = (TextView) view.findViewById(R.id.valuesTextOneTV);
        TextView labelTextTwoTV = (TextView) view.findViewById(R.id.labelTextTwoTV);
        TextView valuesTextTwoTV = (TextView) view.findViewById(R.id.valuesTextTwoTV);
        RelativeLayout rowTwoRL = (RelativeLayout) view.findViewById(R.id.rowTwoRL);
        RelativeLayout rowOneRL = (RelativeLayout) view.findViewById(R.id.rowOneRL);

        labelTextOneTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        valuesTextOneTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);

        labelTextTwoTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        valuesTextTwoTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);

        // A missing specification is hidden with INVISIBLE, which keeps its space, so a lone left
        // cell stays in its column; the empty-string prefix makes the value text rather than a
        // resource id.
        if(advertisementSpecification1 !=null) {
            labelTextOneTV.setText(advertisementSpecification1.criteriaName);
            valuesTextOneTV.setText("" + advertisementSpecification1.valu);
        }else{
            rowOneRL.setVisibility(View.INVISIBLE);
        }

        if(advertisementSpecification2 !=null) {
            labelTextTwoTV.setText(advertisementSpecification2.criteriaName);
            valuesTextTwoTV.setText("" + advertisementSpecification2.valu);
        }else {
            rowTwoRL.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    public void goBack(View view) {
        // Unlike onBackPressed, this leaves StaticDataClass.photoList as it is.
        finish();
        overridePendingTransition(0, 0);
    }


    public void goToSearchScreen(View view) {
        // The search screen opens on top, and this activity stays below it in the back stack.
        Intent i = new Intent(DetailsAdvertizeScreenActivity.this, SearchAdsScreenActivity.class);
        startActivity(i);
        overridePendingTransition(0, 0);

    }

    public void getNext(View view) {
        // index returns 0 when the current advertisement is not found, so in that case the next
        // one shown is at position 1.
        int index = index(advertisement);

        StaticDataClass.photoList.clear();
        // Moving forward from the last advertisement wraps around to the first one. Only such a
        // wrap bumps numberPage.
        if (index < StaticDataClass.allAdvertisementList.size()-1) {
            advertisement = StaticDataClass.allAdvertisementList.get(index + 1);
            // The favorite button is updated before fillActivity so that it matches the new
            // advertisement.
            verifyFav();
        } else {
            numberPage++;
            advertisement = StaticDataClass.allAdvertisementList.get(0);
            verifyFav();
        }
        fillActivity(advertisement);
    }

    /**
     * Linear search whose last match wins and which returns 0 when nothing matches.
     * codeAdvertisement is compared with ==, which for strings compares references, so a match
     * needs ads to hold the very code object stored in the list, as it does for an advertisement
     * taken from it.
     */
    public int index(Advertisement ads) {
        int index = 0;
        for (int i = 0; i < StaticDataClass.allAdvertisementList.size(); i++) {
            Advertisement adv = null;
            try {
                adv = StaticDataClass.allAdvertisementList.get(i);
            } catch (Exception e) {
            }
            if (adv.codeAdvertisement == ads.codeAdvertisement) {
                index = i;
            }

        }
        return index;

    }

    public void getPreviouse(View view) {
        StaticDataClass.photoList.clear();

        int indexofAds = index(advertisement);
        // From position 0 in a list of 4, the else branch shows position 3 and numberPage goes up
        // by one.
        if (indexofAds > 0) {
            advertisement = StaticDataClass.allAdvertisementList.get(indexofAds - 1);
            verifyFav();
        } else {
            numberPage++;
            advertisement = StaticDataClass.allAdvertisementList.get(StaticDataClass.allAdvertisementList.size() - 1);
            verifyFav();

        }
        fillActivity(advertisement);


    }



    /**
     * Builds the request from the bounding box, category and category type saved in shared
     * preferences. A saved value that is missing or not a number makes Double.valueOf or
     * Integer.parseInt throw before anything is sent. The page sent is the numberPage field and
     * the row count is numberRow.
     */
    public void GetAllAdvertisementByCategoryOrPositionByLanguageWS(int numPage, int numberRow) {
        // Shows the shared progress dialog, which both callbacks below dismiss.
        StaticDataClass.initProgressDialog(this, DetailsAdvertizeScreenActivity.this);

        GetAllAdvertisementByCategoryOrPositionByLanguage wsPrams = new GetAllAdvertisementByCategoryOrPositionByLanguage();
        wsPrams.latne =Double.valueOf(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LATITUDE_NE));
        wsPrams.longne=Double.valueOf(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LONGITUDE_NE));
        wsPrams.latsw =Double.valueOf(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LATITUDE_SW));
        wsPrams.longsw=Double.valueOf(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LONGITUDE_SW));
        wsPrams.categoryId =Integer.parseInt(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_CATEGORY));
        wsPrams.typeCategory=Integer.parseInt(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_TYPE_CATEGORY));
        wsPrams.numPage = numberPage;
        wsPrams.nbrRows = numberRow;
        wsPrams.language = StaticDataClass.languageCode;

        StaticDataClass.wsSoap.GetAllAdvertisementByCategoryOrPositionByLanguage(wsPrams, DetailsAdvertizeScreenActivity.this);

    }

    public void GetAllAdvertisementByCategoryOrPositionByLanguageSuccessCallback(
            GetAllAdvertisementByCategoryOrPositionByLanguageResponse currentGetAllAdvertisementByCategoryOrPositionByLanguageResponse) {
        TallevioSoapResultOfAdvertisement currentTallevioSoapResultOfAdvertisement = currentGetAllAdvertisementByCategoryOrPositionByLanguageResponse.GetAllAdvertisementByCategoryOrPositionByLanguageResult;
        Advertisement advertisement;
        // A resultNum of 1 is the only value treated as success; the advertisements received are
        // appended to the shared list, which extends how far getNext and getPreviouse can go
        // before wrapping.
        if (currentTallevioSoapResultOfAdvertisement.resultNum == 1) {

            ArrayOfAdvertisement advertisementList = currentTallevioSoapResultOfAdvertisement.resultObject;
            for (int counter = 0; counter < advertisementList.size(); counter++) {
                try {
                    advertisement = advertisementList.get(counter);
                    StaticDataClass.allAdvertisementList.add(advertisement);

                } catch (Exception e) {
                    Log.d("msg", "" + e);
                }

            }
        } else {
            Toast.makeText(this, getString(R.string.error_get_ads), Toast.LENGTH_SHORT).show();

            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfAdvertisement.resultNum + " resultMessage: " + currentTallevioSoapResultOfAdvertisement.resultMessage);
        }
        // The dialog is dismissed on both branches, so an error result does not leave it on
        // screen.
        StaticDataClass.mProgressDialog.dismiss();
    }

    public void GetAllAdvertisementByCategoryOrPositionByLanguageFailedCallback(Exception exception) {
        StaticDataClass.mProgressDialog.dismiss();
        Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        // String.valueOf turns a null message into the text "null", so the log call never receives
        // null.
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }

    /**
     * The View argument is not read, which is why chatPersonTV can pass null; the advertiser's
     * customerId is sent as a String under the "id" extra.
     */
    public void sendMessage(View v){
        Intent intent = new Intent(this, ChatDetailScreenActivity.class);
        intent.putExtra("id",""+advertisement.customerId);
        startActivity(intent);
        overridePendingTransition(0, 0);

    }

    /**
     * The main photo comes first, then each name in picturesList. An entry ending in "/" is
     * skipped, and an empty string makes substring(-1) throw StringIndexOutOfBoundsException.
     * picturesList is read from the advertisement field, which is the argument in the only call,
     * from LongOperation.
     */
    public ArrayList<String> getListOfPicture(Advertisement adv){
        ArrayList<String> url = new ArrayList<>();
        if(adv.photo!=null && !adv.photo.substring(adv.photo.length()-1).equals("/")) {
            url.add(adv.photo);
        }
        if(advertisement.picturesList!=null) {
            for (int i = 0; i < advertisement.picturesList.size(); i++) {

                String photoLink = advertisement.picturesList.get(i).name;
                if(!photoLink.substring(photoLink.length() - 1).equals("/")){
                    url.add(photoLink);
                }
            }

        }
        return url;
    }

    @Override
    public void onMapReady(GoogleMap gmap) {
        // The map is stored before fillActivity runs, since fillActivity registers its callbacks
        // on it.
        googleMap = gmap;

        // With an empty or null shared list nothing is filled and the screen stays blank; an index
        // past the end of the list makes get throw.
        if (StaticDataClass.allAdvertisementList != null && StaticDataClass.allAdvertisementList.size() > 0) {
            advertisement = StaticDataClass.allAdvertisementList.get(index);
            verifyFav();
            fillActivity(advertisement);
        }
    }

    private void initContent() {
        Button googleAdsBtn = (Button) findViewById(R.id.googleAdsBtn);
        prixTV = (TextView) findViewById(R.id.prixTV);
        nameTV = (TextView) findViewById(R.id.nameTV);
        adressTV = (TextView) findViewById(R.id.adressTV);
        Button detailLabelBtn = (Button) findViewById(R.id.detailLabelBtn);
        Button moreDetailLabelBtn = (Button) findViewById(R.id.moreDetailLabelBtn);
        moreDetailTV = (TextView) findViewById(R.id.moreDetailTV);

        TextView labelNumberAdsTV = (TextView) findViewById(R.id.labelNumberAdsTV);
        numberAdsTV = (TextView) findViewById(R.id.numberAdsTV);
        beforeAdsTV = (TextView) findViewById(R.id.beforeAdsTV);
        beforeNumberHourAdsTV = (TextView) findViewById(R.id.beforeNumberHourAdsTV);
        labelHourAdsTV =(TextView) findViewById(R.id.labelHourAdsTV);


        namePersonTV = (TextView) findViewById(R.id.namePersonTV);
        telPersonTV = (TextView) findViewById(R.id.telPersonTV);
        TextView chatPersonTV = (TextView) findViewById(R.id.chatPersonTV);
        Button labelServiceBtn = (Button) findViewById(R.id.labelServiceBtn);
        caracteristiqueLL =(LinearLayout) findViewById(R.id.caracteristiqueLL);

        googleAdsBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);

        Button detailPersonLabelBtn=(Button)findViewById(R.id.detailPersonLabelBtn);

        favoriteBtn =(Button)findViewById(R.id.favoriteBtn);

        fancyCoverFlow = (FancyCoverFlow)findViewById(R.id.fancyCoverFlow);

        // For languageCode 1 the text views use GE_SS_Two_Bold, while price, advertisement number,
        // hour count and phone keep BellGothicStd_Black_0; any other language uses
        // BellGothicStd_Black_0 throughout.
        if (StaticDataClass.languageCode == 1) {
            detailPersonLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            prixTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            nameTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            adressTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            detailLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            moreDetailLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            moreDetailTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelNumberAdsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            numberAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            beforeAdsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            beforeNumberHourAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelHourAdsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            namePersonTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            telPersonTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            chatPersonTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelServiceBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);

        } else {
            detailPersonLabelBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            prixTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            nameTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            adressTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            detailLabelBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            moreDetailLabelBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            moreDetailTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelNumberAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            numberAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            beforeAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            beforeNumberHourAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelHourAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            namePersonTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            telPersonTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            chatPersonTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelServiceBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);

        }

        LinearLayout telPersonLL = (LinearLayout)findViewById(R.id.telPersonLL);
        // Both the phone row and the phone text start a call, so a tap on either one works.
        telPersonLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callUser();

            }
        });
        telPersonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callUser();

            }
        });
        chatPersonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage(null);

            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady, which is what first calls fillActivity.
        mapFragment.getMapAsync(this);
    }

    /**
     * Downloads every photo of the current advertisement off the UI thread and hands them to a
     * SmallFancyCCAdapter on the carousel.
     */
    private class LongOperation extends AsyncTask<Void, Void, Void> {
        Bitmap myBitmap;
        // The list this task installed in onPreExecute; a cancelled task never writes into the
        // list of the task that replaced it.
        ArrayList<Bitmap> photos;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A progress dialog is shown for each download and dismissed in onPostExecute.
            StaticDataClass.initProgressDialog(DetailsAdvertizeScreenActivity.this, DetailsAdvertizeScreenActivity.this);
            fancyCoverFlow.removeAllViewsInLayout();
            // The task's own list and the shared photoList are the same object, so clearing
            // photoList elsewhere also empties this task's list.
            StaticDataClass.photoList = photos = new ArrayList<>();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The advertisement field is read here on the background thread, so whichever
            // advertisement it holds at that moment decides which photos are fetched.
            ArrayList<String> urlList = getListOfPicture(advertisement);
            try {
                // An IOException on any URL stops the loop, and only the bitmaps fetched before it
                // are shown. BitmapFactory.decodeStream returns null for data it cannot decode,
                // and that null is added to the list too. A cancelled task stops after the photo
                // under way.
                for (int i = 0; i < urlList.size() && !isCancelled(); i++) {
                    URL url = new URL(urlList.get(i));
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    myBitmap = BitmapFactory.decodeStream(input);
                    input.close();
                    connection.disconnect();
                    photos.add(myBitmap);
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // AsyncTask calls onPostExecute only for tasks that were not cancelled, so only the
            // latest task sets the adapter.
            StaticDataClass.mProgressDialog.dismiss();
            if (StaticDataClass.photoList != null) {
                fancyCoverFlow.setAdapter(new SmallFancyCCAdapter(StaticDataClass.photoList));
            }
        }

    }

    /**
     * The whole list is written as one JSON array, for example ["A12","B7"], under the key
     * "favorit" in the "QatarRealEstateAds" preferences; apply saves it without blocking the
     * caller.
     */
    public void storeFavorites(Context con, List<String> favorites) {
        SharedPreferences settings = con.getSharedPreferences("QatarRealEstateAds", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);
        editor.putString("favorit", jsonFavorites);

        editor.apply();
    }

    /**
     * Returns null when nothing was ever stored. Arrays.asList gives a fixed-size list, so it is
     * copied into an ArrayList to let addFavorite and removeFavorite change it.
     */
    public ArrayList<String> loadFavorites(Context con) {
        List<String> favorite = null;
        SharedPreferences settings = con.getSharedPreferences("QatarRealEstateAds", MODE_PRIVATE);

        if (settings.contains("favorit")) {
            String jsonFavorites = settings.getString("favorit", null);
            Gson gson = new Gson();
            String[] favoriteItems = gson.fromJson(jsonFavorites, String[].class);

            favorite = Arrays.asList(favoriteItems);
            favorite = new ArrayList<>(favorite);
        }
        return (ArrayList<String>) favorite;

    }

    /**
     * No duplicate check is made here; favorit checks with exist before calling it.
     */
    public void addFavorite(Context con,String code) {
        List<String> favorites = loadFavorites(con);
        if (favorites == null)
            favorites = new ArrayList<>();
        favorites.add(code);
        storeFavorites(con,favorites);
    }

    /**
     * ArrayList.remove(Object) drops only the first equal code, and nothing is stored when no list
     * exists yet.
     */
    public void removeFavorite(Context con,String code) {
         ArrayList<String> favorites = loadFavorites(con);
        if (favorites != null) {
            favorites.remove(code);
            storeFavorites(con,favorites);
        }
    }

    /**
     * Compares with equals, unlike index, and returns false for a null list.
     */
    public boolean exist(String code, ArrayList<String> liste) {
        boolean result =false ;
        if (liste != null) {
            for (int counter = 0; counter < liste.size(); counter++) {
                if(liste.get(counter).equals(code)){
                    return true;
                }
            }
        }else{
            return result;
        }
        return result;
    }

    public void verifyFav(){
        try{
            ArrayList<String> favoriteList = loadFavorites(this);

            // A null list throws on isEmpty and is caught, and an empty list skips the update; in
            // both cases the button keeps the previous advertisement's state. After removing the
            // only favorite, for example, the stored list is empty and the next advertisement
            // still shows the highlighted button.
            if(!favoriteList.isEmpty()   ){

                if( exist(advertisement.codeAdvertisement,favoriteList )){
                    favoriteBtn.setBackgroundResource(R.drawable.footer_fav_btn_bgover);
                }else{
                    favoriteBtn.setBackgroundResource(R.drawable.footer_fav_btn_bg);
                }
            }

        }catch(Exception e){
            Log.d("verifyFav","favoriteList problem :"+e);
        }
    }

    public void favorit(View view) {
        ArrayList<String> favoriteList = loadFavorites(this);
        // Toggles membership of the current code; only a removal shows a toast.
        if (favoriteList != null) {
            if (exist(advertisement.codeAdvertisement,favoriteList)) {
                removeFavorite(this,advertisement.codeAdvertisement);
                Toast.makeText(this, getString(R.string.delete_from_fav), Toast.LENGTH_LONG).show();
                favoriteBtn.setBackgroundResource(R.drawable.footer_fav_btn_bg);
            } else {
                addFavorite(this,advertisement.codeAdvertisement);
                favoriteBtn.setBackgroundResource(R.drawable.footer_fav_btn_bgover);

            }

        } else {
            addFavorite(this,advertisement.codeAdvertisement);
            favoriteBtn.setBackgroundResource(R.drawable.footer_fav_btn_bgover);
        }
    }

    /**
     * A call is attempted only when the device has a phone radio. If CALL_PHONE has not been
     * granted, this tap just asks for it and places no call. An empty or null advertiser phone
     * does nothing.
     */
    public void callUser(){
        TelephonyManager tMgr =(TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
        if( tMgr.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE){
            Toast.makeText(this, getString(R.string.no_telepony_available), Toast.LENGTH_LONG).show();
        }else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // The request code passed here is REQUEST_CALL_PHONE.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
            } else {
                if (advertisement.phone != null && !advertisement.phone.equals("")) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // ACTION_CALL with a "tel:" URI dials the number directly instead of opening
                    // the dialer.
                    callIntent.setData(Uri.parse("tel:" + advertisement.phone));
                    startActivity(callIntent);
                    overridePendingTransition(0, 0);
                }
            }
        }
    }
    /**
     * Request code used when asking for CALL_PHONE.
     */
    private static final int REQUEST_CALL_PHONE = 0;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity closes through finish, and the shared
        // photo list is emptied as the screen is left.
        finish();
        StaticDataClass.photoList.clear();
        overridePendingTransition(0, 0);


    }


    @Override
    protected void onPause() {

         // Turns off the transition animation whenever the screen is paused.
         overridePendingTransition(0, 0);
        super.onPause();
    }

}
