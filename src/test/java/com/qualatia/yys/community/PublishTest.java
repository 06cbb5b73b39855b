/*
 * Runs the publish screen with a logged-in user and the categories loaded by open() before the
 * activity is built. add taps the image grid's last cell and picks album or camera in the popup.
 * Tests feed results back through receiveResult, then check the grid count and the post the stub
 * server stores. The second test checks the three checks that stop a send: empty text, no
 * category, and no login.
 */
package com.qualatia.yys.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.qualatia.yys.Await;
import com.qualatia.yys.R;
import com.qualatia.yys.activity.ComunityPublishActivity;
import com.qualatia.yys.activity.LoginActivity;
import com.qualatia.yys.photoview.PhotoBean;
import com.qualatia.yys.photoview.PhotoSelectActivity;
import com.qualatia.yys.prefs.UserInfoPrefs;
import com.qualatia.yys.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    StubServer server;
    ComunityPublishActivity activity;
    GridView grid;

    @Before
    public void open() {
        server = StubServer.start();
        Community.login(server, "13900000005");
        Community.types(server);
        // Login and categories are set before setup, because the screen reads them as it starts.
        activity = Robolectric.buildActivity(ComunityPublishActivity.class).setup().get();
        grid = activity.findViewById(R.id.imagesGrid);
    }

    @After
    public void close() {
        server.stop();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the grid's last cell (the add cell) and picks album or camera in the window it opens. */
    private Intent add(int source) {
        // The grid shows the photos plus one add cell at the end. With two photos the count is 3
        // and the add cell is at position 2.
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(null, last, last);
        // The source choice opens in a popup window, found through the application shadow.
        PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(source).performClick();
        // Returns the picker or camera intent the choice started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Writes the PNG signature followed by three filler bytes, creating any missing parent folders
     * first.
     */
    private static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        return file;
    }

    @Test
    public void photosFromAlbumAndCameraOneRemovedArePostedWithTheText() throws Exception {
        Intent album = add(R.id.photo);
        assertEquals(PhotoSelectActivity.class.getName(), album.getComponent().getClassName());
        // The album picker is allowed up to 10 photos.
        assertEquals(10, album.getIntExtra("SELECT_PHOTO_NO", 0));
        ArrayList<PhotoBean> picked = new ArrayList<>();
        for (String name : new String[] {"a.png", "b.png"}) {
            PhotoBean photo = new PhotoBean();
            photo.setImagePath(picture(new File(activity.getCacheDir(), name)).getPath());
            picked.add(photo);
        }
        // The result comes back under request code 10000, with the picked list in the SELECT_PHOTO
        // extra. Two photos plus the add cell give 3.
        shadowOf(activity).receiveResult(album, 10000, new Intent().putExtra("SELECT_PHOTO", picked));
        assertEquals(3, grid.getAdapter().getCount());

        Intent camera = add(R.id.camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes the picture to the path the camera intent asked for, standing in for the capture.
        picture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // Three photos plus the add cell give 4.
        assertEquals(4, grid.getAdapter().getCount());

        // The del button of the first cell removes that photo, leaving two photos and the add
        // cell.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.del).performClick();
        assertEquals(3, grid.getAdapter().getCount());

        click(R.id.titleGrp);
        ListView types = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.type);
        // Position 1 picks the category the server stores as fid 2.
        types.performItemClick(null, 1, 2);
        ((EditText) activity.findViewById(R.id.communityTitle)).setText("金价周报");
        ((EditText) activity.findViewById(R.id.content)).setText("两张图");
        click(R.id.rightTitle);
        // The new post is at index 0 of the server's posts.
        Await.until(() -> "金价周报".equals(server.posts().get(0).subject));
        StubServer.Post post = server.posts().get(0);
        assertEquals("2", post.fid);
        // The text is followed by one img tag per remaining photo. Splitting on the tag start
        // gives 3 pieces for 2 tags.
        assertTrue(post.message, post.message.startsWith("两张图<img") && post.message.split("<img").length == 3);
        Await.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noTextNoCategoryOrNoLoginIsNotSent() throws Exception {
        // With both fields empty, the first check stops the send.
        click(R.id.rightTitle);
        assertEquals("请输入标题和内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.communityTitle)).setText("标题");
        ((EditText) activity.findViewById(R.id.content)).setText("内容");
        Thread.sleep(600);
        click(R.id.rightTitle);
        assertEquals("请选择版块", ShadowToast.getTextOfLatestToast());

        // Login is cleared only after the category check passes, so the third press reaches the
        // login check.
        UserInfoPrefs.clearUserinfo(activity);
        click(R.id.titleGrp);
        ((ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.type)).performItemClick(null, 0, 1);
        Thread.sleep(600);
        click(R.id.rightTitle);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server still holds only its 4 starting posts, so none of the three presses sent
        // anything.
        assertEquals(4, server.posts().size());
    }
}
