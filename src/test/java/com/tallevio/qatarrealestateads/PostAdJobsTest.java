/*
 * Drives the ad-posting screens end to end against the stub SOAP server set up by ScreenTestBase.
 * Each test logs in, then starts or follows activities in the order the app opens them. It feeds
 * them input through clicks, typing, a long press and faked gallery answers, then checks both what
 * the screens show and the ad held in the server's store. Replies from the server arrive on
 * background threads, so results are awaited with waitFor, which runs the main looper until a
 * condition holds. rowTexts and texts flatten rows of views into one string, so a whole list can
 * be compared at once.
 */
package com.tallevio.qatarrealestateads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.paypal.android.sdk.payments.PaymentActivity;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import soapserver.Store;

/** Jobs 23 and 24: post an ad from the usage policy to the review, then choose its period. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostAdJobsTest extends ScreenTestBase {

	/** A spinner selection reaches the screen's listener once, as on a device (not also at once, as Robolectric's default). */
	@Before
	public void realSpinnerSelection() {
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
	}

	@After
	public void defaultSpinnerSelection() {
		// The property is global to the JVM, so it is cleared after each test to keep it from
		// reaching other test classes.
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	@Test
	public void postsAnAdWithItsCriteriaPositionAndPhotos() throws Exception {
		// loggedIn empties the started-intent queue, so the follow below finds the screen the
		// policy opened and not the one the login opened.
		loggedIn();
		UsagePolicyScreenActivity policy = start(UsagePolicyScreenActivity.class);
		click(policy, R.id.saveBtn);

		AddAdsSelectCategoryScreenActivity category = follow(policy, AddAdsSelectCategoryScreenActivity.class);
		ViewGroup rows = category.findViewById(R.id.categoriesLL);
		// The rows are filled from a SOAP reply, so the test polls for them rather than checking
		// at once.
		waitFor("sale categories", () -> rowTexts(rows).equals("Apartments|Villas|Lands"));
		((Spinner) category.findViewById(R.id.categorySP)).setSelection(1);
		// Selecting item 1 replaces the rows; only the third row differs between the two lists,
		// which shows the list was reloaded.
		waitFor("rent categories", () -> rowTexts(rows).equals("Apartments|Villas|Offices"));
		// Picking the first rent row is what later gives the stored ad categoryId 1 and type 2.
		assertTrue(rows.getChildAt(0).findViewById(R.id.text1).performClick());

		AddAdsSelectLocationScreenActivity location = follow(category, AddAdsSelectLocationScreenActivity.class);
		View map = location.getSupportFragmentManager().findFragmentById(R.id.map).getView();
		// A long press at the centre of the map sets the position; the stored lat and lng are
		// compared later with a tolerance of 0.01.
		longPress(map, map.getWidth() / 2f, map.getHeight() / 2f);
		click(location, R.id.continueBtn);

		AddAdsSelectPhotosScreenActivity photos = follow(location, AddAdsSelectPhotosScreenActivity.class);
		pickFromGallery(photos, Color.RED);
		pickFromGallery(photos, Color.BLUE);
		AdapterView<?> coverFlow = photos.findViewById(R.id.fancyCoverFlow);
		assertEquals(2, coverFlow.getAdapter().getCount());
		// Position 1 is the second picture; the full-screen viewer must open on that page, which
		// the next assertion checks.
		coverFlow.performItemClick(coverFlow.getChildAt(0), 1, 1);
		SingleTouchImageViewActivity fullScreen = follow(photos, SingleTouchImageViewActivity.class);
		assertEquals(1, ((android.support.v4.view.ViewPager) fullScreen.findViewById(R.id.viewpager)).getCurrentItem());
		// The photos screen is still the one clicked, because the viewer was started from it and
		// does not replace it.
		click(photos, R.id.continueBtn);

		AddAdsDetailsScreenActivity criteria = follow(photos, AddAdsDetailsScreenActivity.class);
		ViewGroup seekBars = criteria.findViewById(R.id.seekBarCaracteristiqueLL);
		// The criteria rows are built from a server reply; the test expects two seek-bar rows.
		waitFor("criteria rows", () -> seekBars.getChildCount() == 2);
		((SeekBar) seekBars.getChildAt(0).findViewById(R.id.seekBar)).setProgress(3);
		ViewGroup lists = criteria.findViewById(R.id.spinnerCaracteristiqueLL);
		((Spinner) lists.getChildAt(0).findViewById(R.id.selectSP)).setSelection(1);
		ViewGroup texts = criteria.findViewById(R.id.stringLL);
		((EditText) texts.getChildAt(0).findViewById(R.id.vlaueEd)).setText("Sadd Tower");
		ViewGroup choices = criteria.findViewById(R.id.choiceCaracteristiqueLL);
		assertEquals("Furnished", ((TextView) choices.getChildAt(0).findViewById(R.id.labelTextTV)).getText().toString());
		// Marking both choice rows available gives FurnishedAvailable and ParkingAvailable on the
		// review, and specs 4=1 and 6=1 in the store.
		assertTrue(choices.getChildAt(0).findViewById(R.id.available).performClick());
		assertTrue(choices.getChildAt(1).findViewById(R.id.available).performClick());
		// Runs any main-looper work the inputs posted before the screen reads them on continue.
		idle();
		click(criteria, R.id.continueBtn);

		AddAdsDetailsSecondScreenActivity second = follow(criteria, AddAdsDetailsSecondScreenActivity.class);
		type(second, R.id.espaceED, "140");
		type(second, R.id.prixED, "9000");
		((Spinner) second.findViewById(R.id.currencySpinner)).setSelection(1);
		type(second, R.id.otherInformationED, "Bright flat near the park");
		idle();
		click(second, R.id.continueBtn);

		ValideDetailsADSScreenActivity review = follow(second, ValideDetailsADSScreenActivity.class);
		// Currency item 1 makes the price read "9000 USD", both on screen and in the stored ad.
		assertEquals("9000 USD", text(review, R.id.labelPrixADSTV));
		assertEquals("Apartments", text(review, R.id.labelCategoryADSTV));
		assertEquals("Bright flat near the park", text(review, R.id.moreDetailTV));
		assertEquals("55501234", text(review, R.id.telPersonTV));
		String shown = rowTexts(review.findViewById(R.id.criteriaLL));
		// The rows are matched with contains, so their order is not checked; rowTexts joins label
		// and value with no separator, giving strings such as "Area140".
		for (String row : new String[] { "Area140", "Rooms3", "FinishingExcellent", "FurnishedAvailable", "ParkingAvailable", "Building nameSadd Tower" }) {
			assertTrue(shown, shown.contains(row));
		}
		click(review, R.id.doneBtn);
		// Publishing is a server call, and the review screen finishes only after it returns.
		waitFor("published", review::isFinishing);
		assertEquals("Your ad has been published", ShadowToast.getTextOfLatestToast());

		PayActivity pay = follow(review, PayActivity.class);
		// The new ad's id reaches PayActivity as a string extra, which lets the test read the
		// saved ad back from the store.
		Store.Ad ad = server.store.ad(Integer.parseInt(pay.getIntent().getStringExtra("advertisementID")));
		assertEquals("55501234", ad.owner.phone);
		assertEquals(1, ad.categoryId);
		assertEquals(2, ad.type);
		assertEquals("9000 USD", ad.price);
		assertEquals("Bright flat near the park", ad.information);
		// Copying into a TreeMap sorts the specs by key, so the string comparison does not depend
		// on the map's order.
		assertEquals("{1=140, 2=3, 4=1, 5=Excellent, 6=1, 7=Sadd Tower}", new java.util.TreeMap<>(ad.specs).toString());
		assertEquals(25.3292776, ad.lat, 0.01);
		assertEquals(51.2385431, ad.lng, 0.01);
		assertEquals(2, ad.pictures.size());
		// close stays null until a period is chosen on the pay screen, which the next test covers.
		assertNull("no period chosen yet", ad.close);
	}

	@Test
	public void thirtyDaysAreFreeAndLongerPeriodsGoToPayPalUnpaid() throws Exception {
		loggedIn();
		// the type the category step saved: ad 5 (expired) is an office for rent
		StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_CATGORY_ID, "2");
		// The current close date is kept so the test can show that a cancelled payment leaves it
		// unchanged.
		LocalDate expired = server.store.ad(5).close;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("advertisementID", "5");
		PayActivity pay = start(PayActivity.class, intent);

		click(pay, R.id.thirdCheckBoxBTN);
		click(pay, R.id.payBalBTN);
		Intent toPayPal = shadowOf(pay).getNextStartedActivity();
		assertEquals(PaymentActivity.class.getName(), toPayPal.getComponent().getClassName());
		// A PayPal activity built this way with no user action ends with RESULT_CANCELED, and that
		// result is handed back to the pay screen.
		PaymentActivity payPal = Robolectric.buildActivity(PaymentActivity.class, toPayPal).setup().get();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(payPal).getResultCode());
		shadowOf(pay).receiveResult(toPayPal, shadowOf(payPal).getResultCode(), shadowOf(payPal).getResultIntent());
		// There is no change to poll for here, because the expected outcome is that nothing
		// happens; the sleep gives any background call time to run before the checks.
		Thread.sleep(300);
		idle();
		assertEquals(expired, server.store.ad(5).close);
		// After the cancel, no screen may have been opened.
		assertNull(shadowOf(pay).peekNextStartedActivity());

		click(pay, R.id.FirstCheckBoxBTN);
		click(pay, R.id.payBalBTN);
		assertEquals("The 30-day period is free", ShadowToast.getTextOfLatestToast());
		// Saving the free period is a server call; the next screen starts only after it returns,
		// which is why the test waits for that screen.
		waitFor("period saved", () -> shadowOf(pay).peekNextStartedActivity() != null);
		// For the 30-day option, close becomes today plus 30 days.
		assertEquals(LocalDate.now().plusDays(30), server.store.ad(5).close);
		MainScreenActivity main = follow(pay, MainScreenActivity.class);
		Button count = main.findViewById(R.id.googleAdsBtn);
		// The count on the main screen is loaded in the background, so the test waits for any text
		// and then only checks that it contains "4".
		waitFor("ads of the area", () -> count.getText().length() > 0);
		assertTrue(count.getText().toString(), count.getText().toString().contains("4"));
	}

	@Test
	public void missingLocationPriceOrAreaAreRefusedExceptForVisits() throws Exception {
		loggedIn();
		AddAdsSelectLocationScreenActivity location = start(AddAdsSelectLocationScreenActivity.class);
		// No long press was made, so there is no position and the screen must refuse to go on.
		click(location, R.id.continueBtn);
		assertEquals("Please pick a location on the map", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(location).peekNextStartedActivity());

		StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_CATGORY_ID, "1");
		AddAdsDetailsSecondScreenActivity sale = start(AddAdsDetailsSecondScreenActivity.class);
		type(sale, R.id.prixED, "500000");
		click(sale, R.id.continueBtn);
		assertEquals("Price and area can't be empty", ShadowToast.getTextOfLatestToast());
		type(sale, R.id.prixED, "");
		type(sale, R.id.espaceED, "300");
		// The toast is reset so the next assertion can only pass on a toast from the second click,
		// not on the one left from the first.
		ShadowToast.reset();
		click(sale, R.id.continueBtn);
		assertEquals("Price and area can't be empty", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(sale).peekNextStartedActivity());

		// With category "3", the screen must go on even though price and area are both empty.
		StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_CATGORY_ID, "3");
		AddAdsDetailsSecondScreenActivity visit = start(AddAdsDetailsSecondScreenActivity.class);
		click(visit, R.id.continueBtn);
		Intent next = shadowOf(visit).getNextStartedActivity();
		assertEquals(ValideDetailsADSScreenActivity.class.getName(), next.getComponent().getClassName());
	}

	/** Logs in as the owner of ads 1 and 5; the screen the login opens is left aside. */
	private void loggedIn() throws Exception {
		LoginScreenActivity login = logIn("55501234", "pass1234");
		// Empties the queue of started intents, so the screen opened by the login is never the one
		// a later follow or peek reads.
		while (shadowOf(login).getNextStartedActivity() != null) {
			// not followed
		}
	}

	/** Presses the view long enough for a long press, as a finger does. */
	private void longPress(View view, float x, float y) {
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Moves the looper clock past the tap timeout plus the long-press timeout, with a 100 ms
		// margin, so the long-press callback posted on ACTION_DOWN runs before ACTION_UP arrives.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** The texts of each row, rows separated by '|'. */
	private static String rowTexts(ViewGroup rows) {
		StringBuilder all = new StringBuilder();
		for (int i = 0; i < rows.getChildCount(); i++) {
			all.append(i > 0 ? "|" : "").append(texts(rows.getChildAt(i)));
		}
		return all.toString();
	}

	private static String texts(View view) {
		if (view instanceof TextView) {
			// A Button is also a TextView, so its own text counts and its children are not
			// visited; hidden text counts as empty.
			return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
		}
		StringBuilder all = new StringBuilder();
		// A view that is neither text nor a group adds nothing to the result.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return all.toString();
	}
}
