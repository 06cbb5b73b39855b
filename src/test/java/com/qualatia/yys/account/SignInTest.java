/*
 * Covers login, registration and password reset against a new stub server for each test, checking
 * what the app stores and broadcasts and what reaches the server. login() is the shared entry
 * point, also used by ProfileTest: it fills the login form and returns once the reply's toast
 * appears. Registration and reset read the SMS code straight from the server.
 * assertPasswordsOnlyInBodies then checks every request the server recorded.
 */
package com.qualatia.yys.account;

import static com.qualatia.yys.account.Ui.click;
import static com.qualatia.yys.account.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.qualatia.yys.Await;
import com.qualatia.yys.R;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.activity.ForgetPasswordActivity;
import com.qualatia.yys.activity.LoginActivity;
import com.qualatia.yys.activity.RegisterActivity;
import com.qualatia.yys.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    StubServer server;

    @Before
    public void start() {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Logs in on a fresh login screen and returns it once the reply is handled. */
    static LoginActivity login(String phone, String password) throws Exception {
        // A new screen for each call, so a second login in the same test starts from empty fields.
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.userNameText, phone);
        type(activity, R.id.passwordText, password);
        // Clearing earlier toasts lets the wait below see only the toast from this login.
        ShadowToast.reset();
        click(activity, R.id.login);
        // Both a success and an error end in a toast, so its appearance marks the reply as
        // handled.
        Await.until(() -> ShadowToast.getLatestToast() != null);
        return activity;
    }

    /** No request line carries a password: they go in POST bodies. */
    void assertPasswordsOnlyInBodies() {
        // Each recorded request string is checked; the assertion message shows the request that
        // contains the word.
        for (String request : server.requests())
            assertFalse(request, request.contains("password"));
    }

    @Test
    public void goodCredentialsStoreTheUserAnnounceLoginAndClose() throws Exception {
        LoginActivity activity = login("13800000001", "123456");
        // A good login finishes the screen.
        assertTrue(activity.isFinishing());
        assertEquals(Ui.text(R.string.loginSuccess), ShadowToast.getTextOfLatestToast());
        // The token stored in the app is the one the server holds for uid 1.
        assertEquals(server.users().get("1").token, YysApplicaton.getInstance().getUserInfo().getToken());
        assertEquals("油市老王", YysApplicaton.getInstance().getUserInfo().getUsername());
        assertTrue(Ui.broadcasts().contains("LOGIN"));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndStays() throws Exception {
        LoginActivity activity = login("13800000001", "654321");
        // A failed login leaves the screen open and stores no user.
        assertFalse(activity.isFinishing());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(YysApplicaton.getInstance().getUserInfo());
    }

    @Test
    public void registerSendsTheSmsCodeCountsDownAndLogsTheNewUserIn() throws Exception {
        final RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.phoneText, "13900000009");
        // Requesting a code disables the button and counts down from 120 in its label.
        click(activity, R.id.getAuthCode);
        final TextView codeButton = (TextView) activity.findViewById(R.id.getAuthCode);
        Await.until(() -> !codeButton.isEnabled());
        assertEquals(Ui.text(R.string.resendcode) + "(120)", codeButton.getText().toString());

        type(activity, R.id.passwordText, "secret");
        // The code that the server generated for this number.
        type(activity, R.id.authCodeText, server.smsCode("13900000009"));
        Thread.sleep(501); // the screen ignores a second click within 500 ms
        click(activity, R.id.submit);
        Await.until(activity::isFinishing);
        // The new user's uid is known only from what the app stored.
        String uid = YysApplicaton.getInstance().getUserInfo().getUid();
        assertEquals("13900000009", server.users().get(uid).mobile);
        // The typed password reaches the server unchanged.
        assertEquals("secret", server.users().get(uid).password);
        assertPasswordsOnlyInBodies();
        assertTrue(Ui.broadcasts().contains("LOGIN"));
    }

    @Test
    public void aResetPasswordIsTheOneTheNextLoginAccepts() throws Exception {
        // A user to reset, with the password "old".
        server.createUser("13900000008", "old");
        final ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(activity, R.id.phoneText, "13900000008");
        click(activity, R.id.authCodeText);
        // Waits for both the code on the server and the toast confirming that it was sent.
        Await.until(() -> server.smsCode("13900000008") != null && ShadowToast.getLatestToast() != null);
        assertEquals(Ui.text(R.string.authCodeSuccess), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.getAuthCode, server.smsCode("13900000008"));
        type(activity, R.id.passwordText, "new");
        click(activity, R.id.submit);
        Await.until(activity::isFinishing);
        assertPasswordsOnlyInBodies();
        // After the reset the old password is refused and the new one is accepted, each tried on a
        // new login screen.
        assertFalse(login("13900000008", "old").isFinishing());
        assertTrue(login("13900000008", "new").isFinishing());
    }
}
