/*
 * Runs the community list fragment against a fresh stub server under Robolectric and checks the
 * rows it shows. Each test arranges the server data first, then calls showTab, because hosting the
 * fragment starts its first load. It then waits with Await.until for the adapters to fill before
 * asserting. rows and subject both skip the pull-to-refresh list's header at adapter position 0,
 * so post n is adapter item n+1. The tests cover category and sort reloads, paging by pull, and
 * the login check on opening a post.
 */
package com.qualatia.yys.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qualatia.yys.AppDataManager;
import com.qualatia.yys.Screens;
import com.qualatia.yys.Await;
import com.qualatia.yys.R;
import com.qualatia.yys.activity.ComunityDetailActivity;
import com.qualatia.yys.activity.ComunityPublishActivity;
import com.qualatia.yys.activity.LoginActivity;
import com.qualatia.yys.fragment.CommunityFragment;
import com.qualatia.yys.model.CommunityModel;
import com.qualatia.yys.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {
    StubServer server;
    FragmentActivity activity;
    PullToRefreshListView posts;
    ListView list;
    ListView types;

    @Before
    public void open() {
        server = StubServer.start();
    }

    @After
    public void close() {
        server.stop();
    }

    /**
     * Call this only after the server data is in place, since the fragment loads as soon as it is
     * hosted.
     */
    private void showTab() throws Exception {
        activity = Screens.host(new CommunityFragment());
        posts = activity.findViewById(R.id.communityList);
        list = posts.getRefreshableView();
        types = activity.findViewById(R.id.type);
    }

    /** Rows of posts, the header row left out. */
    private int rows() {
        // A null adapter, before the first load, counts as 0 rows. Four posts give an adapter
        // count of 5 and return 4 once the header is removed.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 1;
    }

    private String subject(int row) {
        return ((CommunityModel) list.getAdapter().getItem(row + 1)).getSubject();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the next assertion reads
        // the list.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void categoriesAndSortButtonsReloadTheFirstPage() throws Exception {
        // The server's favourites map is keyed by user id, then thread id. It is seeded before
        // showTab so the first load already sees it.
        server.favourites().put("2", new LinkedHashMap<>(java.util.Collections.singletonMap("3", "900")));
        showTab();
        // Waits for both the category list and the four posts the server starts with.
        Await.until(() -> types.getAdapter() != null && rows() == 4);
        assertEquals(4, AppDataManager.getInstance().getTypeList().size());
        assertEquals("今晚EIA数据大家怎么看？", subject(0));

        // After the sort button, the top row is expected to be thread 3's subject.
        click(R.id.bestButtom);
        Await.until(() -> "白银跟涨乏力".equals(subject(0)));
        // Position 1 selects the second category, whose reload holds two posts.
        types.performItemClick(null, 1, 1);
        Await.until(() -> rows() == 2);
        assertEquals("新手请教：原油T+D怎么开户", subject(1));
        click(R.id.newButton);
        // The new-sort reload still holds two rows, so the chosen category is kept across a sort
        // change.
        Await.until(() -> rows() == 2 && "今晚EIA数据大家怎么看？".equals(subject(0)));
    }

    @Test
    public void pullUpAppendsTheNextPageAndPullDownReloads() throws Exception {
        // 21 added posts plus the 4 the server starts with make 25. The first page shows 20 of
        // them, and a pull up appends the remaining 5.
        Community.addPosts(server, "1", "1", 21);
        showTab();
        Await.until(() -> rows() == 20);
        // false pulls up, which appends the next page; true pulls down, which reloads page 1.
        Screens.pull(posts, false);
        Await.until(() -> rows() == 25);
        assertEquals("新手请教：原油T+D怎么开户", subject(24));
        Screens.pull(posts, true);
        // The pull down replaces the list with page 1, so the count drops from 25 back to 20.
        Await.until(() -> rows() == 20);
    }

    @Test
    public void postTapOpensTheDetailOnlyWhenLoggedIn() throws Exception {
        showTab();
        Await.until(() -> rows() == 4);
        // The list must be laid out before getChildAt returns rows. Child 0 is the header, so
        // child 1 is the first post.
        Community.layout(activity);
        list.getChildAt(1).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // With no user logged in, the tap only shows the toast and opens the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Community.login(server, "13900000003");
        // Child 2 is the second post, and the detail screen gets its thread id in the id extra.
        list.getChildAt(2).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComunityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));

        // The publish button opens the publish screen.
        click(R.id.publish);
        assertEquals(ComunityPublishActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
