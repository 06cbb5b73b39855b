/*
 * Serves one news tab's pull-to-refresh list. Each instance is bound to one tab key, which is
 * compared with fragment.tabTypes entries 0 to 4 to pick that tab's list view, loaded list and
 * request. The constructor lets the matching list pull both ways; a top pull stamps the time label
 * and requests page 1, and a bottom pull requests the page after the items already loaded. A key
 * matching no entry leaves every mode unchanged and makes both pulls request nothing.
 */
package com.qualatia.yys.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

class NewsRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final NewsFragment fragment;
    /**
     * Set once by the constructor; a null key fails every equals check, so no tab is served.
     */
    private String currentTab = "";
    /**
     * fragment.tabTypes must hold at least five entries, since indices up to 4 are read.
     */
    public NewsRefreshListener(NewsFragment fragment, String tabType) {
        this.fragment = fragment;
        this.currentTab = tabType;

        // The matching tab's list view must already exist in the fragment when this runs.
        if (fragment.tabTypes[0].equals(this.currentTab)) {
            fragment.allListView.setMode(Mode.BOTH);
        }else if (fragment.tabTypes[1].equals(this.currentTab)){
            fragment.zixunListView.setMode(Mode.BOTH);
        }
        if (fragment.tabTypes[2].equals(this.currentTab)){
            fragment.pingtaiListView.setMode(Mode.BOTH);
        }
        if (fragment.tabTypes[3].equals(this.currentTab)){
            fragment.fenxiListView.setMode(Mode.BOTH);
        }
        if (fragment.tabTypes[4].equals(this.currentTab)){
            fragment.shujuListView.setMode(Mode.BOTH);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The label is set before the tab check, so it changes even for a key that matches no tab.
        String label = DateUtils.formatDateTime(this.fragment.getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Every branch asks for page 1, so a top pull restarts the tab from its first page.
        if (this.fragment.tabTypes[0].equals(this.currentTab)) {
            this.fragment.requestNews(this.fragment.tabTypes[0], 1);
        } else if (this.fragment.tabTypes[1].equals(this.currentTab)) {
            this.fragment.requestNews(this.fragment.tabTypes[1], 1);
        }
        if (this.fragment.tabTypes[2].equals(this.currentTab)) {
            this.fragment.requestNews(this.fragment.tabTypes[2], 1);
        }
        if (this.fragment.tabTypes[3].equals(this.currentTab)) {
            this.fragment.requestNews(this.fragment.tabTypes[3], 1);
        }
        if (this.fragment.tabTypes[4].equals(this.currentTab)) {
            this.fragment.requestNews(this.fragment.tabTypes[4], 1);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        int page;
        if (this.fragment.tabTypes[0].equals(this.currentTab)) {
            // Page after what is loaded: with pageSize 20 and 40 items, 40 / 20 = 2 by integer
            // division, so page 3 is requested. A pageSize of 0 throws ArithmeticException.
            page = (this.fragment.allNews.size() / this.fragment.pageSize) + 1;
            this.fragment.requestNews(this.fragment.tabTypes[0], page);
        } else if(this.fragment.tabTypes[1].equals(this.currentTab)) {
            // Each other tab requests its own next page, sized from its own list.
            page = (this.fragment.zixunList.size() / this.fragment.pageSize) + 1;
            this.fragment.requestNews(this.fragment.tabTypes[1], page);
        }
        if(this.fragment.tabTypes[2].equals(this.currentTab)) {
            // Same rule with its own list: with pageSize 20, 45 items give 45 / 20 = 2, so page 3
            // is requested.
            page = (this.fragment.pingtaiList.size() / this.fragment.pageSize) + 1;
            this.fragment.requestNews(this.fragment.tabTypes[2], page);
        }
        if(this.fragment.tabTypes[3].equals(this.currentTab)) {
            page = (this.fragment.fenxiList.size() / this.fragment.pageSize) + 1;
            this.fragment.requestNews(this.fragment.tabTypes[3], page);
        }
        if (this.fragment.tabTypes[4].equals(this.currentTab)) {
            page = (this.fragment.shujuList.size() / this.fragment.pageSize) + 1;
            this.fragment.requestNews(this.fragment.tabTypes[4], page);
        }
    }
}
