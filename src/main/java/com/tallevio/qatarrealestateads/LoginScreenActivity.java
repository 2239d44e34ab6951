/*
 * Lets a user sign in with phone and password, or ask for an activation code, through SOAP calls
 * on StaticDataClass.wsSoap. The phone field is prefilled from the saved phone, and any failure
 * there is ignored. Views are scaled and initContent binds the input fields only on the first
 * window focus change, so the click handlers that read phoneNumberED and passwordED depend on that
 * having run. Each request opens the shared StaticDataClass.mProgressDialog, and its success and
 * failure callbacks close it again. A successful login stores the customer's profile in shared
 * preferences and moves on to the account screen.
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
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.qatarrealestateads.generated.ArrayOfCustomer;
import com.tallevio.qatarrealestateads.generated.Customer;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfCustomer;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.generated.getCustomerByPhone;
import com.tallevio.qatarrealestateads.generated.getCustomerByPhoneResponse;
import com.tallevio.qatarrealestateads.generated.sendActivationCodeByPhone;
import com.tallevio.qatarrealestateads.generated.sendActivationCodeByPhoneResponse;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

/**
 * Activity class for login Screen
 * 
 */
public class LoginScreenActivity extends Activity {

	// input views
	private EditText phoneNumberED;
	/**
	 * Both input fields stay null until initContent runs on the first focus change.
	 */
	private EditText passwordED;

