/*
 * Tests of the chat screens under Robolectric, run against a test server whose store holds the
 * seeded messages. Where a shown date matters, a test first rewrites message dates in the store.
 * It then logs in through the base class, starts or follows a screen, and waits until the expected
 * number of rows has been built. It compares their texts, and for sending it also checks the
 * store's message list. The helpers read a row's text, pick the last stored message between two
 * customer ids, measure where a view lies across the window, and pull the scroll view down to ask
 * for the next page.
 */
package com.tallevio.qatarrealestateads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import soapserver.Store;

/** Jobs 21, 22 and the contact part of 8: conversations, a conversation, sending, contacting the service. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest extends ScreenTestBase {

	@Test
	public void conversationsShowTheirLastMessageWithItsDatePageOnAndOpen() throws Exception {
		// the service's welcome (the newest conversation) was sent today at 09:05
		find(server.store.messages(), 0, 1).date = LocalDate.now().atTime(9, 5);
		// the oldest conversation's last message came a month ago
		LocalDate monthAgo = LocalDate.now().minusMonths(1);
		// A date a month back makes the oldest row show the "before N days" form checked after the
		// pull; N is the calendar-day count, such as 30 or 31 depending on the month.
		find(server.store.messages(), 12, 1).date = monthAgo.atTime(12, 0);
		logIn("55501234", "pass1234");
		MainScreenActivity main = start(MainScreenActivity.class);
		click(main, R.id.conversationBtn);
		ChatAdsScreenActivity list = follow(main, ChatAdsScreenActivity.class);
		ViewGroup rows = list.findViewById(R.id.listeCimunicationLL);
		// The first page holds ten conversations, and the eleventh only arrives with the pull
		// below.
		waitFor("the first page", () -> rows.getChildCount() == 10);
		screenshot(list, "chat-list");
		assertEquals("Welcome to Qatar Real Estate Ads.", text(rows.getChildAt(0), R.id.messageTV));
		// A message from today shows only its time, here 09:05, with no day.
		assertEquals("09:05", text(rows.getChildAt(0), R.id.dateMessageTV));

		pull(list.findViewById(R.id.mPullRefreshScrollView));
		waitFor("the second page", () -> rows.getChildCount() == 11);
		assertEquals("Is the building close to the metro?", text(rows.getChildAt(10), R.id.messageTV));
		assertEquals(list.getString(R.string.befor) + " " + ChronoUnit.DAYS.between(monthAgo, LocalDate.now()) + " "
				+ list.getString(R.string.day_other), text(rows.getChildAt(10), R.id.dateMessageTV));

		// the conversation with Doha Homes, whose last message the user sent himself
		assertEquals("Yes, you can visit it tomorrow.", text(rows.getChildAt(1), R.id.messageTV));
		// performClick returns true only when a click listener is set, so this also checks that
		// the row reacts to taps.
		assertTrue(rows.getChildAt(1).findViewById(R.id.chatRL).performClick());
		ChatDetailScreenActivity chat = follow(list, ChatDetailScreenActivity.class);
		ViewGroup messages = chat.findViewById(R.id.communicationLL);
		// More than two children, since a conversation starts with a date row before its messages,
		// as the next test counts.
		waitFor("the conversation", () -> messages.getChildCount() > 2);
		// The newest message is the last child.
		assertEquals("Yes, you can visit it tomorrow.", text(messages.getChildAt(messages.getChildCount() - 1), R.id.messageTv));
	}

	@Test
	public void aConversationShowsEachSideAndASentMessageReachesTheOtherCustomer() throws Exception {
		// both seed messages on one day, so the conversation starts with one date row
		find(server.store.messages(), 2, 1).date = LocalDate.now().minusDays(2).atTime(17, 53);
		// With both messages on one day the list is one date row plus the received and the sent
		// message, hence exactly three children.
		find(server.store.messages(), 1, 2).date = LocalDate.now().minusDays(2).atTime(18, 43);
		logIn("55501234", "pass1234");
		// The other customer's id goes in as the "id" string extra.
		ChatDetailScreenActivity chat = start(ChatDetailScreenActivity.class, chatWith("2"));
		ViewGroup messages = chat.findViewById(R.id.communicationLL);
		waitFor("the conversation", () -> messages.getChildCount() == 3);
		View received = messages.getChildAt(1).findViewById(R.id.messageTv);
		View sent = messages.getChildAt(2).findViewById(R.id.messageTv);
		assertEquals("Hello, is your office still for rent?", ((TextView) received).getText().toString());
		assertEquals("Yes, you can visit it tomorrow.", ((TextView) sent).getText().toString());
		// Both edges are compared in window coordinates, so a received row that only grew wider
		// would not pass.
		assertTrue("received on the left, sent on the right", left(received) < left(sent) && right(received) < right(sent));

		click(chat, R.id.sendMessageBtn);
		// An empty field gives a toast and sends nothing, so the store count is taken only after
		// it.
		assertEquals(chat.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());
		int before = server.store.messages().size();
		type(chat, R.id.textToSendED, "Friday at ten?");
		click(chat, R.id.sendMessageBtn);
		// The sent message is added as the fourth child, right after the existing ones.
		waitFor("the sent message", () -> messages.getChildCount() == 4);
		screenshot(chat, "chat-conversation");
		assertEquals("Friday at ten?", text(messages.getChildAt(3), R.id.messageTv));
		// The input is cleared after a successful send.
		assertEquals("", ((TextView) chat.findViewById(R.id.textToSendED)).getText().toString());
		List<Store.Message> stored = server.store.messages();
		assertEquals(before + 1, stored.size());
		Store.Message m = stored.get(stored.size() - 1);
		// The logged-in customer is id 1 and the other side is id 2, the one passed in the intent.
		assertEquals("Friday at ten? from 1 to 2", m.text + " from " + m.senderId + " to " + m.receiverId);

		// Logged in as the other customer, his only conversation must show the message just sent
		// as its last one.
		logIn("55505678", "pass5678");
		ChatAdsScreenActivity list = start(ChatAdsScreenActivity.class);
		ViewGroup rows = list.findViewById(R.id.listeCimunicationLL);
		waitFor("his conversations", () -> rows.getChildCount() == 1);
		assertEquals("Friday at ten?", text(rows.getChildAt(0), R.id.messageTV));
	}

	@Test
	public void contactUsOpensAConversationWithTheService() throws Exception {
		logIn("55501234", "pass1234");
		MainScreenActivity main = start(MainScreenActivity.class);
		click(main, R.id.cullUsBTN);
		ChatDetailScreenActivity chat = follow(main, ChatDetailScreenActivity.class);
		ViewGroup messages = chat.findViewById(R.id.communicationLL);
		// Two children: the date row and the service's welcome.
		waitFor("the service's conversation", () -> messages.getChildCount() == 2);
		assertEquals("Welcome to Qatar Real Estate Ads.", text(messages.getChildAt(1), R.id.messageTv));
		type(chat, R.id.textToSendED, "How do I renew my ad?");
		click(chat, R.id.sendMessageBtn);
		waitFor("the sent message", () -> messages.getChildCount() == 3);
		// The service is id 0, so the sent text is the newest message from customer 1 to id 0.
		Store.Message m = find(server.store.messages(), 1, 0);
		assertEquals("How do I renew my ad?", m.text);
	}

	@Test
	public void withoutConversationsTheListSaysSoAndCloses() throws Exception {
		// This customer has no conversations, so the list shows a toast and closes itself.
		logIn("55600013", "pass0013");
		ChatAdsScreenActivity list = start(ChatAdsScreenActivity.class);
		waitForToast(list.getString(R.string.no_converation));
		assertTrue(list.isFinishing());
	}

	/**
	 * Builds the intent that opens a conversation directly, without going through the list.
	 */
	private static Intent chatWith(String id) {
		return new Intent(RuntimeEnvironment.getApplication(), ChatDetailScreenActivity.class).putExtra("id", id);
	}

	/** The newest message from one customer to the other. */
	private static Store.Message find(List<Store.Message> messages, int from, int to) {
		// The whole list is scanned and the last match kept, so "newest" means last in list order,
		// not latest by date; no match fails the test.
		Store.Message found = null;
		for (Store.Message m : messages)
			if (m.senderId == from && m.receiverId == to)
				found = m;
		assertTrue("no message from " + from + " to " + to, found != null);
		return found;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int left(View v) {
		int[] xy = new int[2];
		v.getLocationInWindow(xy);
		// Index 0 of getLocationInWindow is the x of the view's left edge in window coordinates.
		return xy[0];
	}

	private static int right(View v) {
		// Right edge in the same coordinates, left plus width.
		return left(v) + v.getWidth();
	}

	/** Drags the list down from its top and lets it go, as a user pulls for more. */
	private void pull(View scroll) {
		// All events share one timestamp; the finger goes down at y 10, moves from 30 to 990 in
		// steps of 40 (25 moves), and lifts at 1000.
		long t = SystemClock.uptimeMillis();
		float x = scroll.getWidth() / 2f;
		scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
		for (int y = 30; y <= 1000; y += 40)
			scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
		scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1000, 0));
		// Half a second of looper time lets the release and the refresh it starts run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}
}
