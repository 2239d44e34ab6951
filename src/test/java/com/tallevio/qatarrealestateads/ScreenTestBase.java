/*
 * Base class for the screen tests. Before each test it starts a new stub SOAP server, puts its URL
 * in a system property, grants the listed permissions and resets the static state in
 * StaticDataClass that screens share; after the test it stops the server. Helpers start activities
 * through setup and window focus, and follow the intent one screen started into the next screen.
 * Other helpers run the main looper, poll for background results, type, click, and answer a
 * gallery pick with a generated PNG. screenshot draws a window into a file.
 */
package com.tallevio.qatarrealestateads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tallevio.qatarrealestateads.util.StaticDataClass;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import soapserver.SoapStubServer;

/** Runs each test against a fresh stub SOAP server on loopback, with the manifest's permissions granted. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

	/**
	 * A new server is made for each test; subclasses read its store to check what the screens
	 * sent.
	 */
	protected SoapStubServer server;

	@Before
	public void startServer() throws Exception {
		server = SoapStubServer.start(0);
		System.setProperty("qatarrealestateads.service", server.url());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
				android.Manifest.permission.CALL_PHONE, android.Manifest.permission.CAMERA,
				android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
				android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.INTERNET);
		// Sends the app's log output to standard output, so it shows in the test output.
		ShadowLog.stream = System.out;
		// what the splash screen does before any other screen
		Locale.setDefault(Locale.ENGLISH);
		// Static fields live as long as the JVM, so the lists and fields below are reset each
		// time; without this, photos or criteria left by one test would appear in the next.
		StaticDataClass.languageCode = 2;
		StaticDataClass.initFont(RuntimeEnvironment.getApplication());
		StaticDataClass.initWsSoap();
		StaticDataClass.allAdvertisementList.clear();
		StaticDataClass.photoList.clear();
		StaticDataClass.criteriaValues.clear();
		StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "";
		StaticDataClass.currLocation = null;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Starts an activity as the system does: created, resumed, shown and focused. */
	protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
		// setup runs create, start, resume and visible; focus is then given, and idle runs what
		// those steps posted to the main looper.
		T activity = Robolectric.buildActivity(activityClass, intent).setup().windowFocusChanged(true).get();
		idle();
		return activity;
	}

	protected <T extends Activity> T start(Class<T> activityClass) {
		return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
	}

	/** Starts the activity that the given one started last, and checks its class. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
		// getNextStartedActivity removes the intent from the queue, so each started screen can be
		// followed only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue("no activity started by " + from.getClass().getSimpleName(), intent != null);
		assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
		return start(expected, intent);
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the SOAP calls (background threads) finish and their callbacks run, until the condition holds. */
	protected void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		// The deadline is 15 s; the looper runs before every check, so callbacks posted by the
		// background threads are delivered.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	protected void waitForToast(String text) throws InterruptedException {
		waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected void click(Activity activity, int id) {
		// performClick returns false when no click listener is set, so the assertion fails on a
		// button that has no listener.
		assertTrue(activity.findViewById(id).performClick());
		idle();
	}

	/** Logs in through the login screen as the user does. */
	protected LoginScreenActivity logIn(String phone, String password) throws Exception {
		LoginScreenActivity login = start(LoginScreenActivity.class);
		type(login, R.id.phoneNumberED, phone);
		type(login, R.id.passwordED, password);
		click(login, R.id.registerAccountBtn);
		// The login either starts another screen or finishes; either one ends the wait.
		waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null || login.isFinishing());
		return login;
	}

	/** Taps "from library" and answers the gallery with a small picture of one colour. */
	protected void pickFromGallery(Activity photos, int colour) throws Exception {
		Bitmap picture = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
		picture.eraseColor(colour);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		// The colour is part of the URI, so two picks in one test use separate content entries;
		// the supplier builds a new stream each time the URI is opened.
		Uri uri = Uri.parse("content://media/external/images/media/" + colour);
		shadowOf(photos.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));

		click(photos, R.id.picFromLibBtn);
		ShadowActivity.IntentForResult gallery = shadowOf(photos).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
		// The fake gallery answer has to match the intent the screen started, and only ACTION_PICK
		// is accepted.
		shadowOf(photos).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
		idle();
	}

	/** Saves what the activity's window shows as a PNG under target/. */
	protected static File screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		clearEndedAnimations(root);
		// The bitmap takes the decor view's laid-out size, so the activity has to be laid out
		// first, as start does.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory; FileOutputStream throws
		// FileNotFoundException if target/ does not exist.
		File file = new File("target", name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** A finished animation that shares its object with other views draws only once here; the screen shows its end. */
	private static void clearEndedAnimations(View view) {
		// Only animations that have ended are cleared; one that is still running is left as it is.
		if (view.getAnimation() != null && view.getAnimation().hasEnded()) {
			view.clearAnimation();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				clearEndedAnimations(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