	// values
	private String passwordSTR;
	/**
	 * Set only by verifyDataInput; the web-service methods read the EditTexts directly instead.
	 */
	private String phoneSTR;
	/**
	 * Guards onWindowFocusChanged so scaling and view binding happen once, not on every focus
	 * gain.
	 */
	private boolean scalingComplete = false;
	private Boolean inputValid = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing 0, 0 turns off the enter animation; every screen change in this class does the
		// same, so screens switch instantly.
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_login_screen);
		QatarRealEstateAds.setActivity(this);

		// phone EditText
		try {
			((EditText) findViewById(R.id.phoneNumberED)).setText(StaticDataClass
					.getFromSharedPreferences(StaticDataClass.TAG_PHONE));
		} catch (Exception e) {
		}

		// top menu
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		// The top menu is scaled with whatever static scale factor is current, because this
		// activity only computes its own later, in onWindowFocusChanged.
		StaticDataClass.scaleViewAndChildren(topMenuRL,
				StaticDataClass.scaleFactor);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs once, after the layout has real sizes: setScaleFactor measures contents against
		// container before scaleContents applies it, and only then are the views bound.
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
	 * Opens the progress dialog and sends the typed phone number, passing this activity as the
	 * receiver of the result. An empty phone is not checked here.
	 */
	public void sendActivationCodeByPhoneWS(View view) {
		StaticDataClass.initProgressDialog(this, this);
		sendActivationCodeByPhone wsPrams = new sendActivationCodeByPhone();
		wsPrams.phone = phoneNumberED.getText().toString();
		StaticDataClass.wsSoap.sendActivationCodeByPhone(wsPrams, this);
	}

	public void sendActivationCodeByPhoneSuccessCallback(
			sendActivationCodeByPhoneResponse currentsendActivationCodeByPhoneResponse) {
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentsendActivationCodeByPhoneResponse.sendActivationCodeByPhoneResult;

		// resultNum 1 means the code was sent; any other value shows an error toast and logs the
		// number and message.
		if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {
			// success in sending the code
			Toast.makeText(this, getString(R.string.ok_code), Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(LoginScreenActivity.this, ResetPasswordScreenActivity.class);
			// Finishing first takes the login screen off the stack, so leaving the reset screen
			// does not come back here.
			finish();
			startActivity(intent);
			overridePendingTransition(0, 0);
		} else {
			Toast.makeText(this, getString(R.string.error_send_code_login_screen), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError",
					("resultNum: " + currentTallevioSoapResultOfTallevioNonQuery.resultNum)
							+ " resultMessage: "
							+ currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}
		// Runs on both branches, so the dialog opened in sendActivationCodeByPhoneWS is closed
		// whatever the result.
		StaticDataClass.mProgressDialog.dismiss();
	}

	/**
	 * Connection failure: dismisses the dialog, shows a long toast and logs the message;
	 * String.valueOf turns a null message into "null" instead of failing.
	 */
	public void sendActivationCodeByPhoneFailedCallback(Exception exception) {
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(LoginScreenActivity.this,
				getString(R.string.internet_connexion_problem),
				Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}

	/**
	 * Phone is checked first and the password only if the phone is present, so at most one field
	 * shows an error. For example, with both fields empty only the phone field is marked. The
	 * request is sent only when both fields are non-empty.
	 */
	public void verifyDataInput(View view) {
		// Reset on each click so an earlier failed attempt does not block this one.
		inputValid = true;
		passwordSTR = passwordED.getText().toString();
		phoneSTR = phoneNumberED.getText().toString();

		if (phoneSTR.equals("")) {
			phoneNumberED.setError(getString(R.string.forget_phone));
			inputValid = false;
		}

		else if (passwordSTR.equals("")) {
			passwordED.setError(getString(R.string.forget_password));
			inputValid = false;
		}

		if (inputValid) {
			getCustomerByPhoneWS();
		}
	}

	/**
	 * Sends phone and password read straight from the fields; the progress dialog opens after the
	 * request has been handed off.
	 */
	public void getCustomerByPhoneWS() {
		getCustomerByPhone wsPrams = new getCustomerByPhone();
		wsPrams.phone = phoneNumberED.getText().toString();
		wsPrams.password = passwordED.getText().toString();
		StaticDataClass.wsSoap.getCustomerByPhone(wsPrams, this);
		StaticDataClass.initProgressDialog(this, this);
	}

	public void getCustomerByPhoneSuccessCallback(
			getCustomerByPhoneResponse currentgetCustomerByPhoneResponse) {
		TallevioSoapResultOfCustomer currentTallevioSoapResultOfCustomer = currentgetCustomerByPhoneResponse.getCustomerByPhoneResult;
		// resultNum 1 means the credentials were accepted; the customer is taken as the first
		// entry of resultObject.
		if (currentTallevioSoapResultOfCustomer.resultNum == 1) {
			// success in login
			ArrayOfCustomer customerList = currentTallevioSoapResultOfCustomer.resultObject;
			Customer customer = null;
			try {
				customer = customerList.get(0);
			} catch (Exception e) {
			}
			// The phone is saved before the status check, so both the activation branch and the
			// login branch keep it for the login field and createNewAccount.
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PHONE,
					phoneNumberED.getText().toString());
			// Status 3 sends the user on to finish account activation and stores only the phone;
			// every other status is handled as a full login.
			if (customer.status == 3) {
				Toast.makeText(this, getString(R.string.activate_account),
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(LoginScreenActivity.this,
						NewAccountSecondStepAcreesActivity.class);
				startActivity(intent);
				overridePendingTransition(0, 0);
				finish();
			} else {
				Toast.makeText(this, getString(R.string.susccess_login),
						Toast.LENGTH_SHORT).show();
				// Numbers are stored as strings through "" + value, e.g. a customerId of 42
				// becomes "42"; the typed password is stored as well.
				StaticDataClass.saveToSharedPreferences(
						StaticDataClass.TAG_STATE, "" + customer.status);
				StaticDataClass.saveToSharedPreferences(
						StaticDataClass.TAG_USER_NAME, customer.username);
				StaticDataClass.saveToSharedPreferences(
						StaticDataClass.TAG_EMAIL, customer.email);
				StaticDataClass
						.saveToSharedPreferences(
								StaticDataClass.TAG_USER_DESCRIPTION,
								customer.description);
				StaticDataClass.saveToSharedPreferences(
						StaticDataClass.TAG_USER_ID, "" + customer.customerId);
				StaticDataClass.saveToSharedPreferences(
						StaticDataClass.TAG_TYPE, "" + customer.customerType);
				StaticDataClass.saveToSharedPreferences(
						StaticDataClass.TAG_USER_PASSWORD, passwordED.getText()
								.toString());
				// redirect to my account Screen
				Intent intent = new Intent(LoginScreenActivity.this,
						MyAccountScreenActivity.class);
				startActivity(intent);
				overridePendingTransition(0, 0);
				finish();
			}
		} else {
			// there is problem in getting data
			Toast.makeText(this, getString(R.string.error_login), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError",
					("resultNum: " + currentTallevioSoapResultOfCustomer.resultNum)
							+ " resultMessage: "
							+ currentTallevioSoapResultOfCustomer.resultMessage);
		}
		// Closes the dialog opened by getCustomerByPhoneWS whatever the result code.
		StaticDataClass.mProgressDialog.dismiss();
	}

	/**
	 * Network or call failure, handled the same way as the activation-code failure.
	 */
	public void getCustomerByPhoneFailedCallback(Exception exception) {
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(LoginScreenActivity.this,
				getString(R.string.internet_connexion_problem),
				Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));

	}

	/**
	 * Picks the sign-up step from saved data: with both a phone and an email stored, e.g. after an
	 * earlier login, it skips to the second step. If either is null or empty it starts at the
	 * first step. In both cases this screen finishes.
	 */
	public void createNewAccount(View view) {
		// go to a new Account activity
		String phone = StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_PHONE);
		String email = StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_EMAIL);

		Intent intent;
		if (email != null && !email.equals("") && phone != null
				&& !phone.equals("")) {
			intent = new Intent(LoginScreenActivity.this,
					NewAccountSecondStepAcreesActivity.class);
			startActivity(intent);
			overridePendingTransition(0, 0);
			finish();
		} else {
			intent = new Intent(LoginScreenActivity.this,
					NewAccountFirstStepScreenActivity.class);
			startActivity(intent);
			overridePendingTransition(0, 0);
			finish();
		}
	}

	/**
	 * Closes without calling super.onBackPressed; the zero transition after finish removes the
	 * exit animation.
	 */
	public void goBack(View view) {
		finish();
		overridePendingTransition(0, 0);
	}

	/**
	 * Same as goBack, so the hardware back key also closes the screen without animation.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}

	/**
	 * Leaves this screen on the back stack, unlike the login and sign-up paths, which finish it.
	 */
	public void goToSearchScreen(View view) {
		// Start a new Activity
		Intent intent = new Intent(LoginScreenActivity.this,
				SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);

	}

	/**
	 * Opens password reset directly, without asking for a code first; this screen stays
	 * underneath.
	 */
	public void goToResetPassword(View view) {
		// Start a new Activity
		Intent intent = new Intent(LoginScreenActivity.this,
				ResetPasswordScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);

	}

	/**
	 * Binds the input fields used by the handlers and sets one font on every view: languageCode 1
	 * gets GE_SS_Two_Bold, any other value gets BellGothicStd_Black_0.
	 */
	private void initContent() {

		// input EditText
		phoneNumberED = (EditText) findViewById(R.id.phoneNumberED);
		passwordED = (EditText) findViewById(R.id.passwordED);

		// textView
		TextView labelEnterYouPhoneNumberTV = (TextView) findViewById(R.id.labelEnterYouPhoneNumberTV);
		TextView labelNotRegistertTV = (TextView) findViewById(R.id.labelNotRegistertTV);

		// buttons
		Button labelRegisterAccountBtn = (Button) findViewById(R.id.labelRegisterAccountBtn);
		Button registerAccountBtn = (Button) findViewById(R.id.registerAccountBtn);
		Button forgotPasswordtBtn = (Button) findViewById(R.id.forgotPasswordtBtn);
		Button registerNewAccountBtn = (Button) findViewById(R.id.registerNewAccountBtn);

		/*************** set fonts ******************/
		if (StaticDataClass.languageCode == 1) {

			// AR Case
			labelRegisterAccountBtn
					.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelEnterYouPhoneNumberTV
					.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			phoneNumberED.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			passwordED.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			registerAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			forgotPasswordtBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelNotRegistertTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			registerNewAccountBtn
					.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {

			// EN case
			labelRegisterAccountBtn
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelEnterYouPhoneNumberTV
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			phoneNumberED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			passwordED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			registerAccountBtn
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			forgotPasswordtBtn
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelNotRegistertTV
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			registerNewAccountBtn
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);

		}
	}

	/********************* Lifecylce ***************************/

	@Override
	protected void onPause() {
		// Turns off the transition animation when this screen is left.
		overridePendingTransition(0, 0);
		super.onPause();
	}

}
