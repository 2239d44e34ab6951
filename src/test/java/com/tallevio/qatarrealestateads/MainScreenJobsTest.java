/*
 * Tests of the main screen and the ad details screen under Robolectric, using the seeded store,
 * three of whose ads lie in the area first shown. Most tests start with openMain, which waits
 * until the list button reports the area's ad count. They then read the map through getMapAsync
 * and the MainMapTaps helpers for markers, zoom, camera target and marker taps. Store data is
 * changed before or during a test, partly through reflection on its private maps. Shadow location,
 * telephony and permission services set the device conditions, touches are sent as MotionEvents
 * through the window, and settle lets real background work and looper time advance together.
 */
package com.tallevio.qatarrealestateads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MainMapTaps;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.sun.net.httpserver.HttpServer;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import soapserver.Store;

/** Jobs 2-10: the main screen's map, list, menus and position, and the ad's details screen, on a phone-sized screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenJobsTest extends ScreenTestBase {

	/**
	 * The count is the N in "List of N nearby ads"; the label matches only once the first area
	 * load has finished, e.g. "3" for the seed or "50" with the extra plots.
	 */
	private MainScreenActivity openMain(String count) throws Exception {
		MainScreenActivity main = start(MainScreenActivity.class);
		waitFor("ads of the area", () -> text(main, R.id.googleAdsBtn).equals("List of " + count + " nearby ads"));
		return main;
	}

	/**
	 * getMapAsync hands the map over in a callback, so a one-slot array carries it out and idle()
	 * lets the callback run; the result stays null if it has not come.
	 */
	private GoogleMap mapOf(FragmentActivity activity) {
		GoogleMap[] map = new GoogleMap[1];
		((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
		idle();
		return map[0];
	}

	/**
	 * Markers are compared as LatLng values, so the ad's stored coordinates are turned into one.
	 */
	private LatLng at(int adId) {
		Store.Ad ad = server.store.ad(adId);
		return new LatLng(ad.lat, ad.lng);
	}

	/** The ads (by id) whose markers the map shows. */
	private List<Integer> adsOnMap(GoogleMap map) {
		List<Integer> ids = new ArrayList<>();
		// Only ids 1 to 5 are probed, so ads a test adds with other ids never show up here.
		for (int id = 1; id <= 5; id++) {
			if (MainMapTaps.markers(map).contains(at(id))) {
				ids.add(id);
			}
		}
		return ids;
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static List<String> names(LinearLayout rows, int id) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			names.add(text(rows.getChildAt(i).findViewById(id)));
		}
		return names;
	}

	/** The class of the screen the main screen started last, after opening the account menu and tapping the entry. */
	private String route(MainScreenActivity main, int entry) {
		click(main, R.id.myAccountBtn);
		click(main, entry);
		// getNextStartedActivity takes the intent off the queue, so each call of route sees only
		// what its own tap started.
		Intent next = shadowOf(main).getNextStartedActivity();
		// A short name such as ".LoginScreenActivity" loses everything up to its last dot; the
		// result is null when the tap started no screen.
		return next == null ? null : next.getComponent().getShortClassName().replaceFirst(".*\\.", "");
	}

	@SuppressWarnings("unchecked")
	private <T> Map<Integer, T> stored(String name) throws Exception {
		// Returns the store's own map object, so entries put into it are what the server answers
		// from.
		Field field = Store.class.getDeclaredField(name);
		field.setAccessible(true);
		return (Map<Integer, T>) field.get(server.store);
	}

	/** Lets some time pass, on the real clock and the looper's. */
	private void settle(int millis) throws InterruptedException {
		// The loop runs millis/16 steps rounded up, e.g. 32 for 500; each step sleeps 16 ms of
		// real time for server threads and idles 16 ms of looper time for the screen.
		for (int t = 0; t < millis; t += 16) {
			Thread.sleep(16);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	/** A finger dragged down over the given view, delivered through its window. */
	private static void drag(View view, int fromY, int toY) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		View window = view.getRootView();
		long t = SystemClock.uptimeMillis();
		// Coordinates are shifted by the view's window position and sent to the root view, so the
		// touch reaches whatever lies there, as a real one would; x stays 100 px in from the
		// view's left.
		window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 100, at[1] + fromY, 0));
		// Moves come every 20 px, with event times growing with y; from 100 to 300 that is 11
		// moves, and the lift comes at time t + 320.
		for (int y = fromY; y <= toY; y += 20) {
			window.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, at[0] + 100, at[1] + y, 0));
		}
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + toY + 20, MotionEvent.ACTION_UP, at[0] + 100, at[1] + toY, 0));
	}

	@Test
	public void aMarkerOpensThePreviewAndThePreviewOpensTheAd() throws Exception {
		MainScreenActivity main = openMain("3");
		GoogleMap map = mapOf(main);
		// Ads 1, 2 and 4 are the three of the area that carry markers.
		assertEquals(Arrays.asList(1, 2, 4), adsOnMap(map));
		screenshot(main, "main-jobs-map");

		MainMapTaps.tapMarker(map, at(2));
		idle();
		Dialog preview = ShadowDialog.getLatestDialog();
		assertTrue(preview.isShowing());
		assertEquals("Villas", text(preview.findViewById(R.id.labelCategoryTV)));
		assertEquals("3500000 QAR QAR", text(preview.findViewById(R.id.labelPrixTV)));
		assertEquals("Al Rayyan", text(preview.findViewById(R.id.labelAdressTV)));

		((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0).performClick();
		// The tap on the preview's root view both closes the dialog and starts the ad's details.
		assertFalse(preview.isShowing());
		DetailsAdvertizeScreenActivity details = follow(main, DetailsAdvertizeScreenActivity.class);
		waitFor("the ad", () -> text(details, R.id.numberAdsTV).equals("10002"));
		assertEquals("Villas", text(details, R.id.nameTV));
	}

	@Test
	public void theListShowsRowsAPullLoadsTheNextPageAndARowOpensTheAd() throws Exception {
		Map<Integer, Store.Ad> ads = stored("ads");
		// Sixty plots in category 3 on a grid of 10 latitudes by 6 longitudes: i = 23 lands at
		// 25.315, 51.18 with id 123 and code "10123"; each closes 30 days ahead, so none is
		// expired.
		for (int i = 0; i < 60; i++) {
			Store.Ad plot = new Store.Ad();
			plot.id = 100 + i;
			plot.code = "" + (10000 + plot.id);
			plot.owner = server.store.customer("55505678");
			plot.categoryId = 3;
			plot.type = 1;
			plot.lat = 25.30 + i % 10 * 0.005;
			plot.lng = 51.15 + i / 10 * 0.015;
			plot.price = "" + (1000 + i);
			plot.address = "Plot " + i;
			plot.information = "Plot";
			plot.close = LocalDate.now().plusDays(30);
			ads.put(plot.id, plot);
		}
		// With 63 ads in the area the label reads 50, and the first page of the list holds 50
		// rows.
		MainScreenActivity main = openMain("50");
		click(main, R.id.menuListBtn);
		LinearLayout rows = main.findViewById(R.id.listeAdsLL);
		waitFor("the first page", () -> rows.getChildCount() == 50);
		assertTrue(rows.isShown());
		assertFalse(main.findViewById(R.id.mapFragmentRL).isShown());
		screenshot(main, "main-jobs-list");

		View list = main.findViewById(R.id.mPullRefreshScrollView);
		drag(list, 20, list.getHeight());
		// The pull adds the remaining 13, for the 60 plots plus the 3 seeded ads.
		waitFor("the second page", () -> rows.getChildCount() == 63);
		List<String> names = names(rows, R.id.nameTV);
		assertTrue(names.contains("Chalets") && names.contains("Villas") && names.contains("Apartments"));

		// The seeded chalet, ad 4, as its code 10004 below confirms.
		View chalets = rows.getChildAt(names.indexOf("Chalets"));
		assertEquals("900 QAR QAR", text(chalets.findViewById(R.id.prixTV)));
		chalets.findViewById(R.id.rowAdsRL).performClick();
		DetailsAdvertizeScreenActivity details = follow(main, DetailsAdvertizeScreenActivity.class);
		waitFor("the ad", () -> text(details, R.id.numberAdsTV).equals("10004"));
		assertEquals("Chalets", text(details, R.id.nameTV));

		// after the pull, the category menu and the category picked start from their first page
		click(main, R.id.categoriesBtn);
		LinearLayout categories = main.findViewById(R.id.filterListeLL);
		waitFor("the categories", () -> categories.getChildCount() == 5);
		// The fifth category row is the chalets, and picking it after the pull leaves that single
		// row.
		categories.getChildAt(4).findViewById(R.id.firstTN).performClick();
		waitFor("the chalets", () -> names(rows, R.id.nameTV).equals(Arrays.asList("Chalets")));
	}

	@Test
	public void theLeftMenuFiltersByTypeAndCategoryAndShowsAllAgain() throws Exception {
		MainScreenActivity main = openMain("3");
		GoogleMap map = mapOf(main);
		click(main, R.id.categoriesBtn);
		LinearLayout categories = main.findViewById(R.id.filterListeLL);
		waitFor("the categories", () -> categories.getChildCount() == 5);
		assertTrue(categories.isShown());

		click(main, R.id.forRentBTN);
		// For rent the menu narrows to three categories; the first, apartments, matches only ad 1.
		waitFor("the categories to rent", () -> names(categories, R.id.firstTN).equals(Arrays.asList("Apartments", "Villas", "Offices")));
		screenshot(main, "main-jobs-categories");
		categories.getChildAt(0).findViewById(R.id.firstTN).performClick();
		// Picking a category closes the menu at once, before the reload is done.
		assertFalse(categories.isShown());
		waitFor("the apartments to rent", () -> text(main, R.id.googleAdsBtn).equals("List of 1 nearby ads"));
		assertEquals(Arrays.asList(1), adsOnMap(map));

		click(main, R.id.categoriesBtn);
		// The menu reopens with the rent choice still in force, so it lists three rows.
		waitFor("the categories to rent again", () -> categories.getChildCount() == 3);
		click(main, R.id.forVisitBTN);
		waitFor("the categories to visit", () -> names(categories, R.id.firstTN).equals(Arrays.asList("Villas", "Chalets")));
		// All ads drops both filters and brings back the three markers.
		click(main, R.id.AllAdsBTN);
		waitFor("all ads", () -> text(main, R.id.googleAdsBtn).equals("List of 3 nearby ads"));
		assertEquals(Arrays.asList(1, 2, 4), adsOnMap(map));
	}

	@Test
	public void theCityOverviewZoomsToATappedCityAndLoadsItsAds() throws Exception {
		MainScreenActivity main = openMain("3");
		GoogleMap map = mapOf(main);
		// a moment on the map: a reload still under way would put the ads' marker listener back over the cities'
		settle(500);
		// The city overview zooms out to level 8 and shows the city markers.
		click(main, R.id.allPlaceBtn);
		settle(300);
		LatLng wakrah = new LatLng(25.1659, 51.5976);
		assertEquals(8, MainMapTaps.zoom(map), 0);
		assertTrue("the city markers stay", MainMapTaps.markers(map).contains(wakrah));
		screenshot(main, "main-jobs-cities");

		// Tapping a city marker centres the map on it at zoom 12 and loads the ads there, only ad
		// 3.
		MainMapTaps.tapMarker(map, wakrah);
		waitFor("the ads of Al Wakrah", () -> adsOnMap(map).equals(Arrays.asList(3)));
		assertEquals(12, MainMapTaps.zoom(map), 0);
		assertEquals(wakrah, MainMapTaps.target(map));

		// moving the map afterwards loads the ads of the area it shows
		server.store.ad(2).lat = 25.17;
		server.store.ad(2).lng = 51.59;
		// Ad 2 has just been moved beside the city, so dragging the map and reloading the area
		// must bring it in as well.
		drag(main.findViewById(R.id.mapFragmentRL), 100, 300);
		waitFor("the ads where the map was moved", () -> adsOnMap(map).equals(Arrays.asList(2, 3)));
	}

	@Test
	public void myPositionMovesTheMapToTheFixWithARedMarker() throws Exception {
		MainScreenActivity main = openMain("3");
		GoogleMap map = mapOf(main);
		LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
		// The provider must be on, or the button asks for GPS instead, as the next test shows.
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		click(main, R.id.myPlaceBtn);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(25.2854);
		fix.setLongitude(51.5310);
		fix.setTime(System.currentTimeMillis());
		// The simulated fix goes to the listeners the button registered.
		shadowOf(locations).simulateLocation(fix);
		LatLng here = new LatLng(25.2854, 51.5310);
		waitFor("the camera on my position", () -> here.equals(MainMapTaps.target(map)));
		assertEquals(12, MainMapTaps.zoom(map), 0);
		assertEquals(here, StaticDataClass.currLocation);
		// Once the fix arrives the ad markers are cleared and the red marker at the fix is the
		// only one left.
		waitFor("only the red marker here", () -> MainMapTaps.markers(map).equals(Arrays.asList(here)));
	}

	@Test
	public void myPositionAsksForGpsAndPermission() throws Exception {
		MainScreenActivity main = openMain("3");
		LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
		// With GPS off the button asks through an alert whose positive button opens the location
		// settings.
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		click(main, R.id.myPlaceBtn);
		AlertDialog askGps = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.enable_gps_msg), shadowOf(askGps).getMessage().toString());
		askGps.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

		// without the permission the map opens on the fallback point and the answer "deny" is told
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		// A new main screen built after the denial, so its map opens where it does without the
		// permission.
		MainScreenActivity denied = openMain("3");
		assertEquals(new LatLng(25.3271053, 51.1966577), MainMapTaps.target(mapOf(denied)));
		String[] asked = shadowOf(denied).getLastRequestedPermission().requestedPermissions;
		assertTrue(Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
		// Request code 10 and two denials are handed straight to the activity, as if the user had
		// refused.
		denied.onRequestPermissionsResult(10, asked, new int[] { PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED });
		assertEquals(main.getString(R.string.location_permission_denied), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theAccountMenuAsksForTheLoginWhereNeeded() throws Exception {
		MainScreenActivity main = openMain("3");
		click(main, R.id.myAccountBtn);
		// Logged out, the menu shows "Log in" and zero counts, and a second tap on the button
		// hides it again.
		assertTrue(main.findViewById(R.id.nameUserTV).isShown());
		assertEquals("Log in", text(main, R.id.nameUserTV));
		assertEquals("0", text(main, R.id.myADSTextTV));
		assertEquals("0", text(main, R.id.myFavTextTV));
		screenshot(main, "main-jobs-account-menu");
		click(main, R.id.myAccountBtn);
		assertFalse(main.findViewById(R.id.nameUserTV).isShown());

		// Each entry that needs an account leads to the login screen; navigation by number and
		// today's ads do not.
		for (int entry : new int[] { R.id.nameUserTV, R.id.addADSTV, R.id.myADSTV, R.id.myADSFavTV }) {
			assertEquals("LoginScreenActivity", route(main, entry));
		}
		assertEquals("NavigateScreenActivity", route(main, R.id.navigateWithNumberTV));
		assertEquals("ThisDayADsScreenActivity", route(main, R.id.theDayADsTV));
		click(main, R.id.conversationBtn);
		// getClassName gives the full name, so it is compared with the class's full name.
		assertEquals(LoginScreenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theAccountMenuOfALoggedInUserShowsCountsNameAndRoutes() throws Exception {
		shadowOf(logIn("55501234", "pass1234")).getNextStartedActivity();
		MainScreenActivity main = openMain("3");
		// With no favourites the entry starts nothing and a toast says so.
		assertNull(route(main, R.id.myADSFavTV));
		assertEquals(main.getString(R.string.no_fav), ShadowToast.getTextOfLatestToast());

		// Favourites are kept in preferences as a JSON array of ad codes; commit writes before the
		// next read.
		main.getSharedPreferences("QatarRealEstateAds", Context.MODE_PRIVATE).edit().putString("favorit", "[\"10002\",\"10004\"]").commit();
		waitFor("my ads", () -> {
			// initComponent is called again on each poll until the my-ads count reads 2.
			main.initComponent();
			return text(main, R.id.myADSTextTV).equals("2");
		});
		click(main, R.id.myAccountBtn);
		assertEquals("Ahmed", text(main, R.id.nameUserTV));
		// Two favourites, from the two codes written above.
		assertEquals("2", text(main, R.id.myFavTextTV));
		click(main, R.id.myAccountBtn);

		// Logged in, the same entries lead to the account, usage policy, my ads and favourites
		// screens.
		assertEquals("MyAccountScreenActivity", route(main, R.id.nameUserTV));
		assertEquals("UsagePolicyScreenActivity", route(main, R.id.addADSTV));
		assertEquals("MyAdsScreenActivity", route(main, R.id.myADSTV));
		assertEquals("FavAdsScreenActivity", route(main, R.id.myADSFavTV));
		click(main, R.id.conversationBtn);
		assertEquals(ChatAdsScreenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void contactAndAboutOpenFromTheAccountMenu() throws Exception {
		MainScreenActivity main = openMain("3");
		click(main, R.id.myAccountBtn);
		click(main, R.id.cullUsBTN);
		Intent chat = shadowOf(main).getNextStartedActivity();
		assertEquals(ChatDetailScreenActivity.class.getName(), chat.getComponent().getClassName());
		// The service's conversation is opened with id "0".
		assertEquals("0", chat.getStringExtra("id"));

		click(main, R.id.appDescriptionBTN);
		ContatcUsScreenActivity about = follow(main, ContatcUsScreenActivity.class);
		assertTrue(about.findViewById(R.id.aboutTextTV).isShown());
		screenshot(about, "main-jobs-about");
		click(about, R.id.backBtn);
		// Back only finishes the about screen.
		assertTrue(about.isFinishing());
	}

	@Test
	public void twoBackPressesLeaveAndAnOpenMenuClosesFirst() throws Exception {
		MainScreenActivity main = openMain("3");
		click(main, R.id.categoriesBtn);
		// The first back only closes the open menu and shows no toast.
		main.onBackPressed();
		assertFalse(main.findViewById(R.id.filterListeLL).isShown());
		assertNull(ShadowToast.getTextOfLatestToast());

		main.onBackPressed();
		// The next back warns with a toast and stays; the one after finishes.
		assertEquals(main.getString(R.string.back_msg), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	/** A small photo of one colour, as PNG bytes. */
	private static byte[] png(int colour) {
		// A 60 by 40 bitmap filled with one ARGB colour; PNG is lossless, so the quality 100 is
		// ignored and the bytes decode back to that colour.
		Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		photo.eraseColor(colour);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.PNG, 100, png);
		return png.toByteArray();
	}

	@Test
	public void theDetailsShowTheAdAndOfferNextFavouriteCallAndChat() throws Exception {
		Store.Picture picture = new Store.Picture();
		picture.id = 1;
		picture.adId = 1;
		picture.data = png(0xFF3366CC);
		// The picture goes both into the store's picture map and into ad 1's own list, so it is
		// found by either path.
		stored("pictures").put(1, picture);
		server.store.ad(1).pictures.add(picture);

		openMain("3");
		int index = -1;
		// Position of ad 1 in the loaded list, which the details screen takes as its "index"
		// extra; the last match is kept.
		for (int i = 0; i < StaticDataClass.allAdvertisementList.size(); i++) {
			if (StaticDataClass.allAdvertisementList.get(i).advertisementId == 1) {
				index = i;
			}
		}
		// the next ad comes with no closing date
		StaticDataClass.allAdvertisementList.get((index + 1) % StaticDataClass.allAdvertisementList.size()).dateClose = null;
		// The index is passed as a string, not an int.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsAdvertizeScreenActivity.class).putExtra("index", "" + index);
		DetailsAdvertizeScreenActivity details = start(DetailsAdvertizeScreenActivity.class, intent);
		AdapterView<?> photos = details.findViewById(R.id.fancyCoverFlow);
		waitFor("the photos", () -> photos.getCount() > 0);
		// One photo, although the picture was added through two paths, so it is not listed twice.
		assertEquals("the photo once", 1, photos.getCount());
		assertEquals("Apartments", text(details, R.id.nameTV));
		assertEquals("8000 QAR QAR", text(details, R.id.prixTV));
		assertEquals("Al Rayyan", text(details, R.id.adressTV));
		assertEquals("Two-bedroom apartment near the park", text(details, R.id.moreDetailTV));
		assertEquals("Ahmed", text(details, R.id.namePersonTV));
		LinearLayout specs = details.findViewById(R.id.caracteristiqueLL);
		// Three children, with the labels read from the first and the third.
		assertEquals(3, specs.getChildCount());
		assertEquals(Arrays.asList("Area", "Finishing"), Arrays.asList(text(specs.getChildAt(0).findViewById(R.id.labelTextOneTV)),
				text(specs.getChildAt(2).findViewById(R.id.labelTextOneTV))));
		assertEquals("120", text(specs.getChildAt(0).findViewById(R.id.valuesTextOneTV)));
		GoogleMap map = mapOf(details);
		// The details map is centred on ad 1 and carries its marker.
		assertEquals(at(1), MainMapTaps.target(map));
		assertTrue(MainMapTaps.markers(map).contains(at(1)));
		screenshot(details, "main-jobs-details");

		click(details, R.id.nextBtn);
		// Next moves on from ad 10001 to an ad with no closing date, which shows the finished
		// state.
		assertFalse(text(details, R.id.numberAdsTV).equals("10001"));
		assertEquals(details.getString(R.string.state_finish), text(details, R.id.beforeNumberHourAdsTV));
		click(details, R.id.previousBtn);
		assertEquals("10001", text(details, R.id.numberAdsTV));
		// Previous comes back to ad 10001, and three text views joined give its age.
		assertEquals("Posted 5 hours ago", text(details, R.id.beforeAdsTV) + " " + text(details, R.id.beforeNumberHourAdsTV)
				+ " " + text(details, R.id.labelHourAdsTV));

		// The first tap stores the code as a favourite; the second removes it and leaves an empty
		// array.
		click(details, R.id.favoriteBtn);
		assertEquals("[\"10001\"]", details.getSharedPreferences("QatarRealEstateAds", Context.MODE_PRIVATE).getString("favorit", null));
		click(details, R.id.favoriteBtn);
		assertEquals(details.getString(R.string.delete_from_fav), ShadowToast.getTextOfLatestToast());
		assertEquals("[]", details.getSharedPreferences("QatarRealEstateAds", Context.MODE_PRIVATE).getString("favorit", null));

		TelephonyManager telephony = (TelephonyManager) details.getSystemService(Context.TELEPHONY_SERVICE);
		// Without a phone type the call button only shows a toast.
		shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		click(details, R.id.telPersonTV);
		assertEquals(details.getString(R.string.no_telepony_available), ShadowToast.getTextOfLatestToast());
		// a phone whose SIM tells no number, without the phone-state permission, calls
		shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
		shadowOf(telephony).setReadPhoneStatePermission(false);
		click(details, R.id.telPersonTV);
		// Even without the phone-state permission, the call goes out as ACTION_CALL to the owner's
		// number.
		Intent call = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:55501234", call.getDataString());

		click(details, R.id.chatPersonTV);
		Intent chat = shadowOf(details).getNextStartedActivity();
		assertEquals(ChatDetailScreenActivity.class.getName(), chat.getComponent().getClassName());
		// Chat passes the owner's customer id, "1".
		assertEquals("1", chat.getStringExtra("id"));
	}

	@Test
	public void thePhotosOfAnAdLeftWhileTheyLoadStayOutOfTheNextAd() throws Exception {
		byte[] data = png(0xFF3366CC);
		// asked tells the test that the photo was requested; answer holds the reply back until the
		// test releases it.
		CountDownLatch asked = new CountDownLatch(1);
		CountDownLatch answer = new CountDownLatch(1);
		// Port 0 takes any free port, which is read back when building the photo's URL.
		HttpServer slow = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		slow.createContext("/", exchange -> {
			asked.countDown();
			try {
				answer.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			exchange.sendResponseHeaders(200, data.length);
			exchange.getResponseBody().write(data);
			exchange.close();
		});
		slow.start();
		try {
			openMain("3");
			// the first ad's photo is still on its way when the user goes on to the next ad, which has none
			StaticDataClass.allAdvertisementList.get(0).photo = "http://localhost:" + slow.getAddress().getPort() + "/1.png";
			DetailsAdvertizeScreenActivity details = start(DetailsAdvertizeScreenActivity.class,
					new Intent(RuntimeEnvironment.getApplication(), DetailsAdvertizeScreenActivity.class).putExtra("index", "0"));
			// Waits up to 10 s for the request; false here fails the test.
			assertTrue(asked.await(10, TimeUnit.SECONDS));
			// Next is tapped while the first ad's photo is still unanswered, and only then is the
			// reply released.
			click(details, R.id.nextBtn);
			answer.countDown();
			AdapterView<?> photos = details.findViewById(R.id.fancyCoverFlow);
			waitFor("the next ad's photos", () -> photos.getAdapter() != null);
			// The first ad's late photo must not land in the next ad's gallery, which stays empty.
			assertEquals(0, photos.getCount());
		} finally {
			// Stops at once, even if a request is still blocked.
			slow.stop(0);
		}
	}
}
