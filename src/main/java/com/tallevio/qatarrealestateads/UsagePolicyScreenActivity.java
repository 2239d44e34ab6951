/*
 * Shows the usage policy text in fonts chosen by language, and continu moves on to category
 * selection for a new ad. At first focus the layout is scaled and initContent sets the fonts.
 * continu finishes this screen after starting the next one, so going back from category selection
 * skips the policy.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

public class UsagePolicyScreenActivity extends Activity {

	private boolean scalingComplete = false;
	private TextView screenLabelTV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0); 
		setContentView(R.layout.activity_usage_policy_screen);
		QatarRealEstateAds.setActivity(this);
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs once, because view sizes are only known after layout and focus changes repeat.
		if(!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
			scalingComplete = true;
			initContent();	
		}
		super.onWindowFocusChanged(hasFocus);
	}
	
	/**
	 * Finishing after starting the category screen removes the policy from the back stack.
	 */
	public void continu(View view) {
		Intent intent = new Intent(this, AddAdsSelectCategoryScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0); 
		finish();
	}
	
	public void goBack(View view) {
		finish();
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
	
	private void initContent(){
		Button labelRegisterAccountBtn = (Button)findViewById(R.id.labelRegisterAccountBtn);
		screenLabelTV = (TextView)findViewById(R.id.screenLabelTV);
		Button saveBtn = (Button)findViewById(R.id.saveBtn);
		TextView firstUsagePolicyTV = (TextView)findViewById(R.id.firstUsagePolicyTV);
		TextView secondUsagePolicyTV = (TextView)findViewById(R.id.secondUsagePolicyTV);
		TextView thirdUsagePolicyTV = (TextView)findViewById(R.id.thirdUsagePolicyTV);
		// languageCode 1 selects one font for every text on the screen, and any other code selects
		// the other.
		if (StaticDataClass.languageCode == 1) {
			firstUsagePolicyTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			secondUsagePolicyTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			thirdUsagePolicyTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelRegisterAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			screenLabelTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			saveBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		}else{
			firstUsagePolicyTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			secondUsagePolicyTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			thirdUsagePolicyTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelRegisterAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			screenLabelTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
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
