/*
 * Shows a summary of an advertisement being posted and submits it to a SOAP web service. The text,
 * criteria, coordinates and photos all come from shared preferences and static fields of
 * StaticDataClass that earlier screens fill. Setup runs in a fixed order: onCreate sets the
 * layout, and the first window focus change scales the content and calls initContent. initContent
 * binds the views and asks for the map asynchronously, and only the map-ready callback runs
 * initComponent and retrunToQatar, since both need googleMap. The done action calls
 * AddAdvertisementWS, and on a result of 1 the screen closes and opens PayActivity with the new
 * advertisement id.
 */
package com.tallevio.qatarrealestateads;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tallevio.qatarrealestateads.generated.AddAdvertisement;
import com.tallevio.qatarrealestateads.generated.AddAdvertisementResponse;
import com.tallevio.qatarrealestateads.generated.ArrayOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.generated.Criteria;
import com.tallevio.qatarrealestateads.generated.TallevioNonQuery;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.util.FancyCCAdapter;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class ValideDetailsADSScreenActivity extends FragmentActivity {

	// Start_My_variables
	private TextView labelCategoryADSTV, labelPrixADSTV, labelAdressADSTV,
			moreDetailTV, namePersonTV, telPersonTV;
	/**
	 * Holds one row per criterion with a meaningful value; initComponent clears and rebuilds it
	 * each time it runs.
	 */
	private LinearLayout criteriaLL;
	private FancyCoverFlow fancyCoverFlow;
	/**
	 * Guards the one-time scaling and view binding in onWindowFocusChanged so that later focus
	 * changes do not scale the views again.
	 */
	private boolean scalingComplete = false;
	/**
	 * Stays null until onMapReady assigns it, so initComponent and retrunToQatar must not run
	 * before that callback.
	 */
	private GoogleMap googleMap;

	// End_My_variables

	// -----------------------------------------------------//

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// -------------------------//
		super.onCreate(savedInstanceState);
		// Passing 0 for both animations switches off the transition; every navigation in this
		// screen does the same.
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_valide_details_adsscreen);
		// Hands this activity to QatarRealEstateAds before any other setup runs.
		QatarRealEstateAds.setActivity(ValideDetailsADSScreenActivity.this);
		// -------------------------//
		// Scaling topmenu
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.topMenuRL);
		// Uses the scale factor StaticDataClass already holds, because this screen only computes
		// its own factor later, in onWindowFocusChanged.
		StaticDataClass.scaleViewAndChildren(rl, StaticDataClass.scaleFactor);
	}

	// ===========ContentProccessing========
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// This runs only once, on the first focus change, because view sizes are needed for
		// scaling. The scale factor must be set before scaleContents. initContent assigns the
		// fields and asks for the map; initComponent and retrunToQatar run once the map is ready.
		if (!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents),
					findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents),
					findViewById(R.id.container));
			scalingComplete = true;
			initContent();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * initComponent
	 */
	public void initComponent() {

		// LabelData
		labelAdressADSTV.setText(StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_ADRESS));

		// Each label is read straight from shared preferences, so these views show whatever
		// earlier screens stored under these keys.
		labelCategoryADSTV.setText(StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_NAME_CATEGORY));

		labelPrixADSTV.setText(StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_PRICE));

		moreDetailTV.setText(StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_OTHER_INFORMATION));

		namePersonTV.setText(StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_USER_NAME));
		telPersonTV.setText(StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_PHONE));

		// Start_Creation_Layout_For_CriteriaLL

		int layoutDesign = R.layout.row_valide_details_white;
		criteriaLL.removeAllViews();
		// Entries are visited in the map's own iteration order, which sets the order of the rows.
		Iterator<Entry<Integer, String>> it = StaticDataClass.criteriaValues.entrySet()
				.iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, String> pairs = it
					.next();
			final Integer key = pairs.getKey();
			final String value = pairs.getValue();
			Log.d("msg", getNameCriteria(key) + " :" + value);

			// Skips "0", empty strings and the "please choose" placeholder. For values {3:"2",
			// 5:"0", 7:"1"}, only keys 3 and 7 get rows, white then gray.
			if (!value.equals("0") && !value.equals("") && !value.equals(getString(R.string.please_choose))) {
				criteriaLL.addView(createCriteriaRow(key, value, layoutDesign));

				// Alternate row colors only for rows actually shown
				if (layoutDesign == R.layout.row_valide_details_white) {
					layoutDesign = R.layout.row_valide_details_gray;
				} else {
					layoutDesign = R.layout.row_valide_details_white;
				}
			}

		}

		// Scaling runs only when at least one row was added, because an empty container has
		// nothing to resize.
		if (criteriaLL.getChildCount() > 0) {
			StaticDataClass.scaleViewAndChildren(criteriaLL, StaticDataClass.scaleFactor);
		}

		// End_Creation_Layout_For_CriteriaLL

		// Start_Map_Function
		googleMap.setOnMapLoadedCallback(new OnMapLoadedCallback() {
			@Override
			public void onMapLoaded() {
				// The marker and camera use the stored advertisement coordinates, not a point
				// taken from the map.
				LatLng ll = new LatLng(StaticDataClass.latitude,
						StaticDataClass.longitude);
				CameraUpdate update = CameraUpdateFactory.newLatLngZoom(ll, 11);
				googleMap.animateCamera(update);
				googleMap.addMarker(new MarkerOptions()
						.position(ll)
						.icon(BitmapDescriptorFactory
								.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
			}
		});

		// The map click ignores the tapped point and opens the location picker at the stored
		// coordinates instead.
		googleMap.setOnMapClickListener(new OnMapClickListener() {

			@Override
			public void onMapClick(LatLng arg0) {
				Intent intent = new Intent(ValideDetailsADSScreenActivity.this,
						AddAdsSelectLocationScreenActivity.class);

				double latitude = StaticDataClass.latitude;
				double longitude = StaticDataClass.longitude;
				// The coordinates are sent as strings built by concatenating with an empty string,
				// so the receiving screen reads them as String extras.
				intent.putExtra("latitude", latitude + "");
				intent.putExtra("longitude", longitude + "");

				startActivity(intent);
				overridePendingTransition(0, 0);

			}

		});

		// End_Map_Function

		// Start_CoverFlow
		if (StaticDataClass.photoList.size() > 0) {
			// No adapter is set when there are no photos, so the cover flow is left as the layout
			// defines it.
			fancyCoverFlow.setAdapter(new FancyCCAdapter(
					StaticDataClass.photoList));
		}

		// End_CoverFlow

	}

	// View
	/**
	 * createCriteriaRow
	 * 
	 * @param key
	 * @param value
	 * @param layoutDesign
	 * @return
	 */
	private View createCriteriaRow(int key, String value, int layoutDesign) {
		View row;

		// Inflating with a null parent means the row gets no layout parameters from the container.
		row = LayoutInflater.from(this).inflate(layoutDesign, null);

		// SetMarginsLinearLayout
		if (criteriaLL.getChildCount() >= 1) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			lp.setMargins(0, 0, 0, 0);
			row.setLayoutParams(lp);
		}

		TextView labelTextOneTV = (TextView) row
				.findViewById(R.id.labelTextOneTV);
		TextView valuesTextOneTV = (TextView) row
				.findViewById(R.id.valuesTextOneTV);

		labelTextOneTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		valuesTextOneTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);

		// This repeats the caller's filter, so a filtered value leaves the row's text views unset.
		if (!value.equals("0") && !value.equals("") && !value.equals(getString(R.string.please_choose))) {
			labelTextOneTV.setText(getNameCriteria(key));
			valuesTextOneTV.setText(value);
		}

		// A value of "1" shows the "exists" string in place of the number, so yes-or-no criteria
		// read as a word.
		if (value.equals("1")) {
			valuesTextOneTV.setText(getString(R.string.is_exist));
		}

		return row;
	}

	/**
	 * getNameCriteria
	 * 
	 * @param id
	 * @return
	 */
	public String getNameCriteria(int id) {
		String name = "";
		// Scans every criterion even after a match, so the name that comes back is the one set by
		// the last iteration that assigns it.
		for (int i = 0; i < StaticDataClass.creteriaListe.size(); i++) {
			try {
				Criteria c = StaticDataClass.creteriaListe.get(i);
				// Id 1 is given the espace_label string on every pass, but a criterion whose
				// criteriaId is also 1 replaces it during that pass.
				if (id == 1) {
					name = getString(R.string.espace_label);
				}
				// Id 10 always maps to the price string, whatever the list holds. An id with no
				// match, or an empty list, returns "".
				if (id == 10) {
					name = getString(R.string.price);
				} else if (id == c.criteriaId) {
					name = c.name;
				}
			} catch (Exception ex) {
				// A failure on one element is printed and the scan goes on with the next element.
				ex.printStackTrace();
			}
		}
		return name;
	}

	/**
	 * getCriteriaList
	 * 
	 * @return
	 */
	public String getCriteriaList() {
		// Builds "key;value#" for every entry, so {3:"2", 7:"1"} gives "3;2#7;1#". Unlike the
		// display rows, "0" and placeholder values are included.
		String list = "";
		Iterator<Entry<Integer, String>> it = StaticDataClass.criteriaValues.entrySet()
				.iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, String> pairs = it
					.next();
			final Integer key = pairs.getKey();
			final String value = pairs.getValue();
			list = list + key + ";" + value + "#";
		}
		return list;
	}

	// ========================================//

	// Start WebServices
	/**
	 * AddAdvertisementWS
	 * 
	 * @param v
	 */
	public void AddAdvertisementWS(View v) {
		// Opens the shared progress dialog. Both callback methods below dismiss it.
		StaticDataClass.initProgressDialog(ValideDetailsADSScreenActivity.this,
				this);

		AddAdvertisement currentAddAdvertisement = new AddAdvertisement();

		currentAddAdvertisement.phone = StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_PHONE);
		// Integer.parseInt throws NumberFormatException if the stored value is missing or not
		// numeric, and nothing here catches it.
		currentAddAdvertisement.categoryId = Integer.parseInt(StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_CATEGORY_TYPE_ID));
		currentAddAdvertisement.categoryType = Integer.parseInt(StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_CATGORY_ID));
		
		currentAddAdvertisement.criteriaList = getCriteriaList();

		currentAddAdvertisement.latitude = StaticDataClass.latitude;
		currentAddAdvertisement.longitude = StaticDataClass.longitude;
		currentAddAdvertisement.information = StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_OTHER_INFORMATION);
		currentAddAdvertisement.price = StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_PRICE);
		currentAddAdvertisement.address = StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_ADRESS);

		if (StaticDataClass.photoList.size() > 0) {
			try {
				// The cases fall through on purpose. A size of 3 sets photo3, photo2 and photo1
				// from indices 2, 1 and 0. A size above 5 reaches default, so no photos are sent.
				switch (StaticDataClass.photoList.size()) {
				case 5:
					currentAddAdvertisement.photo5 = StaticDataClass
							.getBase64FromBitmap(StaticDataClass.photoList
									.get(4));
				case 4:
					currentAddAdvertisement.photo4 = StaticDataClass
							.getBase64FromBitmap(StaticDataClass.photoList
									.get(3));
				case 3:
					currentAddAdvertisement.photo3 = StaticDataClass
							.getBase64FromBitmap(StaticDataClass.photoList
									.get(2));
				case 2:
					currentAddAdvertisement.photo2 = StaticDataClass
							.getBase64FromBitmap(StaticDataClass.photoList
									.get(1));
					currentAddAdvertisement.photo1 = StaticDataClass
							.getBase64FromBitmap(StaticDataClass.photoList
									.get(0));
					break;
				case 1:
					currentAddAdvertisement.photo1 = StaticDataClass
							.getBase64FromBitmap(StaticDataClass.photoList
									.get(0));
					break;
				default:
					break;
				}

			} catch (IOException e) {
				// An encoding failure stops the photos not yet encoded, but the request is still
				// sent below with those already set.
				Log.d("getB64FromBit", e + "");
				e.printStackTrace();
			}

		}

		// Passes this activity along with the request; the outcome is handled by the two callback
		// methods that follow.
		StaticDataClass.wsSoap.AddAdvertisement(currentAddAdvertisement,
				ValideDetailsADSScreenActivity.this);
	}

	public void AddAdvertisementSuccessCallback(
			AddAdvertisementResponse currentAddAdvertisementResponse) {
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentAddAdvertisementResponse.AddAdvertisementResult;
		// A resultNum of 1 counts as success. Only then is the first element of resultObject read
		// for the new advertisement id.
		if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {
			ArrayOfTallevioNonQuery currentArrayOfTallevioNonQuery = currentTallevioSoapResultOfTallevioNonQuery.resultObject;
			TallevioNonQuery currentTallevioNonQuery = currentArrayOfTallevioNonQuery
					.get(0);

			// ID_Importante ID AD
			int idAdv = currentTallevioNonQuery.id;

			// Start_SuccessMessage
			Toast.makeText(ValideDetailsADSScreenActivity.this,
					getString(R.string.ok_add_advertisement), Toast.LENGTH_LONG)
					.show();
			
			Intent intent = new Intent(ValideDetailsADSScreenActivity.this,
					PayActivity.class);
			// The id travels as a String extra under "advertisementID".
			intent.putExtra("advertisementID", ""+idAdv);
			// Finishing first removes this screen from the back stack, so leaving the payment
			// screen does not return to this summary.
			finish();
			startActivity(intent);
			overridePendingTransition(0, 0);
		
			// End_SuccessMessage

		} else {
			// On any other resultNum the user stays on this screen, and the code and message are
			// logged.
			Toast.makeText(ValideDetailsADSScreenActivity.this,
					getString(R.string.error_add_advertisement),
					Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "
					+ currentTallevioSoapResultOfTallevioNonQuery.resultNum
					+ " resultMessage: "
					+ currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}
		// Runs after both branches so the dialog is closed whether or not the add succeeded.
		StaticDataClass.mProgressDialog.dismiss();
	}

	public void AddAdvertisementFailedCallback(Exception ex) {
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(ValideDetailsADSScreenActivity.this,
				getString(R.string.internet_connexion_problem),
				Toast.LENGTH_LONG).show();
		// String.valueOf turns a null message into the text "null", so the log call does not fail
		// on a null message.
		Log.e("WSConnError", String.valueOf(ex.getMessage()));
	}

	public void goBack(View v) {
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}

	public void goToSearchScreen(View v) {
		Intent i = new Intent(ValideDetailsADSScreenActivity.this,
				SearchAdsScreenActivity.class);
		startActivity(i);
		overridePendingTransition(0, 0);
	}

	public void retrunToQatar() {
		// Checks every camera move. If the target leaves the box named qatar, the camera animates
		// back to a fixed point at zoom 8.
		googleMap.setOnCameraChangeListener(new OnCameraChangeListener() {
			@Override
			public void onCameraChange(CameraPosition cameraPosition) {
				LatLng cameraTarget = new LatLng(cameraPosition.target.latitude,
						cameraPosition.target.longitude);

				// The corners are southwest then northeast, the order the LatLngBounds constructor
				// expects.
				LatLng southwest = new LatLng(24.194121, 50.5155303);
				LatLng northeast = new LatLng(26.3225547, 51.6345713);

				LatLngBounds qatar = new LatLngBounds(southwest, northeast);
				boolean inQatar = qatar.contains(cameraTarget);
				// The return point lies inside the box (latitude 25.33 is between 24.19 and 26.32,
				// longitude 51.20 is between 50.52 and 51.63), so the camera change it causes does
				// not fire another correction.
				if (!inQatar) {
					CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
							new LatLng(25.3271053, 51.1966577), 8);
					googleMap.animateCamera(update);
				}

			}
		});
	}

	// Start_initContent
	/**
	 * initContent
	 */
	private void initContent() {
		// These fields must be assigned here, before the map callback calls initComponent, which
		// writes to them.
		criteriaLL = (LinearLayout) findViewById(R.id.criteriaLL);

		labelCategoryADSTV = (TextView) findViewById(R.id.labelCategoryADSTV);
		labelPrixADSTV = (TextView) findViewById(R.id.labelPrixADSTV);
		labelAdressADSTV = (TextView) findViewById(R.id.labelAdressADSTV);
		moreDetailTV = (TextView) findViewById(R.id.moreDetailTV);
		namePersonTV = (TextView) findViewById(R.id.namePersonTV);
		telPersonTV = (TextView) findViewById(R.id.telPersonTV);
		TextView chatPersonTV = (TextView) findViewById(R.id.chatPersonTV);

		// Button
		Button labelDetailBtn = (Button) findViewById(R.id.labelDetailBtn);
		Button moreDetailLabelBtn = (Button) findViewById(R.id.moreDetailLabelBtn);
		Button detailPersonLabelBtn = (Button) findViewById(R.id.detailPersonLabelBtn);
		Button labelServiceBtn = (Button) findViewById(R.id.labelServiceBtn);
		Button doneBtn = (Button) findViewById(R.id.doneBtn);
		Button labelDetailsADSBtn = (Button) findViewById(R.id.labelDetailsADSBtn);

		fancyCoverFlow = (FancyCoverFlow) findViewById(R.id.fancyCoverFlow);

		// initFonts
		if (StaticDataClass.languageCode == 1) {
			labelCategoryADSTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelPrixADSTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelAdressADSTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			moreDetailTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			namePersonTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			telPersonTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			chatPersonTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);

			labelDetailBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			moreDetailLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			moreDetailLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			detailPersonLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelServiceBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			doneBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelDetailsADSBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {
			labelCategoryADSTV
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelPrixADSTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelAdressADSTV
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			moreDetailTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			namePersonTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			telPersonTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			chatPersonTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);

			labelDetailBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			moreDetailLabelBtn
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			moreDetailLabelBtn
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			detailPersonLabelBtn
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelServiceBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			doneBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelDetailsADSBtn
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}

		SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);

		// initComponent and retrunToQatar are chained from this callback because both dereference
		// googleMap.
		fm.getMapAsync(new OnMapReadyCallback() {

			@Override
			public void onMapReady(GoogleMap gMap) {
				// The map arrives asynchronously and is kept for the map listeners set next.
				googleMap = gMap;
				// Hides the zoom buttons, so the user zooms with gestures only.
				googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				googleMap.getUiSettings().setZoomControlsEnabled(false);
				initComponent();
				retrunToQatar();

			}
		});

	}

	// End_initContent

	@Override
	protected void onPause() {
		// Turns off the transition animation when the screen leaves the foreground, matching the
		// other navigation calls.
		overridePendingTransition(0, 0);
		super.onPause();
	}

}
