/*
 * Shows real estate ads from a SOAP web service, either as colored, labeled markers on a Google
 * map or as scrollable rows, filtered by the visible map region, a type of 1 to 3 and a category
 * id. Setup runs in stages: the first window focus computes scaling, builds the two sliding menus
 * and looks up views, then the map arrives through getMapAsync and onMapReady installs the loaded
 * callback and camera idle listener that drive most reloads. Each ...WS method fills a request
 * object and hands it with this activity to StaticDataClass.wsSoap, and the matching
 * SuccessCallback or FailedCallback method handles the answer. The fields numberPage, type,
 * idTypeCategory and isMapOrListe shape every ad query. Each ad received is appended to
 * StaticDataClass.allAdvertisementList, whose positions index() passes to
 * DetailsAdvertizeScreenActivity. Query methods read googleMap and callbacks use views found in
 * initContent, so both must be set before any request goes out.
 */
package com.tallevio.qatarrealestateads;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener;
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.maps.android.ui.IconGenerator;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.squareup.picasso.Picasso;
import com.tallevio.qatarrealestateads.generated.Advertisement;
import com.tallevio.qatarrealestateads.generated.AdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.ArrayOfCategory;
import com.tallevio.qatarrealestateads.generated.Category;
import com.tallevio.qatarrealestateads.generated.GetAllAdvertisementByCategoryOrPositionByLanguage;
import com.tallevio.qatarrealestateads.generated.GetAllAdvertisementByCategoryOrPositionByLanguageResponse;
import com.tallevio.qatarrealestateads.generated.GetAllCategoriesByTypeByLanguge;
import com.tallevio.qatarrealestateads.generated.GetAllCategoriesByTypeByLangugeResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfCategory;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByPhoneOrCodeByLanguge;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByPhoneOrCodeByLangugeResponse;
import com.tallevio.qatarrealestateads.util.GPSTracker;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * getMapAsync(this) in initializeMap delivers the map to onMapReady; until then googleMap is null,
 * and onResume skips its reload.
 */
public class MainScreenActivity extends FragmentActivity implements OnMapReadyCallback {

    private static float currentZoom = 9;
    /**
     * Semicolon-joined advertisementId values of ads whose marker was tapped, mirrored under
     * TAG_PREVISITED_ADS in shared preferences. addMarkerToMap reloads it before each marker, and
     * being static it is shared by every instance of this screen.
     */
    private static String preVisitedAds = "";
    /**
     * Guards the one-time setup in onWindowFocusChanged, so later focus changes, such as returning
     * from another screen or closing a dialog, do not rebuild the menus or run initContent again.
     */
    private boolean scalingComplete = false;
    private Button menuListBtn;
    private Button conversationBtn;
    private Button allPlaceBtn;
    private Button myPlaceBtn;
    private Button myAccountBtn;
    private GPSTracker gps;
    /**
     * Handler for the delayed reload posted from onResume.
     */
    private Handler handler;
    /**
     * Left menu, opened by showHideCategoriesSlide; accountMenu below is the right menu with the
     * account entries and counters. Both are built in initSlidingMenu.
     */
    private SlidingMenu categoryMenu;
    private SlidingMenu accountMenu;
    private TextView nameUserTV;
    private TextView myADSTextTV;
    private TextView myFavTextTV;
    /**
     * Wraps the ad rows; it gets a pull-to-refresh listener only after a page comes back with
     * exactly 50 ads.
     */
    private PullToRefreshScrollView mPullRefreshScrollView;
    /* Google Map Components */
    private GoogleMap googleMap;
    /* ListView Components */
    private LinearLayout listeAdsLL;
    /**
     * Receives one button row per category from the category success callback; every caller
     * empties it before asking for categories.
     */
    private LinearLayout filterListeLL;
    /* Liste of all user advertisements */
    private ArrayOfAdvertisement myAdvertisementList;
    /**
     * Categories from the last successful category query; each row captures its own Category, so
     * replacing this list leaves existing rows unchanged.
     */
    private ArrayOfCategory categoryList;
    
    /*initial Latitude and Longitude for map when it's load */
    private double latitude;
    /**
     * Last received position, together with latitude; both stay 0 until onLocationChanged runs,
     * and onMapLoaded reads 0,0 as no position yet.
     */
    private double longitude;
    /**
     * Map container; goListeAds tests its visibility to decide whether to switch to the list or
     * back to the map.
     */
    private RelativeLayout mapFragmentRL;
    /**
     * Scratch position shared by onMapLoaded, goToPlace and the city-marker tap listener, each of
     * which overwrites it before use.
     */
    private LatLng latLng;
    /**
     * Request code sent with the location settings intent from buildAlertMessageNoGps.
     */
    private static final int SUBMIT_RETURN = 8;
    private static final int MY_PERMISSIONS_REQUEST_MAPS_RECIEVE = 1;
    private static final int MY_PERMISSIONS_REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE=0;
    /**
     * Request code for the location permission request made in getCurrentLocation;
     * onRequestPermissionsResult answers a grant by calling initializeMap.
     */
    private static final int RequestLocationId = 10;
    /**
     * Milliseconds within which a second back press closes the screen.
     */
    private static final int TIME_INTERVAL = 2000;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast, because 0 + 2000 is far below the current clock.
     */
    private long mBackPressed;
    
    /* Pagination Variables */
    private int numberPage = 1;
    /**
     * Sent as categoryId with each ad query. A tapped category row sets it, and choosing a type
     * button or the all-ads entry sets it back to 0.
     */
    private int idTypeCategory =0;
    /**
     * Sent as typeCategory in both the ad query and the category query; getAllAds sets it back to
     * 0.
     */
    private int type = 0; //Type ( Vente=1 , Location = 2 , Saisonnier= 3)
    private LatLng farRight; //coordinate top right of screen
    private LatLng nearLeft; //coordinate bottom left of screen
    /**
     * Maps the marker position of each ad on the latest page to that ad, so a tap can be resolved
     * from marker.getPosition(). Two ads with equal coordinates share one key, and the later put
     * wins.
     */
    private HashMap<LatLng, Advertisement> markers;
    /**
     * Every ad marker that addMarkerToMap adds is appended here.
     */
    private ArrayList<Marker> markersList = new ArrayList<Marker>();
    /**
     * Bottom bar button whose text reports how many ads the last page returned.
     */
    private Button googleAdsBtn;
    /*get Address variables*/
    private Geocoder geocoder;
    private List<Address> addresses;
    /**
     * True in map mode, false in list mode. The success callback uses it to choose between markers
     * and rows, and onResume reloads only in map mode.
     */
    private boolean isMapOrListe=true;
    /**
     * Hidden when an ad page arrives with resultNum 1 or when the ad request fails.
     */
    private ProgressBar progressBar1;
    
