/*
 * Reacts to taps on the publish screen's image grid. Only the trailing add cell, whose position
 * equals the number of selected photos, opens an image-selection window at the bottom of the grid.
 * That window's camera and photo listeners reach back to the activity through this listener.
 */
package com.qualatia.yys.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.qualatia.yys.window.ImageSelectWindows;

/**
 * Publish grid item click listener.
 */
class PublishGridItemClickListener implements
        AdapterView.OnItemClickListener {
    final ComunityPublishActivity activity;
    PublishGridItemClickListener(ComunityPublishActivity target){
        this.activity = target;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // With 2 photos selected, the cells are 0, 1 and the add cell at 2, so only position 2
        // opens the window and taps on photos do nothing here.
        if (position == activity.selectedPhotos.size()) {
            activity.imageSelectWindow = new ImageSelectWindows(activity);
            activity.imageSelectWindow.setCameraListener(new PublishCameraClickListener(this));
            activity.imageSelectWindow.setPhotoListener(new PhotoSelectClickListener(this));
            activity.imageSelectWindow.showAtLocation(activity.imagesGrid, Gravity.BOTTOM, 0, 0);
        }
    }
}
