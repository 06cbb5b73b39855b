/*
 * Opens the photo picker from the publish screen's image-selection popup. It reaches the activity
 * through the parent grid listener and passes the already-selected photos and the maximum image
 * count as extras.
 */
package com.qualatia.yys.activity;

import android.content.Intent;
import android.view.View;

import com.qualatia.yys.photoview.PhotoSelectActivity;

import java.io.Serializable;

class PhotoSelectClickListener implements View.OnClickListener {

    PhotoSelectClickListener(PublishGridItemClickListener parentListener) {
        this.parentListener = parentListener;
    }

    final PublishGridItemClickListener parentListener;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parentListener.activity,PhotoSelectActivity.class);
        // The cast to Serializable is needed because putExtra takes that type, and it throws
        // ClassCastException if the list's runtime type is not serializable.
        intent.putExtra("SELECT_PHOTO", (Serializable) parentListener.activity.selectedPhotos);
        intent.putExtra("SELECT_PHOTO_NO",parentListener.activity.maxImages);
        // The picked photos come back through the activity's onActivityResult with request code
        // 10001, so that handler must check for the same value.
        parentListener.activity.startActivityForResult(intent,10001);
        parentListener.activity.imageSelectWindow.dismiss();
    }
}
