/*
 * Collects a phone number, email, password with confirmation and a user category for a new
 * account, checks them in a fixed order, and sends them to a SOAP service. onCreate fills the
 * category spinner and scales the top menu. The first window-focus event scales the rest of the
 * layout and binds the input fields in initContent, so verifyUserInput depends on that having
 * happened. A valid form goes to AddCustomerWsWsWS, which starts the call and opens the shared
 * progress dialog, and the service answer comes back through the success or failed callback, both
 * of which dismiss that dialog. On success the phone and email are saved to shared preferences and
 * the second registration step replaces this screen.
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

import com.tallevio.qatarrealestateads.generated.AddCustomerWsWs;
import com.tallevio.qatarrealestateads.generated.AddCustomerWsWsResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;
import com.tallevio.qatarrealestateads.util.TallevioSpinnerAdapter;

import java.util.ArrayList;

public class NewAccountFirstStepScreenActivity extends Activity {

	//Components
	private EditText phoneNumberED;
	/**
	 * Its selected text is turned into typeUser by getIdOfChoice.
	 */
	private Spinner categorySP;

	/**
	 * Filled from the fields during validation and kept so AddCustomerWsWsWS and the success
	 * callback can use them after the check.
	 */
	private String phoneSTR;
	private String passwordSTR;
	private String confirmPasswordSTR;
	private String emailSTR;
	private EditText passwordET;
	private EditText confirmPasswordET;
	private EditText emailET;

	//Data
	private ArrayList<String> categoryListe;
	/**
	 * Reset to true at the start of each validation; the first failed check clears it and stops
	 * submission.
	 */
	private Boolean inputValid	= true;
	
	/**
	 * 0 means no category chosen and blocks submission; 1 and 2 match the two category strings.
	 */
	private int typeUser = 0;

	/**
	 * Guards the one-time scaling and field binding in onWindowFocusChanged.
	 */
	private boolean scalingComplete = false;

	/**
	 * This method is used to initialize the activity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Passing 0 for both animations opens the screen with no transition; goBack, onBackPressed
		// and onPause repeat this.
		overridePendingTransition(0, 0);

		setContentView(R.layout.activity_new_account_first_step_screen);

		QatarRealEstateAds.setActivity(this);

		//Components
		categorySP		= (Spinner) 	findViewById(R.id.categorySP);


		// Filled in onCreate, before any focus event, so the spinner already has its entries when
		// getIdOfChoice reads it.
		initCategorySpinner(categorySP);

		// Uses the scale factor held in StaticDataClass at creation time, before
		// onWindowFocusChanged sets it again for this layout.
		RelativeLayout topMenuRL = (RelativeLayout)findViewById(R.id.topMenuRL);
		StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs only on the first focus change, so regaining focus later does not scale the views a
		// second time. Until this block runs, the EditText fields are still null.
		if (!scalingComplete) {
	    	StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
	    	StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
	    	scalingComplete = true;
    		// Binds the fields and sets typefaces after scaling has been applied to the layout.
    		initContent();
	    }
	    super.onWindowFocusChanged(hasFocus);
	}
	
	/**
	 * Checks stop at the first failure, so only one error is shown per press. Example: an empty
	 * phone and a bad email give only the phone error.
	 */
	public void verifyUserInput(View view) {

		inputValid = true;

		// Read first so typeUser reflects the current spinner choice for the final check.
		getIdOfChoice();

		phoneSTR = phoneNumberED.getText().toString();
		passwordSTR = passwordET.getText().toString();
		confirmPasswordSTR = confirmPasswordET.getText().toString();
		emailSTR = emailET.getText().toString();

		if(phoneSTR.equals("")) {
			phoneNumberED.setError(getString(R.string.forget_phone));
			inputValid = false;
		} else if(emailSTR.equals("")) {
			emailET.setError(getString(R.string.forget_email));
			inputValid = false;
		} else if(!StaticDataClass.validate(emailSTR)) {
			emailET.setError(getString(R.string.email_invalid));
			inputValid = false;
		} else if(passwordSTR.equals("")) { 
			passwordET.setError(getString(R.string.password_forgotten));
			inputValid = false;
		} else if(confirmPasswordSTR.equals("")) {
			confirmPasswordET.setError(getString(R.string.forget_confirm_password));
			inputValid = false;
		} else if(!confirmPasswordSTR.equals(passwordSTR)) {
			confirmPasswordET.setError(getString(R.string.not_same_pasword));
			inputValid = false;
		} else if(typeUser == 0) {
			Toast.makeText(this, getString(R.string.select_type), Toast.LENGTH_LONG).show();
			inputValid = false;
		}

		if(inputValid) {
			AddCustomerWsWsWS();
		}

	}

	/**
	 * Builds the request from the strings saved during validation, starts the service call with
	 * this activity as the callback target, then opens the progress dialog that the callbacks
	 * close.
	 */
	public void AddCustomerWsWsWS() {
		AddCustomerWsWs wsPrams = new AddCustomerWsWs();
		wsPrams.typeCustomer 	= typeUser;
		wsPrams.phone 			= phoneSTR;
		wsPrams.password 		= passwordSTR;
		wsPrams.email			= emailSTR;
		
		// WEB SERVICE CALL
		StaticDataClass.wsSoap.AddCustomerWsWs(wsPrams, this);

		//Init Progress Dialog
		StaticDataClass.initProgressDialog(this, this);
	}
	
	/**
	 * Maps resultNum: 1 is success, -1 is a failed add, -2 is a phone already in use, and any
	 * other value is logged with its message. The dialog is dismissed after every branch.
	 */
	public void AddCustomerWsWsSuccessCallback(AddCustomerWsWsResponse currentAddCustomerWsWsResponse) {
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentAddCustomerWsWsResponse.AddCustomerWsWsResult;
		if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {
			Toast.makeText(this, getString(R.string.success_add), Toast.LENGTH_LONG).show();
			Toast.makeText(this, getString(R.string.activation_code_sent), Toast.LENGTH_LONG).show();
			
			// Saved so the second step can prefill the phone and resend the code to this email.
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PHONE, phoneSTR);
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_EMAIL, emailSTR);
			
			Intent intent = new Intent(this, NewAccountSecondStepAcreesActivity.class);
			// Finishing before starting the next screen removes this one from the back stack, so
			// Back from step two does not return here.
			finish();
			startActivity(intent);
			overridePendingTransition(0, 0);
		} else if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == -1) {
			Toast.makeText(this, getString(R.string.add_customer_failed), Toast.LENGTH_LONG).show();
		}  else if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == -2) {
			Toast.makeText(this, getString(R.string.phone_used), Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, getString(R.string.error_add_customer), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfTallevioNonQuery.resultNum+" resultMessage: "+currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}
		
		//Dismiss Progress Dialog
		StaticDataClass.mProgressDialog.dismiss();
		
	}
	
	/**
	 * Covers the case where the call itself failed rather than returned a result code; it shows a
	 * connection message and logs the exception text.
	 */
	public void AddCustomerWsWsFailedCallback(Exception exception) {
		//Dismiss Progress Dialog
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}

	/**
	 * Compares the selected entry's text with the localized category strings; the default entry or
	 * any other text gives 0.
	 */
	private void getIdOfChoice() {
		if(categorySP.getSelectedItem().toString().equals(getString(R.string.first_type_category))) {
			typeUser = 1;
		} else if(categorySP.getSelectedItem().toString().equals(getString(R.string.second_type_category))) {
			typeUser = 2;
		} else {
			typeUser = 0;
		}
	}

	public void goBack(View view) {
		finish();
		overridePendingTransition(0, 0);
	}

	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}
	
	/**
	 * Opens the screen without finishing, so this form stays beneath it.
	 */
	public void goToSearchScreen(View view) {
		Intent intent = new Intent(this, SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}
	
	public void goToLoginScreen(View view) {
		Intent intent = new Intent(this, LoginScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}
	
	/**
	 * This method is used to initialize the Category Spinner.
	 * @param categorySelectorSpinner Spinner to be initialized.
	 */
	private void initCategorySpinner(Spinner categorySelectorSpinner) {

		//Initialize the list
		categoryListe		= new ArrayList<String>();

		//Populate the list
		categoryListe.add(getString(R.string.default_type_category));
		// The default entry is added first, so the spinner starts on it and typeUser stays 0 until
		// the user picks a category.
		categoryListe.add(getString(R.string.first_type_category));
		categoryListe.add(getString(R.string.second_type_category));

		TallevioSpinnerAdapter adapter = new TallevioSpinnerAdapter(this,R.layout.custom_spinner, categoryListe);
		adapter.setDropDownViewResource(R.layout.custom_spinner_item);

		categorySelectorSpinner.setAdapter(adapter);

	}
	
	public void initContent() {
		
		Button labelRegisterAccountBtn 	= (Button) findViewById(R.id.labelRegisterAccountBtn);
		TextView labelEnterYouPhoneNumberTV 	= (TextView) findViewById(R.id.labelEnterYouPhoneNumberTV);
		phoneNumberED 	= (EditText) findViewById(R.id.phoneNumberED);
		passwordET 		= (EditText) findViewById(R.id.passwordET);
		emailET 		= (EditText) findViewById(R.id.emailET);
		confirmPasswordET 		= (EditText) findViewById(R.id.confirmPasswordET);
		Button sendCodeBtn 		= (Button) findViewById(R.id.sendCodeBtn);
		TextView labelExisteAccountTV 			= (TextView) findViewById(R.id.labelExisteAccountTV);
		Button EnterMyAccountBtn 		= (Button) findViewById(R.id.EnterMyAccountBtn);
		
		// A languageCode of 1 selects one typeface for every bound view; any other value selects
		// the other.
		if(StaticDataClass.languageCode == 1) {
			labelRegisterAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelEnterYouPhoneNumberTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			phoneNumberED.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			passwordET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			confirmPasswordET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			emailET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			sendCodeBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelExisteAccountTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			EnterMyAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {
			labelRegisterAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelEnterYouPhoneNumberTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			emailET.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			phoneNumberED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			passwordET.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			confirmPasswordET.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			sendCodeBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelExisteAccountTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			EnterMyAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}
		
	}

	@Override
	protected void onPause() {

		// Called again here so the transition on leaving the screen also has no animation.
		overridePendingTransition(0, 0);

		super.onPause();
	}

}
