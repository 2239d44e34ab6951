/*
 * Lets the user set an ad's position by long-pressing a Google map. The chosen point goes into the
 * shared StaticDataClass latitude and longitude fields, and a reverse-geocoded Arabic address goes
 * into shared preferences. On the first window focus the screen is scaled, the stored point is
 * reset to zero, and the map is requested asynchronously. onMapReady then runs initializeMap,
 * which centres the camera and installs the long-press handler. continuAction accepts only
 * non-zero coordinates and branches on TAG_PREVIOUSE_ACTIVITY. When editing an ad it sends the
 * position to the SOAP service, whose success or failure callback closes the progress dialog.
 * Otherwise it opens the photo step.
 */
package com.tallevio.qatarrealestateads;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tallevio.qatarrealestateads.generated.UpdateAdvertisementPosition;
import com.tallevio.qatarrealestateads.generated.UpdateAdvertisementPositionResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddAdsSelectLocationScreenActivity extends FragmentActivity {

    private static final int SUBMIT_RETURN = 8;
    /**
     * Assigned only in onMapReady, so it is null until the map fragment delivers the map;
     * initializeMap and its listeners rely on that order.
     */
    private GoogleMap googleMap;
    /**
     * Guards the one-time scaling and initContent, because onWindowFocusChanged fires on every
     * focus gain and loss, not just the first.
     */
    private boolean scalingComplete = false;
    private Geocoder geocoder;
    private List<Address> addresses;
    private Double lat = 0.0, longt = 0.0;
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    final String PermissionsLocation[] = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    // the request code used to request location permission.
    private static final int RequestLocationId = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero resources for both enter and exit animation turn the transition off; the same call
        // follows every finish, start and pause on this screen.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_add_ads_select_location_screen);
        QatarRealEstateAds.setActivity(this);
        RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
        // setScaleFactor runs only later, at first focus, so here scaleFactor still holds whatever
        // value an earlier screen left in it.
        StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // View sizes are measured by the time the window first gains focus, which is why scaling
        // from the container's size happens here rather than in onCreate.
        if (!scalingComplete) {
            StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
            scalingComplete = true;
            // Zero is the "no pin" value checked in continuAction, so a point left from an earlier
            // visit cannot be submitted without a new long-press.
            StaticDataClass.latitude = 0.0;
            StaticDataClass.longitude = 0.0;
            initContent();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /*
        Function to mange WS request
     */
    public void UpdateAdvertisementPositionWS() {
        // The dialog opened here is dismissed in both the success and the failure callback.
        StaticDataClass.initProgressDialog(this, AddAdsSelectLocationScreenActivity.this);
        UpdateAdvertisementPosition currentUpdateAdvertisementPosition = new UpdateAdvertisementPosition();
        // The launching intent must carry advertisementId as a decimal string; a missing or
        // non-numeric extra makes parseInt throw before any request is sent.
        currentUpdateAdvertisementPosition.advertisementId = Integer.parseInt(getIntent().getStringExtra("advertisementId"));
        currentUpdateAdvertisementPosition.latitude = StaticDataClass.latitude;
        currentUpdateAdvertisementPosition.longitude = StaticDataClass.longitude;
        // This is the text getAdress saved for the pin. The long-press drops the earlier text
        // first, so when the geocoder finds no address or fails, none is sent.
        currentUpdateAdvertisementPosition.address = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_ADRESS);
        StaticDataClass.wsSoap.UpdateAdvertisementPosition(currentUpdateAdvertisementPosition, this);
    }

    public void UpdateAdvertisementPositionSuccessCallback(UpdateAdvertisementPositionResponse currentUpdateAdvertisementPositionResponse) {
        TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentUpdateAdvertisementPositionResponse.UpdateAdvertisementPositionResult;
        // Only resultNum 1 counts as success; any other value keeps the screen open with the pin
        // in place, so the user can press continue again.
        if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {      //****************************************SUCCESS
            Toast.makeText(this, getString(R.string.ok_update_location), Toast.LENGTH_LONG).show();
            // Clearing the tag stops later screens from taking the edit-an-existing-ad path.
            StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "";
            finish();
        } else {             //**************************************************ERROR
            Toast.makeText(this, getString(R.string.error_update_location), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfTallevioNonQuery.resultNum + " resultMessage: " + currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
        }
        // Reached on both branches, so the dialog closes whether or not the server accepted the
        // update.
        StaticDataClass.mProgressDialog.dismiss();
    }

    public void UpdateAdvertisementPositionFailedCallback(Exception exception) {
        StaticDataClass.mProgressDialog.dismiss();
        Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }
    /*
         end management  WS request
     */

    public void goBack(View v) {
        AddAdsSelectLocationScreenActivity.this.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        AddAdsSelectLocationScreenActivity.this.finish();
        overridePendingTransition(0, 0);
    }

    public void goToSearchScreen(View view) {
        Intent intent = new Intent(AddAdsSelectLocationScreenActivity.this, SearchAdsScreenActivity.class);
        AddAdsSelectLocationScreenActivity.this.startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /*
        ACTION TO CONTINUE AFTER CHOOSE address
     */
    public void continuAction(View v) {
        // Zero in either coordinate counts as no selection, since zero is what the first-focus
        // reset writes.
        if ((StaticDataClass.latitude != 0) && (StaticDataClass.longitude != 0)) {
            if (StaticDataClass.TAG_PREVIOUSE_ACTIVITY.equals("MyAdsDetailsScreenActivity")) {
                UpdateAdvertisementPositionWS();
            } else {
                Intent goToNextActivity = new Intent(AddAdsSelectLocationScreenActivity.this, AddAdsSelectPhotosScreenActivity.class);
                // With the tag cleared, the photo screen's deleteImage starts a fresh empty photo
                // list instead of showing an existing ad's photos.
                StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "";
                startActivity(goToNextActivity);
                overridePendingTransition(0, 0);
            }
        } else {
            Toast.makeText(this, getString(R.string.no_location_selected), Toast.LENGTH_LONG).show();
        }

    }

    public void initializeMap() {
        LatLng finalLatLng;
        // currLocation is filled elsewhere; when it is null the camera falls back to this fixed
        // point.
        if (StaticDataClass.currLocation != null) {
            finalLatLng = StaticDataClass.currLocation;
        } else {
            finalLatLng = new LatLng(25.3292776, 51.2385431);
        }
        // The camera move waits for the map to finish loading, then animates to the point at zoom
        // level 8.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(finalLatLng, 8);
                googleMap.animateCamera(cameraUpdate);
            }
        });

        googleMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng point) {
                // Clearing first keeps a single marker on the map, matching the single stored
                // point.
                googleMap.clear();
                googleMap.addMarker(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                StaticDataClass.latitude = point.latitude;
                StaticDataClass.longitude = point.longitude;
                // The earlier point's address must not stay with this one if the lookup fails.
                StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_ADRESS, null);
                try {
                    // get string adress
                    getAdress();
                } catch (IOException e) {
                    // The coordinates are already stored by this point, so the user can still
                    // continue even though no address text was saved.
                    e.printStackTrace();
                }
            }
        });

    }// end initializeMap ()

    /*
        GET ADDRESS FROM LATITUDE AND LONGITUDE
     */
    public void getAdress() throws IOException {
            // Asks the geocoder for address text in Arabic; the result is what
            // UpdateAdvertisementPositionWS later sends.
            Locale loc = new Locale("ar");
            geocoder = new Geocoder(this, loc);
            // Requests at most one result for the stored point; the call blocks until the geocoder
            // answers or throws IOException.
            addresses = geocoder.getFromLocation(StaticDataClass.latitude, StaticDataClass.longitude, 1);
            // no address known for this point
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            String address = addresses.get(0).getAddressLine(0);
            String city = addresses.get(0).getLocality();
            String streetName = addresses.get(0).getThoroughfare();
            // City "C" with street "S" saves "C,S". A null street saves the city alone, even when
            // the city is also null. A null city with a known street saves the first full address
            // line.
            if ((city != null) && (streetName != null)) {
                StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_ADRESS, city + "," + streetName);
            } else if (streetName == null) {
                StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_ADRESS, city);
            } else {
                StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_ADRESS, address);
            }
    }

    /*
        INIT ALL VIEWS FROM XML, SET TF, SET LISTENERS...
     */
    private void initContent() {
        Button continueBtn = (Button) findViewById(R.id.continueBtn);
        Button labelprecisePositionBtn = (Button) findViewById(R.id.labelprecisePositionBtn);
        // languageCode 1 selects the Arabic typeface; any other value gets the Latin one.
        if (StaticDataClass.languageCode == 1) {
            // set AR TF
            labelprecisePositionBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            continueBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        } else {
            // set EN TF
            labelprecisePositionBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            continueBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives on a later callback, so everything that needs googleMap is started from
        // onMapReady rather than from here.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                // Zoom buttons are hidden; zoom stays available through gestures.
                googleMap.getUiSettings().setZoomControlsEnabled(false);
                initializeMap();
            }
        });
    }// end initContent()

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

}
