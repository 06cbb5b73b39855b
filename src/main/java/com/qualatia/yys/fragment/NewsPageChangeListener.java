/*
 * Keeps the tab bar in step with the pager. When page 0 to 4 becomes selected, the matching
 * crudeOil radio button is checked. The scroll callbacks do nothing.
 */
package com.qualatia.yys.fragment;

import android.support.v4.view.ViewPager;

class NewsPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewsFragment fragment;
    NewsPageChangeListener(NewsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageSelected(int position) {
        // A position above 4 checks no button. Checking a button can trigger the radio group's own
        // listener; NewsCheckedListener then selects the page that is already showing.
        switch (position) {
            case 0:
                fragment.crudeOilAll.setChecked(true);
                break;
            case 1:
                fragment.crudeOilMessage.setChecked(true);
                break;
            case 2:
                fragment.crudeOilComment.setChecked(true);
                break;
            case 3:
                fragment.crudeOilAnalysis.setChecked(true);
                break;
            case 4:
                fragment.crudeOilData.setChecked(true);
                break;
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
