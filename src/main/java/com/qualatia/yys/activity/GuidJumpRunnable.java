/*
 * When run, opens MainActivity and finishes GuidActivity, so going back from the main screen does
 * not return to it.
 */
package com.qualatia.yys.activity;

import android.content.Intent;

class GuidJumpRunnable implements Runnable{
    final GuidActivity activity;
    GuidJumpRunnable(GuidActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
