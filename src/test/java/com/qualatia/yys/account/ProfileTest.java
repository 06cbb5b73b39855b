/*
 * Drives the profile screen of a logged-in user through Robolectric and checks that each edit
 * reaches both the server's user record and the user stored in the application. Setup starts a new
 * stub server, logs in through the real login screen with SignInTest.login, and only then builds
 * the profile activity. Edits go through popups reached with popup(), wheels moved with drag(), or
 * the separate edit screen. Replies arrive asynchronously, so Await.until polls for the visible
 * result before the stored values are asserted.
 */
package com.qualatia.yys.account;

import static com.qualatia.yys.account.Ui.click;
import static com.qualatia.yys.account.Ui.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.qualatia.yys.Await;
import com.qualatia.yys.R;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.activity.PersonInfoActivity;
import com.qualatia.yys.activity.UpdataEditActivity;
import com.qualatia.yys.photoview.PhotoBean;
import com.qualatia.yys.photoview.PhotoSelectActivity;
import com.qualatia.yys.stubserver.StubServer;
import com.qualatia.yys.wheel.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Renewed for each test: the server, the server's record for uid "1" that the login matched,
     * and the profile screen built after that login.
     */
    StubServer server;
    StubServer.User user;
    PersonInfoActivity profile;

    @Before
    public void startLoggedIn() throws Exception {
        // The server must be running before login, because SignInTest.login waits for the toast
        // that the reply produces.
        server = StubServer.start();
        SignInTest.login("13800000001", "123456");
        // Read again after each action to see what the server stored.
        user = server.users().get("1");
        // setup() takes the activity through create, start and resume before any click is made.
        profile = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Paired with the start in startLoggedIn, so each test gets its own server.
        server.stop();
    }

    /**
     * Returns the content of the popup shown most recently and fails if it is already dismissed;
     * callers click inside the returned view, not the activity.
     */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** Drags a wheel by the given rows: positive moves to later items. */
    static void drag(WheelView wheel, int rows) {
        // One row is taken as twice the wheel's text size. With a textSize of 20 and rows of 1,
        // the finger moves 40 pixels up, from y=500 to 460.
        int row = wheel.textSize * 2;
        // All three events use time 0 and x=10. The up event is at the same point as the move, so
        // release adds no further distance.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 500 - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
    }

    @Test
    public void showsTheStoredUser() {
        assertEquals(Ui.text(R.string.personinfo), shown(profile, R.id.title));
        assertEquals("油市老王", shown(profile, R.id.name));
        assertEquals("wang@mail.example", shown(profile, R.id.email));
        assertEquals(Ui.text(R.string.male), shown(profile, R.id.sex));
        // The birthday is shown as year-month-day without zero padding.
        assertEquals("1985-6-18", shown(profile, R.id.birthday));
    }

    @Test
    public void aGenderPickedOnTheWheelIsStoredAndShown() throws Exception {
        // Tapping the gender row opens the wheel popup. One row down from the stored male is
        // female.
        click(profile, R.id.sexGrp);
        View window = popup();
        drag((WheelView) window.findViewById(R.id.wheelView), 1);
        click(window, R.id.submit);
        // The update completes asynchronously, so the label is polled until it reads female.
        Await.until(() -> shown(profile, R.id.sex).equals(Ui.text(R.string.female)));
        // Female is stored as 2 in both the server record and the application's user.
        assertEquals(2, user.gender);
        assertEquals(2, YysApplicaton.getInstance().getUserInfo().getGender());
    }

    @Test
    public void aBirthdayPickedOnTheWheelsIsStoredAndShown() throws Exception {
        click(profile, R.id.birthdayGrp);
        View window = popup();
        // Moves the year wheel back one row. The expected result is last year, the current month
        // and day 1.
        drag((WheelView) window.findViewById(R.id.year), -1);
        click(window, R.id.submit);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. A month index of 5 gives "-6-1" after the
        // previous year.
        final String date = (today.get(Calendar.YEAR) - 1) + "-" + (today.get(Calendar.MONTH) + 1) + "-1";
        Await.until(() -> shown(profile, R.id.birthday).equals(date));
        // The server keeps year, month and day in separate fields, so they are joined in the
        // screen's format to compare.
        assertEquals(date, user.birthyear + "-" + user.birthmonth + "-" + user.birthday);
    }

    /**
     * Native graphics mode gives the bitmaps created and drawn below real pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAlbumPhotoIsCroppedAndUploadedAsTheAvatar() throws Exception {
        // Kept so the wait below can tell when the stored avatar changes.
        String before = user.avatar;
        click(profile, R.id.avatarGrp);
        click(popup(), R.id.photo);
        // peek leaves the started activity queued; its intent is what receiveResult is matched
        // against.
        IntentForResult pick = shadowOf(profile).peekNextStartedActivityForResult();
        assertEquals(PhotoSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is asked for a single photo.
        assertEquals(1, pick.intent.getIntExtra("SELECT_PHOTO_NO", 0));
        PhotoBean photo = new PhotoBean();
        photo.setImagePath("/sdcard/DCIM/me.jpg");
        ArrayList<PhotoBean> chosen = new ArrayList<>();
        chosen.add(photo);
        // The picker's reply uses result code 10000 and carries the chosen list under
        // SELECT_PHOTO.
        shadowOf(profile).receiveResult(pick.intent, 10000, new Intent().putExtra("SELECT_PHOTO", chosen));

        IntentForResult crop = shadowOf(profile).peekNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.parse("file:///sdcard/DCIM/me.jpg"), crop.intent.getData());
        Bitmap cropped = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // The crop replies with a 20 x 20 bitmap in the "data" extra.
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        // The screen draws on with the crop on the avatar.
        profile.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        // The upload is done once the stored avatar differs from the one before.
        Await.until(() -> !before.equals(YysApplicaton.getInstance().getUserInfo().getAvatar()));
        // The server's new avatar name carries the uid, here 1.
        assertTrue(user.avatar.contains("avatar-1-"));
        assertEquals(user.avatar, YysApplicaton.getInstance().getUserInfo().getAvatar());
    }

    @Test
    public void aCameraPhotoGoesToTheCropAndCancelClosesTheChoice() {
        click(profile, R.id.avatarGrp);
        click(popup(), R.id.camera);
        IntentForResult capture = shadowOf(profile).peekNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The capture is told where to write the picture; the crop that follows must open that
        // same URI.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No data intent comes back, so the screen can only use the output URI.
        shadowOf(profile).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(output, shadowOf(profile).getNextStartedActivity().getData());

        // Reopens the choice popup to check that cancle dismisses it.
        click(profile, R.id.avatarGrp);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(window.getContentView(), R.id.cancle);
        assertFalse(window.isShowing());
    }

    @Test
    public void aNameEditedOnTheEditScreenIsStoredAndShownBack() throws Exception {
        // The email row opens the editor with from=UPDATE_EMAIL. Only the name row's intent is
        // followed further.
        click(profile, R.id.emailGrp);
        assertEquals("UPDATE_EMAIL", shadowOf(profile).getNextStartedActivity().getStringExtra("from"));
        click(profile, R.id.nameGrp);
        Intent edit = shadowOf(profile).getNextStartedActivity();
        // The editor is built from the intent that the profile started, because Robolectric does
        // not launch it.
        final UpdataEditActivity editor = Robolectric.buildActivity(UpdataEditActivity.class, edit).setup().get();
        assertEquals(Ui.text(R.string.updataNickName), shown(editor, R.id.title));
        // Submitting with the field empty gives the empty-input toast instead of a request.
        click(editor, R.id.submit);
        assertEquals("输入的内容不能为空", ShadowToast.getTextOfLatestToast());

        Ui.type(editor, R.id.editText, "老王");
        click(editor, R.id.submit);
        // The editor finishes once the rename has been handled.
        Await.until(editor::isFinishing);
        assertEquals("老王", user.username);
        // The profile shows the new name without being recreated.
        Await.until(() -> shown(profile, R.id.name).equals("老王"));
    }

    @Test
    public void logoutEndsTheSessionOnBothSides() throws Exception {
        click(profile, R.id.loginOut);
        Await.until(profile::isFinishing);
        // Logout clears the token on the server and the user in the app, and sends a LOGINOUT
        // broadcast.
        assertNull(user.token);
        assertNull(YysApplicaton.getInstance().getUserInfo());
        assertTrue(Ui.broadcasts().contains("LOGINOUT"));
    }

    @Test
    public void anExpiredLoginSignsTheUserOut() throws Exception {
        // The server does not hold this token, so the next request from the screen is refused as
        // expired.
        user.token = "stale";
        click(profile, R.id.sexGrp);
        // Submitting the gender wheel unchanged is enough to send a request with the stale token.
        click(popup(), R.id.submit);
        Await.until(profile::isFinishing);
        assertNull(YysApplicaton.getInstance().getUserInfo());
        assertTrue(Ui.broadcasts().contains("LOGINOUT"));
        // The expiry is also reported in a toast.
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
