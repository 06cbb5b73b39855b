/*
 * Runs the thread detail screen against the stub server, with a user logged in by open() so
 * replies and favourites carry that user's id. Each test builds the activity through show, passing
 * the thread id as the id extra, and waits for the replies or title to load. It then drives views
 * and checks both the screen and the server's stored posts, favourites and request log. The tests
 * cover rendering with images, replying, toggling a favourite, sharing, and signing out on an
 * expired token.
 */
package com.qualatia.yys.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qualatia.yys.Await;
import com.qualatia.yys.R;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.activity.ComunityDetailActivity;
import com.qualatia.yys.activity.ComunityDetailJsBridge;
import com.qualatia.yys.photoview.PhotoViewPagerActivity;
import com.qualatia.yys.prefs.UserInfoPrefs;
import com.qualatia.yys.share.ShareUtils;
import com.qualatia.yys.stubserver.StubServer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    StubServer server;
    String uid;
    ComunityDetailActivity activity;
    ListView replies;

    @Before
    public void open() {
        server = StubServer.start();
        // uid is kept so tests can match it against a stored reply's authorid and the key of the
        // favourites map.
        uid = Community.login(server, "13900000004");
    }

    @After
    public void close() {
        server.stop();
    }

    private void show(String tid) throws Exception {
        // setup runs the whole lifecycle, so loading starts here. Calling show again builds a new
        // activity that loads afresh.
        activity = Robolectric.buildActivity(ComunityDetailActivity.class, new Intent().putExtra("id", tid)).setup().get();
        replies = activity.findViewById(R.id.replyList);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheThreadWithItsRepliesAndTheirImages() throws Exception {
        // Gson's lenient parsing accepts the unquoted keys and single quotes. The added reply
        // holds one image the server serves and one it does not.
        server.posts().get(0).replyList.add(new Gson().fromJson(
                "{authorid:'2',message:'<p>看图</p><img src=\"http://www.app.example/img/news2.png\"><img src=\"http://www.app.example/img/none.png\">'}", StubServer.Post.class));
        show("1");
        // Thread 1 then has three replies, and the adapter counts one more item than that.
        // Position 3 holds the reply added above.
        Await.until(() -> replies.getAdapter() != null && replies.getAdapter().getCount() == 4);
        assertEquals("今晚EIA数据大家怎么看？", text(R.id.communityTitle));
        assertEquals("油市老王", text(R.id.nickName));
        assertEquals("3", text(R.id.replyCount));
        assertEquals("36", text(R.id.browseCount));

        WebView content = activity.findViewById(R.id.communityContent);
        // The thread body reaches the WebView through loadDataWithBaseURL, so the HTML is read
        // back from the shadow.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("<p>上周库存降幅超预期，今晚继续看降吗？</p>"));
        // What the page's image tap calls: the photo viewer opens on that image.
        ((ComunityDetailJsBridge) shadowOf(content).getJavascriptInterface("imagelistner")).openImage("http://www.app.example/img/news1.png");
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://www.app.example/img/news1.png", viewer.getStringArrayListExtra("IMAGES").get(0));

        // The reply's picture is fetched to the storage, then shown in the reply.
        TextView reply = replies.getAdapter().getView(3, null, replies).findViewById(R.id.content);
        // The image span exists at once, but its drawable is set only after the fetch completes,
        // so the wait is on the drawable.
        Await.until(() -> ((Spanned) reply.getText()).getSpans(0, reply.length(), ImageSpan.class)[0].getDrawable() != null);
        // The fetched file is stored under the image's file name in external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "news2.png").length() > 0);
        // A picture the server doesn't have is not asked for again and again: the asks stop.
        Await.until(() -> missingAsked() > 0);
        // asked starts at -1, so the first round always runs. Rounds repeat, up to 10 of half a
        // second each, until the count stays the same across a round.
        long asked = -1;
        for (int i = 0; i < 10 && asked != missingAsked(); i++) {
            asked = missingAsked();
            settle();
        }
        // If the asks were still growing after the last round, the count would have moved during
        // that final settle and this check would fail.
        assertEquals(asked, missingAsked());
    }

    private long missingAsked() {
        // The server logs each request path, and the suffix picks out the image it lacks.
        return server.requests().stream().filter(r -> r.endsWith("/img/none.png")).count();
    }

    /** Runs the main looper for half a second. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void aTypedReplyIsSentAndTheDetailReloads() throws Exception {
        // Thread 2 starts with one reply, so the adapter count goes from 2 to 3 when the sent
        // reply lands.
        show("2");
        Await.until(() -> replies.getAdapter() != null && replies.getAdapter().getCount() == 2);
        ((EditText) activity.findViewById(R.id.sendEt)).setText("支撑位看1900");
        click(R.id.send);
        Await.until(() -> replies.getAdapter().getCount() == 3);
        // Index 1 of the server's posts is thread 2, and the new reply is appended after its
        // existing one.
        StubServer.Post sent = server.posts().get(1).replyList.get(1);
        assertEquals("支撑位看1900", sent.message);
        assertEquals(uid, sent.authorid);
        // On success the input is emptied.
        assertEquals("", text(R.id.sendEt));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFavouriteIconAddsAndRemovesTheFavourite() throws Exception {
        show("3");
        Await.until(() -> "白银跟涨乏力".equals(text(R.id.communityTitle)));
        // The right title image is the favourite icon. The first press adds the favourite for uid.
        click(R.id.rightImage);
        Await.until(() -> server.favourites().containsKey(uid) && server.favourites().get(uid).containsKey("3"));
        Await.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // Opened again, the thread is known as a favourite: the icon removes it.
        show("3");
        Await.until(() -> "白银跟涨乏力".equals(text(R.id.communityTitle)));
        click(R.id.rightImage);
        Await.until(() -> !server.favourites().get(uid).containsKey("3"));
        Await.until(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareSharesTheThreadToThePlatformPicked() throws Exception {
        show("1");
        Await.until(() -> "今晚EIA数据大家怎么看？".equals(text(R.id.communityTitle)));
        click(R.id.share);
        // The share panel is the latest dialog shown.
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        ((GridView) panel.findViewById(R.id.gridView)).performItemClick(null, 3, 3);
        assertFalse(panel.isShowing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // Weibo takes no link of its own: it goes into the text.
        ShareAction action = ShareUtils.createShareAction(activity, "t", "Hi", "http://x", null);
        ShareUtils.configureMedia(action, SHARE_MEDIA.SINA);
        // For this platform, the link is appended to the text after two spaces and a label, and
        // the separate target URL is left empty.
        assertEquals("Hi  链接：http://x", action.getShareContent().mText);
        assertEquals("", action.getShareContent().mTargetUrl);
    }

    @Test
    public void aLoginExpiredReplyOrFavouriteSignsTheUserOut() throws Exception {
        YysApplicaton app = YysApplicaton.getInstance();
        // The stored token value gets an x prefix. This relies on the saved user JSON containing
        // the literal "token":" text.
        String expired = UserInfoPrefs.getUserinfo(app).replace("\"token\":\"", "\"token\":\"x");
        int[] actions = {R.id.send, R.id.rightImage};
        for (int i = 0; i < actions.length; i++) {
            // The info is saved again on each pass because signing out in the previous pass
            // cleared it.
            UserInfoPrefs.saveUserinfo(app, expired);
            show("1");
            ((EditText) activity.findViewById(R.id.sendEt)).setText("还在吗");
            click(actions[i]);
            // Signing out finishes the detail screen.
            Await.until(() -> activity.isFinishing());
            assertFalse(app.isLogin());
            // Broadcasts pile up across passes, so pass i leaves i+1 of them with the newest at
            // index i.
            assertEquals(i + 1, shadowOf(app).getBroadcastIntents().size());
            assertEquals("LOGINOUT", shadowOf(app).getBroadcastIntents().get(i).getAction());
        }
        // Thread 1 still holds only its two starting replies, so the rejected reply was not
        // stored.
        assertEquals(2, server.posts().get(0).replyList.size());
        assertFalse(server.favourites().containsKey(uid) && server.favourites().get(uid).containsKey("1"));
    }
}
