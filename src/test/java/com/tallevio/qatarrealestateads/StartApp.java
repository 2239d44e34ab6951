package com.tallevio.qatarrealestateads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): the host's part only. With the stub server on loopback and the
 * manifest's permissions granted, it launches the launcher activity and saves what the screen shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ScreenTestBase {

	@Test
	public void start() throws Exception {
		SplashScreenActivity splash = start(SplashScreenActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("Screen saved: " + screenshot(splash, "start-screen").getAbsolutePath());
	}
}
