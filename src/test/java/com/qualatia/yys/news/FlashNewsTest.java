/*
 * Tests the flash-news list fragment against the stub server. Setup hosts NewsFlashFragment, finds
 * its pull-to-refresh list and waits for an adapter. The tests then pull up or down and compare
 * the row texts with the server's "flash" items, read with Screens.items keyed on "linkid". The
 * list has one row ahead of the items, and both assertShown and the row indices allow for it.
 */
package com.qualatia.yys.news;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qualatia.yys.Await;
import com.qualatia.yys.Screens;
import com.qualatia.yys.R;
import com.qualatia.yys.fragment.NewsFlashFragment;
import com.qualatia.yys.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlashNewsTest {
    StubServer server;
    PullToRefreshListView view;
    List<JsonObject> flash;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        flash = Screens.items(server, "flash", "linkid");
        view = (PullToRefreshListView) Screens.host(new NewsFlashFragment()).findViewById(R.id.newList);
        Await.until(() -> view.getRefreshableView().getAdapter() != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The flash item at index i is shown on list row i + 1. */
    void assertShown(int count) {
        // One row more than the count because of the leading row; 15 items give 16 rows.
        assertEquals(count + 1, view.getRefreshableView().getCount());
        for (int i = 0; i < count; i++)
            assertEquals(flash.get(i).get("title").getAsString(), Screens.text(Screens.row(view, i + 1), R.id.content));
    }

    int textColor(View row) {
        return ((TextView) row.findViewById(R.id.content)).getCurrentTextColor();
    }

    @Test
    public void theListShowsTheNewestItemsTheirTimeAndColouredRowsInRed() {
        // The first page holds 15 items.
        assertShown(15);
        View first = Screens.row(view, 1);
        // Pairs an item whose colour is "red" with the red text colour, and an item with an empty
        // colour with black.
        assertEquals("red", flash.get(0).get("color").getAsString());
        assertEquals("22:30", Screens.text(first, R.id.time));
        assertEquals(view.getResources().getColor(R.color.red), textColor(first));
        assertEquals("", flash.get(1).get("color").getAsString());
        assertEquals(view.getResources().getColor(R.color.black), textColor(Screens.row(view, 2)));
    }

    @Test
    public void pullUpAppendsTheNextOlderItemsAndPullDownReloadsTheNewest() throws Exception {
        // Each pull-up appends older items, growing the list from 15 to 20 to 22, so the later
        // pages bring 5 items and then 2; the pull-down goes back to the first 15.
        Screens.pull(view, false);
        Await.until(() -> view.getRefreshableView().getCount() == 21);
        assertShown(20);
        Screens.pull(view, false);
        Await.until(() -> view.getRefreshableView().getCount() == 23);
        assertShown(22);
        Screens.pull(view, true);
        // Waits for the refresh to end rather than for a row count, since the count it returns to
        // is the one the list already had before paging.
        Await.until(() -> !view.isRefreshing());
        assertShown(15);
    }

    @Test
    public void pullUpOnAnEmptyListLoadsAFirstPage() throws Exception {
        // Empties the server's flash array and pulls down so that the list keeps only its leading
        // row, then restores the items and pulls up. The wait needs more than one row, so a
        // pull-up on an empty list must load a first page.
        JsonArray items = server.data().remove("flash").getAsJsonArray();
        server.data().add("flash", new JsonArray());
        Screens.pull(view, true);
        Await.until(() -> !view.isRefreshing());
        assertEquals(1, view.getRefreshableView().getCount());
        server.data().add("flash", items);
        Screens.pull(view, false);
        Await.until(() -> !view.isRefreshing() && view.getRefreshableView().getCount() > 1);
    }
}
