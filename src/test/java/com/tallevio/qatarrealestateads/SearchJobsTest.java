/*
 * Runs the app's search screens end to end against the test server that ScreenTestBase holds, and
 * checks what they list. Each test starts a screen, works its widgets through the helpers at the
 * bottom, follows the activity the screen opens and compares the listed rows with prices read back
 * from the server's store. addAd posts extra ads over SOAP before a screen starts, so each test
 * sees the store's own ads 1 to 5 plus the ads it adds. Prices are compared as the strings the
 * lists show, with the currency string appended. Some tests change static service settings in
 * StaticDataClass; pullFailingThenAgain moves the service address and then resets it.
 */
package com.tallevio.qatarrealestateads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.tallevio.qatarrealestateads.util.StaticDataClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 11-14: search with criteria and area, find by phone or code, today's ads, favourites. */
public class SearchJobsTest extends ScreenTestBase {

	@Test
	public void searchByCategoryAndCriteriaListsExactlyTheMatchingAdsAndARowOpensTheAd() throws Exception {
		// one match far away (no area chosen), one apartment failing each criterion, a villa matching them all
		int far = addAd(1, 25.17, 51.60, "111", "2;2#4;1#5;Excellent#7;Sadd Tower Annex");
		// Each ad below breaks exactly one rule the search sets: 222 has another value for
		// criterion 2, 333 for criterion 5, 444 for criterion 7, 555 has no criterion 4, and 666
		// is in category 2.
		addAd(1, 25.33, 51.20, "222", "2;3#4;1#5;Excellent#7;Sadd Tower");
		addAd(1, 25.33, 51.20, "333", "2;2#4;1#5;Standard#7;Sadd Tower");
		addAd(1, 25.33, 51.20, "444", "2;2#4;1#5;Excellent#7;Pearl Tower");
		addAd(1, 25.33, 51.20, "555", "2;2#5;Excellent#7;Sadd Tower");
		addAd(2, 25.33, 51.20, "666", "2;2#4;1#5;Excellent#7;Sadd Tower");

		SearchAdsScreenActivity search = advancedSearchOfApartments();
		// Rows are found by their label text rather than by position, so adding or reordering the
		// category's criteria does not break these steps.
		click(row(search, R.id.seekBarCaracteristiqueLL, "Rooms"), R.id.secondValBtn);
		select(row(search, R.id.spinnerCaracteristiqueLL, "Finishing").findViewById(R.id.selectSP), "Excellent");
		((TextView) row(search, R.id.stringLL, "Building name").findViewById(R.id.vlaueEd)).setText("sadd");
		click(row(search, R.id.choiceCaracteristiqueLL, "Furnished"), R.id.available);
		click(search, R.id.searchBTN);

		ListeNavigateScreenActivity list = follow(search, ListeNavigateScreenActivity.class);
		waitFor("results", () -> rows(list).size() > 0);
		// Only far and ad 1 are expected, in this order, with far's row on top; any of 222 to 666
		// in the list fails here.
		assertEquals(Arrays.asList(price(far), price(1)), rows(list));

		// Row 1 is ad 1, so the screen it opens must show code 10001 and the same price.
		openRow(list, 1);
		DetailsAdvertizeScreenActivity details = follow(list, DetailsAdvertizeScreenActivity.class);
		waitFor("the ad", () -> text(details, R.id.numberAdsTV).length() > 0);
		assertEquals("10001", text(details, R.id.numberAdsTV));
		assertEquals(price(1), text(details, R.id.prixTV));
	}

