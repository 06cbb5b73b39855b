/*
 * Removes the photo at its stored grid position from selectedPhotos and refreshes the adapter. The
 * adapter then rebuilds every cell, which re-binds the positions of the remaining photos.
 */
package com.qualatia.yys.activity;

import android.view.View;

/**
 * Publish image delete listener.
 */
class PublishImageDeleteListener implements View.OnClickListener {
    final PublishImageAdapter parentAdapter;
    final int position;
    PublishImageDeleteListener(PublishImageAdapter target,int position){
        this.parentAdapter = target;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        parentAdapter.activity.selectedPhotos.remove(position);
        parentAdapter.notifyDataSetChanged();
    }
}
