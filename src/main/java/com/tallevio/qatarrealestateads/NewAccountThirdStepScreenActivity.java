/*
 * Collects a new password twice and, if both entries match and are non-empty, sends a SOAP
 * password update for the phone number stored in shared preferences. Layout scaling waits for the
 * first window focus, and only then does initContent bind the two password fields, so the update
 * handler depends on that having happened. UpdatePasswordCustomerWS opens the shared progress
 * dialog, and every path out of it, or out of the success and failed callbacks, dismisses it. A
 * result code of 1 finishes this screen and opens the login screen.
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

import com.tallevio.qatarrealestateads.generated.UpdatePasswordCustomer;
import com.tallevio.qatarrealestateads.generated.UpdatePasswordCustomerResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

public class NewAccountThirdStepScreenActivity extends Activity{

    private EditText newPasswordED, retypePasswordED;

    /**
     * Guards the one-time scaling and initContent call, since onWindowFocusChanged fires on every
     * gain and loss of focus.
     */
    private boolean scalingComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_new_account_third_step_screen);
        QatarRealEstateAds.setActivity(this);

        RelativeLayout topMenuRL = (RelativeLayout)findViewById(R.id.topMenuRL);
        // Only the top menu is scaled here, using whatever StaticDataClass.scaleFactor holds now;
        // this activity's own setScaleFactor call happens later, on first focus.
        StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if(!scalingComplete ) {
            // Scaling runs here rather than in onCreate because views have their measured sizes by
            // the time the window first gains focus.
            StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
            scalingComplete = true;
            // newPasswordED and retypePasswordED are assigned only inside initContent, so
            // UpdatePasswordCustomerWS relies on this first focus change having run.
            initContent();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The progress dialog is opened before validation, so each branch below either dismisses it
     * directly or leaves that to a web-service callback.
     */
    public void UpdatePasswordCustomerWS(View view){

        StaticDataClass.initProgressDialog(this, this);
        UpdatePasswordCustomer wsPrams = new UpdatePasswordCustomer();

        // The customer is identified by the phone value saved under TAG_PHONE, not by anything
        // typed on this screen.
        wsPrams.phone = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE);

        // Traces: "abc"/"abc" sends the request; "abc"/"abd" shows vrify_password; "abc"/"" or
        // ""/"" fails both tests and shows empty_field. When the two entries are equal and
        // non-empty, only one emptiness test is strictly needed.
        if (newPasswordED.getText().toString().equals(retypePasswordED.getText().toString()) && !newPasswordED.getText().toString().equals("") && !retypePasswordED.getText().toString().equals("")) {
            wsPrams.password = newPasswordED.getText().toString();
            // The dialog stays open after this call until UpdatePasswordCustomerSuccessCallback or
            // UpdatePasswordCustomerFailedCallback dismisses it.
            StaticDataClass.wsSoap.UpdatePasswordCustomer(wsPrams, this);
        } else if (!newPasswordED.getText().toString().equals("") && !retypePasswordED.getText().toString().equals(""))  {
            Toast.makeText(this, getString(R.string.vrify_password), Toast.LENGTH_LONG).show();
            StaticDataClass.mProgressDialog.dismiss();
        } else {
            Toast.makeText(this, getString(R.string.empty_field), Toast.LENGTH_LONG).show();
            StaticDataClass.mProgressDialog.dismiss();
        }

    }

    public void UpdatePasswordCustomerSuccessCallback(UpdatePasswordCustomerResponse currentUpdatePasswordCustomerResponse){

        Intent intent;
        TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery   = currentUpdatePasswordCustomerResponse.UpdatePasswordCustomerResult;

        // Only resultNum 1 counts as success; any other value shows error_password and logs both
        // the number and the server message.
        if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {

            StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PHONE, StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE));

            intent = new Intent(this, LoginScreenActivity.class);
            // finish runs before startActivity, so this screen leaves the back stack and Back from
            // the login screen does not return here.
            finish();
            startActivity(intent);
            overridePendingTransition(0, 0);

        }else{
            Toast.makeText(this, getString(R.string.error_password), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfTallevioNonQuery.resultNum+" resultMessage: "+currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
        }
        // Placed after both branches, so the dialog closes on success and on error.
        StaticDataClass.mProgressDialog.dismiss();


    }

    public void UpdatePasswordCustomerFailedCallback(Exception exception){
        StaticDataClass.mProgressDialog.dismiss();
        Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        // String.valueOf turns a null exception message into the text "null" instead of passing
        // null to Log.e.
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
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

    public void goToSearchScreen(View view){
        Intent intent = new Intent(this, SearchAdsScreenActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void initContent() {

        Button labelRegisterAccountBtn= (Button) findViewById(R.id.labelRegisterAccountBtn);
        TextView labelEnterYouPhoneNumberTV= (TextView) findViewById(R.id.labelEnterYouPhoneNumberTV);
        newPasswordED= (EditText) findViewById(R.id.newPasswordED);
        retypePasswordED= (EditText) findViewById(R.id.retypePasswordED);
        Button continuBtn= (Button) findViewById(R.id.continuBtn);

        // Language code 1 selects GE_SS_Two_Bold for all five views; any other value selects
        // BellGothicStd_Black_0.
        if(StaticDataClass.languageCode == 1){
            labelRegisterAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelEnterYouPhoneNumberTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            newPasswordED.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            retypePasswordED.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            continuBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        }else{
            labelRegisterAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelEnterYouPhoneNumberTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            newPasswordED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            retypePasswordED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            continuBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
        }
    }

    @Override
    protected void onPause() {
        // Called again on pause so leaving this screen plays no exit animation.
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
