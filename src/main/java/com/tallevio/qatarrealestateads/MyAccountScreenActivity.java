/*
 * Shows the signed-in user's stored phone number and description, with links to chat, own ads,
 * search and an account menu. Text views are bound in onCreate and filled from shared preferences
 * by initComponents. That method runs on every resume and again after the one-time scaling, so
 * edits saved on the update screen appear on return. The account menu dialog either opens the
 * update screen or clears all shared preferences, finishes this screen and opens the main screen.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

/**
 * Activity class for my account Screen
 * 
 */
public class MyAccountScreenActivity extends Activity {

	// values
	private TextView userPhoneNumberTV;
	private TextView descTextTV;
	private Button saveBtn;
	private TextView descLabelTV;
	private TextView userAdsLabelTV;
	/**
	 * Makes the scaling and font setup in onWindowFocusChanged run once.
	 */
	private boolean scalingComplete = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_my_account_screen);
		QatarRealEstateAds.setActivity(this);

		// text views
		userPhoneNumberTV = (TextView) findViewById(R.id.userPhoneNumberTV);
		descTextTV = (TextView) findViewById(R.id.descTextTV);
		// top menu
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		// Uses the static scale factor as it stands now; this screen recomputes it only on the
		// first focus change.
		StaticDataClass.scaleViewAndChildren(topMenuRL,
				StaticDataClass.scaleFactor);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Scaling must wait until layout is done, so it runs on focus; initComponents then
		// initContent fill in text before fonts are applied.
		if (!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents),
					findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents),
					findViewById(R.id.container));
			scalingComplete = true;
			initComponents();
			initContent();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	// override resume method
	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the text on each resume, e.g. after returning from UpdateInfosScreenActivity.
		// The views exist from onCreate, so this also works before the first focus. Failures are
		// only logged.
		try {
			// set components
			initComponents();
		} catch (Exception e) {
			Log.d("msg", "can t get description");
		}
	}

	/**
	 * Closes without calling super.onBackPressed; the zero transition removes the exit animation.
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
	 * Opens search and keeps this screen on the back stack.
	 */
	public void goToSearchScreen(View view) {
		// SearchScreenAds
		Intent intent = new Intent(MyAccountScreenActivity.this,
				SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}

	/**
	 * Builds the account dialog, wires its two buttons and shows it. The edit button dismisses the
	 * dialog before starting the update screen, so it is not left open here. The exit button logs
	 * out by clearing every stored preference.
	 */
	public void updateUserInformation(View view) {
		// get the dialog
		final Dialog userInformationDialog = new DialogEditUserInformation(this);
		// get the inner views
		Button editDescBTN = (Button) userInformationDialog
				.findViewById(R.id.editDescBTN);
		Button exitBTN = (Button) userInformationDialog
				.findViewById(R.id.exitBTN);
		// set action to the button
		editDescBTN.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// go to UpdateinfosActivity
				Intent intent = new Intent(MyAccountScreenActivity.this,
						UpdateInfosScreenActivity.class);
				// dismiss the dialog
				userInformationDialog.dismiss();
				// start an intent
				startActivity(intent);
				overridePendingTransition(0, 0);
			}
		});

		// set action to the button
		exitBTN.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// delete from shared preference all
				StaticDataClass.clearSharedPreference();
				// go to main screen Activity
				Intent intent = new Intent(MyAccountScreenActivity.this,
						MainScreenActivity.class);
				userInformationDialog.dismiss();
				// Finishing before starting removes this screen, so back from the main screen
				// cannot return to an account whose data was cleared.
				finish();
				startActivity(intent);
				overridePendingTransition(0, 0);

			}
		});

		userInformationDialog.show();
	}

	/**
	 * Sets up the same dialog and listeners as the View overload but does not show it here; its
	 * edit action starts the update screen without dismissing the dialog.
	 */
	public void updateUserInformation() {
		// get the dialog
		final Dialog userInformationDialog = new DialogEditUserInformation(this);
		// get the inner views
		Button editDescBTN = (Button) userInformationDialog
				.findViewById(R.id.editDescBTN);
		Button exitBTN = (Button) userInformationDialog
				.findViewById(R.id.exitBTN);
		// set action to the button
		editDescBTN.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// go to UpdateinfosActivity
				Intent intent = new Intent(MyAccountScreenActivity.this,
						UpdateInfosScreenActivity.class);
				startActivity(intent);
				overridePendingTransition(0, 0);
			}
		});

		// set action to the button
		exitBTN.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// delete from shared preference all
				StaticDataClass.clearSharedPreference();
				// go to main screen Activity
				Intent intent = new Intent(MyAccountScreenActivity.this,
						MainScreenActivity.class);
				finish();
				startActivity(intent);
				overridePendingTransition(0, 0);
			}
		});

	}

	/**
	 * The no-animation flag and the zero transition together make the switch instant.
	 */
	public void goToChatActivity(View view) {
		// go to ActivityChatScreen
		Intent intent = new Intent(MyAccountScreenActivity.this,
				ChatAdsScreenActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}

	public void goToMyAds(View view) {
		// go to myAds Activity
		Intent intent = new Intent(MyAccountScreenActivity.this,
				MyAdsScreenActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}

	/**
	 * Copies the stored phone and description into the views bound in onCreate; it needs nothing
	 * from initContent, which lets onResume call it before the first focus.
	 */
	public void initComponents() {
		userPhoneNumberTV.setText(StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_PHONE));

		descTextTV.setText(StaticDataClass
				.getFromSharedPreferences(StaticDataClass.TAG_USER_DESCRIPTION));
	}

	/**
	 * Binds the remaining labels and sets fonts. With languageCode 1, labels and description use
	 * GE_SS_Two_Bold while the phone number keeps BellGothicStd_Black_0; any other value uses
	 * BellGothicStd_Black_0 throughout.
	 */
	private void initContent() {

		TextView userPhoneNumberLabelTV = (TextView) findViewById(R.id.userPhoneNumberTV);
		saveBtn = (Button) findViewById(R.id.saveBtn);
		Button labelRegisterAccountBtn = (Button) findViewById(R.id.labelRegisterAccountBtn);
		descLabelTV = (TextView) findViewById(R.id.descLabelTV);
		TextView labelConverasationTV = (TextView) findViewById(R.id.labelConverasationTV);
		Button userAdsLabelBTN = (Button) findViewById(R.id.userAdsLabelBTN);

		/************* Set fonts according to language *******************/
		if (StaticDataClass.languageCode == 1) {

			// AR Case
			userPhoneNumberLabelTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			userPhoneNumberTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelRegisterAccountBtn
					.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			descLabelTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			descTextTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			userAdsLabelBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelConverasationTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			saveBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);

		} else {

			// EN case
			userPhoneNumberLabelTV
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			userPhoneNumberTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelRegisterAccountBtn
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			descLabelTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			descTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			userAdsLabelBTN
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelConverasationTV
					.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			saveBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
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
