/*
 * Image-loader callback for one pager page: once a photo has loaded, it logs the bitmap size and
 * the screen size, then shows a copy scaled to the screen on that page's PhotoView.
 */
package com.qualatia.yys.photoview;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qualatia.yys.util.BitmapScaler;
import com.qualatia.yys.util.LogUtils;

import uk.co.senab.photoview.PhotoView;

//图片加载完成后按屏幕尺寸缩放并显示
class PageImageLoadListener extends SimpleImageLoadingListener {
    final PhotoPagerAdapter adapter;
    final PhotoView photoView;

    PageImageLoadListener(PhotoPagerAdapter adapter, PhotoView photoView) {
        this.adapter = adapter;
        this.photoView = photoView;
    }

    @Override
    public void onLoadingComplete(String link, View view, Bitmap bitmap) {
        super.onLoadingComplete(link, view, bitmap);

        LogUtils.info("text",bitmap.getWidth() + "*" + bitmap.getHeight());
        //调整图片大小
        LogUtils.info("text",adapter.screenWidth + "*" + adapter.screenHeight);
        // The target size is the screen size the adapter read once in its constructor, and the
        // view shows the bitmap that scaleBitmap returns, not the one that was loaded.
        bitmap = BitmapScaler.scaleBitmap(bitmap,
                adapter.screenWidth, adapter.screenHeight);
        photoView.setImageBitmap(bitmap);
    }

}
