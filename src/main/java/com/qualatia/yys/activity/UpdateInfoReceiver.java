/*
 * A receiver tied to one PersonInfoActivity that reloads its shown user or closes it, depending on
 * the broadcast intent's action string.
 */
package com.qualatia.yys.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "UPDATAINFO" shows the stored user again; "LOGINOUT" closes the profile screen.
 */
class UpdateInfoReceiver extends BroadcastReceiver {
    final PersonInfoActivity activity;

    UpdateInfoReceiver(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Putting the constant first keeps a null action from throwing. Any other action,
        // including null, is ignored.
        if ("UPDATAINFO".equals(action)) {
            activity.refreshUserInfo();
        } else if ("LOGINOUT".equals(action)) {
            activity.finish();
        }
    }
}
