/*
 * Collects the area, price and free-text information of an advertisement, either for a new ad or
 * for an existing one being edited. Setup runs once, on the first window-focus event. initContent
 * binds the fields. If the static previous-activity tag equals "MyAdsDetailsScreenActivity", the
 * screen then fetches that advertisement over SOAP and fillActivity writes it into the fields.
 * continueToNext then either sends the values to the update service (edit mode) or stores them in
 * shared preferences and the static criteriaValues map and opens ValideDetailsADSScreenActivity.
 * Each service result arrives through a SuccessCallback or FailedCallback method, and both kinds
 * dismiss the shared progress dialog.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.qatarrealestateads.generated.Advertisement;
import com.tallevio.qatarrealestateads.generated.AdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.UpdateAdvertisementSpecifications;
import com.tallevio.qatarrealestateads.generated.UpdateAdvertisementSpecificationsResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByParamPhoneCodeByLanguge;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByParamPhoneCodeByLangugeResponse;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;
import com.tallevio.qatarrealestateads.util.TallevioSSSpinnerAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AddAdsDetailsSecondScreenActivity extends Activity {

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// Member Variables
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	// Scaling
	private boolean scalingComplete = false;

	// Currency spinner
	private Spinner currencySpinner;

	/**
	 * These fields are assigned only in initContent, so they are null until the first window-focus
	 * event. continueToNext and fillActivity both depend on that having happened.
	 */
	private EditText espaceED;
	private EditText prixED;
	private EditText otherInformationED;

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// Initializing Methods
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Zero resource ids turn off the transition animation. The same call follows every
		// startActivity and finish on this screen, so screen changes are instant.
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_add_ads_details_second_screen);
		QatarRealEstateAds.setActivity(this);

		// Currency spinner
		currencySpinner = (Spinner) findViewById(R.id.currencySpinner);

		// top bar
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		// Only the top bar is scaled here, with whatever scaleFactor is current. This screen's own
		// factor is computed later, in onWindowFocusChanged.
		StaticDataClass.scaleViewAndChildren(topMenuRL,
				StaticDataClass.scaleFactor);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Scaling is going on during this method. It might need to be done
		// multiple times.

		if (!scalingComplete) {

			// The scaleFactor is computed here rather than in onCreate because the contents and
			// container views have been laid out by the time the window gains focus.
			StaticDataClass.setScaleFactor(findViewById(R.id.contents),
					findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents),
					findViewById(R.id.container));
			// Setting the flag first makes the block run once per activity instance, even though
			// focus changes repeat.
			scalingComplete = true;
			// initContent must run before the edit-mode fetch, because fillActivity writes into
			// the EditTexts it binds.
			initContent();
			/*** fill activity with the data of the advertisement being edited ****/
			if (StaticDataClass.TAG_PREVIOUSE_ACTIVITY.equals("MyAdsDetailsScreenActivity")) {
				// This is edit mode: the fields are prefilled from the server copy of the
				// advertisement.
				getAdvertisementByParamPhoneCodeByLangugeWS();
			}

		}
		super.onWindowFocusChanged(hasFocus);
	}

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// UI Controller Methods
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	public void continueToNext(View currentView) {
		// update advertisement
	 if (StaticDataClass.TAG_PREVIOUSE_ACTIVITY.equals("MyAdsDetailsScreenActivity")) {
			// Key 1 in criteriaValues holds the area. getString later sends it as "1;<area>#". An empty
			// field leaves any earlier value in place.
			if (!espaceED.getText().toString().equals("")) {
				StaticDataClass.criteriaValues.put(1, espaceED.getText().toString());
			}
			/** save other information and price to SharedPreferences **/
			StaticDataClass.saveToSharedPreferences(
					StaticDataClass.TAG_OTHER_INFORMATION, otherInformationED
							.getText().toString());
			// In edit mode the price is stored as typed, with no currency suffix, unlike the two
			// branches below.
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PRICE,
					prixED.getText().toString());

			/*** UpdateAdvertisement ***/
			UpdateAdvertisementSpecificationsWS();
			
		  } else if (Integer.parseInt(StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_CATGORY_ID)) == 3) {

			// For category type 3 no field is required, so the screen always moves on here, even
			// with all three fields empty.
			if (!espaceED.getText().toString().equals("")) {
				StaticDataClass.criteriaValues.put(1, espaceED.getText().toString());
			}
			/** save other information and price to SharedPreferences **/
			StaticDataClass.saveToSharedPreferences(
					StaticDataClass.TAG_OTHER_INFORMATION, otherInformationED
							.getText().toString());
			// The price is saved as "<price> <currency>". For example, "500" with the second
			// currency item selected becomes "500 " followed by that item's text.
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PRICE,
					prixED.getText().toString()
							+ " "
							+ currencySpinner.getSelectedItem()
									.toString());

			Intent mainIntent = new Intent(this,
					ValideDetailsADSScreenActivity.class);
			this.startActivity(mainIntent);
			overridePendingTransition(0, 0);

		} else if (!prixED.getText().toString().equals("")
				&& !espaceED.getText().toString().equals("")) {

			// This branch is for the other category types, and it needs both price and area. If
			// either is empty, the toast below is shown and nothing is saved.
			Log.d("other information", otherInformationED.getText().toString());
			/** save other information and price to SharedPreferences **/
			StaticDataClass.saveToSharedPreferences(
					StaticDataClass.TAG_OTHER_INFORMATION, otherInformationED
							.getText().toString());

			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PRICE,
					prixED.getText().toString()
							+ " "
							+ currencySpinner.getSelectedItem()
									.toString());

			/** save area in criteriaValues **/
			if (!espaceED.getText().toString().equals("")) {
				// This check always passes here, because the branch condition already required a
				// non-empty area.
				StaticDataClass.criteriaValues.put(1, espaceED.getText().toString());
			}

			Intent mainIntent = new Intent(this,
					ValideDetailsADSScreenActivity.class);
			this.startActivity(mainIntent);
			overridePendingTransition(0, 0);
		} else

		{
			// notification

			Toast.makeText(AddAdsDetailsSecondScreenActivity.this,
					getString(R.string.can_t_be_empty), Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * UpdateAdvertisementSpecifications Service
	 */
	public void UpdateAdvertisementSpecificationsWS() {
		// Get the information of this AdvertisementId and pass it to Web
		// service
		StaticDataClass.initProgressDialog(
				AddAdsDetailsSecondScreenActivity.this,
				AddAdsDetailsSecondScreenActivity.this);

		// The advertisement to update comes from the "idAdvertisement" intent extra.
		UpdateAdvertisementSpecifications wsPrams = new UpdateAdvertisementSpecifications();
		try {
			// If the extra is missing or not numeric, the exception is only logged. The request is
			// still sent with whatever id the new object holds.
			wsPrams.advertisementId = Integer.parseInt(getIntent()
					.getStringExtra("idAdvertisement"));
		} catch (Exception e) {
			Log.d("msg", "" + e);
		}

		// Every criteriaValues entry is sent, not only the area entered on this screen.
		wsPrams.criteriaList = getCriteriaList();

		// Empty fields are not assigned, so the request carries the object's initial values for
		// them.
		if (!otherInformationED.getText().toString().equals("")) {
			wsPrams.information = otherInformationED.getText().toString();
		}

		if (!prixED.getText().toString().equals("")) {
			wsPrams.price = prixED.getText().toString();
		}

		// Passing this activity lets the service report back through the callback methods below.
		StaticDataClass.wsSoap.UpdateAdvertisementSpecifications(wsPrams, this);

	}

	public void UpdateAdvertisementSpecificationsSuccessCallback(
			UpdateAdvertisementSpecificationsResponse currentUpdateAdvertisementSpecificationsResponse) {
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentUpdateAdvertisementSpecificationsResponse.UpdateAdvertisementSpecificationsResult;
		// A resultNum of 1 means success. Any other value shows an error toast and logs the server
		// message, and the screen stays open.
		if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {

			Toast.makeText(AddAdsDetailsSecondScreenActivity.this,
					getString(R.string.ok_update_info), Toast.LENGTH_SHORT)
					.show();
			// Clearing the tag means the next visit to this screen runs in create mode, not edit
			// mode.
			StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "";
			finish();

		} else {
			Toast.makeText(AddAdsDetailsSecondScreenActivity.this,
					getString(R.string.error_update_info), Toast.LENGTH_SHORT)
					.show();
			Log.e("WSGetDataError", "resultNum: "
					+ currentTallevioSoapResultOfTallevioNonQuery.resultNum
					+ " resultMessage: "
					+ currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}

		// The dialog is dismissed on both result paths. The failure callback also dismisses it.
		StaticDataClass.mProgressDialog.dismiss();

	}

	public void UpdateAdvertisementSpecificationsFailedCallback(
			Exception exception) {
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(AddAdsDetailsSecondScreenActivity.this,
				getString(R.string.internet_connexion_problem),
				Toast.LENGTH_LONG).show();
		// String.valueOf turns a null exception message into the text "null", so the log call gets
		// a non-null argument.
		Log.e("WSConnError", String.valueOf(exception.getMessage()));

	}

	/**
	 * this method returns the values of criteriaValues in the string format :
	 * CriteriaSpecificationId ; Valu #
	 */
	public String getCriteriaList() {
		// Builds "key;value#" for each criteriaValues entry in the map's iteration order. For example,
		// {1:"200", 5:"3"} gives "1;200#5;3#", and an empty map gives "".
		String list = "";
		for (Map.Entry<Integer, String> entry : StaticDataClass.criteriaValues.entrySet()) {
			Integer key = entry.getKey();
			String value = entry.getValue();
			// A null value in the map is written as the text "null", for example "1;null#".
			list = list + key + ";" + value + "#";
		}
		return list;
	}

	// back
	public void goBack(View currentView) {
		finish();
		overridePendingTransition(0, 0);
	}

	// onBackPressed
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}

	// go To Search Screen
	public void goToSearchScreen(View currentView) {
		Intent mainIntent = new Intent(this,
				SearchAdsScreenActivity.class);
		this.startActivity(mainIntent);
		overridePendingTransition(0, 0);
	}

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// Web Services Methods
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	/**
	 * getAdvertisementByParamPhoneCodeByLanguge Service
	 */
	public void getAdvertisementByParamPhoneCodeByLangugeWS() {
		// Loading
		StaticDataClass.initProgressDialog(AddAdsDetailsSecondScreenActivity.this, this);
		getAdvertisementByParamPhoneCodeByLanguge wsPrams = new getAdvertisementByParamPhoneCodeByLanguge();
		// The advertisement id is read from shared preferences here. The update call instead takes
		// it from the intent extra.
		wsPrams.param = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_ADVERTISEMENTID);
		wsPrams.language = StaticDataClass.languageCode;
		StaticDataClass.wsSoap.getAdvertisementByParamPhoneCodeByLanguge(wsPrams, this);
	}

	public void getAdvertisementByParamPhoneCodeByLangugeSuccessCallback(getAdvertisementByParamPhoneCodeByLangugeResponse getAdvertisementByParamPhoneCodeByLangugeResponse) {

		TallevioSoapResultOfAdvertisement currentTallevioSoapResultOfAdvertisement = getAdvertisementByParamPhoneCodeByLangugeResponse.getAdvertisementByParamPhoneCodeByLangugeResult;
		// On success only the first advertisement in the result array is used.
		if (currentTallevioSoapResultOfAdvertisement.resultNum == 1) {
			ArrayOfAdvertisement currentArrayOfAdvertisement = currentTallevioSoapResultOfAdvertisement.resultObject;
			Advertisement currentAdvertisement = currentArrayOfAdvertisement.get(0);
			fillActivity(currentAdvertisement);
		} else {
			// notification message
			Toast.makeText(AddAdsDetailsSecondScreenActivity.this, getString(R.string.error_get_ads), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfAdvertisement.resultNum + " resultMessage: " + currentTallevioSoapResultOfAdvertisement.resultMessage);
		}

		StaticDataClass.mProgressDialog.dismiss();

	}

	public void getAdvertisementByParamPhoneCodeByLangugeFailedCallback(Exception exception) {
		// notification message
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(AddAdsDetailsSecondScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));

	}

	/**
	 * The price and information are copied as they are. The area has no field of its own and must
	 * be found among the specifications.
	 */
	private void fillActivity(Advertisement currentAdvertisement) {

		prixED.setText(currentAdvertisement.price);
		otherInformationED.setText(currentAdvertisement.information);

		String espace = "";

		// get specifications details
		ArrayOfAdvertisementSpecification currentArrayOfAdvertisementSpecification = currentAdvertisement.specifications;

		// If specifications is null, the area field keeps what it already shows.
		if (currentAdvertisement.specifications != null) {
			for (int count = 0; count < currentArrayOfAdvertisementSpecification.size(); count++) {
				AdvertisementSpecification currentSpecification = null;
				try {
					currentSpecification = currentArrayOfAdvertisementSpecification.get(count);
				} catch (Exception e) {
					Log.d("msg exception my ads", "" + e);
				}
				// espace
				if (currentSpecification.criteriaName.equals(getString(R.string.space))) {
					// The specification whose criteriaName equals the localized "space" string
					// holds the area. If several match, the last one wins.
					espace = currentSpecification.valu;
				}
			}

			// An empty or null value leaves the area field unchanged, so it is not cleared.
			if (!"".equals(espace) && espace != null) {
				espaceED.setText(espace);
			}

		}

	}

	/**
	 * Initialise XML designs
	 * 
	 */
	private void initContent() {
		// This method looks up the views and sets their fonts, then fills the currency spinner.
		// The three EditTexts become member fields because other methods read them.
		TextView labelEspaceTV = (TextView) findViewById(R.id.labelEspaceTV);
		TextView labelPrixTV = (TextView) findViewById(R.id.labelPrixTV);
		TextView labelOtherInformationTV = (TextView) findViewById(R.id.labelOtherInformationTV);
		espaceED = (EditText) findViewById(R.id.espaceED);
		prixED = (EditText) findViewById(R.id.prixED);
		otherInformationED = (EditText) findViewById(R.id.otherInformationED);
		Button continueBtn = (Button) findViewById(R.id.continueBtn);
		Button labelRegisterAccountBtn = (Button) findViewById(R.id.labelRegisterAccountBtn);

		// When languageCode is 1, the labels, the information field and the buttons use
		// GE_SS_Two_Bold, while the area and price fields keep BellGothicStd_Black_0. Any other
		// code uses BellGothicStd_Black_0 throughout.
		if (StaticDataClass.languageCode == 1) {
			labelEspaceTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			espaceED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelPrixTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			prixED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelOtherInformationTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			otherInformationED.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			continueBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelRegisterAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {
			labelEspaceTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			espaceED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelPrixTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			prixED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelOtherInformationTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			otherInformationED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			continueBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelRegisterAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}

		initCurrencySpinner();

	}

	// Custom currency spinner
	private void initCurrencySpinner() {

		// The order of the currency_types resource array fixes the spinner positions. The text of
		// the selected item is what continueToNext appends to the price.
		List<String> currencyTypes = Arrays.asList(getResources().getStringArray(R.array.currency_types));

		TallevioSSSpinnerAdapter adapter = new TallevioSSSpinnerAdapter(this, R.layout.custom_ss_spinner, currencyTypes);
		adapter.setDropDownViewResource(R.layout.custom_ss_spinner_item);
		currencySpinner.setAdapter(adapter);
	}

	@Override
	protected void onPause() {
		// Disabling the animation on pause as well removes the exit transition when another screen
		// takes over.
		overridePendingTransition(0, 0);
		super.onPause();
	}

}
