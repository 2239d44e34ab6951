/*
 * Lets a user edit the saved name, email, description and customer type and sends them to the
 * UpdateCustomer service, together with the phone and password stored in shared preferences. At
 * first focus initContent prefills the fields from shared preferences. UpdateCustomerWS, a click
 * handler, copies the values it sends into the fields name, email, desc and typeCustomer. The
 * success callback writes those fields back to shared preferences only when the server reports
 * resultNum 1, and then closes the screen. On any other result, or on a connection failure,
 * nothing is saved and the screen stays open.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.qatarrealestateads.generated.UpdateCustomer;
import com.tallevio.qatarrealestateads.generated.UpdateCustomerResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

public class UpdateInfosScreenActivity extends Activity {

	private TextView typeET;
	private TextView userDescET;
	private TextView userNameET;
	private TextView userEmailET;
	private TextView screenLabelTV;
	/**
	 * desc, email and name hold exactly what the last request sent, so the success callback saves
	 * the values the server accepted and not later edits.
	 */
	private String desc; 
	private String email;
	private String name;
	private boolean scalingComplete = false;
	/**
	 * Customer type sent and saved: 1 or 2 once a request is built, 0 before.
	 */
	private int typeCustomer = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0); 
		setContentView(R.layout.activity_update_infos_screen);
		QatarRealEstateAds.setActivity(this);
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs once, because view sizes are only known after the first layout and focus changes
		// repeat.
		if(!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
			scalingComplete = true;
			initContent();	
		}
		super.onWindowFocusChanged(hasFocus);
	}
		
	// empty fields fall back to the values already saved
	public void UpdateCustomerWS(View view) {
		StaticDataClass.initProgressDialog(this, this);		
		UpdateCustomer wsPrams = new UpdateCustomer();
		// Phone and password are not editable here; they come from shared preferences to identify
		// the account.
		wsPrams.phone =  StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE);
		wsPrams.password =  StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_PASSWORD);
		
		if(!"".equals(userNameET.getText().toString())){
			wsPrams.username = userNameET.getText().toString();
			name = userNameET.getText().toString();
		}else{
			wsPrams.username = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_NAME);
			name = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_NAME);
		}
		if(!"".equals(userEmailET.getText().toString())){
			wsPrams.email = userEmailET.getText().toString();
			email = userEmailET.getText().toString();
		}else{
			wsPrams.email = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL);
			email = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL);
		}
		
		// Only text equal to the localized person string gives type 1; any other text, including
		// an empty field, gives type 2.
		if(typeET.getText().toString().equals(getString(R.string.person))){
			typeCustomer = 1;
			wsPrams.typeCustomer = typeCustomer;
		}else{
			typeCustomer = 2;
			wsPrams.typeCustomer = typeCustomer;
		}
		
		if(!"".equals(userDescET.getText().toString())){
			wsPrams.description = userDescET.getText().toString();
			desc = userDescET.getText().toString();
		}else{
			wsPrams.description = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_DESCRIPTION);
			desc = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_DESCRIPTION);
		}	
		StaticDataClass.wsSoap.UpdateCustomer(wsPrams, this);
	}
	
	/**
	 * Shared preferences change only after the server confirms, so a rejected update leaves the
	 * saved profile as it was.
	 */
	public void UpdateCustomerSuccessCallback(UpdateCustomerResponse currentUpdateCustomerResponse) {		
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = 
				currentUpdateCustomerResponse.UpdateCustomerResult;
		
		if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) 
		{
			Toast.makeText(this, getString(R.string.ok_update_info), Toast.LENGTH_SHORT).show();
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_USER_DESCRIPTION, desc);
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_USER_NAME, name);
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_EMAIL, email);
			// The type is stored as the string "1" or "2", which initContent compares against "1".
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_TYPE, typeCustomer+"");
			
			// finish() only schedules closing, so the dismiss below still runs.
			finish();
		}
		else 
		{
			Toast.makeText(this, getString(R.string.error_update_info), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "+ currentTallevioSoapResultOfTallevioNonQuery.resultNum + 
					" resultMessage: "+ currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}
		
		// Reached for both outcomes, so the dialog opened by UpdateCustomerWS always closes.
		StaticDataClass.mProgressDialog.dismiss();	
	}
	
	/**
	 * Nothing is saved and the screen stays open with the entered values, so the user can press
	 * save again.
	 */
	public void UpdateCustomerFailedCallback(Exception exception) {

		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError",String.valueOf(exception.getMessage()));
	}
	
	public void goBack(View view) {
		finish();
		overridePendingTransition(0, 0); 
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0); 
	}
	
	public void goToSearchScreen(View view) {
		Intent intent = new Intent(this, SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0); 
	}
	
	/**
	 * Prefills name, email and description from shared preferences, so an empty field means the
	 * saved value was empty or the user cleared it. The type shows the person string for a saved
	 * type 1, so a save that leaves it alone keeps the type.
	 */
	private void initContent(){
		userDescET = (TextView)findViewById(R.id.userDescET);
		Button labelRegisterAccountBtn = (Button)findViewById(R.id.labelRegisterAccountBtn);
		screenLabelTV = (TextView)findViewById(R.id.screenLabelTV);
		userEmailET = (TextView)findViewById(R.id.userEmailET);
		userNameET = (TextView)findViewById(R.id.userNameET);
		typeET = (TextView)findViewById(R.id.typeET);
		Button saveBtn = (Button)findViewById(R.id.saveBtn);
		
		userDescET.setText(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_DESCRIPTION));
		userNameET.setText(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_NAME));
		userEmailET.setText(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL));
		// For any other saved type, typeET keeps its layout text.
		if ("1".equals(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_TYPE))) {
			typeET.setText(getString(R.string.person));
		}
		
		// languageCode 1 selects one font for all text on the screen, and any other code selects
		// the other.
		if (StaticDataClass.languageCode == 1) {
			userDescET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelRegisterAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelRegisterAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			screenLabelTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			userEmailET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			userNameET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			typeET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			saveBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		}else{
			userDescET.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelRegisterAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelRegisterAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			screenLabelTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			userEmailET.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			userNameET.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			typeET.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			saveBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}		
	}
	
	@Override
	protected void onPause() {
		// Zero for both animations disables the transition when this screen leaves the foreground.
		overridePendingTransition(0, 0); 
		super.onPause();
	}
}
