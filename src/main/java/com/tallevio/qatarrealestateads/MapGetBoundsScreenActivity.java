/*
 * Lets the user choose a map area. After the first focus change the layout is scaled and the map
 * is loaded asynchronously. Once the map has loaded, the camera moves to a fixed point at zoom 9.
 * Pressing back reads the visible region and stores its far-right and near-left corners in shared
 * preferences as north-east and south-west coordinates before leaving. The goBack button finishes
 * without storing them.
 */
package com.tallevio.qatarrealestateads;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

/**
 * Activity class for choosing the visible map bounds
 * 
 */
public class MapGetBoundsScreenActivity extends FragmentActivity {

	/**
	 * Null until onMapReady delivers the map; onBackPressed checks it before reading the region.
	 */
	private GoogleMap googleMap;

	// coordinate view
	private LatLng farRight;
	private LatLng nearLeft;

	private boolean scalingComplete = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_map_get_bounds_screen);
		QatarRealEstateAds.setActivity(this);

		// top Menu
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		StaticDataClass.scaleViewAndChildren(topMenuRL,
				StaticDataClass.scaleFactor);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs once, so the hint toast appears only on the first focus.
		if (!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents),
					findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents),
					findViewById(R.id.container));
			scalingComplete = true;
			initContent();
			Toast.makeText(MapGetBoundsScreenActivity.this,
					getString(R.string.get_bounds), Toast.LENGTH_LONG).show();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	public void on(View view) {
	}

	public void initContent() {
		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		// The map is delivered later on this callback, so all map setup waits inside it.
		mapFragment.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap googleMap) {
				MapGetBoundsScreenActivity.this.googleMap = googleMap;

				MapGetBoundsScreenActivity.this.googleMap
						.setMapType(GoogleMap.MAP_TYPE_NORMAL);

				// hide controler
				MapGetBoundsScreenActivity.this.googleMap.getUiSettings()
						.setZoomControlsEnabled(false);

				// intialisation
				final LatLng latLng = new LatLng(25.3271053, 51.1966577);
				// position initial
				MapGetBoundsScreenActivity.this.googleMap
						.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
							@Override
							public void onMapLoaded() {
								// The camera moves only after the map has finished loading; it
								// centres on latLng at zoom level 9.
								CameraUpdate cameraUpdate = CameraUpdateFactory
										.newLatLngZoom(latLng, 9);
								MapGetBoundsScreenActivity.this.googleMap
										.animateCamera(cameraUpdate);
							}
						});
			}
		});
	}

	/**
	 * Finishes without saving the visible corners, so only the back key updates the stored area.
	 */
	public void goBack(View view) {
		finish();
	}

	public void goToSearchScreen(View view) {
	}

	@Override
	public void onBackPressed() {
		// add the cornners to SharedPreference; before the map has come, the area stays as it was
		if (googleMap != null) {
			// farRight and nearLeft are opposite corners of the visible region and are saved as
			// the NE and SW bounds. Each double is stored as a string, e.g. 25.5 becomes "25.5".
			farRight = googleMap.getProjection().getVisibleRegion().farRight;
			nearLeft = googleMap.getProjection().getVisibleRegion().nearLeft;

			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_LATITUDE_NE, "" + farRight.latitude);
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_LONGITUDE_NE, ""+farRight.longitude);
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_LATITUDE_SW, ""+nearLeft.latitude);
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_LONGITUDE_SW, ""+nearLeft.longitude);
		}
		
		super.onBackPressed();
	}

	/******************** cycle of life management ***************************/

	@Override
	protected void onPause() {
		// Turns off the transition animation when this screen is left.
		overridePendingTransition(0, 0);
		super.onPause();
	}

}
