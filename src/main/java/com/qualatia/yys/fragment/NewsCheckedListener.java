/*
 * Keeps the news pager in step with the tab bar. Each of the five crudeOil radio ids selects pager
 * page 0 to 4, in the order the cases list them.
 */
package com.qualatia.yys.fragment;

import android.widget.RadioGroup;

import com.qualatia.yys.R;

class NewsCheckedListener implements RadioGroup.OnCheckedChangeListener  {
    final NewsFragment fragment;
    NewsCheckedListener(NewsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids outside these five leave the pager where it is. NewsPageChangeListener maps pages
        // back to the same buttons, so both switches must keep this order.
        switch (checkedId) {
            case R.id.crudeOilAll:
                fragment.contentPager.setCurrentItem(0);
                break;
            case R.id.crudeOilMessage:
                fragment.contentPager.setCurrentItem(1);
                break;
            case R.id.crudeOilComment:
                fragment.contentPager.setCurrentItem(2);
                break;
            case R.id.crudeOilAnalysis:
                fragment.contentPager.setCurrentItem(3);
                break;
            case R.id.crudeOilData:
                fragment.contentPager.setCurrentItem(4);
                break;
        }
    }
}
