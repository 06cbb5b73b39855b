/*
 * Turns login broadcasts into fragment updates. LOGIN and UPDATAINFO both refresh the user info,
 * LOGINOUT shows the logged-out state, and any other action is ignored.
 */
package com.qualatia.yys.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MeFragmentLoginReceiver extends BroadcastReceiver {
    final MeFragment fragment;

    MeFragmentLoginReceiver(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action matches none of the string comparisons below, so it is ignored as well.
        String action = intent.getAction();
        if ("LOGIN".equals(action)) {
            fragment.refreshUserInfo();
        } else if ("LOGINOUT".equals(action)) {
            fragment.showNotLoggedIn();
        } else if ("UPDATAINFO".equals(action)) {
            fragment.refreshUserInfo();
        }
    }
}
