/*
 * Tests of the owner's ads screens under Robolectric, run against the seeded store. openMyAds
 * builds the my-ads activity through its own controller, kept in myAds, so that backToMyAds can
 * later run its lifecycle as if the user came back to it. Other screens are reached by tapping
 * rows, through the edit dialog and with follow. Results are checked both on screen and in the
 * store: close dates, specs, pictures and positions. Payment and sharing run through shadows and a
 * built payment activity, and taps go through longPress and clickText.
 */
package com.tallevio.qatarrealestateads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MainMapTaps;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import soapserver.Store;

/** Jobs 25-27: my ads, one of my ads (details, comments, share, delete) and its edits, as owner 55501234 (ads 1 and 5, 5 expired). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyAdsJobsTest extends ScreenTestBase {

	/**
	 * Set by openMyAds and read by backToMyAds, so a test must call openMyAds before backToMyAds.
	 */
	private ActivityController<MyAdsScreenActivity> myAds;

	@Test
	public void myAdsMarkTheExpiredAdWhoseRenewalStaysUnpaid() throws Exception {
		MyAdsScreenActivity list = openMyAds();
		screenshot(list, "my-ads");
		View apartment = row(list, "Apartments"), office = row(list, "Offices");
		// Ad 1 is running and has no renew button; ad 5 is finished and can be renewed.
		assertEquals(text(R.string.state_ok), textOf(apartment, R.id.stateAdsTV));
		assertEquals(View.INVISIBLE, apartment.findViewById(R.id.reNewAdsBTN).getVisibility());
		assertEquals(text(R.string.state_finish), textOf(office, R.id.stateAdsTV));
		assertTrue(office.findViewById(R.id.reNewAdsBTN).performClick());

		PayActivity pay = follow(list, PayActivity.class);
		screenshot(pay, "my-ads-renew");
		// Renewing from the list hides the free-period choice.
		assertEquals(View.INVISIBLE, pay.findViewById(R.id.FirstCheckBoxBTN).getVisibility());
		click(pay, R.id.secondCheckBoxBTN);
		click(pay, R.id.payBalBTN);
		Intent paypal = shadowOf(pay).getNextStartedActivity();
		assertEquals(PaymentActivity.class.getName(), paypal.getComponent().getClassName());
		// The payment screen is built from the intent the pay button started, and the result it
		// sets is handed back to the pay screen.
		PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, paypal).setup().get();
		shadowOf(pay).receiveResult(paypal, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
		idle();
		// A cancelled payment opens no further screen, and ad 5 keeps its past close date.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
		assertNull(shadowOf(pay).getNextStartedActivity());
		assertTrue(server.store.ad(5).close.isBefore(LocalDate.now()));
	}

	@Test
	public void detailsShowSpecificationsCommentsSharesAndPageToTheNextAd() throws Exception {
		server.store.ad(5).close = null; // its longer period left unpaid
		MyAdsDetailsScreenActivity details = openDetails(openMyAds(), "Apartments");
		// Ad 1's two comments arrive after the details.
		waitFor("comments", () -> commentsOf(details).size() == 2);
		screenshot(details, "my-ad-details");
		// The view two levels above the specs is scrolled so that they sit 40 px below its top for
		// the screenshot.
		View specsView = details.findViewById(R.id.caracteristiqueLL);
		((View) specsView.getParent().getParent()).scrollTo(0, specsView.getTop() - 40);
		screenshot(details, "my-ad-details-specs");
		assertTrue(textOf(details.getWindow().getDecorView(), R.id.prixTV).startsWith("8000 QAR"));
		List<String> specs = texts(details.findViewById(R.id.caracteristiqueLL));
		// containsAll ignores order, so labels and values are only checked to be present.
		assertTrue(specs.toString(), specs.containsAll(List.of("Area", "120", "Finishing", "Excellent", "Building name", "Sadd Tower")));
		assertEquals(List.of("Nice place, close to the metro.", "Is the apartment still available?"), commentsOf(details));

		// WhatsApp installed: a chooser with the ad; Facebook missing: its sharer page; Twitter found by its share activity
		PackageInfo whatsApp = new PackageInfo();
		whatsApp.packageName = "com.whatsapp";
		// Only the package is installed; the text/plain send intent resolves to the composer
		// activity registered below.
		shadowOf(details.getPackageManager()).installPackage(whatsApp);
		ResolveInfo twitter = new ResolveInfo();
		twitter.activityInfo = new ActivityInfo();
		twitter.activityInfo.packageName = "com.twitter.android";
		twitter.activityInfo.name = "com.twitter.android.composer.ComposerActivity";
		Intent tweet = new Intent(Intent.ACTION_SEND).setType("text/plain");
		shadowOf(details.getPackageManager()).addResolveInfoForIntent(tweet, twitter);
		clickText(details, R.string.post_whatsapp_label);
		Intent chooser = shadowOf(details).getNextStartedActivity();
		// The chooser carries the actual share intent as EXTRA_INTENT.
		Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.whatsapp", shared.getPackage());
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Apartments\nAl Rayyan\n8000 QAR"));
		clickText(details, R.string.post_facebook_label);
		// With that app missing, a web page is opened whose URL ends with the ad's page for id 1.
		assertTrue(shadowOf(details).getNextStartedActivity().getDataString().endsWith("AdvertisementDetails.aspx?ID=1"));
		clickText(details, R.string.post_twitter_label);
		assertEquals("com.twitter.android", shadowOf(details).getNextStartedActivity().getComponent().getPackageName());

		// Next goes on to ad 5, which has no comments, and whose close date set to null above
		// shows as finished.
		clickText(details, R.string.post_next_label);
		waitFor("next ad", () -> textOf(details.getWindow().getDecorView(), R.id.nameTV).equals("Offices"));
		waitFor("its comments", () -> commentsOf(details).isEmpty());
		assertTrue(texts(details.findViewById(R.id.caracteristiqueLL)).contains("Mahmoud Plaza"));
		assertEquals(text(R.string.state_finish), textOf(details.getWindow().getDecorView(), R.id.stateTextTV));
		GoogleMap[] map = new GoogleMap[1];
		((SupportMapFragment) details.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
		Store.Ad office = server.store.ad(5);
		// The details map shows ad 5's marker and no other.
		assertEquals("the marker of the ad shown alone", List.of(new LatLng(office.lat, office.lng)), MainMapTaps.markers(map[0]));
	}

	@Test
	public void deletingAnAdRemovesItFromTheServerAndMyAds() throws Exception {
		MyAdsScreenActivity list = openMyAds();
		SharedPreferences favourites = list.getSharedPreferences("QatarRealEstateAds", 0);
		// Three codes are stored; 10001 belongs to ad 1, the one deleted below.
		favourites.edit().putString("favorit", "[\"10002\",\"10003\",\"10001\"]").commit();
		MyAdsDetailsScreenActivity details = openDetails(list, "Apartments");
		clickText(details, R.string.post_delete_ad_label);
		waitForToast(text(R.string.ok_delete_advertisement));
		assertTrue(details.isFinishing());
		assertNull(server.store.ad(1));
		// Only ad 1's code leaves, and the others keep their order.
		assertEquals("the ad leaves the favourites, the others stay", "[\"10002\",\"10003\"]", favourites.getString("favorit", null));
		// The list refreshes only once its lifecycle is run again.
		backToMyAds();
		waitFor("one ad left", () -> rows(list).size() == 1);
		assertEquals("Offices", textOf(rows(list).get(0), R.id.nameAdsTV));
	}

	@Test
	public void theFreePeriodFromAnAdsEditsGivesItANewCloseDate() throws Exception {
		MyAdsDetailsScreenActivity office = openDetails(openMyAds(), "Offices");
		// Ad 5's close date lies in the past.
		assertEquals("closed 5 days ago", text(R.string.state_finish), textOf(office.getWindow().getDecorView(), R.id.stateTextTV));
		PayActivity pay = follow(edit(office, R.id.editDateBTN), PayActivity.class);
		// Reached from the edit dialog, the free period is offered.
		assertEquals(View.VISIBLE, pay.findViewById(R.id.FirstCheckBoxBTN).getVisibility());
		click(pay, R.id.FirstCheckBoxBTN);
		click(pay, R.id.payBalBTN);
		waitForToast(text(R.string.ok_update_date));
		// The free choice sets the close date to 30 days from today.
		assertEquals(LocalDate.now().plusDays(30), server.store.ad(5).close);
		// After saving, the pay screen moves on to the main screen.
		follow(pay, MainScreenActivity.class);
	}

	@Test
	public void editingCriteriaPriceAndTextIsWhatTheServerHolds() throws Exception {
		AddAdsDetailsScreenActivity criteria = follow(edit(openDetails(openMyAds(), "Apartments"), R.id.editDetailsBTN),
				AddAdsDetailsScreenActivity.class);
		// One row in the text-criteria group.
		waitFor("criteria rows", () -> ((ViewGroup) criteria.findViewById(R.id.stringLL)).getChildCount() == 1);
		screenshot(criteria, "my-ad-edit-criteria");
		((SeekBar) criteriaRow(criteria, R.id.seekBarCaracteristiqueLL, "Rooms").findViewById(R.id.seekBar)).setProgress(3);
		((Spinner) criteriaRow(criteria, R.id.spinnerCaracteristiqueLL, "Finishing").findViewById(R.id.selectSP)).setSelection(3);
		type(criteria, R.id.vlaueEd, "Pearl Tower");
		idle();
		click(criteria, R.id.continueBtn);

		AddAdsDetailsSecondScreenActivity second = follow(criteria, AddAdsDetailsSecondScreenActivity.class);
		// The second screen is prefilled with the ad's current price.
		waitFor("the ad's price", () -> textOf(second.getWindow().getDecorView(), R.id.prixED).equals("8000 QAR"));
		screenshot(second, "my-ad-edit-price");
		type(second, R.id.espaceED, "130");
		type(second, R.id.prixED, "9000 QAR");
		type(second, R.id.otherInformationED, "Renovated two-bedroom apartment");
		click(second, R.id.continueBtn);
		waitForToast(text(R.string.ok_update_info));
		Store.Ad ad = server.store.ad(1);
		assertEquals("9000 QAR", ad.price);
		assertEquals("Renovated two-bedroom apartment", ad.information);
		// The server keeps each spec under its criterion id: area under 1, rooms under 2,
		// finishing under 5 (spinner index 3 is "Standard") and building name under 7.
		assertEquals("130", ad.specs.get(1));
		assertEquals("3", ad.specs.get(2));
		assertEquals("Standard", ad.specs.get(5));
		assertEquals("Pearl Tower", ad.specs.get(7));
		assertTrue(second.isFinishing());
	}

	@Test
	public void photosAddedShowOnceAndTheOneDeletedIsTheOneTheServerDrops() throws Exception {
		MyAdsScreenActivity list = openMyAds();
		// Each round reopens the details from the list, adds one photo, saves and returns, so the
		// next round starts the same way.
		for (int colour : new int[] { Color.GREEN, Color.YELLOW }) {
			AddAdsSelectPhotosScreenActivity photos = follow(edit(openDetails(list, "Apartments"), R.id.editPhotoBTN),
					AddAdsSelectPhotosScreenActivity.class);
			pickFromGallery(photos, colour);
			click(photos, R.id.continueBtn);
			waitFor("upload", photos::isFinishing);
			backToMyAds();
			waitFor("my ads again", () -> rows(list).size() == 2);
		}
		assertEquals(2, server.store.ad(1).pictures.size());

		MyAdsDetailsScreenActivity details = openDetails(list, "Apartments");
		AdapterView<?> shown = details.findViewById(R.id.fancyCoverFlow);
		waitFor("the photos", () -> shown.getCount() > 0);
		// Each uploaded photo shows once, with no repeats.
		assertEquals("each photo once", 2, shown.getCount());
		AddAdsSelectPhotosScreenActivity photos = follow(edit(details, R.id.editPhotoBTN), AddAdsSelectPhotosScreenActivity.class);
		AdapterView<?> cover = photos.findViewById(R.id.fancyCoverFlow);
		assertEquals(2, cover.getCount());
		screenshot(photos, "my-ad-edit-photos");
		// The edit dialog opened by edit() is still the latest dialog, the baseline for the first
		// long press.
		Dialog editDialog = ShadowDialog.getLatestDialog();
		longPress(cover);
		// A long press on the first photo opens no dialog.
		assertEquals("the main photo has no picture id to delete", editDialog, ShadowDialog.getLatestDialog());
		// Selects the second photo; idle lets the selection settle before the long press.
		cover.setSelection(1);
		idle();
		longPress(cover);
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.sendBtn).performClick());
		waitForToast(text(R.string.ok_delete_photo));
		assertEquals(1, cover.getCount());
		List<Store.Picture> left = server.store.ad(1).pictures;
		assertEquals(1, left.size());
		int kept = BitmapFactory.decodeByteArray(left.get(0).data, 0, left.get(0).data.length).getPixel(60, 45);
		// The kept photo's pixel is green with little red, so the yellow one, whose red is full,
		// was dropped.
		assertTrue("the yellow one is deleted", Color.red(kept) < 100 && Color.green(kept) > 150);

		// a photo picked here is not on the server yet: deleting it drops it here alone
		pickFromGallery(photos, Color.RED);
		cover.setSelection(1);
		idle();
		longPress(cover);
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.sendBtn).performClick());
		assertEquals(1, cover.getCount());
		// The server still holds only the green picture.
		assertEquals(1, server.store.ad(1).pictures.size());
	}

	@Test
	public void movingTheAdPutsItWhereThePinIs() throws Exception {
		AddAdsSelectLocationScreenActivity where = follow(edit(openDetails(openMyAds(), "Apartments"), R.id.editPositionBTN),
				AddAdsSelectLocationScreenActivity.class);
		// Continue before a pin is set gives a toast.
		click(where, R.id.continueBtn);
		assertEquals(text(R.string.no_location_selected), ShadowToast.getTextOfLatestToast());
		View map = where.findViewById(R.id.map);
		// A long press in the middle of the map drops the pin there.
		longPress(map);
		screenshot(where, "my-ad-edit-position");
		LatLng[] pin = new LatLng[1];
		((SupportMapFragment) where.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(
				m -> pin[0] = m.getProjection().fromScreenLocation(new Point(map.getWidth() / 2, map.getHeight() / 2)));
		// The pin's expected position was read from the map projection of the view's centre.
		click(where, R.id.continueBtn);
		waitForToast(text(R.string.ok_update_location));
		Store.Ad ad = server.store.ad(1);
		// Position compared within 1e-3 degrees.
		assertEquals(pin[0].latitude, ad.lat, 1e-3);
		assertEquals(pin[0].longitude, ad.lng, 1e-3);
	}

	@Test
	public void withTheServerDownMyAdsAndItsDetailsSaySo() throws Exception {
		logIn("55501234", "pass1234");
		// The server stops after the login, so only the screens' own loads fail.
		server.stop();
		MyAdsScreenActivity list = start(MyAdsScreenActivity.class);
		waitForToast(text(R.string.internet_connexion_problem));
		assertTrue(rows(list).isEmpty());
		// The progress dialog is closed after the failure.
		assertFalse(StaticDataClass.mProgressDialog.isShowing());
		// Clears the recorded toasts, so the next wait needs a new toast.
		ShadowToast.reset();
		start(MyAdsDetailsScreenActivity.class, new Intent(list, MyAdsDetailsScreenActivity.class).putExtra("codeAdvertisement", "10001"));
		waitForToast(text(R.string.internet_connexion_problem));
	}

	// --- helpers

	private MyAdsScreenActivity openMyAds() throws Exception {
		// The login is followed to the account screen, whose ads button starts my ads.
		MyAccountScreenActivity account = follow(logIn("55501234", "pass1234"), MyAccountScreenActivity.class);
		click(account, R.id.userAdsLabelBTN);
		Intent intent = shadowOf(account).getNextStartedActivity();
		assertEquals(MyAdsScreenActivity.class.getName(), intent.getComponent().getClassName());
		// Built here rather than followed, so myAds holds its controller; window focus is given as
		// on a device.
		myAds = Robolectric.buildActivity(MyAdsScreenActivity.class, intent).setup().windowFocusChanged(true);
		MyAdsScreenActivity list = myAds.get();
		// Two rows, ads 1 and 5.
		waitFor("my ads", () -> rows(list).size() == 2);
		return list;
	}

	/** Back on My ads after the screens it started have closed. */
	private void backToMyAds() {
		// Pause, stop, restart, start and resume is the order a device runs when an activity comes
		// back on top.
		myAds.pause().stop().restart().start().resume();
	}

	private MyAdsDetailsScreenActivity openDetails(MyAdsScreenActivity list, String name) throws Exception {
		assertTrue(row(list, name).performClick());
		MyAdsDetailsScreenActivity details = follow(list, MyAdsDetailsScreenActivity.class);
		// Waits until the name in the details matches the row that was tapped.
		waitFor("details of " + name, () -> textOf(details.getWindow().getDecorView(), R.id.nameTV).equals(name));
		return details;
	}

	/** Opens the edit dialog from the details and taps one of its buttons. */
	private Activity edit(MyAdsDetailsScreenActivity details, int button) throws Exception {
		click(details, R.id.editTV);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The latest dialog must be the edit dialog.
		assertTrue(dialog instanceof DialogEditADS);
		assertTrue(dialog.findViewById(button).performClick());
		idle();
		// Returns the details so that follow can take the screen the button started.
		return details;
	}

	private static List<View> rows(MyAdsScreenActivity list) {
		ViewGroup rows = list.findViewById(R.id.listeMyAdsLL);
		List<View> result = new ArrayList<>();
		for (int i = 0; i < rows.getChildCount(); i++)
			result.add(rows.getChildAt(i));
		return result;
	}

	private static View row(MyAdsScreenActivity list, String name) {
		for (View row : rows(list))
			if (textOf(row, R.id.nameAdsTV).equals(name))
				return row;
		// The first row with the name is returned; no such row fails the test.
		throw new AssertionError("no row " + name);
	}

	private static View criteriaRow(Activity activity, int container, String label) {
		ViewGroup rows = activity.findViewById(container);
		// Matches any visible text inside the row, such as the criterion's label.
		for (int i = 0; i < rows.getChildCount(); i++)
			if (texts(rows.getChildAt(i)).contains(label))
				return rows.getChildAt(i);
		throw new AssertionError("no criterion " + label);
	}

	private static List<String> commentsOf(MyAdsDetailsScreenActivity details) {
		ViewGroup comments = details.findViewById(R.id.commentLL);
		List<String> result = new ArrayList<>();
		for (int i = 0; i < comments.getChildCount(); i++)
			result.add(textOf(comments.getChildAt(i), R.id.commentTV));
		return result;
	}

	private static String textOf(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static List<String> texts(View view) {
		List<String> result = new ArrayList<>();
		// Only visible TextViews are taken, but groups are searched whatever their own visibility.
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
			result.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				result.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return result;
	}

	private void clickText(Activity activity, int label) {
		List<View> found = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches without regard to case and by containment; the cast is
		// needed because the method wants an ArrayList.
		activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, text(label), View.FIND_VIEWS_WITH_TEXT);
		// Exactly one view may carry the label, so the tap cannot hit the wrong one.
		assertEquals(text(label), 1, found.size());
		assertTrue(found.get(0).performClick());
		idle();
	}

	/** Presses the middle of the view as long as a long press lasts. */
	private void longPress(View view) {
		int x = view.getWidth() / 2, y = view.getHeight() / 2;
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Looper time passes the long-press timeout plus 100 ms, so the long press fires before
		// the up event.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	private static String text(int id) {
		// Resource strings come through the application, so this works where no activity is at
		// hand.
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
