/*
 * Works as the entry screen. It fills shared StaticDataClass state (fonts, the SOAP client and the
 * screen density) that other screens use, then offers Arabic and English buttons. Scaling and
 * button setup run once, on the first window-focus change. On API 23 and above, a button continues
 * only when both storage permissions are already granted and otherwise requests them; a grant does
 * not continue by itself, so the button must be tapped again. Continuing sets the app language and
 * languageCode, opens MainScreenActivity and finishes this screen.
 */
package com.tallevio.qatarrealestateads;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

/** 
 * Cette classe permet d'afficher une animation lors d'accéder à l'application.
 * Elle permet aussi de choisir la langue utilisée.
 */
public class SplashScreenActivity extends Activity {
	/**
	 * Request code passed with the storage permission request.
	 */
	private static final int RequestPictureId = 11;

	private boolean scalingComplete = false;
	private Button arabicBtn;
	private Button englishBtn;
	/**
	 * Both permissions are checked and requested together. A button continues only when both are
	 * granted.
	 */
	final String[] PermissionsPicture = { Manifest.permission.READ_EXTERNAL_STORAGE ,Manifest.permission.WRITE_EXTERNAL_STORAGE };
	private Animation animTranslate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		// Other screens, such as ResetPasswordScreenActivity, read these fonts and
		// StaticDataClass.wsSoap, so both must be set up here first.
		StaticDataClass.initFont(this);
		StaticDataClass.initWsSoap();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		StaticDataClass.currentDensityDpi = metrics.densityDpi;
		// Loaded here and started on both buttons at the end of initContent.
		animTranslate = AnimationUtils.loadAnimation(this, R.anim.anim_translate);
		QatarRealEstateAds.setActivity(this);

	}
	

	@Override
	
    public void onWindowFocusChanged(boolean hasFocus) {
		// Runs once; the scaled content is also the layout in which initContent finds the buttons.
		if (!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents),findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents),findViewById(R.id.container));
			scalingComplete = true;
			
			initContent();
			
			RelativeLayout content = (RelativeLayout) findViewById(R.id.content);
			StaticDataClass.scaleViewAndChildren(content, StaticDataClass.scaleFactor);
		}
		super.onWindowFocusChanged(hasFocus);
    }
	
	

	
	private void initContent(){
		

		arabicBtn = (Button) findViewById(R.id.arabicBtn);
		englishBtn = (Button) findViewById(R.id.englishBtn);
		
		// The buttons are made visible again at the end of this method, right before the slide
		// animation starts on both.
		arabicBtn.setVisibility(View.INVISIBLE);
		englishBtn.setVisibility(View.INVISIBLE);
		
		
		// FONT
		arabicBtn.setTypeface(StaticDataClass. GE_SS_Two_Bold);
		englishBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		
		arabicBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Runtime permission checks apply from API 23. Below that, the button continues at
				// once.
				if (Build.VERSION.SDK_INT >= 23) {
					// get permission access storage
					if (ContextCompat.checkSelfPermission(
							SplashScreenActivity.this,
							Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
							&& ContextCompat
									.checkSelfPermission(
											SplashScreenActivity.this,
											Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
						StaticDataClass.changeLanguage(SplashScreenActivity.this, "ar");
						// A languageCode of 1 makes other screens, such as the reset screen's
						// initContent, use the GE_SS_Two_Bold font.
						StaticDataClass.languageCode = 1;
						Intent intent = new Intent(SplashScreenActivity.this, MainScreenActivity.class);
						overridePendingTransition(0, 0);
						startActivity(intent);
						overridePendingTransition(0, 0);
						// Finishing means back from the main screen does not return to the
						// language choice.
						finish();
						overridePendingTransition(0, 0);
					} else {

						ActivityCompat.requestPermissions(
								SplashScreenActivity.this,
								PermissionsPicture, RequestPictureId);
					}
				} else {

					StaticDataClass.changeLanguage(SplashScreenActivity.this, "ar");
					StaticDataClass.languageCode = 1;
					Intent intent = new Intent(SplashScreenActivity.this, MainScreenActivity.class);
					overridePendingTransition(0, 0);
					startActivity(intent);
					overridePendingTransition(0, 0);
					finish();
					overridePendingTransition(0, 0);
				}
			

			}
		});

		// Follows the same flow as the Arabic button with "en" and a languageCode of 2, which
		// makes other screens use BellGothicStd_Black_0.
		englishBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Build.VERSION.SDK_INT >= 23) {
					// get permission access storage
					if (ContextCompat.checkSelfPermission(
							SplashScreenActivity.this,
							Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
							&& ContextCompat
									.checkSelfPermission(
											SplashScreenActivity.this,
											Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
						StaticDataClass.changeLanguage(SplashScreenActivity.this, "en");
						
						StaticDataClass.languageCode = 2;
						Intent intent = new Intent(SplashScreenActivity.this, MainScreenActivity.class);
						startActivity(intent);
						overridePendingTransition(0, 0); 
						finish();
					} else {

						ActivityCompat
								.requestPermissions(
										SplashScreenActivity.this,
										PermissionsPicture, RequestPictureId);
					}
				} else {

					StaticDataClass.changeLanguage(SplashScreenActivity.this, "en");
					
					StaticDataClass.languageCode = 2;
					Intent intent = new Intent(SplashScreenActivity.this, MainScreenActivity.class);
					startActivity(intent);
					overridePendingTransition(0, 0); 
					finish();
				}
			

			}
		});
		
			arabicBtn.setVisibility(View.VISIBLE);
			englishBtn.setVisibility(View.VISIBLE);

			// Both buttons share one Animation instance, so they slide together.
			arabicBtn.startAnimation(animTranslate);
			englishBtn.startAnimation(animTranslate);
		
	}

	@Override
	protected void onPause() {
		// Turns off the transition animation again when this screen is left.
		overridePendingTransition(0, 0);
		super.onPause();
	}
}
