/*
 * Lists the user's favourite advertisements as rows in a vertical LinearLayout. Favourite codes
 * are stored as a JSON string array in shared preferences; they are joined with "|" and sent in
 * one SOAP request with the stored phone and languageCode while a progress dialog is shown. The
 * success callback appends each returned Advertisement to the shared allAdvertisementList and adds
 * one row per item. Tapping a row opens DetailsAdvertizeScreenActivity with that item's position
 * in the list. Setup runs once, on the first window focus change, after the layout is scaled.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tallevio.qatarrealestateads.generated.Advertisement;
import com.tallevio.qatarrealestateads.generated.AdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.getFavoriteAdvertisementByLanguge;
import com.tallevio.qatarrealestateads.generated.getFavoriteAdvertisementByLangugeResponse;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.tallevio.qatarrealestateads.util.StaticDataClass.*;

public class FavAdsScreenActivity extends Activity {

    private LinearLayout listeMyAdsLL;

    /**
     * Guards the one-time setup in onWindowFocusChanged, so later focus changes do not rescale or
     * reload the list.
     */
    private boolean
            scalingComplete = false;
    /**
     * Holds the pipe-joined favourite codes last sent to the service.
     */
    private String codeAdvertisementList = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 and 0 turns off the transition animation; the other navigation methods here do
        // the same.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_fav_ads_screen);
        QatarRealEstateAds.setActivity(this);


        RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
        scaleViewAndChildren(topMenuRL, scaleFactor);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on the first focus change only. It sizes the contents and clears the shared
        // advertisement list, so index() positions start from the favourites returned now. It then
        // finds listeMyAdsLL before sending the request whose callback adds rows to it.
        if (!scalingComplete) {
            setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
            scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
            scalingComplete = true;

            allAdvertisementList.clear();

            initContent();
            getAllFavoritAds();

        }
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Returns null when the favorit key has never been saved; otherwise it returns a list built
     * from the stored JSON array, so ["12","40"] gives a two-element list.
     */
    public ArrayList<String> loadFavorites(Context context) {
        List<String> favorites = null;
        SharedPreferences settings = context.getSharedPreferences("QatarRealEstateAds", Context.MODE_PRIVATE);
        if (settings.contains("favorit")) {
            String jsonFavorites = settings.getString("favorit", null);
            Gson gson = new Gson();
            String[] favoriteItems = gson.fromJson(jsonFavorites, String[].class);

            // Arrays.asList is fixed-size, so it is copied into an ArrayList that callers can
            // change.
            List<String> fixedList = Arrays.asList(favoriteItems);
            favorites = new ArrayList<String>(fixedList);
        }
        return (ArrayList<String>) favorites;
    }

    /**
     * With no saved favourites, nothing is requested and no progress dialog appears.
     */
    public void getAllFavoritAds() {

        ArrayList<String> listeFavorit = loadFavorites(FavAdsScreenActivity.this);
        if (listeFavorit != null) {

            codeAdvertisementList = listeFavorit.get(0);
            // Codes are joined with "|" and no trailing separator, so 12, 40 and 7 become
            // "12|40|7".
            for (int counter = 1; counter < listeFavorit.size(); counter++) {
                codeAdvertisementList += ("|" + listeFavorit.get(counter));
            }

            getFavoriteAdvertisementByLangugeWS(codeAdvertisementList);
        }
    }

    public void getFavoriteAdvertisementByLangugeWS(String codeAdvertisementList) {
        getFavoriteAdvertisementByLanguge wsPrams = new getFavoriteAdvertisementByLanguge();
        wsPrams.phone = getFromSharedPreferences(TAG_PHONE);
        wsPrams.codeAdvertisementList = codeAdvertisementList;
        wsPrams.language = languageCode;


        // The request is started before progressDialog is called; each of the two callback methods
        // below dismisses progresspopup when it runs.
        StaticDataClass.wsSoap.getFavoriteAdvertisementByLanguge(wsPrams, this);

        StaticDataClass.progressDialog(FavAdsScreenActivity.this);

    }

    public void getFavoriteAdvertisementByLangugeSuccessCallback(getFavoriteAdvertisementByLangugeResponse currentgetFavoriteAdvertisementByLangugeResponse) {
        TallevioSoapResultOfAdvertisement currentTallevioSoapResultOfAdvertisement = currentgetFavoriteAdvertisementByLangugeResponse.getFavoriteAdvertisementByLangugeResult;
        // A resultNum of 1 is treated as success; any other value shows a short error toast and
        // logs the number and resultMessage.
        if (currentTallevioSoapResultOfAdvertisement.resultNum == 1) {
            ArrayList<Advertisement> currentAdvertisementArrayList = new ArrayList<Advertisement>();
            
            List<Advertisement> advertismentList=currentTallevioSoapResultOfAdvertisement.resultObject;

            for (int counter = 0; counter < advertismentList.size(); counter++) {
                Advertisement advertisement = null;
                try {
                    advertisement = advertismentList.get(counter);
                    // Items go into the shared allAdvertisementList, which index() later searches
                    // to turn a tapped row into a position.
                    allAdvertisementList.add(advertisement);
                } catch (Exception e) {
                    Log.d("msg", "" + e);
                }
                listeMyAdsLL.addView(createRowAdvertisement(advertisement));
            }
        }
        
        else {
            Toast.makeText(FavAdsScreenActivity.this,
                         getString(R.string.error_get_ads), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfAdvertisement.resultNum + " " +
                    "resultMessage: " + currentTallevioSoapResultOfAdvertisement.resultMessage);
        }
        // Rows are scaled only when at least one exists, and the progress popup closes on both the
        // success and the error path.
        if (listeMyAdsLL.getChildCount() > 0) {
            scaleViewAndChildren(listeMyAdsLL, scaleFactor);
        }
        progresspopup.dismiss();
    }

    /**
     * On a connection failure the list stays as it was; the popup closes and a long toast is
     * shown.
     */
    public void getFavoriteAdvertisementByLangugeFailedCallback(Exception exception) {
        progresspopup.dismiss();
        Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }

    private View createRowAdvertisement(final Advertisement advertisement) {
        View rowView = LayoutInflater.from(FavAdsScreenActivity.this).inflate(R.layout.row_my_ads, null);

        // The first row keeps the layout's own parameters; each later row gets a 20-pixel top
        // margin that separates it from the one above.
        if (listeMyAdsLL.getChildCount() >= 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 20, 0, 0);
            rowView.setLayoutParams(params);
        }

        TextView nameAdsTV = (TextView) rowView.findViewById(R.id.nameAdsTV);
        TextView stateAdsTV = (TextView) rowView.findViewById(R.id.stateAdsTV);

        TextView prixAdsTV = (TextView) rowView.findViewById(R.id.prixAdsTV);
        TextView dateDebutAdsTV = (TextView) rowView.findViewById(R.id.dateDebutAdsTV);
        TextView espaceAdsTV = (TextView) rowView.findViewById(R.id.espaceAdsTV);
        TextView datefinAdsTV = (TextView) rowView.findViewById(R.id.datefinAdsTV);
        TextView descriptionAdsTV = (TextView) rowView.findViewById(R.id.descriptionAdsTV);

        TextView adressAdsTV = (TextView) rowView.findViewById(R.id.adressAdsTV);
        Button reNewAdsBTN = (Button) rowView.findViewById(R.id.reNewAdsBTN);
        RelativeLayout myAdsRL = (RelativeLayout) rowView.findViewById(R.id.myAdsRL);


        // Row fonts are fixed whatever the languageCode: text fields use GE_SS_Two_Bold, while
        // price, dates and space use BellGothicStd_Black_0.
        nameAdsTV.setTypeface(GE_SS_Two_Bold);
        stateAdsTV.setTypeface(GE_SS_Two_Bold);
        prixAdsTV.setTypeface(BellGothicStd_Black_0);
        dateDebutAdsTV.setTypeface(BellGothicStd_Black_0);
        espaceAdsTV.setTypeface(BellGothicStd_Black_0);
        datefinAdsTV.setTypeface(BellGothicStd_Black_0);
        descriptionAdsTV.setTypeface(GE_SS_Two_Bold);
        adressAdsTV.setTypeface(GE_SS_Two_Bold);
        reNewAdsBTN.setTypeface(GE_SS_Two_Bold);


        nameAdsTV.setText(advertisement.categoryName);
        prixAdsTV.setText(advertisement.price + " " + getString(R.string.devise));
        dateDebutAdsTV.setText(advertisement.dateRegister);

        ArrayOfAdvertisementSpecification arrayOFSpacification = advertisement.specifications;
        String value = "";
        // The space value comes from the last specification whose criteriaName equals the space
        // string; if none matches, the label shows only the unit. When specifications is null, the
        // label keeps its layout text.
        if (advertisement.specifications != null) {
            for (int counter = 0; counter < arrayOFSpacification.size(); counter++) {
                AdvertisementSpecification specification = null;
                try {
                    specification = arrayOFSpacification.get(counter);
                } catch (Exception e) {
                    Log.d("msg exception my ads", e + "");
                }
                if (specification.criteriaName.equals(getString(R.string.space))) {
                    value = specification.valu;
                }
            }
            espaceAdsTV.setText(value + " " + getString(R.string.unit_space));
        }

        datefinAdsTV.setText(advertisement.dateClose);
        descriptionAdsTV.setText(advertisement.information);
        adressAdsTV.setText(advertisement.address);

        // The renew button is hidden but still takes up its space in the row.
        reNewAdsBTN.setVisibility(View.INVISIBLE);

        // Today's date in yyyy-MM-dd form is compared with dateClose as text, which gives date
        // order only when dateClose uses the same zero-padded format. A close date later than
        // today shows state_ok; the same day, an earlier day or a null close date shows
        // state_finish.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String currentDateandTime = sdf.format(new Date());

        if (advertisement.dateClose != null) {
            if (currentDateandTime.compareTo(advertisement.dateClose) < 0) {
                stateAdsTV.setText(getString(R.string.state_ok));

            } else {
                stateAdsTV.setText(getString(R.string.state_finish));
            }
        } else {
            stateAdsTV.setText(getString(R.string.state_finish));
        }

        myAdsRL.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View view) {
                                           Intent intent = new Intent(FavAdsScreenActivity.this, DetailsAdvertizeScreenActivity.class);

                                           // Sends the advertisement's position in
                                           // allAdvertisementList as a string extra named index.
                                           intent.putExtra("index", "" + index(advertisement));
                                           startActivity(intent);
                                           overridePendingTransition(0, 0);
                                       }
                                   }
        );
        return rowView;
    }

    /**
     * Scans the whole list and returns the last position whose codeAdvertisement matches ads. It
     * returns 0 when none matches, the same value as a match at the first position.
     */
    public int index(Advertisement ads) {
        Advertisement adv ;
        int index = 0;
        for (int i = 0; i < allAdvertisementList.size(); i++) {
            adv = null;
            try {
                adv = allAdvertisementList.get(i);
            } catch (Exception e) {

            }
            if (adv.codeAdvertisement == ads.codeAdvertisement) {
                index = i;
            }
        }

        return index;
    }

    /**
     * goBack and onBackPressed both close the screen without an exit animation.
     */
    public void goBack(View view) {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }

    public void goToSearchScreen(View view) {
        Intent intent = new Intent(FavAdsScreenActivity.this, SearchAdsScreenActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Must run before any row is built, because createRowAdvertisement and the success callback
     * both use listeMyAdsLL.
     */
    private void initContent() {
        Button labelFavoriteBtn = (Button) findViewById(R.id.labelFavoriteBtn);

        listeMyAdsLL = (LinearLayout) findViewById(R.id.listeMyAdsLL);

        // Only the header button's typeface follows languageCode; rows use fixed fonts.
        if (languageCode == 1) {
            labelFavoriteBtn.setTypeface(GE_SS_Two_Bold);
        } else {
            labelFavoriteBtn.setTypeface(BellGothicStd_Black_0);
        }
    }
    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