    /**
     * Only the layout, the scaling of the two bars and empty lists are set up here; everything
     * that needs measured views waits for the first onWindowFocusChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0,0 turns off the transition animation, and every screen switch in this class
        // does the same.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_main_screen);
        LinearLayout bottomMenuLL = (LinearLayout) findViewById(R.id.bottomMenuLL);
        // Scaled with whatever factor StaticDataClass holds at this point, before setScaleFactor
        // runs on first focus.
        StaticDataClass.scaleViewAndChildren(bottomMenuLL, StaticDataClass.scaleFactor);
        RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
        StaticDataClass.scaleViewAndChildren(topMenuRL,StaticDataClass.scaleFactor);
        // Registers this activity so hasGPSDevice and buildAlertMessageNoGps can fetch it through
        // QatarRealEstateAds.getActivity().
        QatarRealEstateAds.setActivity(MainScreenActivity.this);
        // Pull to Refresh ListView
        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.mPullRefreshScrollView);
        // A fresh shared list each time the screen is created; index() later searches it for the
        // position passed to the details screen.
        StaticDataClass.allAdvertisementList = new ArrayList<Advertisement>();
        // Starts empty so initComponent can read size() before the phone lookup answers.
        myAdvertisementList = new ArrayOfAdvertisement();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // googleMap is still null on the first resume, because getMapAsync has not delivered yet;
        // that first load comes from onMapLoaded instead.
        if(googleMap != null)
        {
            googleMap.clear();
            // In list mode the rows already shown are kept, and nothing is reloaded.
            if(isMapOrListe)
            {
                // Emptied before the reload so the positions index() finds match the ads of the
                // new answer.
                StaticDataClass.allAdvertisementList.clear();
                handler= new Handler();
                // The query runs 80 ms later as a task posted on the main thread, not inside
                // onResume itself.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        GetAllAdvertisementByCategoryOrPositionByLanguageWS(numberPage,  idTypeCategory,50);
                    }
                },80);
            }
            
        }
        // Any exception from reading the phone number or sending the request is printed, and
        // resume carries on.
        try {
            // Only a user with a stored phone number gets their own ads fetched; initComponent
            // later counts them.
            if (StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE)!=null) {
                getAdvertisementByPhoneOrCodeByLangugeWS();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs once, on the first focus change, which comes after layout, so setScaleFactor can
        // use the measured sizes of contents and container.
        if (!scalingComplete) {
            StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
            scalingComplete = true;
            // Emptied so the first map load starts from an empty shared list.
            StaticDataClass.allAdvertisementList.clear();
            
            // initSlidingMenu runs first so the menu layouts are attached to the activity by the
            // time initContent looks up views by id.
            initSlidingMenu();
            initContent();
            if (StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE)!=null) {
                getAdvertisementByPhoneOrCodeByLangugeWS();
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**************************************************************************************/
		    /************************* All webservice call *******************************/
  /**************************************************************************************/
    /**
	 * WS method call: GetAllAdvertisementByCategoryOrPositionByLanguage
	 *
	 * @param numPage   -> numéro de la page à récupérer
	 * @param categoryType   -> integer Catégorie
	 * @param numberRow -> nombre d'annonces a récupérer par requête
	 * */

