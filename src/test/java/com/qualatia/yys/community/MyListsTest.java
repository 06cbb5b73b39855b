/*
 * Runs the favourites screen and the my-posts screen through one flow, since both use the same
 * list id. open logs a user in, and each test seeds the stub server before show builds the screen.
 * pages checks paging, and tapThenSwipeDelete opens the first row, then deletes it through its
 * swipe menu. Each test then checks that the server no longer holds the removed item.
 */
package com.qualatia.yys.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatia.yys.Await;
import com.qualatia.yys.Screens;
import com.qualatia.yys.R;
import com.qualatia.yys.activity.CollectActivity;
import com.qualatia.yys.activity.ComunityDetailActivity;
import com.qualatia.yys.activity.PublishActivity;
import com.qualatia.yys.stubserver.StubServer;
import com.qualatia.yys.swipemenulistview.PullToRefreshSwipemenuListView;
import com.qualatia.yys.swipemenulistview.SwipeMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** My favourites and my posts: the same swipe list on the Me tab's two screens. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
    StubServer server;
    String uid;
    Activity activity;
    PullToRefreshSwipemenuListView refresh;
    ListView list;

    @Before
    public void open() {
        server = StubServer.start();
        // uid keys the favourites map and is used as the author of the seeded posts.
        uid = Community.login(server, "13900000006");
    }

    @After
    public void close() {
        server.stop();
    }

    private void show(Class<? extends Activity> screen) {
        // Both screens use the collectList id, so one lookup serves either one.
        activity = Robolectric.buildActivity(screen).setup().get();
        refresh = activity.findViewById(R.id.collectList);
        list = refresh.getRefreshableView();
    }

    private int rows() {
        // Position 0 is the header, so it is not counted as a row.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 1;
    }

    /** Pages: 20 rows, a pull up appends the next page (page 2), a pull down reloads page 1. */
    private void pages() throws Exception {
        // Each test seeds exactly 21 items, so page one holds 20 and the pull up adds the one
        // left.
        Await.until(() -> rows() == 20);
        Screens.pull(refresh, false);
        Await.until(() -> rows() == 21);
        Screens.pull(refresh, true);
        Await.until(() -> rows() == 20);
    }

    /** The subject the first row shows. */
    private String firstSubject() {
        // Rows exist as children only after layout. Child 0 is the header, so child 1 is the first
        // item.
        Community.layout(activity);
        return ((TextView) list.getChildAt(1).findViewById(R.id.content)).getText().toString();
    }

    /** A tap on the first row opens its thread; its swipe menu's delete item removes it. */
    private String tapThenSwipeDelete() throws Exception {
        Community.layout(activity);
        // Position 1 is the first item, past the header.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComunityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Community.swipe opens row 1's menu. The menu's first child is the delete item pressed
        // next.
        Community.swipe(activity, list, 1);
        ((SwipeMenuLayout) list.getChildAt(1)).getMenuView().getChildAt(0).performClick();
        // Returns the thread id opened from the first row, which is also the row deleted.
        return detail.getStringExtra("id");
    }

    @Test
    public void favouritesPageAndASwipeRemovesOne() throws Exception {
        // 17 added posts plus the 4 the server starts with make 21, and each one is made a
        // favourite.
        Community.addPosts(server, "1", "1", 17);
        Map<String, String> favourites = new LinkedHashMap<>();
        for (StubServer.Post post : server.posts()) {
            // The map key is the thread id. The value is "f" followed by that id.
            favourites.put(post.tid, "f" + post.tid);
        }
        server.favourites().put(uid, favourites);
        show(CollectActivity.class);
        pages();

        String tid = tapThenSwipeDelete();
        assertEquals("4", tid);
        // After the delete, the favourite is gone from the server and the reloaded list starts
        // with thread 3's subject.
        Await.until(() -> !server.favourites().get(uid).containsKey(tid) && "白银跟涨乏力".equals(firstSubject()));
        // 21 items minus the deleted one leave 20, which still fills one page.
        assertEquals(20, rows());
    }

    @Test
    public void myPostsPageAndASwipeDeletesOne() throws Exception {
        // Only the 21 added posts have uid as their author, so the my-posts list holds exactly 21.
        Community.addPosts(server, "2", uid, 21);
        show(PublishActivity.class);
        pages();

        String tid = tapThenSwipeDelete();
        // The first row is the added thread t1. After it is deleted, the next added post's subject
        // moves to the top.
        assertEquals("t1", tid);
        Await.until(() -> "帖子2".equals(firstSubject()));
        // The post is removed from the server, not just from the list.
        for (StubServer.Post post : server.posts()) {
            assertFalse(tid.equals(post.tid));
        }
    }
}
