package com.tallevio.qatarrealestateads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: open the app, pick a language, reach the main screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest extends ScreenTestBase {

	@Test
	public void englishLeadsToTheMainScreenWithTheAdsOfTheArea() throws Exception {
		SplashScreenActivity splash = start(SplashScreenActivity.class);
		assertEquals(View.VISIBLE, splash.findViewById(R.id.arabicBtn).getVisibility());
		click(splash, R.id.englishBtn);
		MainScreenActivity main = follow(splash, MainScreenActivity.class);
		waitFor("ads of the area", () -> ((android.widget.Button) main.findViewById(R.id.googleAdsBtn)).getText().length() > 0);
		screenshot(main, "main-screen");
		assertTrue(((android.widget.Button) main.findViewById(R.id.googleAdsBtn)).getText().toString().contains("3"));
	}
}