	@Test
	public void searchInAnAreaChosenOnTheMapPagesOnAndARowOfTheFirstPageOpensItsAd() throws Exception {
		// Adds 21 ads of category 2 at longitude 51.19, going north from latitude 25.300 to 25.340
		// in steps of 0.002, priced 100 to 120.
		for (int i = 0; i < 21; i++) {
			addAd(2, 25.30 + i * 0.002, 51.19, "" + (100 + i), "");
		}
		SearchAdsScreenActivity search = start(SearchAdsScreenActivity.class);
		waitFor("categories", () -> ((Spinner) search.findViewById(R.id.categorySP)).getCount() > 1);
		// back before the map has come: no area to save, the screen just closes
		MapGetBoundsScreenActivity early = Robolectric.buildActivity(MapGetBoundsScreenActivity.class).setup().get();
		early.onBackPressed();
		assertTrue(early.isFinishing());
		click(search, R.id.MyPositionAdsBtn);
		MapGetBoundsScreenActivity bounds = follow(search, MapGetBoundsScreenActivity.class);
		View map = bounds.findViewById(R.id.map);
		// The map's projection takes its size from the view, so the drag waits until the view has
		// been laid out.
		waitFor("the map of Qatar", () -> map.getWidth() > 0);
		idle();
		// the map moves west: the plot on the Al Wakra road (ad 3) leaves the area
		swipe(map, 100, 0);
		// Unlike the early press, this back press comes after the map has loaded, and the search
		// that follows is expected to be limited to the dragged area.
		bounds.onBackPressed();
		click(search, R.id.searchBTN);

		ListeNavigateScreenActivity list = follow(search, ListeNavigateScreenActivity.class);
		// A first page is expected to hold exactly 20 of the 24 matching ads.
		waitFor("first page", () -> rows(list).size() == 20);
		// The first pull fails; the second is expected to load the page the first one could not.
		pullFailingThenAgain(list);
		waitFor("second page", () -> rows(list).size() > 20);
		List<String> all = rows(list);
		// 21 added ads plus ads 1, 2 and 4 make 24; ad 3 is outside the area.
		assertEquals(24, all.size());
		// The literal "100 QAR" and "120 QAR" rows are the cheapest and dearest added ads, so the
		// devise string is expected to be "QAR".
		assertTrue(all.containsAll(Arrays.asList(price(1), price(2), price(4), "100 QAR", "120 QAR")));
		assertTrue("the far plot is outside the area", !all.contains(price(3)));

		openRow(list, 0);
		DetailsAdvertizeScreenActivity details = follow(list, DetailsAdvertizeScreenActivity.class);
		waitFor("the ad", () -> text(details, R.id.prixTV).length() > 0);
		// Whatever order the list has, its top row must open the ad with the same price.
		assertEquals(all.get(0), text(details, R.id.prixTV));
	}

