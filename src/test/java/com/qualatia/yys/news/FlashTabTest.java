/*
 * Checks that the Flash tab's segment buttons swap the page shown in its content area. shown()
 * lists the fragments in that container that are not hidden, after running pending transactions so
 * that the last click has taken effect. The test expects exactly one class after each click and
 * ends back on the first segment.
 */
package com.qualatia.yys.news;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.qualatia.yys.Screens;
import com.qualatia.yys.R;
import com.qualatia.yys.fragment.CalendarFragment;
import com.qualatia.yys.fragment.DataFragment;
import com.qualatia.yys.fragment.FlashFragment;
import com.qualatia.yys.fragment.NewsFlashFragment;
import com.qualatia.yys.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlashTabTest {
    StubServer server;

    @Before
    public void start() {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The classes of the pages now shown in the Flash tab's content area. */
    static List<Class<?>> shown(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Clicks commit transactions that may not have run yet; running them here keeps the list
        // from showing the previous page.
        manager.executePendingTransactions();
        List<Class<?>> shown = new ArrayList<>();
        // Only fragments in R.id.contentflash count, so the hosted FlashFragment and any other
        // container are left out.
        for (Fragment f : manager.getFragments())
            if (f != null && f.getId() == R.id.contentflash && !f.isHidden())
                shown.add(f.getClass());
        return shown;
    }

    @Test
    public void theSegmentsSwitchBetweenFlashNewsCalendarAndData() {
        FragmentActivity activity = Screens.host(new FlashFragment());
        // button31, button32 and button33 select flash news, the calendar and data; the last click
        // checks that an earlier page can be shown again.
        assertEquals(List.of(NewsFlashFragment.class), shown(activity));
        activity.findViewById(R.id.button32).performClick();
        assertEquals(List.of(CalendarFragment.class), shown(activity));
        activity.findViewById(R.id.button33).performClick();
        assertEquals(List.of(DataFragment.class), shown(activity));
        activity.findViewById(R.id.button31).performClick();
        assertEquals(List.of(NewsFlashFragment.class), shown(activity));
    }
}
