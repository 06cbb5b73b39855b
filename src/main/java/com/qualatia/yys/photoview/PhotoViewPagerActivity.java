package com.qualatia.yys.photoview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatia.yys.R;

import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

//全屏查看图片，"IMAGES" 为图片地址列表，点击关闭
public class PhotoViewPagerActivity extends Activity implements PhotoViewAttacher.OnViewTapListener {

    @BindView(R.id.photoPager)
    HackyViewPager photoPager;

    @OnClick(R.id.photoRoot)
    void onClick(View view) {
        finish();
    }

    /**
     * A PhotoView keeps its own touches, so a tap on a photo comes here rather than to the root.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        onClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view_pager);
        ButterKnife.bind(this);
        List<String> images = getIntent().getStringArrayListExtra("IMAGES");
        photoPager.setAdapter(new PhotoPagerAdapter(this, images));
    }
}
