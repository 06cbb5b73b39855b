/*
 * Checks the order in which the login, register, reset-password and feedback forms require their
 * fields. Each case fills a growing prefix of the fields with "1", clicks the button and compares
 * the toast with the hint for the next empty field. No server is started here, and every case also
 * asserts that the screen stays open.
 */
package com.qualatia.yys.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.qualatia.yys.R;
import com.qualatia.yys.activity.FeedBakActivity;
import com.qualatia.yys.activity.ForgetPasswordActivity;
import com.qualatia.yys.activity.LoginActivity;
import com.qualatia.yys.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each form names the first empty field in a toast and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    /** Starts the screen, fills the given fields in order, clicks the button, returns the toast. */
    static String toastAfter(Class<? extends Activity> screen, int button, int... filled) {
        // A new activity for each call, so no text carries over between cases of the same test.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        for (int id : filled) {
            ((TextView) activity.findViewById(id)).setText("1");
        }
        Ui.click(activity, button);
        // A rejected form must keep its screen open.
        assertFalse(activity.isFinishing());
        // The text of the latest toast, which the caller compares with the expected hint.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginAsksForPhoneThenPassword() {
        assertEquals(Ui.text(R.string.notphonehint), toastAfter(LoginActivity.class, R.id.login));
        assertEquals(Ui.text(R.string.notpasswordhint), toastAfter(LoginActivity.class, R.id.login, R.id.userNameText));
    }

    @Test
    public void registerAsksForPhonePasswordAndCode() {
        // On the register screen the phone is checked by the get-code button, before any submit.
        assertEquals(Ui.text(R.string.notphonehint), toastAfter(RegisterActivity.class, R.id.getAuthCode));
        assertEquals(Ui.text(R.string.notpasswordhint), toastAfter(RegisterActivity.class, R.id.submit, R.id.phoneText));
        assertEquals(Ui.text(R.string.notauthCode),
                toastAfter(RegisterActivity.class, R.id.submit, R.id.phoneText, R.id.passwordText));
    }

    @Test
    public void forgetPasswordAsksForPhonePasswordAndCode() {
        assertEquals(Ui.text(R.string.notphonehint), toastAfter(ForgetPasswordActivity.class, R.id.authCodeText));
        assertEquals(Ui.text(R.string.notpasswordhint),
                toastAfter(ForgetPasswordActivity.class, R.id.submit, R.id.phoneText));
        assertEquals(Ui.text(R.string.notauthCode),
                toastAfter(ForgetPasswordActivity.class, R.id.submit, R.id.phoneText, R.id.passwordText));
    }

    @Test
    public void feedbackAsksForNameContactAndContent() {
        // Feedback asks for name, then contact, then content.
        assertEquals(Ui.text(R.string.feedbackNotName), toastAfter(FeedBakActivity.class, R.id.submit));
        assertEquals(Ui.text(R.string.feedbackNotContact), toastAfter(FeedBakActivity.class, R.id.submit, R.id.name));
        assertEquals(Ui.text(R.string.feedbackContent),
                toastAfter(FeedBakActivity.class, R.id.submit, R.id.name, R.id.contact));
    }
}