    /****************************** Start  GetAllAdvertisementByCategoryOrPositionByLanguage WebService call ***************************/
    public void GetAllAdvertisementByCategoryOrPositionByLanguageWS(int numPage,  int categoryType,int numberRow) {
    	// Reads the two visible corners from the map projection, so googleMap must already be set.
    	farRight = googleMap.getProjection().getVisibleRegion().farRight;
    	nearLeft = googleMap.getProjection().getVisibleRegion().nearLeft;
        GetAllAdvertisementByCategoryOrPositionByLanguage wsPrams = new GetAllAdvertisementByCategoryOrPositionByLanguage();
        // The filter and region are written to shared preferences as strings and read back, so the
        // request carries exactly the stored values. For example, a corner latitude of 25.5 is
        // saved as "25.5" and parsed back to 25.5 by Double.valueOf.
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_CATEGORY, "" + type);
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_TYPE_CATEGORY, "" + idTypeCategory);
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_LATITUDE_NE, "" + farRight.latitude);
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_LONGITUDE_NE, "" + farRight.longitude);
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_LATITUDE_SW, "" + nearLeft.latitude);
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_LONGITUDE_SW, "" + nearLeft.longitude);
        wsPrams.latne =Double.valueOf(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LATITUDE_NE));
        wsPrams.longne = Double.valueOf(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LONGITUDE_NE));
        wsPrams.latsw = Double.valueOf(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LATITUDE_SW));
        wsPrams.longsw = Double.valueOf(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LONGITUDE_SW));
        // The category comes from the parameter (idTypeCategory from most callers, 0 from a city
        // tap), while the type always comes from the field.
        wsPrams.categoryId = categoryType;
        wsPrams.typeCategory = type;
        wsPrams.numPage = numPage;
        // Page size: 50 from most callers, 100 from a city tap in goToPlace.
        wsPrams.nbrRows = numberRow;
        wsPrams.language=StaticDataClass.languageCode;
        // Sends the request asynchronously; the success and failed callbacks below handle the
        // answer.
        StaticDataClass.wsSoap.GetAllAdvertisementByCategoryOrPositionByLanguage(wsPrams, this);
    }

    /**
     * Handles one page of ads. A resultNum of -1 empties the map and the own-ads list, 1 adds the
     * ads as markers or rows, and any other value is logged. In every case the new rows are scaled
     * and the red my-place marker is drawn again.
     */
    public void GetAllAdvertisementByCategoryOrPositionByLanguageSuccessCallback(GetAllAdvertisementByCategoryOrPositionByLanguageResponse currentGetAllAdvertisementByCategoryOrPositionByLanguageResponse) {
        TallevioSoapResultOfAdvertisement currentTallevioSoapResultOfAdvertisement = currentGetAllAdvertisementByCategoryOrPositionByLanguageResponse.GetAllAdvertisementByCategoryOrPositionByLanguageResult;
        // Counted before rows are appended so scaling touches only this page; with 50 rows shown
        // and 50 more arriving, children 50 to 99 are scaled.
        int firstNewRow = listeAdsLL.getChildCount();
   
        if (currentTallevioSoapResultOfAdvertisement.resultNum==-1) {
        	if(googleMap != null)
        	{
	        googleMap.clear();
	        // The user's own-ads list is emptied as well, so the account menu counter shows 0 the
	        // next time the menu opens.
	        myAdvertisementList.clear(); 
        } 
        }else if (currentTallevioSoapResultOfAdvertisement.resultNum == 1) {
            ArrayOfAdvertisement advertisementList = currentTallevioSoapResultOfAdvertisement.resultObject;
           
           if(markers!= null && !markers.isEmpty())
           {
        	  markers.clear();
           }
           // A fresh map for each page, so only the markers of the latest page resolve on tap.
           markers = new HashMap<LatLng, Advertisement>();
          // For 50 ads the text is liste_size_ads, then 50, then approche, separated by spaces.
          String bottomBarTxt=getString(R.string.liste_size_ads)+" "+advertisementList.size()+" "+getString(R.string.approche);
          googleAdsBtn.setText(bottomBarTxt);
          progressBar1.setVisibility(View.INVISIBLE);
          for (int counter = 0; counter < advertisementList.size(); counter++) {
                
                // Each ad is handled in its own try, so one failing marker or row does not stop
                // the rest.
                try {
                    Advertisement advertisement = advertisementList.get(counter);
                    if(isMapOrListe)
                    {
                        addMarkerToMap(advertisement);
                    }else
                    {
                      listeAdsLL.addView(createRowAds(advertisement));
                    }
                    // Appended in arrival order in both modes, and pages loaded by pull to refresh
                    // keep extending it.
                    StaticDataClass.allAdvertisementList.add(advertisement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            
            // Only a page of exactly 50 ads installs the pull listener that asks for the next
            // page; a page returning 49 or 100 ads does not.
            if(advertisementList.size()==50)
            {
                mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
                    @Override
                    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                        // The page number advances before the request, for example from 1 to 2,
                        // and stays advanced for later camera-idle reloads.
                        numberPage++;
                        GetAllAdvertisementByCategoryOrPositionByLanguageWS(numberPage, idTypeCategory, 50);
                        // Completes the pull gesture right away, before the next page has arrived.
                        mPullRefreshScrollView.onRefreshComplete();
                    }
                });
            }
            
        } else {
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfAdvertisement.resultNum + " resultMessage: " + currentTallevioSoapResultOfAdvertisement.resultMessage);
        }
        // Rows are inflated with fixed pixel sizes, so the rows of this page are scaled by
        // scaleFactor; those of earlier pages are scaled already.
        if(listeAdsLL.getVisibility()==View.VISIBLE)
        {
            for (int counter = firstNewRow; counter < listeAdsLL.getChildCount(); counter++)
                StaticDataClass.scaleViewAndChildren(listeAdsLL.getChildAt(counter), StaticDataClass.scaleFactor);
        }

        // Drawn again after every answer, because queries clear the map first. It uses the
        // latitude and longitude fields, so with no position received yet it sits at 0,0.
        LatLng latLng = new LatLng(latitude, longitude);
        final IconGenerator iconGen = new IconGenerator(this);
        iconGen.setColor(Color.RED);
        Bitmap bmp = iconGen.makeIcon(getString(R.string.my_place));
        googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bmp)));
    }

    /**
     * A failed request hides the spinner and shows the connection toast; the map and list keep
     * what they already show.
     */
    public void GetAllAdvertisementByCategoryOrPositionByLanguageFailedCallback(Exception exception) {
        progressBar1.setVisibility(View.INVISIBLE);
        Toast.makeText(MainScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }
     /****************************** End GetAllAdvertisementByCategoryOrPositionByLanguage WebService call ***************************/

    /**
     * Create advertisement as a row
     *
     * @param advertisement: Advertisement Object
     * @return return the created view
     */
    @SuppressLint("InflateParams")
    private View createRowAds(final Advertisement advertisement) {
        
        // Inflated without a parent, hence the lint suppression; the layout params are set
        // explicitly instead.
        View rowView = LayoutInflater.from(this).inflate(R.layout.row_advertize, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // A fixed 640 by 230 pixels with a 20 pixel top gap, later multiplied by scaleFactor in
        // the success callback.
        params.width = 640;
        params.height = 230;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.setMargins(0, 20, 0, 0);
        rowView.setLayoutParams(params);
        TextView nameTV = (TextView) rowView.findViewById(R.id.nameTV);
        TextView prixTV = (TextView) rowView.findViewById(R.id.prixTV);
        TextView spaceTV = (TextView) rowView.findViewById(R.id.spaceTV);
        TextView adressTV = (TextView) rowView.findViewById(R.id.adressTV);
        ImageView iconAdvertizeIV = (ImageView) rowView.findViewById(R.id.iconAdvertizeIV);
        RelativeLayout rowAdsRL = (RelativeLayout) rowView.findViewById(R.id.rowAdsRL);
        nameTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        prixTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
        spaceTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
        adressTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        nameTV.setText(advertisement.categoryName);
        // For a price of 5000 the text is 5000, a space, then the devise string.
        prixTV.setText(advertisement.price+" "+getString(R.string.devise));
        adressTV.setText(advertisement.address);
        ArrayOfAdvertisementSpecification arrayOFSpacification = advertisement.specifications;
        String value="";
        
        // Picks the specification whose criteriaName equals the localized space string. With
        // several matches the last one wins; with none, value stays empty and only the unit is
        // shown.
        if (advertisement.specifications != null) {
            for (int counter = 0; counter < arrayOFSpacification.size(); counter++) {
                AdvertisementSpecification specification = null;
                try {
                    specification= arrayOFSpacification.get(counter);
                } catch (Exception e){
                	Log.d("msg exception my ads", e + "");
                    e.printStackTrace();
                }
                if (specification.criteriaName.equals(getString(R.string.space))) {
                    value=specification.valu;
                }
            }
            spaceTV.setText(value + " " + getString(R.string.unit_space));
        }
        
        /* Display an advertisement icon */
        String photoLink=advertisement.photo;

        // A link ending in "/" is treated as having no file name, and an ad with no main photo has
        // no link, so no image is loaded and the view keeps its layout default.
        if(photoLink != null && !photoLink.substring(photoLink.length()-1).equals("/")) {
            // Loaded asynchronously and resized to 173 by 198 pixels before it is set on the icon.
            Picasso.with(this).load(photoLink).resize(173,198).into(iconAdvertizeIV);
        }
        else
        {
            if (photoLink != null && !photoLink.substring(photoLink.length()-1).equals("/")) {
                Picasso.with(this).load(photoLink).resize(173,198).into(iconAdvertizeIV);
            }
        }
        // Tapping anywhere on the row container opens the details screen.
        rowAdsRL.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(MainScreenActivity.this, DetailsAdvertizeScreenActivity.class);
                // The index is looked up at tap time and passed as a string extra named index.
                intent.putExtra("index", "" + index(advertisement));
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        return rowView;
    }
    
    /**
     * function to find the index of the advertisement in the liste
     *
     * @param ads: advertisement
     */
    public static int index(Advertisement ads) {
        // Scans the shared list linearly by codeAdvertisement and keeps the last matching
        // position. It returns 0 when nothing matches, the same as a match at the first element.
        // With codes 7, 9, 7 and an ad of code 7, it returns 2.
        int index = 0;
        for (int i = 0; i < StaticDataClass.allAdvertisementList.size(); i++) {
            Advertisement adv=null;
            try {
                adv = StaticDataClass.allAdvertisementList.get(i);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            if (adv.codeAdvertisement == ads.codeAdvertisement) {
                index = i;
            }
        }
        return index;
    }

    /**************************************************************************************************************************************/
		    /************************* Start   Google Map method*************************/
    /**************************************************************************************************************************************/
    /**
     * add advertisement into google maps
     *
     * @param advertisement: the advertisement will be added
     */
    private void addMarkerToMap(final Advertisement advertisement) {
    	// Reloads the visited list from preferences for every marker, so taps saved in earlier
    	// sessions still turn markers white.
    	if(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PREVISITED_ADS)==null)
        {
            preVisitedAds="";
        }else
        {
            preVisitedAds=""+StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PREVISITED_ADS);
        }
        final IconGenerator iconGen = new IconGenerator(this);
        // Split on semicolons: a stored ";12;40" gives "", "12" and "40", so ad 40 counts as
        // visited and ad 41 does not.
        if(Arrays.asList(preVisitedAds.split(";")).contains(""+advertisement.advertisementId))
        {
            iconGen.setColor(Color.WHITE);
            // adState records the color chosen for the latest marker: 1 for white, 2 for green.
            adState=1;

        }else
        {
            iconGen.setColor(Color.GREEN);
            adState=2;
        }
        // The marker label is the category name, drawn into a bubble bitmap.
        final Bitmap bmp = iconGen.makeIcon(advertisement.categoryName);
        LatLng latLng = new LatLng(advertisement.latitude, advertisement.longitude);
        markersList.add(googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bmp))));
        // Keyed by the same position the marker was placed at, which the tap handler looks up.
        markers.put(latLng, advertisement);
        
        /* When marker is clicked */
        googleMap.setOnMarkerClickListener(new OnMarkerClickListener() {
            
            // The listener is set again for each ad, and the last one set is active. Because it
            // resolves any tapped marker through markers, it serves every ad marker of the page.
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Clears the camera change listener; the camera idle listener stays in place.
                googleMap.setOnCameraChangeListener(null);
                Advertisement adv=new Advertisement();
                // Markers that are not in the map, such as the red my-place marker, only log.
                if (markers.containsKey(marker.getPosition())) {
                adv = markers.get(marker.getPosition());
                iconGen.setColor(Color.WHITE);
                if(!Arrays.asList(preVisitedAds.split(";")).contains(""+adv.advertisementId))
                {
                    // Appends with a leading semicolon, so an empty list becomes ";12" after ad 12
                    // is tapped, then ";12;40".
                    preVisitedAds=preVisitedAds+";"+adv.advertisementId;
                    StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PREVISITED_ADS,preVisitedAds);
                }
                Bitmap bitmap = iconGen.makeIcon(adv.categoryName);
                LatLng latLng = new LatLng(adv.latitude, adv.longitude);
                // A white marker is drawn on top at the same spot instead of recoloring the green
                // one.
                googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                // Details dialog for the tapped ad.
                DialogDetailAds detailAds= new DialogDetailAds(MainScreenActivity.this,adv);
                detailAds.show();
                detailAds.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                } else {
                    Log.d("not found", "data not found");
                }
                // Returning false lets the map also run its default tap behavior, moving the
                // camera to the marker and opening its info window.
                return false;
            }
        });

    }
    /**
     * initialize maps variables
     */
    public void initializeMap() {
        // Checks Play services first; if they are unavailable, only the error dialog appears and
        // no map is requested.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
        if (status != ConnectionResult.SUCCESS) {
            int requestCode = 10;
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this, requestCode);
            dialog.show();

        }else {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
           
            // The location request starts before the map is requested, so a position can already
            // be stored when onMapLoaded centers the camera.
            getCurrentLocation();
            mapFragment.getMapAsync(this);
        }
    }
    

    /**************************************************************************************************************************************/
		    /************************* End Google Maps Method*************************/
    /**************************************************************************************************************************************/
		    /************************* Start All action method*************************/
    /**************************************************************************************************************************************/

    public void goListeAds(View view) {
        // All bottom buttons get their plain look first; the list button is highlighted only when
        // switching into list mode.
        conversationBtn.setBackgroundResource(R.drawable.conversation_btn_bg);
        conversationBtn.setTextColor(Color.WHITE);
        allPlaceBtn.setBackgroundResource(R.drawable.maps_qatar_btn_bg);
        allPlaceBtn.setTextColor(Color.WHITE);
        myPlaceBtn.setBackgroundResource(R.drawable.my_place_btn_bg);
        myPlaceBtn.setTextColor(Color.WHITE);
        myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
        myAccountBtn.setTextColor(Color.WHITE);
        // The map container's visibility decides which way the switch goes.
        if (mapFragmentRL.getVisibility() == View.VISIBLE) {
            isMapOrListe=false;
            mapFragmentRL.setVisibility(View.INVISIBLE);
            googleMap.clear();
            menuListBtn.setBackgroundResource(R.drawable.list_bg_over);
            menuListBtn.setTextColor(getResources().getColor(R.color.dark_yellow));
            mPullRefreshScrollView.setVisibility(View.VISIBLE);
            listeAdsLL.setVisibility(View.VISIBLE);
            // Old rows are removed and paging restarts at 1, so the list shows only the first page
            // for the current region and filters.
            listeAdsLL.removeAllViews();
            numberPage=1;
            GetAllAdvertisementByCategoryOrPositionByLanguageWS(numberPage,  idTypeCategory,50);

        } else {
            // Back in map mode the hidden rows are left in place; the next switch to the list
            // removes them before page 1 is queried again.
            isMapOrListe=true;
            menuListBtn.setBackgroundResource(R.drawable.list_bg);
            menuListBtn.setTextColor(Color.WHITE);
            mapFragmentRL.setVisibility(View.VISIBLE);
            mPullRefreshScrollView.setVisibility(View.INVISIBLE);
            listeAdsLL.setVisibility(View.INVISIBLE);
            numberPage=1;
            GetAllAdvertisementByCategoryOrPositionByLanguageWS(numberPage,  idTypeCategory,50);
        }
    }

    public void goToChatActivity(View view) {
        String phoneNumber = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE);
        // A stored, non-empty phone number opens the chat screen; otherwise the login screen
        // opens. Both paths reset the bottom buttons.
        if (phoneNumber!=null && !phoneNumber.equals("")) {
        menuListBtn.setBackgroundResource(R.drawable.list_bg);
        conversationBtn.setBackgroundResource(R.drawable.conversation_bg_btn_over);
        allPlaceBtn.setBackgroundResource(R.drawable.maps_qatar_btn_bg);
        allPlaceBtn.setTextColor(Color.WHITE);
        myPlaceBtn.setTextColor(Color.WHITE);
        menuListBtn.setTextColor(Color.WHITE);
        myPlaceBtn.setBackgroundResource(R.drawable.my_place_btn_bg);
        myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
        conversationBtn.setBackgroundResource(R.drawable.conversation_btn_bg);
        Intent intent = new Intent(MainScreenActivity.this, ChatAdsScreenActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
        }else {
        	conversationBtn.setBackgroundResource(R.drawable.conversation_btn_bg);
        	menuListBtn.setBackgroundResource(R.drawable.list_bg);
            myPlaceBtn.setBackgroundResource(R.drawable.my_place_btn_bg);
            allPlaceBtn.setBackgroundResource(R.drawable.maps_qatar_btn_bg);
            allPlaceBtn.setTextColor(Color.WHITE);
            myPlaceBtn.setTextColor(Color.WHITE);
            menuListBtn.setTextColor(Color.WHITE);
        	Intent intent = new Intent(MainScreenActivity.this, LoginScreenActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }
    
    public void goToSearchScreen(View view) {
        Intent intent = new Intent(MainScreenActivity.this, SearchAdsScreenActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void goToPlace(View view) {
        // The idle listener is removed so the overview animation does not clear the city markers
        // and load ads in their place.
        googleMap.setOnCameraIdleListener(null);
        // Pinch zoom is turned off for the city overview.
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        menuListBtn.setBackgroundResource(R.drawable.list_bg);
        menuListBtn.setTextColor(Color.WHITE);
        conversationBtn.setBackgroundResource(R.drawable.conversation_btn_bg);
        conversationBtn.setTextColor(Color.WHITE);
        allPlaceBtn.setBackgroundResource(R.drawable.maps_qatar_over_btn_bg_over);
        allPlaceBtn.setTextColor(getResources().getColor(R.color.dark_yellow));
        myPlaceBtn.setBackgroundResource(R.drawable.my_place_btn_bg);
        myPlaceBtn.setTextColor(Color.WHITE);
        myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
        myAccountBtn.setTextColor(Color.WHITE);

        if (mapFragmentRL.getVisibility() == View.INVISIBLE) {
            mapFragmentRL.setVisibility(View.VISIBLE);
            mPullRefreshScrollView.setVisibility(View.INVISIBLE);
        }
        googleMap.clear();
        listeAdsLL.removeAllViews();
        // Three parallel resource arrays read by the same index: the name, latitude and longitude
        // strings of each city, with the coordinates parsed by Double.valueOf. The latitude and
        // longitude arrays must be at least as long as the names.
        final List<String> cityName = Arrays.asList(getResources().getStringArray(R.array.city_of_qatar));
        final List<String> cityLat = Arrays.asList(getResources().getStringArray(R.array.city_latitude_of_qatar));
        final List<String> cityLong = Arrays.asList(getResources().getStringArray(R.array.city_longitude_of_qatar));
        for (int counter = 0; counter < cityName.size(); counter++) {
            latLng = new LatLng(Double.valueOf(cityLat.get(counter)), Double.valueOf(cityLong.get(counter)));
            final IconGenerator iconGen = new IconGenerator(this);
            iconGen.setColor(Color.WHITE);
            final Bitmap bmp = iconGen.makeIcon(""+cityName.get(counter));
            googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bmp)));
        }
        
        // The overview camera uses zoom 8 on fixed coordinates, and panning stays locked until a
        // city is tapped.
        latLng = new LatLng(25.3271053, 51.1966577);
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 8);
        googleMap.animateCamera(cameraUpdate);
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        // Replaces the ad marker listener, so a tap on any marker now zooms to it.
        googleMap.setOnMarkerClickListener(new OnMarkerClickListener() {
            
            @Override
            public boolean onMarkerClick(Marker marker) {
               latLng=marker.getPosition();
                Log.d("arg0 position =  ", marker.getPosition().toString());
                // Zoom 12, centered on the tapped city.
                CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(latLng, 12);
                googleMap.animateCamera(camera);
                // The map is cleared before the zoom-12 animation ends, and the ads of the new
                // region are loaded here. The idle listener taken off for the city overview is
                // put back, so moving the map reloads its ads again.
                googleMap.clear();
                googleMap.getUiSettings().setScrollGesturesEnabled(true);
                // Requests page 1 with no category and 100 rows, without changing numberPage or
                // idTypeCategory; the type field still applies.
                GetAllAdvertisementByCategoryOrPositionByLanguageWS(1,0,100);
                googleMap.setOnCameraIdleListener(cameraIdleListener);
                
                // Returning false also lets the default marker behavior run.
                return false;
            }
        });
    }

    /**
     * Resets the bottom buttons, highlights my place, brings the map back if the list was showing,
     * and asks for a new position.
     */
    public void goToMyPosition(View view) {
        menuListBtn.setBackgroundResource(R.drawable.list_bg);
        menuListBtn.setTextColor(Color.WHITE);
        conversationBtn.setBackgroundResource(R.drawable.conversation_btn_bg);
        conversationBtn.setTextColor(Color.WHITE);
        allPlaceBtn.setBackgroundResource(R.drawable.maps_qatar_btn_bg);
        allPlaceBtn.setTextColor(Color.WHITE);
        myPlaceBtn.setBackgroundResource(R.drawable.my_place_btn_bg_over);
        myPlaceBtn.setTextColor(getResources().getColor(R.color.dark_yellow));
        myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
        myAccountBtn.setTextColor(Color.WHITE);
        if (mapFragmentRL.getVisibility() == View.INVISIBLE) {
            mapFragmentRL.setVisibility(View.VISIBLE);
            mPullRefreshScrollView.setVisibility(View.INVISIBLE);
        }
        getCurrentLocation();

    }

    public void getCurrentLocation() {
        // When neither location permission is granted, both are requested, and a grant reaches
        // initializeMap, which comes back here. When either one is granted, a listener that stops
        // after its first update is registered.
        if (ActivityCompat.checkSelfPermission(MainScreenActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(MainScreenActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,PermissionsLocation,RequestLocationId);
        }
        else
        {
            // A new listener is created on each call; the field holds the newest one, which
            // onDestroy removes.
            mLocationListener=new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Stored in the fields and in StaticDataClass.currLocation.
                    latitude = location.getLatitude();
                    longitude= location.getLongitude();
                    StaticDataClass.currLocation = new LatLng(latitude,longitude);
                    LatLng latLng = new LatLng(latitude, longitude);
                    final IconGenerator iconGen = new IconGenerator(MainScreenActivity.this);
                    iconGen.setColor(Color.RED);
                    Bitmap bmp = iconGen.makeIcon(getString(R.string.my_place));
                    googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bmp)));
                    // Zoom 12 on the received position.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12);
                    googleMap.animateCamera(cameraUpdate);
                    if (ActivityCompat.checkSelfPermission(MainScreenActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(MainScreenActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        if(mLocationManager != null && mLocationListener != null)
                        {
                            // Removing both the running listener and the field's listener stops an
                            // older and a newer one if getCurrentLocation ran again in between.
                            // After removal no further updates arrive, so each listener handles
                            // one position.
                            mLocationManager.removeUpdates(this);
                            mLocationManager.removeUpdates(mLocationListener);
                        }

                    }
                    else
                    {
                        if(mLocationManager != null && mLocationListener != null)
                        {
                            mLocationManager.removeUpdates(this);
                            mLocationManager.removeUpdates(mLocationListener);
                        }

                    }
                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {

                }

                @Override
                public void onProviderEnabled(String s) {

                }

                @Override
                public void onProviderDisabled(String s) {

                }
            };

            /*Get the current location*/
            if(hasGPSDevice())
            {
                // Only a device that lists a GPS provider gets a request; otherwise a toast
                // reports that none was found.
                mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // With GPS switched off, the user is pointed to location settings and no update is
                // requested now.
                if ( !mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ) {
                    buildAlertMessageNoGps();
                }
                else
                {
                    // The GPS and network providers are both asked, with zero minimum time and
                    // distance. The first update from either ends both, because removeUpdates
                    // removes the listener from every provider.
                    mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListener);
                    mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mLocationListener);
                }
            }
            else
            {
                Toast.makeText(MainScreenActivity.this, getString(R.string.no_gps_found), Toast.LENGTH_LONG).show();
            }

        }

    }
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    /**
     * Coarse comes first, so grantResults[0] in onRequestPermissionsResult is the answer for
     * coarse location.
     */
    final String[] PermissionsLocation = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Tests whether a GPS provider exists at all, enabled or not; a missing manager or provider
     * list counts as no GPS.
     */
    public boolean hasGPSDevice() {
        final LocationManager mgr = (LocationManager)QatarRealEstateAds.getActivity().getSystemService(Context.LOCATION_SERVICE);
        if ( mgr == null )
            return false;
        final List<String> providers = mgr.getAllProviders();
        if ( providers == null )
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }
    /**
     * The dialog cannot be dismissed with back. OK opens the system location settings with
     * SUBMIT_RETURN, and Cancel closes it.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(QatarRealEstateAds.getActivity());
        builder.setMessage(getString(R.string.enable_gps_msg))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), SUBMIT_RETURN);
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The location request code is handled and returns inside the switch. Only the
        // MY_PERMISSIONS_REQUEST_MAPS_RECIEVE case breaks out to the check after it, and other
        // codes return.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_MAPS_RECIEVE:
                break;
            case RequestLocationId:
                // A cancelled request gives an empty array, which is treated as a denial.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    initializeMap();
                } else {
                    Toast.makeText(MainScreenActivity.this, getString(R.string.location_permission_denied), Toast.LENGTH_LONG).show();
                }
                return;
            default:
                return;
        }
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initializeMap();
        }
    }

    /**
     * A non-empty stored user id counts as logged in. State 3 leads to the activation step with a
     * toast, and any other state to the account screen; without a user id the login screen opens.
     * Every path toggles the account menu and resets the account button.
     */
    public void goToMyAccount(View view) {
        String userIdSTR = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_ID);
        if (userIdSTR != null && !userIdSTR.equals("")) {
            accountMenu.toggle();
            // Integer.parseInt throws NumberFormatException when the stored state is missing or
            // not a number.
            if (Integer.parseInt(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE)) == 3) {
                Toast.makeText(MainScreenActivity.this, getString(R.string.activate_account), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(MainScreenActivity.this, NewAccountSecondStepAcreesActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            } else {
                Intent intent = new Intent(MainScreenActivity.this, MyAccountScreenActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
            myAccountBtn.setTextColor(Color.WHITE);
        } else {
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
            myAccountBtn.setTextColor(Color.WHITE);
            accountMenu.toggle();
            Intent intent = new Intent(MainScreenActivity.this, LoginScreenActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Logged-in users go to the usage policy screen before adding an ad; everyone else goes to
     * login.
     */
    public void goToAddNewAds(View view) {
        String userIdSTR = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_ID);
        if (userIdSTR != null && !userIdSTR.equals("")) {
            accountMenu.toggle();
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
            myAccountBtn.setTextColor(Color.WHITE);
            Intent intent = new Intent(MainScreenActivity.this, UsagePolicyScreenActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
            myAccountBtn.setTextColor(Color.WHITE);
            accountMenu.toggle();
            Intent intent = new Intent(MainScreenActivity.this, LoginScreenActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }

    }

    /**
     * Same login test; logged-in users see the screen listing their own ads.
     */
    public void goToMyAds(View view) {
        String userIdSTR = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_ID);
        if (userIdSTR != null && !userIdSTR.equals("")) {
            accountMenu.toggle();
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
            myAccountBtn.setTextColor(Color.WHITE);
            Intent intent = new Intent(MainScreenActivity.this, MyAdsScreenActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            accountMenu.toggle();
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
            myAccountBtn.setTextColor(Color.WHITE);
            Intent intent = new Intent(MainScreenActivity.this, LoginScreenActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Logged-in users with at least one stored favorite open the favorites screen. With none
     * stored, whether null or empty, only a toast appears.
     */
    public void goToFavAds(View view) {
        String userIdSTR = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_ID);
        if (userIdSTR != null && !userIdSTR.equals("")) {
            accountMenu.toggle();
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
            myAccountBtn.setTextColor(Color.WHITE);
            ArrayList<String> favList = loadFavorites(this);
            if (favList != null && favList.size() > 0) {
                Intent intent = new Intent(MainScreenActivity.this, FavAdsScreenActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            } else {
                Toast.makeText(MainScreenActivity.this, getString(R.string.no_fav), Toast.LENGTH_LONG).show();
            }
        } else {
            accountMenu.toggle();
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
            myAccountBtn.setTextColor(Color.WHITE);
            Intent intent = new Intent(MainScreenActivity.this, LoginScreenActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }

    }

    /**
     * Opens the navigate screen without any login check.
     */
    public void goToNavigate(View view) {
        accountMenu.toggle();
        myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
        myAccountBtn.setTextColor(Color.WHITE);
        Intent intent = new Intent(MainScreenActivity.this, NavigateScreenActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }
    
    /**
     * Opens the ads-of-the-day screen without any login check.
     */
    public void goToThisDayAds(View view) {
        accountMenu.toggle();
        myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
        myAccountBtn.setTextColor(Color.WHITE);
        Intent intent = new Intent(MainScreenActivity.this, ThisDayADsScreenActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * listener on button (sales , rent and visit) in the sliding menu
     */
   public void fillButtonSliding(View view) {

        // Called once from initContent with a null view; it only attaches click listeners to the
        // three type buttons. Each listener highlights its own button, sets type to 1, 2 or 3,
        // resets the category to 0 and reloads the category rows. No ads are requested here, so
        // the new type takes effect with the next ad query.
        final Button forSalesBTN = (Button) findViewById(R.id.forSalesBTN);
        final Button forRentBTN = (Button) findViewById(R.id.forRentBTN);
        final Button forVisitBTN = (Button) findViewById(R.id.forVisitBTN);
        /* Get All sales advertisement */
        forSalesBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                forSalesBTN.setBackgroundColor(getResources().getColor(R.color.dark_mauve));
                forRentBTN.setBackgroundColor(Color.WHITE);
                forVisitBTN.setBackgroundColor(Color.WHITE);
                forSalesBTN.setTextColor(Color.WHITE);
                forRentBTN.setTextColor(getResources().getColor(R.color.dark_mauve));
                forVisitBTN.setTextColor(getResources().getColor(R.color.dark_mauve));
                type = 1; //si type estégal a 1 pour avoir des biens à vendre ou a donner
                idTypeCategory = 0;
                filterListeLL.removeAllViews();
                GetAllCategoriesByTypeByLangugeWS(1, type);
            }
        });
        /* Get All Rent advertisement */
        forRentBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                forSalesBTN.setBackgroundColor(Color.WHITE);
                forRentBTN.setBackgroundColor(getResources().getColor(R.color.dark_mauve));
                forVisitBTN.setBackgroundColor(Color.WHITE);
                forSalesBTN.setTextColor(getResources().getColor(R.color.dark_mauve));
                forRentBTN.setTextColor(Color.WHITE);
                forVisitBTN.setTextColor(getResources().getColor(R.color.dark_mauve));
                type = 2; //si type estégal a 2 pour avoir des biens à louer
                idTypeCategory = 0;
                filterListeLL.removeAllViews();
                GetAllCategoriesByTypeByLangugeWS(1, type);
            }
        });
        /* Get All visit advertisement */
        forVisitBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                forSalesBTN.setBackgroundColor(Color.WHITE);
                forRentBTN.setBackgroundColor(Color.WHITE);
                forVisitBTN.setBackgroundColor(getResources().getColor(R.color.dark_mauve));
                forSalesBTN.setTextColor(getResources().getColor(R.color.dark_mauve));
                forRentBTN.setTextColor(getResources().getColor(R.color.dark_mauve));
                forVisitBTN.setTextColor(Color.WHITE);
                type = 3;
                idTypeCategory = 0;
                filterListeLL.removeAllViews();
                GetAllCategoriesByTypeByLangugeWS(1, type);
            }
        });
    }

    /**
     * typeCategory is read from the type field, which every caller also passes as categoryType;
     * each page holds up to 100 categories.
     */
    public void GetAllCategoriesByTypeByLangugeWS(int numPage, int categoryType) {
    	GetAllCategoriesByTypeByLanguge wsPrams = new GetAllCategoriesByTypeByLanguge();
    	wsPrams.typeCategory =type;
    	wsPrams.numPage = numPage;
        wsPrams.nbrRows = 100;
        wsPrams.language = StaticDataClass.languageCode;
        StaticDataClass.wsSoap.GetAllCategoriesByTypeByLanguge(wsPrams, this);
    }

    public void GetAllCategoriesByTypeByLangugeSuccessCallback(GetAllCategoriesByTypeByLangugeResponse currentGetAllCategoriesByTypeByLangugeResponse) {
    	TallevioSoapResultOfCategory currentTallevioSoapResultOfCategory = currentGetAllCategoriesByTypeByLangugeResponse.GetAllCategoriesByTypeByLangugeResult;
        // On resultNum 1 each category becomes a row; any other value shows an error toast and
        // leaves the menu empty.
        if (currentTallevioSoapResultOfCategory.resultNum == 1) {
            categoryList = currentTallevioSoapResultOfCategory.resultObject;
            for (int counter = 0; counter < categoryList.size(); counter++) {
                filterListeLL.addView(createRowCategory(categoryList.get(counter),counter));
            }
            
        } else {
            Toast.makeText(MainScreenActivity.this, getString(R.string.error_get_category), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfCategory.resultNum + " resultMessage: " + currentTallevioSoapResultOfCategory.resultMessage);
        }
        
        // Every caller empties filterListeLL before requesting, so the rows scaled here are the
        // ones this answer added.
        if(filterListeLL.getChildCount()>0)
        StaticDataClass.scaleViewAndChildren(filterListeLL, StaticDataClass.scaleFactor);
    }

    public void GetAllCategoriesByTypeByLangugeFailedCallback(Exception exception) {
        Toast.makeText(MainScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }
    /**
     * Builds a button row of a fixed 410 by 100 pixels with a 10 pixel top gap. Language code 1
     * uses the GE_SS_Two_Bold typeface; any other code uses BellGothicStd_Black_0.
     */
    @SuppressLint("InflateParams")
	private View createRowCategory(final Category category,int counter) {
        View rowView = LayoutInflater.from(this).inflate(R.layout.row_filter_liste, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.width = 410;
        params.height = 100;
        params.setMargins(0, 10, 0, 0);
        rowView.setLayoutParams(params);
        Button firstTN = (Button) rowView.findViewById(R.id.firstTN);
        if(StaticDataClass.languageCode==1)
        {
            firstTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        }else
        {
            firstTN.setTypeface(StaticDataClass.BellGothicStd_Black_0);
        }
        firstTN.setText(category.name);
        firstTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                categoryMenu.toggle();
                // Picking a category keeps the current type, clears the map and list, and queries
                // the first page of the visible region again.
                idTypeCategory = category.categoryId ;
                // Clears the map and list before the query for the chosen category.
                googleMap.clear();
                listeAdsLL.removeAllViews();
                numberPage = 1;
                GetAllAdvertisementByCategoryOrPositionByLanguageWS(numberPage, idTypeCategory, 50);
            }
        });
        return rowView;
    }

    /**
     * Initialize sliding menu
     */
    private void initSlidingMenu() {
        // The left menu slides the content area and the right menu slides the whole window. Touch
        // mode none means swipes do not open them; only their buttons do. Both share the shadow,
        // offset and a 0.35 fade, and each is scaled after its layout is set.
        categoryMenu = new SlidingMenu(this);
        categoryMenu.setMode(SlidingMenu.LEFT);
        categoryMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        categoryMenu.setShadowWidthRes(R.dimen.slidingmenu_shadow_width);
        categoryMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        categoryMenu.setFadeDegree(0.35f);
        categoryMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        categoryMenu.setMenu(R.layout.slide_user_choice);
        StaticDataClass.scaleViewAndChildren(categoryMenu, StaticDataClass.scaleFactor);
        accountMenu = new SlidingMenu(this);
        accountMenu.setMode(SlidingMenu.RIGHT);
        accountMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        accountMenu.setShadowWidthRes(R.dimen.slidingmenu_shadow_width);
        accountMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        accountMenu.setFadeDegree(0.35f);
        accountMenu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
        accountMenu.setMenu(R.layout.slide_my_account);
        StaticDataClass.scaleViewAndChildren(accountMenu, StaticDataClass.scaleFactor);
        
    }
    //get all user advertisements
    /****************************** Start  getAdvertisementByPhoneOrCodeByLanguge WebService call ***************************/
    public void getAdvertisementByPhoneOrCodeByLangugeWS() {
        // Looks up the ads tied to the stored phone number.
        getAdvertisementByPhoneOrCodeByLanguge wsPrams = new getAdvertisementByPhoneOrCodeByLanguge();
        wsPrams.phone = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE);
        wsPrams.language=StaticDataClass.languageCode;
        StaticDataClass.wsSoap.getAdvertisementByPhoneOrCodeByLanguge(wsPrams, this);
    }
    public void getAdvertisementByPhoneOrCodeByLangugeSuccessCallback(getAdvertisementByPhoneOrCodeByLangugeResponse currentGetAdvertisementByPhoneOrCodeByLangugeResponse) {
    	TallevioSoapResultOfAdvertisement currentTallevioSoapResultOfAdvertisement = currentGetAdvertisementByPhoneOrCodeByLangugeResponse.getAdvertisementByPhoneOrCodeByLangugeResult;
        // Only resultNum 1 replaces the own-ads list; any other result is logged and the previous
        // list stays.
        if (currentTallevioSoapResultOfAdvertisement.resultNum == 1) {
        	myAdvertisementList = currentTallevioSoapResultOfAdvertisement.resultObject;
        } else {
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfAdvertisement.resultNum + " resultMessage: " + currentTallevioSoapResultOfAdvertisement.resultMessage);
        }
        
    }
    /**
     * A failed lookup only shows the connection toast and logs the message.
     */
    public void getAdvertisementByPhoneOrCodeByLangugeFailedCallback(Exception exception) {
        Toast.makeText(MainScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }
    /**
     * Closes the category menu, clears both filters, the map and the rows, unhighlights the three
     * type buttons, and queries page 1 of the visible region.
     */
    public void getAllAds(View view){
    	categoryMenu.toggle();
        // Type and category are both set back to 0, the values these fields start with, so no type
        // button is shown chosen, and paging restarts at page 1.
        idTypeCategory = 0;
        type=0;
        googleMap.clear();
        listeAdsLL.removeAllViews();
        numberPage=1;
        final Button forSalesBTN = (Button) findViewById(R.id.forSalesBTN);
        final Button forRentBTN = (Button) findViewById(R.id.forRentBTN);
        final Button forVisitBTN = (Button) findViewById(R.id.forVisitBTN);
        forSalesBTN.setBackgroundColor(Color.WHITE);
        forRentBTN.setBackgroundColor(Color.WHITE);
        forVisitBTN.setBackgroundColor(Color.WHITE);
        forSalesBTN.setTextColor(getResources().getColor(R.color.dark_mauve));
        forRentBTN.setTextColor(getResources().getColor(R.color.dark_mauve));
        forVisitBTN.setTextColor(getResources().getColor(R.color.dark_mauve));
        GetAllAdvertisementByCategoryOrPositionByLanguageWS(numberPage, idTypeCategory, 50);
    }

    /**
     * Looks up every view the callbacks and handlers use, so it must run before any request; it
     * ends by starting the map and attaching the type button listeners.
     */
    public void initContent() {
    	progressBar1=(ProgressBar)findViewById(R.id.progressBar1);
        menuListBtn = (Button) findViewById(R.id.menuListBtn);
        conversationBtn = (Button) findViewById(R.id.conversationBtn);
        allPlaceBtn = (Button) findViewById(R.id.allPlaceBtn);
        myPlaceBtn = (Button) findViewById(R.id.myPlaceBtn);
        myAccountBtn = (Button) findViewById(R.id.myAccountBtn);
        mapFragmentRL = (RelativeLayout) findViewById(R.id.mapFragmentRL);// add map fragment
        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.mPullRefreshScrollView);
        Button forSalesBTN = (Button) findViewById(R.id.forSalesBTN);
        Button AllAdsBTN = (Button) findViewById(R.id.AllAdsBTN);
        Button forRentBTN = (Button) findViewById(R.id.forRentBTN);
        Button forVisitBTN = (Button) findViewById(R.id.forVisitBTN);
        forSalesBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        AllAdsBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        forRentBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        forVisitBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        nameUserTV = (TextView) findViewById(R.id.nameUserTV);
        TextView activeTV = (TextView) findViewById(R.id.activeTV);
        TextView addADSTV = (TextView) findViewById(R.id.addADSTV);
        TextView myADSTV = (TextView) findViewById(R.id.myADSTV);
        TextView parentheseOneTV = (TextView) findViewById(R.id.parentheseOneTV);
        myADSTextTV = (TextView) findViewById(R.id.myADSTextTV);
        TextView parentheseTowSTV = (TextView) findViewById(R.id.parentheseTowSTV);
        TextView myADSFavTV = (TextView) findViewById(R.id.myADSFavTV);
        TextView parentTowTv = (TextView) findViewById(R.id.parentTowTv);
        myFavTextTV = (TextView) findViewById(R.id.myFavTextTV);
        TextView parentOneTV = (TextView) findViewById(R.id.parentOneTV);
        TextView navigateWithNumberTV = (TextView) findViewById(R.id.navigateWithNumberTV);
        TextView theDayADsTV = (TextView) findViewById(R.id.theDayADsTV);
        Button appDescriptionBTN = (Button) findViewById(R.id.appDescriptionBTN);
        Button cullUsBTN = (Button) findViewById(R.id.cullUsBTN);
        googleAdsBtn = (Button) findViewById(R.id.googleAdsBtn);
        
        // Language code 1 gives labels and buttons the GE_SS_Two_Bold typeface, and any other code
        // gives them BellGothicStd_Black_0. The two counter views use BellGothicStd_Black_0 in
        // both cases.
        if(StaticDataClass.languageCode==1)
        {
            menuListBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            conversationBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            allPlaceBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            myPlaceBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            myAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            nameUserTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            activeTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            addADSTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            myADSTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            parentheseOneTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            myADSTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            parentheseTowSTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            myADSFavTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            parentTowTv.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            myFavTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            parentOneTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            navigateWithNumberTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            theDayADsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            appDescriptionBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            cullUsBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            googleAdsBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            
        }else
        {
            menuListBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            conversationBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            allPlaceBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            myPlaceBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            myAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            nameUserTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            activeTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            addADSTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            myADSTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            parentheseOneTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            myADSTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            parentheseTowSTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            myADSFavTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            parentTowTv.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            myFavTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            parentOneTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            navigateWithNumberTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            theDayADsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            appDescriptionBTN.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            cullUsBTN.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            googleAdsBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            
        }
        listeAdsLL = (LinearLayout) findViewById(R.id.listeAdsLL);
        filterListeLL = (LinearLayout) findViewById(R.id.filterListeLL);
        // initializeMap runs only after every view that it and the callbacks touch has been found.
        initializeMap();
        fillButtonSliding(null);
    }
    /*Set favorite user list and self created list counter in sliding menu*/
    public void initComponent() {
        // The own-ads count is shown only when a phone number is stored and the list is non-empty;
        // otherwise it shows 0.
        if (myAdvertisementList.size() > 0 && StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE)!=null) {
            myADSTextTV.setText("" + myAdvertisementList.size());
        } else {
            myADSTextTV.setText("0");
        }
        try {
            // With no stored favorites, loadFavorites returns null, list.toString() throws, and
            // the catch shows 0.
            ArrayList<String> list= loadFavorites(this);
            Log.d("liste favorite",""+list.toString());
            myFavTextTV.setText(""+list.size());
        }catch (Exception e) {
            myFavTextTV.setText("0");
            e.printStackTrace();
        }
    }
    /* fill the favorite list with old favorite list*/
    public ArrayList<String> loadFavorites(Context context) {
        // Uses Gson to read the JSON string array stored under favorit in the QatarRealEstateAds
        // preferences and returns it as a new ArrayList; without that key it returns null.
        List<String> favorites = null;
        SharedPreferences settings;
        settings = context.getSharedPreferences("QatarRealEstateAds", Context.MODE_PRIVATE);
        if (settings.contains("favorit")) {
            String jsonFavorites = settings.getString("favorit", null);
            Gson gson = new Gson();
            String[] favoriteItems = gson.fromJson(jsonFavorites,String[].class);
            // Arrays.asList is fixed-size, so copying into an ArrayList gives callers a list they
            // can grow.
            List<String> favoriteList = Arrays.asList(favoriteItems);
            favorites = new ArrayList<String>(favoriteList);
        }
        return (ArrayList<String>) favorites;
    }

    /**
     * Closing the category menu also empties its rows. Opening it requests the categories for the
     * current type, whose rows appear once the answer comes in.
     */
    public void showHideCategoriesSlide(View view) {
        if (categoryMenu.isMenuShowing()) {
            categoryMenu.toggle();
            filterListeLL.removeAllViews();
        } else {
            filterListeLL.removeAllViews();
            GetAllCategoriesByTypeByLangugeWS(1, type);
            categoryMenu.showMenu();
        }
    }

    public void showHideMyAccountSlide(View view) {
        // The counters are refreshed on every press, before the menu opens or closes.
        initComponent();
        menuListBtn.setBackgroundResource(R.drawable.list_bg);
        menuListBtn.setTextColor(Color.WHITE);
        conversationBtn.setBackgroundResource(R.drawable.conversation_btn_bg);
        conversationBtn.setTextColor(Color.WHITE);
        allPlaceBtn.setBackgroundResource(R.drawable.maps_qatar_btn_bg);
        allPlaceBtn.setTextColor(Color.WHITE);
        myPlaceBtn.setBackgroundResource(R.drawable.my_place_btn_bg);
        myPlaceBtn.setTextColor(Color.WHITE);
        // Shows the stored user name, or the enter_user prompt when none is stored.
        if (StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_NAME) != null) {
            nameUserTV.setText(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_NAME));
        } else {
            nameUserTV.setText(getString(R.string.enter_user));
        }
        // The account button is highlighted while the menu is open and plain once it closes.
        if (accountMenu.isMenuShowing()) {
            accountMenu.toggle();
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
            myAccountBtn.setTextColor(Color.WHITE);
        } else {
            accountMenu.showMenu();
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg_over);
            myAccountBtn.setTextColor(getResources().getColor(R.color.dark_yellow));
        }
    }
    /**
     * Reverse-geocodes a point with an Arabic locale and returns the locality of the first result.
     * It passes on the geocoder's IOException, and an empty result makes get(0) throw.
     */
    public String getAdress(LatLng point) throws IOException {
        Locale locale = new Locale("ar");
        geocoder = new Geocoder(this, locale);
        addresses = geocoder.getFromLocation(point.latitude, point.longitude,1);
        String city=addresses.get(0).getLocality();
        return city;
    }

    /**
     * Opens the chat detail screen with id "0".
     */
    public void contactUs(View view) {
        Intent intent = new Intent(MainScreenActivity.this, ChatDetailScreenActivity.class);
        intent.putExtra("id","0");
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Closes the account menu, resets the account button and opens ContatcUsScreenActivity.
     */
    public void aboutOryx(View view) {
        Intent intent = new Intent(MainScreenActivity.this, ContatcUsScreenActivity.class);
        accountMenu.toggle();
        myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
        myAccountBtn.setTextColor(Color.WHITE);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }
    
    
    /**
     * Back first closes whichever menu is open. With no menu open, the screen closes only on a
     * second press within 2000 ms: after a first press at 10000 ms, a second at 11500 exits, while
     * one at 12500 shows the toast again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        if (categoryMenu.isMenuShowing()) {
            categoryMenu.toggle();
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
            myAccountBtn.setTextColor(Color.WHITE);
        } else if(accountMenu.isMenuShowing())
        {
            accountMenu.toggle();
            myAccountBtn.setBackgroundResource(R.drawable.my_account_btn_bg);
            myAccountBtn.setTextColor(Color.WHITE);
        }else {
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                super.onBackPressed();
            } else{
                Toast toast = Toast.makeText(MainScreenActivity.this,R.string.back_msg, Toast.LENGTH_SHORT);
                // The toast's own message view gets white text and the typeface for the current
                // language code.
                TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
                v.setTextColor(Color.WHITE);
                if(StaticDataClass.languageCode==1)
                {
                    v.setTypeface(StaticDataClass.GE_SS_Two_Bold);
                }else
                {
                    v.setTypeface(StaticDataClass.BellGothicStd_Black_0);
                }
                toast.show();
                 mBackPressed = System.currentTimeMillis();
            }
          
            
        }
      
    }

    @Override
    protected void onPause() {
        // Turns off the transition animation when the screen pauses as well.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A location request still waiting for its first fix ends with the screen.
        if (mLocationManager != null && mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }
    int adState = 0;
    /**
     * Kept so the city tap in goToPlace can put the same listener back.
     */
    private OnCameraIdleListener cameraIdleListener;
    /**
     * Stores the map and installs two things: the loaded callback, which centers the camera and
     * runs the first query, and the idle listener, which handles later reloads.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setOnMapLoadedCallback(new OnMapLoadedCallback() {

            @Override
            public void onMapLoaded() {
                // The camera goes to the last fix at zoom 11, or to the fallback point if no fix
                // has arrived yet. The first ad query runs at the same time, and the idle event
                // after the animation queries again.
                latLng = new LatLng(latitude, longitude);
                // Both coordinates exactly 0 means no position has been received yet.
                if(latitude == 0 && longitude == 0) {
                    latLng = new LatLng(25.3271053, 51.1966577);
                }
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 11);
                MainScreenActivity.this.googleMap.animateCamera(cameraUpdate);
                GetAllAdvertisementByCategoryOrPositionByLanguageWS(numberPage, idTypeCategory,50);
            }
        });
        // Each time the camera stops, after a pan, a zoom or an animation, the map is cleared and
        // page numberPage of the new visible region is queried with the current filters.
        this.googleMap.setOnCameraIdleListener(cameraIdleListener = new OnCameraIdleListener() {
             @Override
             public void onCameraIdle() {
                
                MainScreenActivity.this.googleMap.clear();
                 GetAllAdvertisementByCategoryOrPositionByLanguageWS(numberPage,  idTypeCategory,50);
             }
         });
      
    }
}
