/*
 * Shows the device's photos in a grid, lets the user tick some and returns the chosen list to the
 * caller. onCreate reads the preselected list and the cap from the intent, then starts a
 * background scan. PhotoScanRunnable fills photos and signals the handler, which builds
 * PhotoSelectAdapter over photos and selectedPhotos. The adapter edits selectedPhotos directly, so
 * the list sent back is the one it changed.
 */
package com.qualatia.yys.photoview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatia.yys.R;
import com.qualatia.yys.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//显示手机上的图片列表
public class PhotoSelectActivity extends Activity {

    @BindView(R.id.photoGrid)
    GridView photoGrid;
    @BindView(R.id.rightTitle)
    TextView rightTitle;
    List<PhotoBean> photos = new ArrayList<PhotoBean>();
    PhotoSelectAdapter adapter = null;
    List<PhotoBean> selectedPhotos = null;
    /**
     * Cap on selections, taken from SELECT_PHOTO_NO; 0, the default, means unlimited.
     */
    int maxSelectCount = 0;
    Handler handler = new PhotoSelectHandler(this);

    private void loadPhotos() {
        // Without mounted external storage there is nothing to scan, so a toast is shown and the
        // grid stays empty.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
            return;
        }

        new Thread(new PhotoScanRunnable(this)).start();
    }

    @OnClick({R.id.back,R.id.rightTitle})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rightTitle:
                Intent intent = new Intent();
                intent.putExtra("SELECT_PHOTO", (Serializable) selectedPhotos);
                // Result code 10000, with the list under SELECT_PHOTO, tells the caller that the
                // user confirmed.
                setResult(10000, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_select);
        ButterKnife.bind(this);
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(StringUtils.getString(R.string.finish));
        // These extras must be read before loadPhotos, because the handler passes them to the
        // adapter when the scan ends.
        selectedPhotos = (List<PhotoBean>) getIntent().getSerializableExtra("SELECT_PHOTO");
        maxSelectCount = getIntent().getIntExtra("SELECT_PHOTO_NO", 0);
        loadPhotos();
    }

}
