/*
 * Robolectric tests that walk the account screens against the test SOAP server and check both the
 * screens and the customers in server.store. Each test starts activities, types and clicks as a
 * user would, and waits for toasts or started activities. It then reads the stored customer to see
 * what the server received. Seeded customers used here: 55501234 and 55505678 can log in, and
 * 55509999 is not yet activated.
 */
package com.tallevio.qatarrealestateads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.tallevio.qatarrealestateads.util.StaticDataClass;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import soapserver.Store;

/** Jobs 15-20: register, activate, log in, reset the password, set a new one, my account. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends ScreenTestBase {

	/**
	 * PHONE is not among the seeded customers, so registering it succeeds; the taken-phone case
	 * registers 55501234 instead.
	 */
	private static final String PHONE = "55507777", EMAIL = "new@mail.example";

	/** From the main screen's account menu to the registration form, filled in and sent. */
	private NewAccountFirstStepScreenActivity register(String phone) throws Exception {
		MainScreenActivity main = start(MainScreenActivity.class);
		// The account menu's activeTV entry leads to the login screen, whose register button opens
		// the form.
		click(main, R.id.myAccountBtn);
		click(main, R.id.activeTV);
		LoginScreenActivity login = follow(main, LoginScreenActivity.class);
		click(login, R.id.registerNewAccountBtn);
		NewAccountFirstStepScreenActivity form = follow(login, NewAccountFirstStepScreenActivity.class);
		type(form, R.id.phoneNumberED, phone);
		type(form, R.id.emailET, EMAIL);
		type(form, R.id.passwordET, "secret1");
		type(form, R.id.confirmPasswordET, "secret1");
		((Spinner) form.findViewById(R.id.categorySP)).setSelection(1);
		click(form, R.id.sendCodeBtn);
		return form;
	}

	private <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
		// The next screen is started only after the server answers, so this waits until one has
		// been started before following it.
		waitFor(expected.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
		return follow(from, expected);
	}

	private static CharSequence error(Activity activity, int id) {
		// The error text set on the field by the screen's own checks; null when there is none.
		return ((EditText) activity.findViewById(id)).getError();
	}

	/** The view shows on the screen from edge to edge: a click from code would pass even on a 0 px one. */
	private static void seenWhole(View view) {
		Rect seen = new Rect();
		assertTrue(view.getGlobalVisibleRect(seen));
		// Width and height are compared as one "WxH" string so a failure shows both sizes; a view
		// clipped by its dialog has a smaller visible rect.
		assertEquals(view.getWidth() + "x" + view.getHeight(), seen.width() + "x" + seen.height());
	}

	@Test
	public void registeringCreatesAnAccountNotYetActive() throws Exception {
		NewAccountFirstStepScreenActivity form = register(PHONE);
		screenshot(form, "account-register");
		// The toast follows the server's answer, so the store is read only after it.
		waitForToast(form.getString(R.string.activation_code_sent));
		Store.Customer c = server.store.customer(PHONE);
		assertEquals(EMAIL, c.email);
		assertEquals("secret1", c.password);
		assertEquals(1, c.type);
		// Status 3 is a registered account not yet activated; the activation test sees it become
		// 1.
		assertEquals(3, c.status);
		NewAccountSecondStepAcreesActivity activation = next(form, NewAccountSecondStepAcreesActivity.class);
		assertEquals(PHONE, text(activation, R.id.phoneNumberED));
	}

	@Test
	public void theLoggedCodeActivatesAndANewOneCanBeSentByEmail() throws Exception {
		NewAccountFirstStepScreenActivity form = register(PHONE);
		NewAccountSecondStepAcreesActivity activation = next(form, NewAccountSecondStepAcreesActivity.class);
		screenshot(activation, "account-activate");
		// A new code is sent first and read from the store afterwards, so the value typed is the
		// latest one.
		click(activation, R.id.reSendCodeBtn);
		waitForToast(activation.getString(R.string.ok_code));
		int code = server.store.customer(PHONE).activationCode;
		assertNotEquals(0, code);
		type(activation, R.id.codeED, "" + code);
		click(activation, R.id.continuBtn);
		LoginScreenActivity login = next(activation, LoginScreenActivity.class);
		assertEquals(activation.getString(R.string.please_enter), ShadowToast.getTextOfLatestToast());
		assertEquals(1, server.store.customer(PHONE).status);
		type(login, R.id.phoneNumberED, PHONE);
		type(login, R.id.passwordED, "secret1");
		click(login, R.id.registerAccountBtn);
		next(login, MyAccountScreenActivity.class);
	}

	@Test
	public void loggingInOpensMyAccountWithTheProfile() throws Exception {
		LoginScreenActivity login = logIn("55501234", "pass1234");
		screenshot(login, "account-login");
		MyAccountScreenActivity account = follow(login, MyAccountScreenActivity.class);
		screenshot(account, "account-my-account");
		assertEquals(login.getString(R.string.susccess_login), ShadowToast.getTextOfLatestToast());
		assertEquals("55501234", text(account, R.id.userPhoneNumberTV));
		assertEquals("Owner in Doha", text(account, R.id.descTextTV));
		// Login saved the customer's id as a string in the preferences.
		assertEquals("1", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_ID));
	}

	@Test
	public void theCodeSentToThePhoneSetsANewPassword() throws Exception {
		// Starting a screen first registers an activity, which the preference helpers need; the
		// screen is then started again so it reads the saved phone at creation.
		LoginScreenActivity login = start(LoginScreenActivity.class);
		// this device was used with the phone before: the login screen shows it and sends the code to it
		StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PHONE, "55501234");
		login = start(LoginScreenActivity.class);
		click(login, R.id.smsCodeBtn);
		ResetPasswordScreenActivity reset = next(login, ResetPasswordScreenActivity.class);
		assertEquals(login.getString(R.string.ok_code), ShadowToast.getTextOfLatestToast());
		assertEquals("55501234", text(reset, R.id.phoneNumberET));
		// The earlier toast is cleared so the wait below can only match the one sent when the code
		// field takes focus.
		ShadowToast.reset();
		reset.findViewById(R.id.activationCodeET).requestFocus();
		waitForToast(reset.getString(R.string.ok_code));
		// The code is read after that second sending, so it is the one the server now expects.
		type(reset, R.id.activationCodeET, "" + server.store.customer("55501234").activationCode);
		type(reset, R.id.newPasswdET, "fresh99");
		type(reset, R.id.retypeNewPasswdET, "fresh99");
		screenshot(reset, "account-reset");
		click(reset, R.id.continueBtn);
		// The reset screen finishes itself once the server has accepted the new password.
		waitFor("reset done", reset::isFinishing);
		assertEquals("fresh99", server.store.customer("55501234").password);

		login = start(LoginScreenActivity.class);
		type(login, R.id.phoneNumberED, "55501234");
		// The old password is refused and the new one accepted, so the change reached the login
		// check.
		type(login, R.id.passwordED, "pass1234");
		click(login, R.id.registerAccountBtn);
		waitForToast(login.getString(R.string.error_login));
		type(login, R.id.passwordED, "fresh99");
		click(login, R.id.registerAccountBtn);
		next(login, MyAccountScreenActivity.class);
	}

	@Test
	public void theThirdStepSetsANewPasswordForTheStoredPhone() throws Exception {
		NewAccountThirdStepScreenActivity step = start(NewAccountThirdStepScreenActivity.class);
		// The phone is saved after the screen started, so the step reads it only when continue is
		// pressed.
		StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PHONE, "55505678");
		type(step, R.id.newPasswordED, "other77");
		type(step, R.id.retypePasswordED, "other77");
		screenshot(step, "account-new-password");
		click(step, R.id.continuBtn);
		next(step, LoginScreenActivity.class);
		assertEquals("other77", server.store.customer("55505678").password);
	}

	@Test
	public void myAccountEditsTheProfileAndLogsOut() throws Exception {
		MyAccountScreenActivity account = follow(logIn("55505678", "pass5678"), MyAccountScreenActivity.class);
		// On this screen saveBtn opens the menu dialog that holds the edit and exit buttons.
		click(account, R.id.saveBtn);
		Dialog menu = ShadowDialog.getLatestDialog();
		assertTrue(menu.isShowing());
		// Both buttons must lie wholly on screen; performClick alone would succeed even for a
		// hidden one.
		seenWhole(menu.findViewById(R.id.editDescBTN));
		seenWhole(menu.findViewById(R.id.exitBTN));
		assertTrue(menu.findViewById(R.id.editDescBTN).performClick());
		UpdateInfosScreenActivity edit = follow(account, UpdateInfosScreenActivity.class);
		assertEquals("Doha Homes", text(edit, R.id.userNameET));
		type(edit, R.id.userNameET, "Doha Homes Ltd");
		// Typing the person label into typeET keeps type 1, as asserted below.
		type(edit, R.id.typeET, edit.getString(R.string.person));
		type(edit, R.id.userDescET, "Villas and flats");
		screenshot(edit, "account-edit");
		click(edit, R.id.saveBtn);
		waitForToast(edit.getString(R.string.ok_update_info));
		assertTrue(edit.isFinishing());
		Store.Customer c = server.store.customer("55505678");
		assertEquals("Doha Homes Ltd", c.username);
		assertEquals("Villas and flats", c.description);
		// The email, which the form did not change, keeps its stored value.
		assertEquals("sales@dohahomes.example", c.email);
		assertEquals(1, c.type);

		// A new instance of the screen shows the saved description.
		account = start(MyAccountScreenActivity.class);
		assertEquals("Villas and flats", text(account, R.id.descTextTV));
		click(account, R.id.saveBtn);
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.exitBTN).performClick());
		follow(account, MainScreenActivity.class);
		assertTrue(account.isFinishing());
		// Logging out removed the user id, so the lookup finds no key and returns null.
		assertNull(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_ID));
	}

	@Test
	public void savingTheProfileKeepsThePersonType() throws Exception {
		// The edit form is opened directly after login, leaving typeET as the screen fills it.
		logIn("55501234", "pass1234");
		UpdateInfosScreenActivity edit = start(UpdateInfosScreenActivity.class);
		type(edit, R.id.userDescET, "Owner in Al Rayyan");
		click(edit, R.id.saveBtn);
		waitForToast(edit.getString(R.string.ok_update_info));
		assertEquals(1, server.store.customer("55501234").type);
	}

	@Test
	public void loginRefusesEmptyFieldsAndAWrongPasswordAndSendsAnInactiveAccountToActivation() throws Exception {
		LoginScreenActivity login = start(LoginScreenActivity.class);
		// With both fields empty only the phone gets an error; the password error appears after a
		// phone is typed.
		click(login, R.id.registerAccountBtn);
		assertEquals(login.getString(R.string.forget_phone), error(login, R.id.phoneNumberED).toString());
		type(login, R.id.phoneNumberED, "55501234");
		click(login, R.id.registerAccountBtn);
		assertEquals(login.getString(R.string.forget_password), error(login, R.id.passwordED).toString());
		type(login, R.id.passwordED, "wrong");
		click(login, R.id.registerAccountBtn);
		waitForToast(login.getString(R.string.error_login));
		// No screen is started after a wrong password.
		assertNull(shadowOf(login).getNextStartedActivity());

		// 55509999 is registered but not activated, so login sends it to the activation screen
		// with the activate_account toast.
		LoginScreenActivity inactive = logIn("55509999", "pass9999");
		assertEquals(login.getString(R.string.activate_account), ShadowToast.getTextOfLatestToast());
		follow(inactive, NewAccountSecondStepAcreesActivity.class);
	}

	@Test
	public void aTakenPhoneWrongCodesAndUnequalPasswordsAreRefused() throws Exception {
		NewAccountFirstStepScreenActivity form = register("55501234");
		waitForToast(form.getString(R.string.phone_used));
		// The refused registration leaves the existing customer's email as it was.
		assertEquals("ahmed@mail.example", server.store.customer("55501234").email);
		assertNull(shadowOf(form).getNextStartedActivity());

		// The activation screen takes its phone from the preferences; 1234 is expected not to be
		// that account's code, and the status stays 3.
		StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PHONE, "55509999");
		NewAccountSecondStepAcreesActivity activation = start(NewAccountSecondStepAcreesActivity.class);
		type(activation, R.id.codeED, "1234");
		click(activation, R.id.continuBtn);
		waitForToast(activation.getString(R.string.error_code));
		assertEquals(3, server.store.customer("55509999").status);

		ResetPasswordScreenActivity reset = start(ResetPasswordScreenActivity.class);
		// Focusing the code field makes the reset screen send a code, as the ok_code toast shows.
		reset.findViewById(R.id.activationCodeET).requestFocus();
		waitForToast(reset.getString(R.string.ok_code));
		int code = server.store.customer("55509999").activationCode;
		// Any code but the stored one, kept within 1000 to 9999: 4821 becomes 4822, and 9999
		// becomes 1000.
		type(reset, R.id.activationCodeET, "" + (code == 9999 ? 1000 : code + 1));
		type(reset, R.id.newPasswdET, "x1");
		type(reset, R.id.retypeNewPasswdET, "x1");
		click(reset, R.id.continueBtn);
		waitForToast(reset.getString(R.string.error_password));
		assertEquals("pass9999", server.store.customer("55509999").password);

		NewAccountThirdStepScreenActivity step = start(NewAccountThirdStepScreenActivity.class);
		type(step, R.id.newPasswordED, "a1");
		type(step, R.id.retypePasswordED, "b2");
		click(step, R.id.continuBtn);
		// The toast is checked at once, with no wait, so it comes from the click's own check.
		assertEquals(step.getString(R.string.vrify_password), ShadowToast.getTextOfLatestToast());
		assertEquals("pass9999", server.store.customer("55509999").password);
	}
}
