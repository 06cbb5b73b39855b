/*
 * Radio group listener that maps each of three button ids to a position in FlashFragment's
 * fragments list and asks the fragment to switch from its current child to that one.
 */
package com.qualatia.yys.fragment;

import android.widget.RadioGroup;

import com.qualatia.yys.R;

class  FlashFragmentCheckedListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final FlashFragment fragment;

    FlashFragmentCheckedListener(FlashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Mapping is button31 to index 0, button32 to 1 and button33 to 2; the list must hold at
        // least three entries or get throws IndexOutOfBoundsException, and any other id does
        // nothing.
        switch (checkedId) {

            case R.id.button33:

                this.fragment.switchFragment(this.fragment.currentFragment , this.fragment.fragments.get(2));
                break;

            case R.id.button31:
                this.fragment.switchFragment(this.fragment.currentFragment , this.fragment.fragments.get(0));
                break;
            case R.id.button32:
                this.fragment.switchFragment(this.fragment.currentFragment , this.fragment.fragments.get(1));
                break;

            default:
                break;
        }
    }
}
