/*
 * Tests the news detail Activity and the image viewer it opens. Setup takes the first news item,
 * adds a paragraph with a percent and a hash sign to its content, starts NewDetailActivity with
 * the item's aid as the "id" extra, and waits until the WebView has been given data through
 * loadDataWithBaseURL. The tests then read the shadow WebView's recorded loads and JavaScript
 * interface, and follow the image intent into PhotoViewPagerActivity.
 */
package com.qualatia.yys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualatia.yys.Await;
import com.qualatia.yys.Screens;
import com.qualatia.yys.R;
import com.qualatia.yys.activity.NewDetailActivity;
import com.qualatia.yys.activity.NewDetailJsBridge;
import com.qualatia.yys.photoview.HackyViewPager;
import com.qualatia.yys.photoview.PhotoViewPagerActivity;
import com.qualatia.yys.stubserver.StubServer;
import com.qualatia.yys.util.DensityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import uk.co.senab.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {
    StubServer server;
    JsonObject item;
    NewDetailActivity activity;
    WebView web;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        item = Screens.items(server, "news", "dateline").get(0);
        // Percent and hash signs, which a data: URL would read as escapes and a fragment.
        item.addProperty("content", item.get("content").getAsString() + "<p>涨幅100%，#1</p>");
        activity = Robolectric.buildActivity(NewDetailActivity.class,
                new Intent().putExtra("id", item.get("aid").getAsString())).setup().get();
        web = (WebView) activity.findViewById(R.id.webContent);
        Await.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheItemsTitleAndContentAndReadiesItsImagesOnceLoaded() {
        assertEquals(item.get("title").getAsString(), ((TextView) activity.findViewById(R.id.newstitle)).getText().toString());
        // The loaded HTML must contain the whole content, including the added paragraph unchanged.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(item.get("content").getAsString()));
        // onPageFinished is called on the client directly. The client must answer by loading a
        // script URL that sends image taps to window.imagelistner.openImage.
        web.loadUrl("about:blank");
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("window.imagelistner.openImage(this.src)"));
        // The back button must finish the Activity.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anImageTapOpensItInTheViewerWhereATapCloses() throws Exception {
        String image = "http://www.app.example/img/news1.png";
        ((NewDetailJsBridge) shadowOf(web).getJavascriptInterface("imagelistner")).openImage(image);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(image, intent.getStringArrayListExtra("IMAGES").get(0));

        // Builds the viewer from that same intent; one image gives one pager page.
        PhotoViewPagerActivity viewer = Robolectric.buildActivity(PhotoViewPagerActivity.class, intent).setup().get();
        HackyViewPager pager = (HackyViewPager) viewer.findViewById(R.id.photoPager);
        assertEquals(1, pager.getAdapter().getCount());
        PhotoView photo = (PhotoView) pager.getChildAt(0);
        // Loaded from the server, then fitted to the screen width (the picture is wider than tall).
        Await.until(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == DensityUtil.getScreenWidth(viewer));

        // A down and an up 50 ms apart at the same point make a tap. Idling the main looper for 1
        // s lets the delayed tap handling run, and the viewer must then be finishing.
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(viewer.isFinishing());
    }
}