	@Test
	public void eachYesNoRowKeepsItsOwnChoiceAndAllOffersNoCriteriaOfTheCategoryBefore() throws Exception {
		SearchAdsScreenActivity search = advancedSearchOfApartments();
		// Furnished and Parking are both set, so Parking's existTv shows that each row keeps its
		// own choice.
		click(row(search, R.id.choiceCaracteristiqueLL, "Furnished"), R.id.available);
		click(row(search, R.id.choiceCaracteristiqueLL, "Parking"), R.id.available);
		assertEquals(View.VISIBLE, row(search, R.id.choiceCaracteristiqueLL, "Parking").findViewById(R.id.existTv).getVisibility());

		// Moving back to "all" is expected to clear the criteria rows, and opening the advanced
		// search then only gives the select-category toast.
		select(search.findViewById(R.id.categorySP), search.getString(R.string.all));
		click(search, R.id.searchAvanceAdsBtn);
		assertEquals(search.getString(R.string.select_ategory), ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ViewGroup) search.findViewById(R.id.choiceCaracteristiqueLL)).getChildCount());
	}

	@Test
	public void searchingWhenTheCategoriesDidNotLoadSearchesAllCategories() throws Exception {
		// With the server stopped, the category list never loads, which the toast below confirms.
		server.stop();
		SearchAdsScreenActivity search = start(SearchAdsScreenActivity.class);
		waitForToast(search.getString(R.string.internet_connexion_problem));
		click(search, R.id.searchBTN);
		// With no category picked, the search is expected to send idCategory "0".
		assertEquals("0", shadowOf(search).getNextStartedActivity().getStringExtra("idCategory"));
	}

	@Test
	public void findingByPhoneListsTheOwnersAdsAndByCodeThatAd() throws Exception {
		NavigateScreenActivity navigate = start(NavigateScreenActivity.class);
		type(navigate, R.id.navigateED, "55505678");
		click(navigate, R.id.navigateSendBTN);
		ListeNavigateScreenActivity byPhone = follow(navigate, ListeNavigateScreenActivity.class);
		waitFor("owner's ads", () -> rows(byPhone).size() > 0);
		assertEquals(Arrays.asList(price(4), price(2), price(3)), rows(byPhone));

		// The navigate screen is still there after the first list opened, so a second lookup is
		// typed into the same field.
		type(navigate, R.id.navigateED, "10001");
		click(navigate, R.id.navigateSendBTN);
		ListeNavigateScreenActivity byCode = follow(navigate, ListeNavigateScreenActivity.class);
		waitFor("the ad", () -> rows(byCode).size() > 0);
		assertEquals(Arrays.asList(price(1)), rows(byCode));
	}

	@Test
	public void todaysAdsListsTheAdsRegisteredTodayAndSaysSoWhenThereAreNone() throws Exception {
		// Only ads 1 and 4 are dated now; the screen is expected to list just these two.
		server.store.ad(1).registered = LocalDateTime.now();
		server.store.ad(4).registered = LocalDateTime.now();
		ThisDayADsScreenActivity today = start(ThisDayADsScreenActivity.class);
		waitFor("today's ads", () -> rows(today).size() > 0);
		assertEquals(2, rows(today).size());
		assertTrue(rows(today).containsAll(Arrays.asList(price(1), price(4))));

		// With both dates two days back, a newly started screen is expected to find nothing and
		// say so with a toast.
		server.store.ad(1).registered = LocalDateTime.now().minusDays(2);
		server.store.ad(4).registered = LocalDateTime.now().minusDays(2);
		ThisDayADsScreenActivity none = start(ThisDayADsScreenActivity.class);
		waitForToast(none.getString(R.string.no_ads_are_found));
		assertEquals(0, rows(none).size());
	}

	@Test
	public void todaysAdsLoadThePageWhosePullFailedOnTheNextPull() throws Exception {
		server.store.ad(1).registered = LocalDateTime.now();
		server.store.ad(4).registered = LocalDateTime.now();
		// addAd leaves the registration date to the server, and the test expects these 50 to count
		// as today's ads. With ads 1 and 4 that makes 52: a full first page of 50 and two more
		// after the pull.
		for (int i = 0; i < 50; i++) {
			addAd(2, 25.30, 51.19, "" + (100 + i), "");
		}
		ThisDayADsScreenActivity today = start(ThisDayADsScreenActivity.class);
		waitFor("first page", () -> rows(today).size() == 50);
		pullFailingThenAgain(today);
		waitFor("second page", () -> rows(today).size() == 52);
	}

	@Test
	public void anAdMarkedFavouriteIsCountedListedAndOpensFromTheFavourites() throws Exception {
		// The favourite belongs to this logged-in account; the count and list on the main screen
		// are read for it.
		logIn("55501234", "pass1234");
		NavigateScreenActivity navigate = start(NavigateScreenActivity.class);
		type(navigate, R.id.navigateED, "10002");
		click(navigate, R.id.navigateSendBTN);
		ListeNavigateScreenActivity list = follow(navigate, ListeNavigateScreenActivity.class);
		waitFor("the ad", () -> rows(list).size() > 0);
		openRow(list, 0);
		DetailsAdvertizeScreenActivity details = follow(list, DetailsAdvertizeScreenActivity.class);
		waitFor("the ad", () -> text(details, R.id.prixTV).length() > 0);
		click(details, R.id.favoriteBtn);

		MainScreenActivity main = start(MainScreenActivity.class);
		click(main, R.id.myAccountBtn);
		// Marking ad 10002 is expected to bring the favourites count to 1.
		assertEquals("1", text(main, R.id.myFavTextTV));
		click(main, R.id.myADSFavTV);
		FavAdsScreenActivity favourites = follow(main, FavAdsScreenActivity.class);
		ViewGroup favRows = favourites.findViewById(R.id.listeMyAdsLL);
		waitFor("favourites", () -> favRows.getChildCount() > 0);
		assertEquals(1, favRows.getChildCount());
		// The favourites row is expected to show ad 2's price, so code 10002 is ad 2.
		assertEquals(price(2), text(favRows.getChildAt(0), R.id.prixAdsTV));

		click(favRows.getChildAt(0), R.id.myAdsRL);
		DetailsAdvertizeScreenActivity fromFavourites = follow(favourites, DetailsAdvertizeScreenActivity.class);
		waitFor("the ad", () -> text(fromFavourites, R.id.numberAdsTV).length() > 0);
		assertEquals("10002", text(fromFavourites, R.id.numberAdsTV));
	}

	@Test
	public void theFavouriteDetailScreenShowsTheAdItIsStartedWith() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFavAdsDetailScreenActivity.class);
		// The screen reads only the codeAdvertisement extra; with 10002 it is expected to show ad
		// 2, in category Villas and still open.
		intent.putExtra("codeAdvertisement", "10002");
		MyFavAdsDetailScreenActivity detail = start(MyFavAdsDetailScreenActivity.class, intent);
		waitFor("the ad", () -> text(detail, R.id.nameTV).length() > 0);
		assertEquals("Villas", text(detail, R.id.nameTV));
		assertEquals(server.store.ad(2).information, text(detail, R.id.moreDetailTV));
		assertEquals(detail.getString(R.string.state_ok), text(detail, R.id.stateTextTV));
	}

	@Test
	public void theFavouriteDetailScreenStepsOnAfterAFailedLoadAndShowsAClosedAdAsFinished() throws Exception {
		// the codes the my-ads list leaves for next and previous
		StaticDataClass.advertisementCodeList = new ArrayList<>(Arrays.asList("10001", "10005"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFavAdsDetailScreenActivity.class);
		// Code 99999 is not in the store, so the first load fails with the error toast.
		intent.putExtra("codeAdvertisement", "99999");
		MyFavAdsDetailScreenActivity detail = start(MyFavAdsDetailScreenActivity.class, intent);
		waitForToast(detail.getString(R.string.error_get_ads));
		// next is called directly, with no view; after the failed load it is expected to reach ad
		// 5, the second code in the list.
		detail.next(null);
		waitFor("the next ad", () -> text(detail, R.id.nameTV).length() > 0);
		assertEquals("Offices", text(detail, R.id.nameTV));
		// ad 5 closed five days ago
		assertEquals(detail.getString(R.string.state_finish), text(detail, R.id.stateTextTV));
	}

	@Test
	public void emptyOrUnknownLookupsAndSearchesWithoutMatchesSaySo() throws Exception {
		NavigateScreenActivity navigate = start(NavigateScreenActivity.class);
		// With an empty field, only a toast is expected; the list screen is not started.
		click(navigate, R.id.navigateSendBTN);
		assertEquals(navigate.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());
		// An unknown code still opens the list screen, which is then expected to show the
		// no-result toast and no rows.
		type(navigate, R.id.navigateED, "99999");
		click(navigate, R.id.navigateSendBTN);
		ListeNavigateScreenActivity unknown = follow(navigate, ListeNavigateScreenActivity.class);
		waitForToast(unknown.getString(R.string.no_reslut_found));
		assertEquals(0, rows(unknown).size());

		SearchAdsScreenActivity search = start(SearchAdsScreenActivity.class);
		waitFor("categories", () -> ((Spinner) search.findViewById(R.id.categorySP)).getCount() > 1);
		// No ad matches the name, so the list screen is expected to show a toast and finish
		// itself.
		type(search, R.id.NameET, "nobody");
		click(search, R.id.searchBTN);
		ListeNavigateScreenActivity none = follow(search, ListeNavigateScreenActivity.class);
		waitForToast(none.getString(R.string.no_result));
		assertTrue(none.isFinishing());
	}

	/** Posts an ad of 55505678 to the server, open for 30 days. */
	private int addAd(int category, double lat, double lng, String price, String criteria) throws Exception {
		// Arguments are placed in the XML unescaped, so they must hold no XML markup characters.
		// As in the calls above, the criteria list puts ';' between a criterion and its value and
		// '#' between criteria.
		String body = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<AddAdvertisement xmlns=\"http://tempuri.org/\"><phone>55505678</phone><categoryId>" + category
				+ "</categoryId><categoryType>1</categoryType><latitude>" + lat + "</latitude><longitude>" + lng
				+ "</longitude><price>" + price + "</price><address>Doha</address><criteriaList>" + criteria
				+ "</criteriaList></AddAdvertisement></soap:Body></soap:Envelope>";
		// setDoOutput(true) turns this HttpURLConnection request into a POST to the server's URL.
		HttpURLConnection http = (HttpURLConnection) new URL(server.url()).openConnection();
		http.setDoOutput(true);
		http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		try (OutputStream out = http.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		// HttpURLConnection's getInputStream throws for an error status, so a failed add fails the
		// test here.
		String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// (?s) lets .* cross line breaks, so the whole answer becomes the captured digits:
		// "...<id>7</id>..." gives 7. An answer with no <id> stays as it is and parseInt throws;
		// with several ids, the greedy first .* takes the last one.
		int id = Integer.parseInt(answer.replaceAll("(?s).*<id>(\\d+)</id>.*", "$1"));
		// The close date is set 30 days ahead, so the added ad counts as open, unlike ad 5.
		server.store.ad(id).close = LocalDate.now().plusDays(30);
		return id;
	}

	/** The price of a stored ad as the lists show it. */
	private String price(int id) {
		// For example, a stored price of 100 gives "100 QAR" when devise is "QAR", the same string
		// the list rows show.
		return server.store.ad(id).price + " " + RuntimeEnvironment.getApplication().getString(R.string.devise);
	}

	/** The search screen with Apartments picked and its advanced criteria open. */
	private SearchAdsScreenActivity advancedSearchOfApartments() throws Exception {
		SearchAdsScreenActivity search = start(SearchAdsScreenActivity.class);
		Spinner categories = search.findViewById(R.id.categorySP);
		// More than one item means the categories came from the server; the spinner is not ready
		// to use before that.
		waitFor("categories", () -> categories.getCount() > 1);
		select(categories, "Apartments");
		// Apartments is expected to have exactly two seek-bar criteria; waiting for that count
		// shows its criteria have arrived before the advanced view opens.
		waitFor("criteria rows", () -> ((ViewGroup) search.findViewById(R.id.seekBarCaracteristiqueLL)).getChildCount() == 2);
		click(search, R.id.searchAvanceAdsBtn);
		return search;
	}

	private void select(Spinner spinner, String item) {
		for (int i = 0; i < spinner.getCount(); i++) {
			if (item.equals(spinner.getItemAtPosition(i).toString())) {
				// setSelection(i, false) changes the item without animation; the looper then runs
				// for 100 ms so callbacks queued by the selection run before the test goes on.
				spinner.setSelection(i, false);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				return;
			}
		}
		// An item that is not in the spinner fails the test with its name rather than silently
		// selecting nothing.
		throw new AssertionError("no item " + item);
	}

	private static View row(Activity activity, int containerId, String label) {
		ViewGroup rows = activity.findViewById(containerId);
		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			// Criteria rows label themselves with either labelNameBtn or labelTextTV, depending on
			// their kind; the first row whose label equals the text exactly is returned.
			TextView name = row.findViewById(R.id.labelNameBtn) != null ? row.findViewById(R.id.labelNameBtn) : row.findViewById(R.id.labelTextTV);
			if (label.equals(name.getText().toString())) {
				return row;
			}
		}
		throw new AssertionError("no row " + label);
	}

	private void click(View parent, int id) {
		// performClick returns false when the view has no click listener, so a button that does
		// nothing fails here.
		assertTrue(parent.findViewById(id).performClick());
		idle();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The prices the listed rows show, top to bottom. */
	private static List<String> rows(Activity activity) {
		// Reads prixTV of each child of listeAdsLL in child order, so the list order is the order
		// on screen.
		ViewGroup rows = activity.findViewById(R.id.listeAdsLL);
		List<String> prices = new ArrayList<>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			prices.add(text(rows.getChildAt(i), R.id.prixTV));
		}
		return prices;
	}

	private void openRow(Activity list, int index) {
		// The click goes to rowAdsRL inside the row, the view that opens the ad.
		click(((ViewGroup) list.findViewById(R.id.listeAdsLL)).getChildAt(index), R.id.rowAdsRL);
	}

	/** Pulls the list once with the service out of reach, then once more with it back. */
	private void pullFailingThenAgain(Activity list) throws Exception {
		// Port 1 on loopback refuses the connection, so the first pull fails with the connection
		// toast. initWsSoap is relied on to set the address back before the second pull.
		StaticDataClass.wsSoap.Address = "http://localhost:1/Service.asmx";
		// A 400-pixel downward move acts as the pull to refresh.
		swipe(list.findViewById(R.id.mPullRefreshScrollView), 0, 400);
		waitForToast(list.getString(R.string.internet_connexion_problem));
		StaticDataClass.initWsSoap();
		swipe(list.findViewById(R.id.mPullRefreshScrollView), 0, 400);
	}

	/** Moves a finger across the view by (dx, dy) pixels from near its top centre, as a drag or a pull. */
	private void swipe(View view, float dx, float dy) {
		long t = SystemClock.uptimeMillis();
		// The finger starts at the centre of the view's width and 20 pixels below its top.
		float x = view.getWidth() / 2f, y = 20;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Ten moves 10 ms apart cover the distance in equal steps: with dx 100, the fifth move is
		// at x + 50.
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
		}
		// The finger lifts 120 ms after it went down, 20 ms after the last move, at the full
		// offset.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		idle();
	}
}
