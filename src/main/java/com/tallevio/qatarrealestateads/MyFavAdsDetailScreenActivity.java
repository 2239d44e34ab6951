/*
 * Shows one advertisement fetched by its code from a SOAP web service, and lets the user step to
 * the previous or next code in StaticDataClass.advertisementCodeList. onCreate reads the code from
 * the intent and scales the top menu. The first onWindowFocusChanged computes the scale factor,
 * binds the views and fonts through initContent, and only then sends the request, so the views
 * exist before any result is written to them.
 * getAdvertisementByPhoneOrCodeByLangugeSuccessCallback fills the screen from the first returned
 * advertisement, and the failed callback shows a connection toast. next and previous find the
 * loaded advertisement's place in the shared list, swap adsCode and request again.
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

import com.tallevio.qatarrealestateads.generated.Advertisement;
import com.tallevio.qatarrealestateads.generated.AdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByPhoneOrCodeByLanguge;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByPhoneOrCodeByLangugeResponse;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyFavAdsDetailScreenActivity extends FragmentActivity {

	/**
	 * Guards the one-time scaling, binding and request in onWindowFocusChanged, which can run
	 * again each time focus returns.
	 */
	private boolean scalingComplete = false;
	private TextView nameTV, prixTV, labelAdressADSTV, moreDetailTV, espaceAdsTV, stateTextTV, dateDebutTV, dateFinTV;
	private FancyCoverFlow fancyCoverFlow;
	private LinearLayout caracteristiqueLL;
	/**
	 * Last advertisement loaded by the success callback; it stays null until the first result
	 * arrives. next and previous use it to find the current position.
	 */
	private Advertisement advertisement;
	/**
	 * Code sent with each request: it starts as the intent extra and is replaced by next and
	 * previous.
	 */
	private String adsCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_my_ads_details_screen);
		QatarRealEstateAds.setActivity(this);

		// getStringExtra returns null when the extra is absent, and that null is then sent as the
		// code.
		adsCode = getIntent().getStringExtra("codeAdvertisement");
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		// This uses whatever StaticDataClass.scaleFactor already holds, because this screen's
		// factor is only computed later in onWindowFocusChanged.
		StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		// If scaling is not already completed, take action for scaling.
		if (!scalingComplete) {
			// Get design time dimensions of the contents view.
			StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
			// Scale view elements with calculated scale factor.
			StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
			// Set before initContent and the request, so a later focus change neither rescales the
			// views nor sends a second request.
			scalingComplete = true;
			// Must come before the request, because fillActivity writes into the fields that
			// initContent binds.
			initContent();
			getAdvertisementByPhoneOrCodeByLangugeWS();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * request the current advertisement from WS
	 */
	public void getAdvertisementByPhoneOrCodeByLangugeWS() {
		// The progress dialog opened here stays up until one of the two callbacks dismisses it.
		StaticDataClass.initProgressDialog(this, MyFavAdsDetailScreenActivity.this);
		getAdvertisementByPhoneOrCodeByLanguge wsPrams = new getAdvertisementByPhoneOrCodeByLanguge();
		// The stored phone and the current code are sent together with the app language code.
		wsPrams.phone = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE);
		wsPrams.codeAdvertisement = adsCode;
		wsPrams.language = StaticDataClass.languageCode;
		StaticDataClass.wsSoap.getAdvertisementByPhoneOrCodeByLanguge(wsPrams, MyFavAdsDetailScreenActivity.this);
	}

	/**
	 * advertisement from WS success callback
	 */
	public void getAdvertisementByPhoneOrCodeByLangugeSuccessCallback(getAdvertisementByPhoneOrCodeByLangugeResponse response) {
		TallevioSoapResultOfAdvertisement currentTallevioSoapResultOfAdvertisement = response.getAdvertisementByPhoneOrCodeByLangugeResult;
		// Only resultNum 1 counts as success, and only the first advertisement in resultObject is
		// used. Any other value shows an error toast and logs the number and message.
		if (currentTallevioSoapResultOfAdvertisement.resultNum == 1) {
			ArrayOfAdvertisement advertisementList = currentTallevioSoapResultOfAdvertisement.resultObject;
			advertisement = advertisementList.get(0);
			fillActivity(advertisement);
		} else {
			Toast.makeText(MyFavAdsDetailScreenActivity.this, getString(R.string.error_get_ads), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfAdvertisement.resultNum + " resultMessage: " + currentTallevioSoapResultOfAdvertisement.resultMessage);
		}
		// Runs on both branches, so the dialog closes whether or not the result was usable.
		StaticDataClass.mProgressDialog.dismiss();
	}

	/**
	 * advertisement from WS failed callback
	 */
	public void getAdvertisementByPhoneOrCodeByLangugeFailedCallback(Exception exception) {
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(MyFavAdsDetailScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}

	// //////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////////Fill Activity//////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////////////
	private void fillActivity(Advertisement advertisement) {
		nameTV.setText(advertisement.categoryName);
		// The price is followed directly by the devise string resource, and no separator is added
		// here.
		prixTV.setText(advertisement.price + getString(R.string.devise));
		labelAdressADSTV.setText(advertisement.address);
		moreDetailTV.setText(advertisement.information);
		dateDebutTV.setText(advertisement.dateRegister);
		dateFinTV.setText(advertisement.dateClose);
		// Today is compared with the close date as "yyyy-MM-dd" text, which orders like the dates
		// (Locale.ENGLISH keeps the digits ASCII). The ad shows as finished from its closing day
		// on, and when it has no close date.
		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
		if (advertisement.dateClose != null && today.compareTo(advertisement.dateClose) < 0)
			stateTextTV.setText(getString(R.string.state_ok));
		else
			stateTextTV.setText(getString(R.string.state_finish));

		// The old rows are cleared first, so refilling after next or previous does not append to
		// the previous advertisement's rows.
		caracteristiqueLL.removeAllViews();
		if (advertisement.specifications != null) {
			// two specifications per row; the second may be missing on the last row
			for (int counter = 0; counter < advertisement.specifications.size(); counter += 2) {
				AdvertisementSpecification firstSpecification = null;
				AdvertisementSpecification secondSpecification = null;
				try {
					firstSpecification = advertisement.specifications.get(counter);
					// With an odd count the last get(counter + 1) throws, but firstSpecification
					// was already assigned, so that row shows one item. For example, 5
					// specifications give the rows (0,1), (2,3) and (4, null).
					secondSpecification = advertisement.specifications.get(counter + 1);
				} catch (Exception e) {
					Log.d("msg", "" + e);
				}
				caracteristiqueLL.addView(createCriteriaRow(firstSpecification, secondSpecification));
			}
			// New rows are scaled with the same factor as the rest of the screen. The scaling is
			// skipped when the list was empty.
			if (caracteristiqueLL.getChildCount() > 0)
				StaticDataClass.scaleViewAndChildren(caracteristiqueLL, StaticDataClass.scaleFactor);
		}
	}

	/**
	 * creates a row showing up to two specifications
	 */
	private View createCriteriaRow(AdvertisementSpecification firstSpecification, AdvertisementSpecification secondSpecification) {
		// Inflated with no parent, so the row has no layout params unless they are set below.
		View rowView = LayoutInflater.from(this).inflate(R.layout.row_valide_details, null);

		// The count is read before this row is added: the first row sees 0 and keeps its defaults,
		// and each later row gets a 20-pixel top margin.
		if (caracteristiqueLL.getChildCount() >= 1) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 20, 0, 0);
			rowView.setLayoutParams(params);
		}

		TextView labelTextOneTV = (TextView) rowView.findViewById(R.id.labelTextOneTV);
		TextView valuesTextOneTV = (TextView) rowView.findViewById(R.id.valuesTextOneTV);

		TextView labelTextTwoTV = (TextView) rowView.findViewById(R.id.labelTextTwoTV);
		TextView valuesTextTwoTV = (TextView) rowView.findViewById(R.id.valuesTextTwoTV);

		RelativeLayout rowTwoRL = (RelativeLayout) rowView.findViewById(R.id.rowTwoRL);
		RelativeLayout rowOneRL = (RelativeLayout) rowView.findViewById(R.id.rowOneRL);
		// FONTS
		labelTextOneTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		valuesTextOneTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		labelTextTwoTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		valuesTextTwoTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);

		if (firstSpecification != null) {
			labelTextOneTV.setText(firstSpecification.criteriaName);
			// The concatenation turns the value into text whatever its type, and a null value
			// shows as "null".
			valuesTextOneTV.setText("" + firstSpecification.valu);
		} else {
			// INVISIBLE, unlike GONE, keeps the missing half's space in the row.
			rowOneRL.setVisibility(View.INVISIBLE);
		}
		if (secondSpecification != null) {
			labelTextTwoTV.setText(secondSpecification.criteriaName);
			valuesTextTwoTV.setText("" + secondSpecification.valu);
		} else {
			rowTwoRL.setVisibility(View.INVISIBLE);
		}
		return rowView;
	}

	/**
	 * Returns the last index whose code matches. Returns 0 when there is no match, the code is
	 * null or no advertisement has loaded, so such an advertisement is treated as the first in the
	 * list.
	 */
	public int getPositionCurrentAds(Advertisement advertisement) {
		// For a list [A, B, C], code B gives 1 and an unknown code D gives 0. With duplicate
		// codes, the later index wins.
		int pos = 0;
		for (int counter = 0; counter < StaticDataClass.advertisementCodeList.size(); counter++) {
			if (advertisement != null && advertisement.codeAdvertisement != null && advertisement.codeAdvertisement.equals(StaticDataClass.advertisementCodeList.get(counter)))
				pos = counter;
		}
		return pos;
	}

	public void next(View view) {
		int pos = getPositionCurrentAds(advertisement);
		// At the last index, the no_ads toast is shown instead. An advertisement that is not found
		// counts as position 0, so next moves to index 1.
		if (pos + 1 < StaticDataClass.advertisementCodeList.size()) {
			adsCode = StaticDataClass.advertisementCodeList.get(pos + 1);
			getAdvertisementByPhoneOrCodeByLangugeWS();
			// This redraws the advertisement already held, if one has loaded. The newly requested
			// one is shown when the success callback fills the screen again.
			if (advertisement != null)
				fillActivity(advertisement);
		} else
			Toast.makeText(MyFavAdsDetailScreenActivity.this, getString(R.string.no_ads), Toast.LENGTH_LONG).show();
	}

	public void previous(View view) {
		int pos = getPositionCurrentAds(advertisement);
		// At index 0, and also when the advertisement is not in the list, previous shows the
		// no_ads toast.
		if (pos - 1 >= 0) {
			adsCode = StaticDataClass.advertisementCodeList.get(pos - 1);
			getAdvertisementByPhoneOrCodeByLangugeWS();
			if (advertisement != null)
				fillActivity(advertisement);
		} else
			Toast.makeText(MyFavAdsDetailScreenActivity.this, getString(R.string.no_ads), Toast.LENGTH_LONG).show();
	}

	public void goBack(View view) {
		// Passing zero to overridePendingTransition right after finish turns off the closing
		// animation, as every screen change here does.
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}

	public void goToSearchScreen(View view) {
		// The search screen opens on top, and this activity is not finished.
		Intent i = new Intent(MyFavAdsDetailScreenActivity.this, SearchAdsScreenActivity.class);
		startActivity(i);
		overridePendingTransition(0, 0);
	}

	/**
	 * reset the widget text "fonts" to current app language
	 */
	private void initContent() {
		// TextViews
		nameTV = (TextView) findViewById(R.id.nameTV);
		prixTV = (TextView) findViewById(R.id.prixTV);
		labelAdressADSTV = (TextView) findViewById(R.id.labelAdressADSTV);
		moreDetailTV = (TextView) findViewById(R.id.moreDetailTV);
		fancyCoverFlow = (FancyCoverFlow) findViewById(R.id.fancyCoverFlow);
		caracteristiqueLL = (LinearLayout) findViewById(R.id.caracteristiqueLL);

		espaceAdsTV = (TextView) findViewById(R.id.espaceAdsTV);

		Button moreDetailLabelBtn = (Button) findViewById(R.id.moreDetailLabelBtn);
		Button labelServiceBtn = (Button) findViewById(R.id.labelServiceBtn);
		TextView editTV = (TextView) findViewById(R.id.editTV);
		stateTextTV = (TextView) findViewById(R.id.stateTextTV);
		dateDebutTV = (TextView) findViewById(R.id.dateDebutTV);
		dateFinTV = (TextView) findViewById(R.id.dateFinTV);
		Button googleAdsBtn = (Button) findViewById(R.id.googleAdsBtn);
		Button detailLabelBtn = (Button) findViewById(R.id.detailLabelBtn);
		Button removeBtn = (Button) findViewById(R.id.removeBtn);

		// languageCode 1 gives every bound text GE_SS_Two_Bold, and any other value gives
		// BellGothicStd_Black_0.
		if (StaticDataClass.languageCode == 1) {
			stateTextTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			dateDebutTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			dateFinTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			editTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);

			nameTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			prixTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelAdressADSTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			moreDetailTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			moreDetailLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			moreDetailLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelServiceBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			googleAdsBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			detailLabelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			removeBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {
			stateTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			dateDebutTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			dateFinTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			editTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);

			nameTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			prixTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelAdressADSTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			moreDetailTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			moreDetailLabelBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			moreDetailLabelBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelServiceBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			googleAdsBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			detailLabelBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			removeBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}
	}

	@Override
	protected void onPause() {
		overridePendingTransition(0, 0);
		super.onPause();
	}

}
