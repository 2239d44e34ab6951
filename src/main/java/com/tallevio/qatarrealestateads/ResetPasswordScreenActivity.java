/*
 * Lets a user reset a password through two web-service calls: one asks for an activation code to
 * be sent to a phone number, the other submits the phone, the code and a new password. The layout
 * is scaled and the views are bound only on the first window-focus change, so the field references
 * are null before then. Giving focus to the code field requests the code, and a successful send
 * clears testSendCodeActivation so that later focus changes send nothing. The continue tap
 * validates the fields and then calls ForgotPasswordWS. Both requests show the shared progress
 * dialog, and every callback dismisses it.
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

import com.tallevio.qatarrealestateads.generated.ForgotPassword;
import com.tallevio.qatarrealestateads.generated.ForgotPasswordResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.generated.sendActivationCodeByPhone;
import com.tallevio.qatarrealestateads.generated.sendActivationCodeByPhoneResponse;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

/**
 * Cette classe permet de réinitialiser le mot de passe.
 */

public class ResetPasswordScreenActivity extends Activity {
	/**
	 * Bound in initContent, which runs on the first focus change rather than in onCreate.
	 */
	private EditText phoneNumberET;
	private EditText activationCodeET;
	private EditText newPasswdET;
	private EditText retypeNewPasswdET;
	
	private Button continueBtn;
	private Button cancelBtn;
	
	/**
	 * Snapshots of the field text taken by verifyUserInput and read later by ForgotPasswordWS.
	 */
	private String phoneSTR;
	private String activationCodeSTR;
	private String newPasswdSTR;
	private String retypeNewPasswdSTR;
	
