/*
 * Sends the sex chosen in the popup to updateUserInfo as a "change_gender" update, then closes the
 * popup.
 */
package com.qualatia.yys.activity;

import android.view.View;

class GenderChangeListener implements View.OnClickListener {
    final PersonInfoActivity activity;
    GenderChangeListener(PersonInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        // Prefixing "" turns the selected value into a String.
        activity.updateUserInfo("change_gender", "" + activity.sexWindow.getSelectedSex());

        activity.sexWindow.dismiss();

    }
}
