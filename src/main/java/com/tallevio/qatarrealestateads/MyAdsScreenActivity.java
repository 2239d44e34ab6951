/*
 * Lists the signed-in user's own ads as a column of rows, one per advertisement, each showing
 * price, dates, area, address, an active or finished state and a renew button. The first window
 * focus scales the screen and fires the SOAP request with the phone number from shared preferences
 * and the current language code. The success callback fills listeMyAdsLL and
 * StaticDataClass.advertisementCodeList, and the failure callback shows a connection message.
 * onResume reloads only when rows already exist. Tapping a row opens the details screen, and the
 * renew button opens the pay screen; both pass codes through intent extras and shared preferences.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.qatarrealestateads.generated.Advertisement;
import com.tallevio.qatarrealestateads.generated.AdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByPhoneOrCodeByLanguge;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByPhoneOrCodeByLangugeResponse;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MyAdsScreenActivity extends Activity {
	private LinearLayout listeMyAdsLL;
	/**
	 * Window focus changes many times, for example when a dialog closes or the user comes back.
	 * This flag limits the scaling and the first fetch to the first focus event, so the list is
	 * not requested and scaled again each time.
	 */
	private boolean scalingComplete = false;
	private int numberPage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_my_ads_screen);
		QatarRealEstateAds.setActivity(this);
		listeMyAdsLL = (LinearLayout) findViewById(R.id.listeMyAdsLL);
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		// Uses whatever StaticDataClass.scaleFactor holds at this point, before
		// onWindowFocusChanged calls setScaleFactor.
		StaticDataClass.scaleViewAndChildren(topMenuRL,
				StaticDataClass.scaleFactor);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// The first focus event comes after layout, so view sizes are available to the scaling
		// calls. initContent and the first fetch run only after scaling is done.
		if (!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents),
					findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents),
					findViewById(R.id.container));
			scalingComplete = true;
			initContent();
			getAdvertisementByPhoneOrCodeByLangugeWS();
		}
		super.onWindowFocusChanged(hasFocus);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// On first start the list is still empty, so the first fetch is left to
		// onWindowFocusChanged. When the user returns from another screen, the old rows are
		// removed before reloading so they are not appended twice.
		if (listeMyAdsLL.getChildCount() > 0) {
			listeMyAdsLL.removeAllViews();
			getAdvertisementByPhoneOrCodeByLangugeWS();
		}
	}

	public void getAdvertisementByPhoneOrCodeByLangugeWS() {
		// Both callbacks below dismiss the StaticDataClass.mProgressDialog opened here. This
		// activity is handed to the SOAP call as its second argument.
		StaticDataClass.initProgressDialog(this, this);
		getAdvertisementByPhoneOrCodeByLanguge wsPrams = new getAdvertisementByPhoneOrCodeByLanguge();
		wsPrams.phone = StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_PHONE);
		wsPrams.language = StaticDataClass.languageCode;
		StaticDataClass.wsSoap.getAdvertisementByPhoneOrCodeByLanguge(
				wsPrams, this);
	}

	public void getAdvertisementByPhoneOrCodeByLangugeSuccessCallback(
			getAdvertisementByPhoneOrCodeByLangugeResponse currentgetAdvertisementByPhoneOrCodeByLangugeResponse) {
		// Every branch below falls through to the dismiss at the end of this method, so the dialog
		// closes whatever resultNum holds.
		TallevioSoapResultOfAdvertisement currentTallevioSoapResultOfAdvertisement = currentgetAdvertisementByPhoneOrCodeByLangugeResponse.getAdvertisementByPhoneOrCodeByLangugeResult;
		if (currentTallevioSoapResultOfAdvertisement.resultNum == -1) { // no
																		// advertisement
																		// find
			Toast.makeText(this, getString(R.string.no_adv), Toast.LENGTH_SHORT)
					.show();

		} else if (currentTallevioSoapResultOfAdvertisement.resultNum == 1) { // all
																			// is
																			// done
																			// successfully
			ArrayOfAdvertisement advertisementList = currentTallevioSoapResultOfAdvertisement.resultObject;
			// Replaced on every successful load, so it holds only the codes from the latest
			// response, in response order.
			StaticDataClass.advertisementCodeList = new ArrayList<>();
			for (int counter = 0; counter < advertisementList.size(); counter++) {
				Advertisement advertisement = null;
				// An exception from get or from reading the code is only logged under the tag
				// "msg". The loop still adds a row for that index with whatever advertisement
				// holds.
				try {
					advertisement = advertisementList
							.get(counter);
					StaticDataClass.advertisementCodeList
							.add(advertisement.codeAdvertisement);
				} catch (Exception e) {
					Log.d("msg", "" + e);
				}
				listeMyAdsLL.addView(createRowAdvertisement(advertisement));
			}
			// One scaling pass covers all rows once they are added. It is skipped when the
			// response produced no rows.
			if (listeMyAdsLL.getChildCount() > 0)
				StaticDataClass.scaleViewAndChildren(listeMyAdsLL,
						StaticDataClass.scaleFactor);
		} else {
			Toast.makeText(this, getString(R.string.error_get_ads),
					Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "
					+ currentTallevioSoapResultOfAdvertisement.resultNum
					+ " resultMessage: "
					+ currentTallevioSoapResultOfAdvertisement.resultMessage);
		}
		StaticDataClass.mProgressDialog.dismiss();
	}

	public void getAdvertisementByPhoneOrCodeByLangugeFailedCallback(
			Exception exception) {
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this, getString(R.string.internet_connexion_problem),
				Toast.LENGTH_LONG).show();
		// String.valueOf turns a null message into the text "null" before logging.
		Log.e("WSConnError", String.valueOf(exception.getMessage()));

	}

	private View createRowAdvertisement(final Advertisement advertisement) {
		// The row is inflated with no parent, so its layout params are built and set by hand just
		// below.
		View rowView = LayoutInflater.from(this).inflate(R.layout.row_my_ads,
				null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		params.setMargins(0, 10, 0, 0);
		rowView.setLayoutParams(params);
		TextView nameAdsTV = (TextView) rowView.findViewById(R.id.nameAdsTV);
		TextView stateAdsTV = (TextView) rowView.findViewById(R.id.stateAdsTV);
		TextView prixAdsTV = (TextView) rowView.findViewById(R.id.prixAdsTV);
		TextView dateDebutAdsTV = (TextView) rowView
				.findViewById(R.id.dateDebutAdsTV);
		TextView espaceAdsTV = (TextView) rowView
				.findViewById(R.id.espaceAdsTV);
		TextView datefinAdsTV = (TextView) rowView
				.findViewById(R.id.datefinAdsTV);
		TextView descriptionAdsTV = (TextView) rowView
				.findViewById(R.id.descriptionAdsTV);
		TextView adressAdsTV = (TextView) rowView
				.findViewById(R.id.adressAdsTV);
		Button reNewAdsBTN = (Button) rowView.findViewById(R.id.reNewAdsBTN);
		RelativeLayout myAdsRL = (RelativeLayout) rowView
				.findViewById(R.id.myAdsRL);

		nameAdsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		stateAdsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		prixAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		dateDebutAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		espaceAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		datefinAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		descriptionAdsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		adressAdsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		reNewAdsBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);

		nameAdsTV.setText(advertisement.categoryName);
		// Only an exactly empty price shows asterisks. Any other value, for example "5000", shows
		// as "5000 " followed by the currency string.
		if (!"".equals(advertisement.price)) {
			prixAdsTV.setText(advertisement.price + " "
					+ getString(R.string.devise));
		} else {
			prixAdsTV.setText("******");
		}
		dateDebutAdsTV.setText(advertisement.dateRegister);
		datefinAdsTV.setText(advertisement.dateClose);
		descriptionAdsTV.setText(advertisement.information);
		adressAdsTV.setText(advertisement.address + " ");
		String value = "";
		ArrayOfAdvertisementSpecification arrayOFSpacification = advertisement.specifications;

		if (advertisement.specifications != null) {
			// The last specification whose criteriaName equals the localized space string wins.
			// For example, specifications [Rooms=3, Space=200] give "200 " plus the unit string.
			// The comparison uses this app's string resource, so it only matches names returned in
			// the same language.
			for (int counter = 0; counter < arrayOFSpacification.size(); counter++) {
				AdvertisementSpecification specification = null;
				try {
					specification = arrayOFSpacification
							.get(counter);
				} catch (Exception e) {
					Log.d("msg exception my ads", e + "");
				}
				if (specification.criteriaName.equals(getString(R.string.space))) {
					value = specification.valu;
				}
			}
			// No match leaves value empty and hides the field with INVISIBLE, which keeps its
			// place in the row. When specifications is null, this whole block is skipped and the
			// field keeps its layout text.
			if (!"".equals(value))
				espaceAdsTV.setText(value + " "
						+ getString(R.string.unit_space));
			else
				espaceAdsTV.setVisibility(View.INVISIBLE);
		}
		// Both dates are "yyyy-MM-dd" strings, so plain string order is date order. For example,
		// "2024-03-05" against "2024-03-10" is negative, so the ad is active. Locale.ENGLISH keeps
		// the digits ASCII.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
				Locale.ENGLISH);
		String currentDateandTime = sdf.format(new Date());

		if (advertisement.dateClose != null) {
			// A dateClose equal to today compares as 0, not negative, so the ad counts as finished
			// and the renew button is shown.
			if (currentDateandTime.compareTo(advertisement.dateClose) < 0) {
				stateAdsTV.setText(getString(R.string.state_ok));
				reNewAdsBTN.setVisibility(View.INVISIBLE);
			} else {
				stateAdsTV.setText(getString(R.string.state_finish));
				reNewAdsBTN.setVisibility(View.VISIBLE);
			}
		} else {
			// A null close date is shown as finished, but the renew button keeps the visibility
			// set in the layout.
			stateAdsTV.setText(getString(R.string.state_finish));
		}

		myAdsRL.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MyAdsScreenActivity.this,
						MyAdsDetailsScreenActivity.class);
				// The code goes both into the intent and into shared preferences under
				// TAG_ADVERTISEMENTID. Concatenating with "" turns it into a string whatever its
				// field type.
				intent.putExtra("codeAdvertisement", ""
						+ advertisement.codeAdvertisement);
				StaticDataClass.saveToSharedPreferences(
						StaticDataClass.TAG_ADVERTISEMENTID, ""
								+ advertisement.codeAdvertisement);
				startActivity(intent);
				overridePendingTransition(0, 0);
			}
		});

		reNewAdsBTN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The screen name is stored in a static field before PayActivity opens. The
				// category travels both as an extra and in shared preferences under
				// TAG_CATGORY_ID.
				StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "MyAdsScreenActivity";
				Intent intent = new Intent(MyAdsScreenActivity.this,
						PayActivity.class);
				intent.putExtra("advertisementID", ""
						+ advertisement.advertisementId);
				intent.putExtra("typeCategory", "" + advertisement.typeCategory);
				StaticDataClass.saveToSharedPreferences(
						StaticDataClass.TAG_CATGORY_ID, ""
								+ advertisement.typeCategory);
				startActivity(intent);
				overridePendingTransition(0, 0);
			}
		});
		return rowView;
	}

	public void goBack(View view) {
		finish();
	}

	@Override
	public void onBackPressed() {
		// Same effect as the goBack button: this screen just finishes.
		finish();
	}

	public void goToSearchScreen(View view) {
		Intent intent = new Intent(this, SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}

	private void initContent() {
		TextView labelMyAdsBtn = (TextView) findViewById(R.id.labelMyAdsBtn);
		// A languageCode of 1 selects GE_SS_Two_Bold for the header label; any other code selects
		// BellGothicStd_Black_0.
		if (StaticDataClass.languageCode == 1)
			labelMyAdsBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		else
			labelMyAdsBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
	}

	@Override
	protected void onPause() {
		// Passing zero for both animations turns off the transition when this screen is left,
		// matching the calls made when it opens and when it starts other screens.
		overridePendingTransition(0, 0);
		super.onPause();
	}

}
