/*
 * Runs on a background thread and collects the JPEG and PNG images in external media storage into
 * the activity's photos list, oldest-modified first. It then posts message 1 so that
 * PhotoSelectHandler builds the grid on the main thread.
 */
package com.qualatia.yys.photoview;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.qualatia.yys.util.LogUtils;

import java.io.File;

class PhotoScanRunnable implements Runnable {
    final PhotoSelectActivity activity;

    PhotoScanRunnable(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = activity.getContentResolver();

        // The two placeholders are bound to image/jpeg and image/png, so images of other types are
        // left out.
        Cursor cursor = cr.query(mImageUri, null, MediaStore.Images.Media.MIME_TYPE
                + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{
                "image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);

        while (cursor.moveToNext()) {
            // 获取图片的路径
            String path = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));

            // 获取该图片的父路径名
            String parentName = new File(path).getParentFile().getName();

            LogUtils.info("imagepath", "path" + path);

            PhotoBean photoBean = new PhotoBean();
            photoBean.setImagePath(path);
            activity.photos.add(photoBean);
        }

        // The message below is sent only after every row has been added, so the adapter built in
        // response sees the full list.
        cursor.close();

        // 通知Handler扫描完成
        activity.handler.sendEmptyMessage(1);
    }
}
