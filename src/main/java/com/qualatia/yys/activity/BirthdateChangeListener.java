/*
 * Sends the date chosen in the birthday popup to updateUserInfo as a "change_birthdate" update,
 * then closes the popup.
 */
package com.qualatia.yys.activity;

import android.view.View;

class BirthdateChangeListener implements View.OnClickListener {
    final PersonInfoActivity activity;
    BirthdateChangeListener(PersonInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        activity.updateUserInfo("change_birthdate", activity.birthdayWindow.getSelectedDate());

        activity.birthdayWindow.dismiss();
    }
}
