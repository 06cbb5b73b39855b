/*
 * Tests the photo picker against a media store provider that the test registers to list given
 * paths. The test starts the picker with an empty selection and a limit of one, then waits for its
 * grid to fill. It checks two rows and expects the limit to undo the second. It then taps the
 * title's right button and reads the chosen photos back from the activity's result.
 */
package com.qualatia.yys.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.GridView;

import com.qualatia.yys.Await;
import com.qualatia.yys.R;
import com.qualatia.yys.photoview.PhotoBean;
import com.qualatia.yys.photoview.PhotoSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoSelectTest {

    /** The device's media store (the host's part): the pictures it lists. */
    public static void devicePhotos(String... paths) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        final MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (String path : paths) {
            rows.addRow(new Object[]{path});
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            // Every query, whatever its URI, columns, selection or order, gets the same cursor,
            // whose only column is DATA.
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    @Test
    public void listsDevicePhotosAndReturnsTheChosenOnesUpToTheLimit() throws Exception {
        devicePhotos("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.png");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PhotoSelectActivity.class)
                .putExtra("SELECT_PHOTO", new ArrayList<PhotoBean>())
                .putExtra("SELECT_PHOTO_NO", 1);
        PhotoSelectActivity activity = Robolectric.buildActivity(PhotoSelectActivity.class, start).setup().get();
        final GridView grid = (GridView) activity.findViewById(R.id.photoGrid);
        // The adapter may be set after setup returns, so the grid is polled until it has one.
        Await.until(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());

        // Rows are built fresh through the adapter rather than taken from the laid-out grid.
        CheckBox first = (CheckBox) grid.getAdapter().getView(0, null, grid).findViewById(R.id.checkbox);
        CheckBox second = (CheckBox) grid.getAdapter().getView(1, null, grid).findViewById(R.id.checkbox);
        first.setChecked(true);
        second.setChecked(true);
        // SELECT_PHOTO_NO of 1 is the limit: with the first box checked, checking the second must
        // be undone.
        assertFalse(second.isChecked());

        Ui.click(activity, R.id.rightTitle);
        // The result carries code 10000 and the chosen photos under the same SELECT_PHOTO key that
        // the start intent used.
        assertEquals(10000, shadowOf(activity).getResultCode());
        List<PhotoBean> chosen = (List<PhotoBean>) shadowOf(activity).getResultIntent()
                .getSerializableExtra("SELECT_PHOTO");
        assertEquals(1, chosen.size());
        // Only the first-checked path comes back.
        assertEquals("/sdcard/DCIM/a.jpg", chosen.get(0).getImagePath());
    }
}
