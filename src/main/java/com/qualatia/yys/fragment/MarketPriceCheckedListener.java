/*
 * Maps the checked radio button id to a market index on the fragment and reloads prices. Ids
 * 10000, 10001 and 10002 give indexes 0, 1 and 2.
 */
package com.qualatia.yys.fragment;

import android.widget.RadioGroup;

class MarketPriceCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MarketPriceFragment fragment;
    MarketPriceCheckedListener(MarketPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves selectedIndex unchanged and loads nothing.
        switch (checkedId) {
            case 10000:
                fragment.selectedIndex = 0;
                fragment.loadPrice();
                break;
            case 10001:
                fragment.selectedIndex = 1;
                fragment.loadPrice();
                break;
            case 10002:
                fragment.selectedIndex = 2;
                fragment.loadPrice();
                break;
        }
    }
}
