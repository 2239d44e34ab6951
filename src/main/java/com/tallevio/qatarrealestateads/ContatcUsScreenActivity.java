/*
 * About screen that opens and closes without transition animations and registers itself as the
 * current activity for the shared helpers. At creation the top menu is scaled by the factor
 * already stored in StaticDataClass. The first window focus change then computes a factor that
 * fits contents into container and scales contents by it.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

/**
 * About screen, opened from the account menu of MainScreenActivity.
 */
public class ContatcUsScreenActivity extends Activity {

	private boolean scalingComplete = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_contatc_us_screen);
		QatarRealEstateAds.setActivity(this);
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Scaling multiplies the current sizes, so a second pass would change the views again; the
		// flag limits it to one pass.
		if (!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
			scalingComplete = true;
		}
		super.onWindowFocusChanged(hasFocus);
	}

	public void goBack(View view) {
		finish();
		overridePendingTransition(0, 0);
	}
}
