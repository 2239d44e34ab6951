/*
 * Lets the user choose how long an advertisement stays open, takes payment for paid periods, and
 * sends the new close date to a SOAP service. onCreate reads the advertisement id and category
 * type from intent extras. The category stored in shared preferences sets the period labels and,
 * through the check-box handlers, the fields date (days) and price that onBuyPressed reads. A
 * 30-day choice skips payment; any other path starts the PayPal PaymentActivity, and
 * onActivityResult calls UpdateAdvertisementDateCloseWS once a confirmed payment arrives. On a
 * server result of 1, the previous-activity marker is cleared and the task restarts at the main
 * screen.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.tallevio.qatarrealestateads.generated.UpdateAdvertisementDateClose;
import com.tallevio.qatarrealestateads.generated.UpdateAdvertisementDateCloseResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;

public class PayActivity extends Activity {

    private boolean scalingComplete = false;
    private boolean _paypalLibraryInit = false;

    private Bundle buyIntentBundle;
    private Button FirstCheckBoxBTN, secondCheckBoxBTN, thirdCheckBoxBTN;
    private TextView labelFisrtPeriodeTV , labelSecondPeriodeTV, labelThirdPeriodeTV;
    private Button payBalBTN;
    /**
     * price is a whole USD amount that becomes a BigDecimal in getThingToBuy; it starts at 0, only
     * secondCheckBox and thirdCheckBox set it, and a later tap overwrites it.
     */
    private int price= 0 , categoryType;
    private String mPremiumUpgradePrice;
    private int nbreProducts;
    private String token, packageUser = "";
    private Bundle querySkus, skuDetails;
    private ArrayList<String> skuList;
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;
    private String sku;
    private int adsID;
    /**
     * date is the number of days added to today for the close date: 30, 90 or 120 once a check box
     * is tapped, and 0 before that.
     */
    private int date;
    private final static String TAG = "paymentExample";

    private static final String CONFIG_ENVIRONMENT = PayPalConfiguration.ENVIRONMENT_SANDBOX;
    private static final String CONFIG_CLIENT_ID = "YOUR_PAYPAL_CLIENT_ID";

    /**
     * Of the three codes, only REQUEST_CODE_PAYMENT is used to start an activity or is checked in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;
    private static final int REQUEST_CODE_FUTURE_PAYMENT = 2;
    private static final int REQUEST_CODE_PROFILE_SHARING = 3;

    /**
     * The configuration is static, so every instance passes the same object to PaymentActivity;
     * CONFIG_ENVIRONMENT points it at PayPal's sandbox environment.
     */
    private static PayPalConfiguration config = new PayPalConfiguration()
            .environment(CONFIG_ENVIRONMENT)
            .clientId(CONFIG_CLIENT_ID)
            .merchantName("Example Merchant")
            .merchantPrivacyPolicyUri(Uri.parse("https://www.example.com/privacy"))
            .merchantUserAgreementUri(Uri.parse("https://www.example.com/legal"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_pay);
        QatarRealEstateAds.setActivity(this);

        // If either extra is missing or not a number, parseInt throws and the catch only logs it,
        // leaving adsID and categoryType at 0.
        try {
            adsID = Integer.parseInt(getIntent().getStringExtra("advertisementID"));
            categoryType = Integer.parseInt(getIntent().getStringExtra("typeCategory"));

        } catch (Exception e) {
            Log.d("msg", "in payActivity get value from MyAdsScreenActivity");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!scalingComplete) {
            StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
            scalingComplete = true;
            // initContent must run before fillActivity and the visibility change below, because
            // those use the button and label fields that it assigns.
            initContent();
            fillActivity();
            getDate();

            // Arriving from MyAdsScreenActivity hides the 30-day option and its label, and an
            // invisible button takes no clicks, so only the paid periods can be chosen.
            if(StaticDataClass.TAG_PREVIOUSE_ACTIVITY.equals("MyAdsScreenActivity")){
                FirstCheckBoxBTN.setVisibility(View.INVISIBLE);
                labelFisrtPeriodeTV.setVisibility(View.INVISIBLE);
            }
        }

        super.onWindowFocusChanged(hasFocus);
    }

    public void onBuyPressed(View pressed) {
        // The 30-day period is free: close date is updated without a payment
        if (date == 30) {
            Toast.makeText(this, getString(R.string.gratuit), Toast.LENGTH_LONG).show();
            UpdateAdvertisementDateCloseWS();
        } else {
            // This branch also runs when no period has been tapped, since date is then 0, with
            // whatever value price holds.
            PayPalPayment thingToBuy = getThingToBuy(PayPalPayment.PAYMENT_INTENT_SALE);

            Intent intent = new Intent(this, PaymentActivity.class);

            intent.putExtra(PaymentActivity.EXTRA_PAYPAL_CONFIGURATION, config);

            intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);

            // The outcome comes back to onActivityResult under REQUEST_CODE_PAYMENT.
            startActivityForResult(intent, REQUEST_CODE_PAYMENT);
        }
    }

    private PayPalPayment getThingToBuy(String paymentIntent) {
        // For example, price 400 becomes a sale of 400 USD described by the new_ads string.
        return new PayPalPayment(new BigDecimal(price), "USD", getString(R.string.new_ads), paymentIntent);
    }

    public void fillActivity() {

        // Categories 1 and 2 set both paid labels, 3 sets the second label and hides the third
        // option, and any other number leaves the layout text as it is; a missing or non-numeric
        // stored value makes parseInt throw.
        switch (Integer.parseInt(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_CATGORY_ID))) {

            case 1:
                labelSecondPeriodeTV.setText(getString(R.string.second_period_sales));
                labelThirdPeriodeTV.setText(getString(R.string.third_period_sales));

                break;
            case 2:
                labelSecondPeriodeTV.setText(getString(R.string.second_period));
                labelThirdPeriodeTV.setText(getString(R.string.third_period));

                break;
            case 3:
                labelSecondPeriodeTV.setText(getString(R.string.second_period_visit));
                labelThirdPeriodeTV.setVisibility(View.INVISIBLE);
                thirdCheckBoxBTN.setVisibility(View.INVISIBLE);
                break;
        }

    }

    public void firstCheckBox(View view) {

        FirstCheckBoxBTN.setBackgroundResource(R.drawable.select);
        secondCheckBoxBTN.setBackgroundResource(R.drawable.unslecte);
        thirdCheckBoxBTN.setBackgroundResource(R.drawable.unslecte);
        // No price is set for 30 days because onBuyPressed skips payment for that period.
        date = 30;
    }

    public void secondCheckBox(View view) {
        FirstCheckBoxBTN.setBackgroundResource(R.drawable.unslecte);
        secondCheckBoxBTN.setBackgroundResource(R.drawable.select);
        thirdCheckBoxBTN.setBackgroundResource(R.drawable.unslecte);
        date = 90;

        // Price for 90 days by category: 1 gives 500, 2 gives 400, 3 gives 1000; any other
        // category keeps the earlier price.
        switch (Integer.parseInt(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_CATGORY_ID))) {
            case 1:
                price = 500;
                break;
            case 2:
                price = 400;
                break;
            case 3:
                price = 1000;
                break;
        }
    }

    public void thirdCheckBox(View view) {
        FirstCheckBoxBTN.setBackgroundResource(R.drawable.unslecte);
        secondCheckBoxBTN.setBackgroundResource(R.drawable.unslecte);
        thirdCheckBoxBTN.setBackgroundResource(R.drawable.select);
        date = 120;

        // Price for 120 days: 1 gives 600, 2 gives 700; category 3 has no case here and
        // fillActivity hides this option for it.
        switch (Integer.parseInt(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_CATGORY_ID))) {
            case 1:
                price = 600;

                break;
            case 2:
                price = 700;

                break;

        }
    }

    public void goToSearchScreen(View view) {
        Intent intent = new Intent(this, SearchAdsScreenActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void initContent() {

        Button labelFavoriteBtn = (Button) findViewById(R.id.labelFavoriteBtn);
        TextView labelTextTV = (TextView) findViewById(R.id.labelTextTV);
        TextView labelChoosePeriodeTV = (TextView) findViewById(R.id.labelChoosePeriodeTV);
        labelFisrtPeriodeTV = (TextView) findViewById(R.id.labelFisrtPeriodeTV);
        labelSecondPeriodeTV = (TextView) findViewById(R.id.labelSecondPeriodeTV);
        labelThirdPeriodeTV = (TextView) findViewById(R.id.labelThirdPeriodeTV);
        TextView labelChooseMethodTV = (TextView) findViewById(R.id.labelChooseMethodTV);
        TextView labelFirstMethodTV = (TextView) findViewById(R.id.labelFirstMethodTV);
        TextView labelSecondMethodTV = (TextView) findViewById(R.id.labelSecondMethodTV);

        payBalBTN = (Button) findViewById(R.id.payBalBTN);
        FirstCheckBoxBTN = (Button) findViewById(R.id.FirstCheckBoxBTN);
        secondCheckBoxBTN = (Button) findViewById(R.id.secondCheckBoxBTN);
        thirdCheckBoxBTN = (Button) findViewById(R.id.thirdCheckBoxBTN);
        Button payPalBtn = (Button) findViewById(R.id.payBalBTN);
        Button googlePlayBtn = (Button) findViewById(R.id.googlePlyBTN);
        TextView labelSecondTextTV = (TextView) findViewById(R.id.labelSecondTextTV);
        TextView labelThirdTextTV = (TextView) findViewById(R.id.labelThirdTextTV);

        // Language code 1 uses GE_SS_Two_Bold for every label; any other value uses
        // BellGothicStd_Black_0.
        if (StaticDataClass.languageCode == 1) {

            labelFavoriteBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelTextTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelChoosePeriodeTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelFisrtPeriodeTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelSecondPeriodeTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelThirdPeriodeTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelChooseMethodTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelFirstMethodTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelSecondMethodTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelSecondTextTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            labelThirdTextTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);

        } else {

            labelFavoriteBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelChoosePeriodeTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelFisrtPeriodeTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelSecondPeriodeTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelThirdPeriodeTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelChooseMethodTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelFirstMethodTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelSecondMethodTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelSecondTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            labelThirdTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // Results other than the confirmation extra are ignored; a null confirmation skips
                // the server update silently.
                PaymentConfirmation confirm = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
                if (confirm != null) {
                    try {
                        // toString(4) pretty-prints with four-space indents and may throw
                        // JSONException; the update call comes after both logs, so such an
                        // exception skips it.
                        Log.i(TAG, confirm.toJSONObject().toString(4));

                        Log.i(TAG, confirm.getPayment().toJSONObject().toString(4));

                        UpdateAdvertisementDateCloseWS();

                        Toast.makeText(
                                getApplicationContext(),
                                "PaymentConfirmation info received from PayPal", Toast.LENGTH_LONG)
                                .show();

                    } catch (JSONException e) {
                        Log.e(TAG, "an extremely unlikely failure occurred: ", e);
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.i(TAG, "The user canceled.");
            } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
                Log.i(TAG,
                        "An invalid Payment or PayPalConfiguration was submitted. Please see the docs.");
            }
        }
    }

    private void sendAuthorizationToServer(PayPalAuthorization authorization) {

    }

    public String getDate() {
        // Locale.ENGLISH keeps the digits Western whatever the device language, so the text is
        // always in the form yyyy-MM-dd.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so adding 90 days to a date late in a year
        // yields a date in the next year.
        c.add(Calendar.DATE, date);

        String output = sdf1.format(c.getTime());
        return output;
    }

    /**
     * Sends adsID (0 if the extras failed to parse) with today plus date days; unlike the password
     * screen, no progress dialog is shown.
     */
    public void UpdateAdvertisementDateCloseWS() {
        UpdateAdvertisementDateClose wsPrams = new UpdateAdvertisementDateClose();

        wsPrams.advertisementId = adsID;
        wsPrams.dateClose = getDate();

        StaticDataClass.wsSoap.UpdateAdvertisementDateClose(wsPrams, this);

    }

    public void UpdateAdvertisementDateCloseSuccessCallback(UpdateAdvertisementDateCloseResponse currentUpdateAdvertisementDateCloseResponse) {

        TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentUpdateAdvertisementDateCloseResponse.UpdateAdvertisementDateCloseResult;

        if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {
            Toast.makeText(this, getString(R.string.ok_update_date), Toast.LENGTH_LONG).show();
            // Clearing the marker means a later PayActivity no longer hides the 30-day option,
            // because of the check in onWindowFocusChanged.
            StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "";
            Intent intent = new Intent(this, MainScreenActivity.class);
            // NEW_TASK with CLEAR_TASK removes this screen and those below it, so Back from the
            // main screen cannot return to payment.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);

        } else {
            Toast.makeText(this, getString(R.string.error_update_date), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfTallevioNonQuery.resultNum + " resultMessage: " + currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
        }
    }

    /**
     * Only informs and logs; the chosen period and price stay set, so the user can tap buy again.
     */
    public void UpdateAdvertisementDateCloseFailedCallback(Exception exception) {
        Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }

    public void backActionBtn(View v) {
        if (mServiceConn != null) {
            // The service is unbound only when a connection object exists, since unbinding one
            // that was never bound throws.
            unbindService(mServiceConn);
        }
        // Calling the superclass's onBackPressed bypasses this class's override, so the activity
        // finishes without overridePendingTransition(0, 0).
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

}