	/**
	 * Makes the scaling and view setup in onWindowFocusChanged run once; later focus changes only
	 * reach super.
	 */
	private boolean scalingComplete = false;
	/**
	 * Stays true until a code send reports success; while it is true, focusing the code field
	 * requests a code.
	 */
	private Boolean testSendCodeActivation = true;
	private Boolean inputValid = true;	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// Passing 0, 0 turns off the enter and exit animations, here and in the other navigation
		// methods.
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_reset_password_screen);
		QatarRealEstateAds.setActivity(this);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents),findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents),findViewById(R.id.container));
			scalingComplete = true;
			initContent();
			// Fills the phone field with the saved number when shared preferences hold one, so it
			// does not have to be retyped.
			if (StaticDataClass.getFromSharedPreferences(
					StaticDataClass.TAG_PHONE) != null) {
				phoneNumberET.setText(StaticDataClass
						.getFromSharedPreferences(StaticDataClass.TAG_PHONE));
			}
			
			RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
			StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
		}
		super.onWindowFocusChanged(hasFocus);
	}
	
	/**
	 * Sends the request with this activity as the callback target, so the reply arrives in one of
	 * the two callbacks below, and then shows the progress dialog.
	 */
	public void sendActivationCodeByPhoneWS(String phoneSTR){
		sendActivationCodeByPhone wsPrams = new sendActivationCodeByPhone();
		wsPrams.phone = phoneSTR;
		StaticDataClass.wsSoap.sendActivationCodeByPhone(wsPrams, this);
		StaticDataClass.progressDialog(this);
		
	}
	

	public void sendActivationCodeByPhoneSuccessCallback(
			sendActivationCodeByPhoneResponse currentsendActivationCodeByPhoneResponse) {
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentsendActivationCodeByPhoneResponse.sendActivationCodeByPhoneResult;
		// A resultNum of 1 means the code was sent. Any other value keeps testSendCodeActivation
		// true, so focusing the code field again retries.
		if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) { 
			Toast.makeText(ResetPasswordScreenActivity.this,
					getString(R.string.ok_code), Toast.LENGTH_SHORT)
					.show();
			testSendCodeActivation = false;
		} else {
			Toast.makeText(ResetPasswordScreenActivity.this,
					getString(R.string.error_send_code), Toast.LENGTH_SHORT)
					.show();
			Log.e("WSGetDataError", "resultNum: "
					+ currentTallevioSoapResultOfTallevioNonQuery.resultNum
					+ " resultMessage: "
					+ currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}
		StaticDataClass.progresspopup.dismiss();
	}

	/**
	 * A connection failure leaves testSendCodeActivation unchanged, so the next focus on the code
	 * field sends again.
	 */
	public void sendActivationCodeByPhoneFailedCallback(Exception exception) {
		StaticDataClass.progresspopup.dismiss();
		Toast.makeText(ResetPasswordScreenActivity.this,
				getString(R.string.internet_connexion_problem),
				Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	

	/**
	 * Only the first empty or mismatched field gets an error, in the order phone, code, new
	 * password, confirmation. inputValid is reset on every tap so an earlier failure does not block a
	 * later valid attempt.
	 */
	public void verifyUserInput(View view) {
		inputValid = true;

		phoneSTR = phoneNumberET.getText().toString();
		activationCodeSTR = activationCodeET.getText().toString();
		newPasswdSTR = newPasswdET.getText().toString();
		retypeNewPasswdSTR = retypeNewPasswdET.getText().toString();

		if (phoneSTR.equals("")) {
			phoneNumberET.setError(getString(R.string.forget_phone));
			inputValid = false;
		} else if (activationCodeSTR.equals("")) {
			activationCodeET.setError(getString(R.string.empty_code_activation));
			inputValid = false;
		} else if (newPasswdSTR.equals("")) {

			newPasswdET.setError(getString(R.string.forget_password_new));
			inputValid = false;
		}
		
		else if (retypeNewPasswdSTR.equals("")) {

			retypeNewPasswdET.setError(getString(R.string.forget_confirm_password));
			inputValid = false;
		}else if (!retypeNewPasswdSTR.equals(newPasswdSTR)) {

			retypeNewPasswdET.setError(getString(R.string.not_same_pasword));
			inputValid = false;
		}

		if (inputValid == true) {
			ForgotPasswordWS();
		}
		
	}
	
	/**
	 * Reads the strings stored by verifyUserInput, so it must run after that method. Text that
	 * does not parse, such as "12a" or "99999999999" (past the int range), is only logged:
	 * activationCode keeps its default and the request is still sent.
	 */
	public void ForgotPasswordWS() {
		ForgotPassword wsPrams = new ForgotPassword();
		wsPrams.phone = phoneSTR;
		try {
			wsPrams.activationCode = Integer.parseInt(activationCodeSTR);
		} catch (Exception e) {
			Log.d("!!", e.getMessage());
		}
		wsPrams.password = newPasswdSTR;
		// The dialog opens before the request goes out, so it already exists when a callback
		// dismisses it.
		StaticDataClass.progressDialog(this);
		StaticDataClass.wsSoap.ForgotPassword(wsPrams, this);
	}

	public void ForgotPasswordSuccessCallback(
			ForgotPasswordResponse currentForgotPasswordResponse) {
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentForgotPasswordResponse.ForgotPasswordResult;
		// Success closes the screen. Any other result keeps it open with the fields filled, so the
		// user can correct them and tap again.
		if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) { // Yes 1
																		// =
																		// success
			StaticDataClass.progresspopup.dismiss();
			finish();
			

		
		} else {
			StaticDataClass.progresspopup.dismiss();
			Toast.makeText(ResetPasswordScreenActivity.this,
					getString(R.string.error_password),
					Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "
					+ currentTallevioSoapResultOfTallevioNonQuery.resultNum
					+ " resultMessage: "
					+ currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}
	}

	public void ForgotPasswordFailedCallback(Exception exception) {
		StaticDataClass.progresspopup.dismiss();
		Toast.makeText(ResetPasswordScreenActivity.this,
				getString(R.string.internet_connexion_problem),
				Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	
	/**
	 * Behaves like onBackPressed: it closes this screen with no transition animation.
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
	
	/**
	 * Does not finish this screen, so pressing back on the search screen returns here.
	 */
	public void goToSearchScreen(View view) {
		Intent intent = new Intent(ResetPasswordScreenActivity.this, SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}

	/**
	 * Looks up the views and sets their fonts. A languageCode of 1 gives every view
	 * GE_SS_Two_Bold, and any other value gives BellGothicStd_Black_0.
	 */
	private void initContent() {
		TextView headerTV = (TextView) findViewById(R.id.headerTV);
		TextView noticeTV = (TextView) findViewById(R.id.noticeTV);
		phoneNumberET = (EditText) findViewById(R.id.phoneNumberET);
		activationCodeET = (EditText) findViewById(R.id.activationCodeET);
		newPasswdET = (EditText) findViewById(R.id.newPasswdET);
		retypeNewPasswdET = (EditText) findViewById(R.id.retypeNewPasswdET);
		continueBtn=(Button)findViewById(R.id.continueBtn);
		cancelBtn=(Button)findViewById(R.id.cancelBtn);

		// font
		if (StaticDataClass.languageCode == 1) {
			headerTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			noticeTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			phoneNumberET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			activationCodeET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			newPasswdET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			retypeNewPasswdET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			continueBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			cancelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {
			headerTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			noticeTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			phoneNumberET.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			activationCodeET.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			newPasswdET.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			retypeNewPasswdET.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			continueBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			cancelBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}

		// Acts only when the field gains focus. An empty phone field gets an error instead of a
		// request. The local phoneSTR hides the field of the same name and does not update it.
		activationCodeET.setOnFocusChangeListener(new View.OnFocusChangeListener() {

	        @Override
	        public void onFocusChange(View v, boolean hasFocus) {
	            if (hasFocus) {
	                // request the activation code when the code field gains focus
	            	String phoneSTR = phoneNumberET.getText().toString();
	            	if (phoneSTR.equals("")) {
		    			phoneNumberET.setError(getString(R.string.empty_field));
		    		}else{
	            		 // After a successful send this is false, so this screen sends at most one
	            		 // code while the send succeeds.
	            		 if (testSendCodeActivation==true) {
		            	 Toast.makeText(ResetPasswordScreenActivity.this,
		            				getString(R.string.send_code_activation), Toast.LENGTH_LONG).show();
	            			 sendActivationCodeByPhoneWS(phoneSTR);

		            	}
		    		}
	            	            	
	            }
	        }
	    });
		
}

	@Override
	protected void onPause() {
		overridePendingTransition(0, 0);
		super.onPause();
	}


}
