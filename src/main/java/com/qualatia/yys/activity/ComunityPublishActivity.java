/*
 * Lets a logged-in user post a thread: pick a category from a TypeSelectWindow opened under the
 * title, type a title and a text, and attach the photos shown in the grid. onActivityResult brings
 * photos back from photo selection (request 10001) or the camera (10002) into selectedPhotos.
 * submitPost uploads those photos as file0, file1 and so on, together with the category's fid, the
 * title and the text. Sending is refused while the title or text is empty, no category is chosen,
 * or nobody is logged in.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.qualatia.yys.R;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.model.TypeModel;
import com.qualatia.yys.photoview.PhotoBean;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;
import com.qualatia.yys.window.ImageSelectWindows;
import com.qualatia.yys.window.TypeSelectWindow;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 社区发帖: a category from TypeSelectWindow, a title, a text and up to maxImages photos from the
 * album or the camera.
 */
public class ComunityPublishActivity extends Activity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.communityTitle)
    EditText communityTitle;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.imagesGrid)
    GridView imagesGrid;
    @BindView(R.id.rightTitle)
    TextView submit;

    String tag = "ComunityPublishActivity";
    // 拍照保存目录
    static String photoDir = Environment.getExternalStorageDirectory() + "/appdata/";
    int maxImages = 10;
    List<PhotoBean> selectedPhotos = new ArrayList<PhotoBean>();
    private PublishImageAdapter imageAdapter;
    ImageSelectWindows imageSelectWindow;
    TypeSelectWindow typeWindow;
    /**
     * Null at the start; submitPost refuses to send while it is null.
     */
    TypeModel selectedType;

    /**
     * Holds the time of the last accepted submit tap and starts at 0, so the first tap always
     * passes.
     */
    long lastClickTime;
    long currentTime;

    private void submitPost() {
        currentTime = System.currentTimeMillis();
        //防止重复点击
        if (currentTime - lastClickTime < 500) {
            // Example: taps at 1000 ms and 1300 ms are 300 apart, so the second is dropped. A
            // dropped tap does not move lastClickTime.
            return;
        }
        lastClickTime = currentTime;

        if (StringUtils.isEmpty(communityTitle.getText().toString()) || StringUtils.isEmpty(content.getText().toString())) {
            Toast.makeText(this, StringUtils.getString(R.string.nottitle), Toast.LENGTH_LONG).show();
            return;
        }
        if (selectedType == null) {
            Toast.makeText(this, StringUtils.getString(R.string.typeNot), Toast.LENGTH_LONG).show();
            return;
        }
        // 发帖需要登录
        if (!YysApplicaton.getInstance().isLogin()) {
            Toast.makeText(this, StringUtils.getString(R.string.notLoginhint), Toast.LENGTH_LONG).show();
            // The post is not retried, so after logging in the user has to tap submit again.
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        RequestParams urlParams = new RequestParams();
        urlParams.put("mod", "yuanyou_forum");
        urlParams.put("cat", "post");
        String url = "http://www.forum.example/api.php?" + urlParams.toString();

        RequestParams params = RequestFactory.getInstance().getPostParams(selectedType.getFid(), communityTitle.getText().toString(), content.getText().toString());
        // Adds one multipart part per photo, named by its position. A missing file is only logged,
        // so with three photos and the second one missing the parts are file0 and file2.
        for (int i = 0; i < selectedPhotos.size(); i++) {
            try {
                params.put("file" + i, new File(selectedPhotos.get(i).getImagePath()), "image/jpg");
            } catch (FileNotFoundException e) {
                LogUtils.info(tag, "FileNotFoundException");
            }
        }
        HttpClient.getInstance().post(this, url, params, new ComunityPublishResponseHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10001 accepts any result code and needs only data, and it replaces the whole list with
        // the returned one. 10002 adds a photo only on RESULT_OK.
        switch (requestCode) {
            case 10001:// 选择照片
                if (data != null) {
                    selectedPhotos = (List<PhotoBean>) data.getSerializableExtra("SELECT_PHOTO");
                    imageAdapter.notifyDataSetChanged();
                }
                break;
            case 10002:// 拍照
                if (resultCode == RESULT_OK) {
                    PhotoBean photo = new PhotoBean();
                    photo.setImagePath(photoDir);
                    selectedPhotos.add(photo);
                    imageAdapter.notifyDataSetChanged();
                }
                // Runs whatever the camera result was. photoDir is cut back to the parent of its
                // current value plus a slash, so .../appdata/a.jpg becomes .../appdata/.
                photoDir = new File(photoDir).getParent() + "/";
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.back, R.id.titleGrp, R.id.rightTitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.titleGrp:
                // A new window is built on every tap and shown as a drop-down under the title with
                // no offset.
                typeWindow = new TypeSelectWindow(this);
                typeWindow.setItemClickListener(new TypeSelectClickListener(this));
                typeWindow.showAsDropDown(title, 0, 0);
                break;
            case R.id.rightTitle:
                submitPost();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_publish);
        ButterKnife.bind(this);
        // The title bar shows the pick-a-category prompt, and the right title text becomes the
        // submit label.
        title.setText(StringUtils.getString(R.string.selectModel));
        submit.setText(StringUtils.getString(R.string.submit));
        imageAdapter = new PublishImageAdapter(this);
        imagesGrid.setAdapter(imageAdapter);
        imagesGrid.setOnItemClickListener(new PublishGridItemClickListener(this));
    }
}
