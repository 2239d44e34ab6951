/*
 * Second registration step: the user confirms the phone number and enters an activation code, or
 * asks for the code to be sent again by email. As in the first step, the first focus event scales
 * the layout and binds the fields in initContent, which also prefills the phone from the value
 * step one saved in shared preferences. verifyDataInput checks both fields and calls
 * getCustomerByPhoneAndCodeWS. When resultNum is 1, "2" is stored under the state key and the
 * login screen replaces this one. sendActivationCodeByEmailWS reads the saved email and asks for a
 * resend. Every callback dismisses the shared progress dialog.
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

import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfCustomer;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.generated.getCustomerByPhoneAndCode;
import com.tallevio.qatarrealestateads.generated.getCustomerByPhoneAndCodeResponse;
import com.tallevio.qatarrealestateads.generated.sendActivationCodeByEmail;
import com.tallevio.qatarrealestateads.generated.sendActivationCodeByEmailResponse;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

public class NewAccountSecondStepAcreesActivity extends Activity {
	
	//Components
	private EditText phoneNumberED;

	/**
	 * Its text is parsed as an int before it is sent, so the request carries a number and not the
	 * typed string.
	 */
	private EditText	codeED;
	/**
	 * Reset to true at each validation; the first empty field clears it.
	 */
	private Boolean 	inputValid	= true;
	
	private boolean scalingComplete = false;
	
	/**
	 * This method is used to initialize the activity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		overridePendingTransition(0, 0);
		
		setContentView(R.layout.activity_new_account_second_step_acrees);
		
		QatarRealEstateAds.setActivity(this);
		
		// Scaled in onCreate with the factor already held in StaticDataClass; the rest of the
		// layout waits for focus.
		RelativeLayout topMenuRL = (RelativeLayout)findViewById(R.id.topMenuRL);
		StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
		
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs once only. phoneNumberED and codeED stay null until initContent runs here.
		if (!scalingComplete) {
	    	StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
	    	StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
	    	scalingComplete = true;
    		initContent();
	    }
	    super.onWindowFocusChanged(hasFocus);
	}
	
	/**
	 * Checks only that each field is not empty, phone first, so at most one error is shown per
	 * press.
	 */
	public void verifyDataInput(View view) {
		
		inputValid = true;
		
		String codeSTR = codeED.getText().toString();
		
		if(phoneNumberED.getText().toString().equals("")) {
			phoneNumberED.setError(getString(R.string.forget_phone));
			inputValid = false;
		}else if(codeSTR.equals("")) {
			codeED.setError(getString(R.string.empty_code_activation));
			inputValid = false;
		}  
		
		if(inputValid) {
			getCustomerByPhoneAndCodeWS();
		}
		
	}
	
	public void getCustomerByPhoneAndCodeWS() {
		
		getCustomerByPhoneAndCode wsPrams = new getCustomerByPhoneAndCode();
		wsPrams.phone 				= phoneNumberED.getText().toString();
		// Integer.parseInt drops leading zeros, so a typed "0042" is sent as 42.
		wsPrams.activationCode 		= Integer.parseInt(codeED.getText().toString());
		StaticDataClass.wsSoap.getCustomerByPhoneAndCode(wsPrams, this);

		//Init Progress Dialog
		StaticDataClass.initProgressDialog(this, this);
		
	}
	
	/**
	 * resultNum 1 is success. Any other value gives one error toast and logs the result, and this
	 * screen stays open so the user can try again.
	 */
	public void getCustomerByPhoneAndCodeSuccessCallback(getCustomerByPhoneAndCodeResponse currentgetCustomerByPhoneAndCodeResponse) {
		
		TallevioSoapResultOfCustomer currentTallevioSoapResultOfCustomer = currentgetCustomerByPhoneAndCodeResponse.getCustomerByPhoneAndCodeResult;
		if(currentTallevioSoapResultOfCustomer.resultNum == 1) {
			Toast.makeText(this, getString(R.string.success_activation_code), Toast.LENGTH_SHORT).show();
			Toast.makeText(this, getString(R.string.please_enter), Toast.LENGTH_SHORT).show();
			
			// Stores the string "2" under TAG_STATE before moving on to login.
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE, "2");
			
			Intent intent = new Intent(this, LoginScreenActivity.class);
			// Finishing first keeps this screen off the back stack behind the login screen.
			finish();
			startActivity(intent);
			overridePendingTransition(0, 0);
			
		}else {
			Toast.makeText(this, getString(R.string.error_code), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfCustomer.resultNum+" resultMessage: "+currentTallevioSoapResultOfCustomer.resultMessage);
		}
		
		//Dismiss Progress Dialog
		StaticDataClass.mProgressDialog.dismiss();
		
	}
	
	/**
	 * Handles a failed call as opposed to a returned result code; the dialog is closed first, then
	 * a connection message is shown.
	 */
	public void getCustomerByPhoneAndCodeFailedCallback(Exception exception) {
		//Dismiss Progress Dialog
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	
	/**
	 * The email comes from preferences written by step one's success callback. If none is stored,
	 * or anything in this block throws, the same error toast is shown and no progress dialog is
	 * opened.
	 */
	public void sendActivationCodeByEmailWS(View view) {
		try {
			sendActivationCodeByEmail wsPrams = new sendActivationCodeByEmail();
			wsPrams.email = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL);
			if(wsPrams.email == null) {
				Toast.makeText(this, getString(R.string.error_send_code), Toast.LENGTH_SHORT).show();
			} else {
				StaticDataClass.wsSoap.sendActivationCodeByEmail(wsPrams, this);
				//Init Progress Dialog
				StaticDataClass.initProgressDialog(this, this);
			}
		} catch (Exception e) {
			Toast.makeText(this, getString(R.string.error_send_code), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Only resultNum 1 produces a toast; any other value is logged without telling the user.
	 */
	public void sendActivationCodeByEmailSuccessCallback(sendActivationCodeByEmailResponse currentsendActivationCodeByEmailResponse) {
		
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentsendActivationCodeByEmailResponse.sendActivationCodeByEmailResult;
		if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {
			Toast.makeText(this, getString(R.string.ok_code), Toast.LENGTH_SHORT).show();
		} else {
			Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfTallevioNonQuery.resultNum+" resultMessage: "+currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}
		
		//Dismiss Progress Dialog
		StaticDataClass.mProgressDialog.dismiss();
		
	}
	
	public void sendActivationCodeByEmailFailedCallback(Exception exception) {
		//Dismiss Progress Dialog
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	
	/**
	 * Finishes without opening another screen, so the previous activity on the stack is shown.
	 */
	public void goBack(View view) {
		finish();
	}
	
	public void onBackPressed() {
		finish();
	}
	
	/**
	 * Opens search without finishing, so this step stays beneath it.
	 */
	public void goToSearchScreen(View view) {
		Intent intent = new Intent(this, SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}

	private void initContent() {
		
		Button labelRegisterAccountBtn 	= (Button) findViewById(R.id.labelRegisterAccountBtn);
		TextView labelEnterYouPhoneNumberTV 	= (TextView) findViewById(R.id.labelEnterYouPhoneNumberTV);
		phoneNumberED 	= (EditText) findViewById(R.id.phoneNumberED);
		// Prefills with the phone step one saved, so the user usually only types the code.
		phoneNumberED.setText(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE));
		codeED 		= (EditText) findViewById(R.id.codeED);
		Button continuBtn 		= (Button) findViewById(R.id.continuBtn);
		Button reSendCodeBtn 	= (Button) findViewById(R.id.reSendCodeBtn);
		
		// A languageCode of 1 picks one typeface for the bound views; any other value picks the
		// other.
		if(StaticDataClass.languageCode == 1) {
			labelRegisterAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelEnterYouPhoneNumberTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			phoneNumberED.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			codeED.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			continuBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			reSendCodeBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {
			labelRegisterAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelEnterYouPhoneNumberTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			phoneNumberED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			codeED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			continuBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			reSendCodeBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}
		
	}

	@Override
	protected void onPause() {

		// Turns off the leaving animation, including for goBack and onBackPressed, which do not
		// call it themselves.
		overridePendingTransition(0, 0);

		super.onPause();
	}
	
}
