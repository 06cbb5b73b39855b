/*
 * Robolectric tests of the account tab, each run against a fresh StubServer that is started before
 * and stopped after every test. showTab hosts the fragment in an activity and keeps its view in
 * tab, which shows, text and opens then read or click; opens turns the next activity the host
 * started into its class. The logged-in state comes either from user info saved to the prefs
 * before showTab or from a real login that the tab picks up later, so checks of the second kind
 * wait with Await.until.
 */
package com.qualatia.yys.account;

import static com.qualatia.yys.account.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.qualatia.yys.Await;
import com.qualatia.yys.Screens;
import com.qualatia.yys.R;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.activity.AboutUSActivity;
import com.qualatia.yys.activity.CollectActivity;
import com.qualatia.yys.activity.FeedBakActivity;
import com.qualatia.yys.activity.FunctionActivity;
import com.qualatia.yys.activity.LoginActivity;
import com.qualatia.yys.activity.PersonInfoActivity;
import com.qualatia.yys.activity.PublishActivity;
import com.qualatia.yys.activity.RegisterActivity;
import com.qualatia.yys.fragment.MeFragment;
import com.qualatia.yys.prefs.UserInfoPrefs;
import com.qualatia.yys.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    StubServer server;
    FragmentActivity host;
    View tab;

    @Before
    public void start() {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Must run before shows, text or opens, which read tab and host.
     */
    void showTab() {
        MeFragment me = new MeFragment();
        host = Screens.host(me);
        tab = me.getView();
    }

    boolean shows(int id) {
        return tab.findViewById(id).getVisibility() == View.VISIBLE;
    }

    String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** Clicks a row and returns the screen it opened. */
    Class<?> opens(int row) throws Exception {
        click(tab, row);
        // The intent is taken off the host's queue of started activities; if the click started
        // none, it is null and the next line fails.
        Intent next = shadowOf(host).getNextStartedActivity();
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void loggedOutTheUserRowsAskForALoginFirst() throws Exception {
        showTab();
        assertTrue(shows(R.id.notLoginGrp));
        assertFalse(shows(R.id.userName));
        for (int row : new int[]{R.id.avatar, R.id.favoriteGrp, R.id.publishGrp}) {
            // Clearing toasts first means a click that shows no hint cannot pass on an earlier
            // row's toast.
            ShadowToast.reset();
            assertEquals(LoginActivity.class, opens(row));
            assertEquals(Ui.text(R.string.notLoginhint), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(LoginActivity.class, opens(R.id.login));
        assertEquals(RegisterActivity.class, opens(R.id.register));
    }

    @Test
    public void loggedInTheRowsOpenProfileFavouritesAndPosts() throws Exception {
        // A user saved to the prefs before the tab is built makes it open logged in, with the
        // phone number as the name.
        UserInfoPrefs.saveUserinfo(YysApplicaton.getInstance(), server.createUser("13900000006", "pw"));
        showTab();
        assertEquals("13900000006", text(R.id.userName));
        assertFalse(shows(R.id.notLoginGrp));
        assertEquals(PersonInfoActivity.class, opens(R.id.avatar));
        assertEquals(CollectActivity.class, opens(R.id.favoriteGrp));
        assertEquals(PublishActivity.class, opens(R.id.publishGrp));
    }

    @Test
    public void followsLoginProfileUpdateAndLogout() throws Exception {
        showTab();
        SignInTest.login("13800000001", "123456");
        // The login reply reaches the tab later, so the account's name is polled for rather than
        // asserted at once.
        Await.until(() -> text(R.id.userName).equals("油市老王") && shows(R.id.userName));
        assertFalse(shows(R.id.notLoginGrp));

        // Rewrites the saved name and announces it with the UPDATAINFO broadcast, which the tab
        // must pick up and redraw from.
        UserInfoPrefs.saveUserinfo(host, UserInfoPrefs.getUserinfo(host).replace("油市老王", "老王"));
        host.sendBroadcast(new Intent("UPDATAINFO"));
        Await.until(() -> text(R.id.userName).equals("老王"));

        // Logout runs on a separately built profile screen, and the tab must still go back to its
        // login row while keeping the not-logged-in text in the hidden name view.
        PersonInfoActivity profile = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        click(profile, R.id.loginOut);
        Await.until(() -> shows(R.id.notLoginGrp));
        assertFalse(shows(R.id.userName));
        assertEquals(Ui.text(R.string.userNotLogin), text(R.id.userName));
    }

    @Test
    public void showsTheImageCacheSizeAndClearsItOnlyWhenConfirmed() throws Exception {
        // The loader outlives each test's application: start it on this one, as the app does.
        ImageLoader.getInstance().destroy();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(YysApplicaton.getInstance()));
        // A file of 1536 KiB in the loader's cache directory makes the tab report 1.5M, since
        // 1,572,864 bytes is 1.5 after dividing by 1024 twice.
        File cached = new File(StorageUtils.getCacheDirectory(YysApplicaton.getInstance()), "picture");
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            file.setLength(1536 * 1024);
        }
        showTab();
        assertEquals("1.5M", text(R.id.cacheSize));

        click(tab, R.id.clearGrp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Ui.text(R.string.clearhint), ((TextView) dialog.findViewById(R.id.dialogContentTv)).getText());
        // The dialog's buttons are in its own window, so clicks go to its decor view rather than
        // the tab.
        click(dialog.getWindow().getDecorView(), R.id.dialogCancelTv);
        assertFalse(dialog.isShowing());
        assertTrue(cached.exists());

        click(tab, R.id.clearGrp);
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.dialogOkTv);
        assertFalse(dialog.isShowing());
        assertFalse(cached.exists());
        // After clearing, the size is still shown with one decimal.
        assertEquals("0.0M", text(R.id.cacheSize));
    }

    /**
     * Builds a new instance of the screen, not the one opens started, and checks that its back
     * view finishes it.
     */
    static void closesWithBack(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutAndStatementOpenAndCloseAndFeedbackIsSent() throws Exception {
        showTab();
        assertEquals(AboutUSActivity.class, opens(R.id.aboutGrp));
        closesWithBack(AboutUSActivity.class);
        assertEquals(FunctionActivity.class, opens(R.id.statementGrp));
        closesWithBack(FunctionActivity.class);

        assertEquals(FeedBakActivity.class, opens(R.id.feedbackGrp));
        // As in closesWithBack, the form is filled on a freshly built screen; the intent from
        // opens was checked only for its class.
        FeedBakActivity feedback = Robolectric.buildActivity(FeedBakActivity.class).setup().get();
        assertEquals(Ui.text(R.string.feedbackText), Ui.shown(feedback, R.id.title));
        Ui.type(feedback, R.id.name, "王");
        Ui.type(feedback, R.id.contact, "13800000001");
        Ui.type(feedback, R.id.content, "希望增加白银行情");
        click(feedback, R.id.submit);
        // The submit request reaches the stub server later, so its recorded feedbacks are polled
        // until one arrives.
        Await.until(() -> server.feedbacks().size() == 1);
        assertEquals("希望增加白银行情", server.feedbacks().get(0).get("content"));
        assertEquals("13800000001", server.feedbacks().get(0).get("contact"));
    }
}
