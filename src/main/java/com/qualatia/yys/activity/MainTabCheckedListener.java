/*
 * Switches MainActivity's shown fragment when a tab radio button is checked, mapping each of six
 * tab ids to a fixed index in the activity's fragments list and passing the current fragment as
 * the one to leave.
 */
package com.qualatia.yys.activity;

import android.widget.RadioGroup;

import com.qualatia.yys.R;

class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener{
    final MainActivity activity;
    MainTabCheckedListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // For example, checking R.id.price switches to fragments.get(2); fragments must hold
        // entries 0 to 5, and any other id is ignored.
        switch (checkedId) {
            case R.id.newFlash:
                activity.switchFragment(activity.currentFragment, activity.fragments.get(0));
                break;
            case R.id.news:
                activity.switchFragment(activity.currentFragment, activity.fragments.get(1));
                break;
            case R.id.price:
                activity.switchFragment(activity.currentFragment, activity.fragments.get(2));
                break;
            case R.id.community:
                activity.switchFragment(activity.currentFragment, activity.fragments.get(3));
                break;
            case R.id.me:
                activity.switchFragment(activity.currentFragment, activity.fragments.get(4));
                break;
            case R.id.quotes:
                activity.switchFragment(activity.currentFragment, activity.fragments.get(5));
                break;
        }
    }
}
