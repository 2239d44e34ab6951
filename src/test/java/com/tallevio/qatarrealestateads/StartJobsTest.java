/*
 * Runs the splash screen's language choice against the base class's test server and follows where
 * each choice leads: the main screen in English or Arabic, or the storage permission request when
 * that permission is denied. NATIVE graphics mode lets screenshot render real pixels of the main
 * screen.
 */
package com.tallevio.qatarrealestateads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: open the app, pick a language (storage permission asked first), reach the main screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest extends ScreenTestBase {

	@Test
	public void englishLeadsToTheMainScreenWithTheAdsOfTheArea() throws Exception {
		SplashScreenActivity splash = start(SplashScreenActivity.class);
		assertEquals(View.VISIBLE, splash.findViewById(R.id.arabicBtn).getVisibility());
		click(splash, R.id.englishBtn);
		MainScreenActivity main = follow(splash, MainScreenActivity.class);
		waitFor("ads of the area", () -> text(main, R.id.googleAdsBtn).length() > 0);
		screenshot(main, "main-screen");
		// The test server is expected to report three ads near the device, which the main screen's
		// button counts.
		assertEquals("List of 3 nearby ads", text(main, R.id.googleAdsBtn));
	}

	@Test
	public void arabicLeadsToTheMainScreenInArabic() throws Exception {
		SplashScreenActivity splash = start(SplashScreenActivity.class);
		click(splash, R.id.arabicBtn);
		MainScreenActivity main = follow(splash, MainScreenActivity.class);
		waitFor("ads of the area", () -> text(main, R.id.googleAdsBtn).length() > 0);
		assertEquals("قائمة 3 إعلان قريب", text(main, R.id.googleAdsBtn));
	}

	@Test
	public void theStoragePermissionIsAskedBeforeGoingOn() throws Exception {
		// With storage denied, the English button is expected to ask for the permission instead of
		// opening the main screen.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		SplashScreenActivity splash = start(SplashScreenActivity.class);
		click(splash, R.id.englishBtn);
		assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
		// The permission request is the only activity started; a second read gives null, so the
		// main screen was never opened.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
