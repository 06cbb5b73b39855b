/*
 * Tests the app's start path. launch() follows the launcher intent to the guide Activity, checks
 * that it opens MainActivity after 3 s even when Back is pressed, and returns the controller of a
 * set-up MainActivity. shownTabs() reports which tab fragments are visible in R.id.content. The
 * tests use the two to check the bottom tabs, recreation and the version prompt against the stub
 * server's data.
 */
package com.qualatia.yys.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.ListView;

import com.qualatia.yys.Await;
import com.qualatia.yys.R;
import com.qualatia.yys.activity.GuidActivity;
import com.qualatia.yys.activity.MainActivity;
import com.qualatia.yys.fragment.CommunityFragment;
import com.qualatia.yys.fragment.FlashFragment;
import com.qualatia.yys.fragment.MarketPriceFragment;
import com.qualatia.yys.fragment.MeFragment;
import com.qualatia.yys.fragment.NewsFragment;
import com.qualatia.yys.fragment.PriceFragment;
import com.qualatia.yys.stubserver.StubServer;
import com.qualatia.yys.window.CustomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    StubServer server;

    @Before
    public void start() {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Launches the launcher Activity as the host does, waits out the guide, starts what it opened. */
    static ActivityController<MainActivity> launch() throws Exception {
        // The launcher intent comes from the manifest, so the assertion below checks that it names
        // GuidActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(GuidActivity.class.getName(), launcher.getComponent().getClassName());
        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class, launcher).setup().get();
        // A Back press during the guide must neither end it nor cut its wait short.
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // At 2900 ms nothing has started yet; 100 ms more, 3000 in all, must finish the guide and
        // start MainActivity.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(guide.isFinishing());
        assertNull(shadowOf(guide).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(guide.isFinishing());
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume; the controller is returned so that callers can
        // recreate, stop or start the Activity.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** The classes of the tab fragments now shown. */
    static List<Class<?>> shownTabs(MainActivity main) {
        // Runs pending transactions so that a click's tab switch is counted.
        main.getSupportFragmentManager().executePendingTransactions();
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.content && !f.isHidden())
                shown.add(f.getClass());
        return shown;
    }

    @Test
    public void theGuideOpensTheFlashTabAndTheBottomTabsSwitchFragments() throws Exception {
        MainActivity main = launch().get();
        assertEquals(FlashFragment.class, shownTabs(main).get(0));
        final ListView flash = (ListView) main.findViewById(android.R.id.list);
        // More than one row means the flash data has arrived.
        Await.until(() -> flash.getAdapter() != null && flash.getAdapter().getCount() > 1);

        // tabs[i] pairs with fragments[i], and each click must leave exactly one visible tab
        // fragment. With the server's default data no dialog may appear.
        int[] tabs = {R.id.news, R.id.price, R.id.community, R.id.me, R.id.quotes, R.id.newFlash};
        Class<?>[] fragments = {NewsFragment.class, MarketPriceFragment.class, CommunityFragment.class,
                MeFragment.class, PriceFragment.class, FlashFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            List<Class<?>> shown = shownTabs(main);
            assertEquals(1, shown.size());
            assertEquals(fragments[i], shown.get(0));
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRecreatedMainShowsOnlyTheTabItWasOn() throws Exception {
        ActivityController<MainActivity> controller = launch();
        controller.get().findViewById(R.id.news).performClick();
        // Flushes the tab switch before recreate, so the News tab is the state that gets saved.
        shownTabs(controller.get());
        // After recreation exactly one tab fragment may be visible, and it must be News.
        controller.recreate();
        List<Class<?>> shown = shownTabs(controller.get());
        assertEquals(1, shown.size());
        assertEquals(NewsFragment.class, shown.get(0));
    }

    @Test
    public void aNewerVersionOffersTheStoreAndToastsWhenThereIsNone() throws Exception {
        // Version "2.0" on the server makes MainActivity show a CustomDialog; its OK button closes
        // the dialog and starts a view intent for the app's store page.
        server.data().addProperty("version", "2.0");
        ActivityController<MainActivity> controller = launch();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogOkTv).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.qualatia.yys", store.getDataString());

        // checkActivities(true) makes startActivity fail when nothing resolves the intent, as with
        // no store installed. After resetting dialogs and stopping and starting the Activity, the
        // dialog appears again and OK must now show a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowDialog.reset();
        controller.stop().start();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOkTv).performClick();
        assertEquals("请确认手机是否安装的android应用市场", ShadowToast.getTextOfLatestToast());
    }
}
