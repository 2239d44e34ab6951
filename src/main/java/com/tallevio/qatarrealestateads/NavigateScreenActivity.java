/*
 * Reads a text from the user and opens ListeNavigateScreenActivity with it in the "param" extra,
 * or shows a toast when the field is empty. As on the other screens, the first
 * onWindowFocusChanged scales the contents and then runs initContent, which binds navigateED and
 * sets the fonts. Because of that order, goToSearch and goToSearchScreen depend on the first focus
 * change having already run, since both use navigateED.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

public class NavigateScreenActivity extends Activity {

	/**
	 * Makes the scaling and binding in onWindowFocusChanged happen only on the first focus change.
	 */
	private boolean scalingComplete = false;
	private EditText navigateED;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_navigate_screen);
		QatarRealEstateAds.setActivity(this);
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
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
			scalingComplete = true;
			initContent();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	public void goToSearch(View v) {
		// Only an exactly empty field is rejected, so text made only of spaces is still sent.
		if (!navigateED.getText().toString().equals("")) {
			Intent i = new Intent(NavigateScreenActivity.this, ListeNavigateScreenActivity.class);
			// The field text is read a second time here, and the target reads it through the key
			// "param".
			i.putExtra("param", navigateED.getText().toString());
			startActivity(i);
			overridePendingTransition(0, 0);
		} else
			Toast.makeText(NavigateScreenActivity.this, getString(R.string.empty_field), Toast.LENGTH_LONG).show();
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
		Intent i = new Intent(NavigateScreenActivity.this, ListeNavigateScreenActivity.class);
		// The field is cleared so it is empty on return. The list screen is opened without any
		// "param" extra.
		navigateED.setText("");
		startActivity(i);
		overridePendingTransition(0, 0);
	}

	/**
	 * reset the widget text "fonts" to current app language
	 */
	private void initContent() {
		// TextViews
		Button labelnavigateBtn = (Button) findViewById(R.id.labelnavigateBtn);
		TextView labelNavigateTV = (TextView) findViewById(R.id.labelNavigateTV);

		// This is the only place navigateED is assigned. Before this runs, the field is null.
		navigateED = (EditText) findViewById(R.id.navigateED);
		Button navigateSendBTN = (Button) findViewById(R.id.navigateSendBTN);

		// languageCode 1 switches the labels and the send button to GE_SS_Two_Bold. The edit field
		// keeps BellGothicStd_Black_0 in both branches.
		if (StaticDataClass.languageCode == 1) {
			labelnavigateBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelNavigateTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);

			navigateED.setTypeface(StaticDataClass.BellGothicStd_Black_0);

			navigateSendBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {
			labelnavigateBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelNavigateTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);

			navigateED.setTypeface(StaticDataClass.BellGothicStd_Black_0);

			navigateSendBTN.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}
	}

	@Override
	protected void onPause() {
		overridePendingTransition(0, 0);
		super.onPause();
	}

}
