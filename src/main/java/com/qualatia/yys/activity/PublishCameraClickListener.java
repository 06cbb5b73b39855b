/*
 * Starts the camera from the publish screen's image picker and asks it to write the photo to a
 * file built from photoDir. It then closes the picker window, and the result returns to the
 * activity with request code 10002.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * Publish camera click listener.
 */
class PublishCameraClickListener implements View.OnClickListener {
    final PublishGridItemClickListener parentListener;
    PublishCameraClickListener(PublishGridItemClickListener target){
        this.parentListener = target;
    }
    @Override
    public void onClick(View v) {
        // The millisecond timestamp gives each capture its own name, useravatar<millis>.png
        // appended to photoDir. The result is stored back in the static field, where the path
        // stays reachable after the camera returns.
        ComunityPublishActivity.photoDir = ComunityPublishActivity.photoDir + "useravatar" + System.currentTimeMillis() + ".png";
        File out = new File(ComunityPublishActivity.photoDir);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = Uri.fromFile(out);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        parentListener.activity.startActivityForResult(intent, 10002);
        parentListener.activity.imageSelectWindow.dismiss();
    }
}
