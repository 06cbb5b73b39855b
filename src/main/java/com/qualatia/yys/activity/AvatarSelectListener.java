/*
 * Opens the in-app photo picker for one avatar image under request code 10001, after giving the
 * activity a fresh empty selection list, then closes the avatar popup.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.view.View;

import com.qualatia.yys.photoview.PhotoSelectActivity;

import java.io.Serializable;
import java.util.ArrayList;

class AvatarSelectListener implements View.OnClickListener {
    final PersonInfoActivity activity;
    AvatarSelectListener(PersonInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PhotoSelectActivity.class);

        activity.selectedPhotos = new ArrayList<>();
        // The cast picks the Serializable overload of putExtra for the new list.
        intent.putExtra("SELECT_PHOTO",
                (Serializable) activity.selectedPhotos);
        intent.putExtra("SELECT_PHOTO_NO", 1);
        activity.startActivityForResult(intent, 10001);
        activity.avatarWindow.dismiss();
    }
}
