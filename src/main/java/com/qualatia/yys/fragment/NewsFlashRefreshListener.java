/*
 * Drives pull-to-refresh on the news flash list in both directions. Pulling down stamps the
 * current date and time as the last-updated label, then asks the fragment for news with no link id
 * and page -1. Pulling up derives a page index from how many items are loaded and passes the first
 * item's link id.
 */
package com.qualatia.yys.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class NewsFlashRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final NewsFlashFragment fragment;
    private PullToRefreshListView listView;

    public NewsFlashRefreshListener(NewsFlashFragment fragment, PullToRefreshListView listView) {
        this.fragment = fragment;
        this.listView = listView;
        // Setting mode BOTH here enables both the pull-down and the pull-up callbacks below.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(fragment.getActivity(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // The pull-down path passes null and -1 to loadNews. These differ from any page the
        // pull-up computes, which is always at least 1.
        fragment.loadNews(null, -1);
    }

    /**
     * A pull-up while newsList is null requests nothing.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up pages from the first item's linkid, or with no linkid while the list is empty.
        // Fewer than 15 items gives page 1; otherwise the page is (size - 15) / 5 + 3 with integer
        // division, so 15 gives 3, 20 gives 4 and 24 gives 4.
        if (fragment.newsList != null) {
            String linkid = fragment.newsList.isEmpty() ? null : fragment.newsList.get(0).getLinkid();
            int pageIndex = 1;
            int size = fragment.newsList.size();
            if (size < 15) {
                pageIndex = 1;
            } else {
                int firstLoadSize = 15;
                int pageSize = 5;
                pageIndex = (size - firstLoadSize) / pageSize + 3;
            }
            fragment.loadNews(linkid, pageIndex);
        }
    }
}
