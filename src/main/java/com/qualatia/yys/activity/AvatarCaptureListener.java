/*
 * Launches the camera to take an avatar photo, telling it to save the image to a new timestamped
 * file under request code 10002, then closes the avatar popup.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class AvatarCaptureListener implements View.OnClickListener {
    final PersonInfoActivity activity;
    AvatarCaptureListener(PersonInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The built path stays in the static appDirPath after this click, ending in a name such as
        // "useravatar+1700000000000.jpg".
        PersonInfoActivity.appDirPath = PersonInfoActivity.appDirPath
                + "useravatar+"
                + System.currentTimeMillis() + ".jpg";
        File outFile = new File(PersonInfoActivity.appDirPath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile));
        activity.startActivityForResult(intent, 10002);

        activity.avatarWindow.dismiss();
    }
}
