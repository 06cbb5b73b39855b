/*
 * Tests the News tab's fragment against a local stub server. Setup starts the server, reads its
 * news items through Screens.items keyed on "dateline", hosts the fragment and waits until the All
 * list, the zixun list and the banner pager are filled. Each test then drives the fragment's
 * lists, pager or rows through the Screens helpers and compares what they show with the server's
 * items. The server is stopped after every test, so each test begins from its own data.
 */
package com.qualatia.yys.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qualatia.yys.Await;
import com.qualatia.yys.Screens;
import com.qualatia.yys.R;
import com.qualatia.yys.activity.NewDetailActivity;
import com.qualatia.yys.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The News tab (NewsFragment); in this package to reach its five lists. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    StubServer server;
    FragmentActivity activity;
    /**
     * Created at field initialisation so setup can host it; the tests read its package-level
     * fields, such as allListView, zixunListView and allNews, directly.
     */
    NewsFragment fragment = new NewsFragment();
    List<JsonObject> news;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        news = Screens.items(server, "news", "dateline");
        // The wait below expects 22 rows: the two fixed rows plus a first page of 20 items, which
        // the first test reads at rows 2 to 21.
        activity = Screens.host(fragment);
        // Rows: the loading row, the banner, then the news; the banner's pictures come apart.
        Await.until(() -> fragment.allListView.getRefreshableView().getCount() == 22
                && fragment.zixunListView.getRefreshableView().getCount() > 1
                && ((ViewPager) Screens.row(fragment.allListView, 1).findViewById(R.id.adPager)).getAdapter() != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Position counts the list's own rows, so callers add the offset of the rows that come before
     * the items.
     */
    String title(PullToRefreshListView list, int position) {
        return Screens.text(Screens.row(list, position), R.id.title);
    }

    @Test
    public void allShowsTheFirstPageUnderTheHotBannerAndEachTabItsCategory() throws Exception {
        // Item i sits at row i + 2 because rows 0 and 1 are the loading row and the banner, so the
        // first item is at row 2.
        for (int i = 0; i < 20; i++)
            assertEquals(news.get(i).get("title").getAsString(), title(fragment.allListView, i + 2));
        View banner = Screens.row(fragment.allListView, 1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(3, ((ViewPager) banner.findViewById(R.id.adPager)).getAdapter().getCount());

        // Counts the zixun items in server order; the tab's list has one row before its items, so
        // the nth zixun item is at row n and the total is shown + 1.
        int shown = 0;
        for (JsonObject n : news)
            if (n.get("catid").getAsString().equals("zixun"))
                assertEquals(n.get("title").getAsString(), title(fragment.zixunListView, ++shown));
        assertEquals(shown + 1, fragment.zixunListView.getRefreshableView().getCount());
    }

    @Test
    public void pullUpAppendsPageTwoAndPullDownReloadsPageOne() throws Exception {
        // In Screens.pull, false is a pull-up that asks for the next page and true is a pull-down
        // that reloads the first. Page two brings allNews from 20 to 22, and the item at index 21
        // appears at row 21 + 2 = 23.
        Screens.pull(fragment.allListView, false);
        Await.until(() -> fragment.allNews.size() == 22);
        assertEquals(news.get(21).get("title").getAsString(), title(fragment.allListView, 23));
        Screens.pull(fragment.allListView, true);
        Await.until(() -> fragment.allNews.size() == 20);
    }

    @Test
    public void aTabPullsUpItsOwnNextPageAndLeavesAllAlone() throws Exception {
        // Adds 20 zixun items with aids z0 to z19 and datelines 0 to 19, so the zixun category
        // holds more than one page.
        for (int i = 0; i < 20; i++) {
            JsonObject older = news.get(0).deepCopy();
            older.addProperty("aid", "z" + i);
            older.addProperty("catid", "zixun");
            older.addProperty("dateline", i);
            server.data().getAsJsonArray("news").add(older);
        }
        // A pull-down first reloads the tab with the added items; 21 rows are its leading row plus
        // a full page of 20.
        Screens.pull(fragment.zixunListView, true);
        Await.until(() -> fragment.zixunListView.getRefreshableView().getCount() == 21);
        Screens.pull(fragment.zixunListView, false);
        // 27 rows mean page two added 6 items. The last of the 26, at index 25, must be z0, the
        // item with the lowest dateline, while allNews stays at 20, so the tab's paging leaves the
        // All list alone.
        Await.until(() -> fragment.zixunListView.getRefreshableView().getCount() == 27);
        assertEquals("z0", fragment.zixunList.get(25).getAid());
        assertEquals(20, fragment.allNews.size());
    }

    @Test
    public void theTabsAndThePagerFollowEachOther() {
        // Checks both directions: a tab click moves the pager to page 4, and moving the pager to
        // page 1 checks the matching tab.
        fragment.crudeOilData.performClick();
        assertEquals(4, fragment.contentPager.getCurrentItem());
        fragment.contentPager.setCurrentItem(1);
        assertTrue(fragment.crudeOilMessage.isChecked());
    }

    @Test
    public void aRowOrABannerPictureOpensTheDetailOfItsItem() throws Exception {
        // Row 2 holds the first news item, so the detail intent's "id" extra must be that item's
        // aid.
        Screens.row(fragment.allListView, 2).performClick();
        Intent row = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewDetailActivity.class.getName(), row.getComponent().getClassName());
        assertEquals(news.get(0).get("aid").getAsString(), row.getStringExtra("id"));

        // instantiateItem builds page 0's view so that it can be clicked without the pager laying
        // it out. The expected id is the aid of the first item that has a "hot" key, in the
        // server's order.
        ViewPager banner = (ViewPager) Screens.row(fragment.allListView, 1).findViewById(R.id.adPager);
        ((View) banner.getAdapter().instantiateItem(banner, 0)).performClick();
        String hot = null;
        for (JsonObject n : news)
            if (n.has("hot") && hot == null) hot = n.get("aid").getAsString();
        assertEquals(hot, shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }
}
