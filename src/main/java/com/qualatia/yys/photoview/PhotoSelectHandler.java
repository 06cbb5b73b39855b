/*
 * Receives the scan-finished message on the main thread, where the activity created it. There it
 * builds PhotoSelectAdapter from the activity's lists and cap and attaches it to the grid; other
 * message codes are ignored.
 */
package com.qualatia.yys.photoview;

import android.os.Handler;
import android.os.Message;

class PhotoSelectHandler extends Handler {
    final PhotoSelectActivity activity;

    PhotoSelectHandler(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.adapter = new PhotoSelectAdapter(activity, activity.photos,
                        activity.selectedPhotos,activity.maxSelectCount);
                activity.photoGrid.setAdapter(activity.adapter);
                break;

            default:
                break;
        }
    }
}
