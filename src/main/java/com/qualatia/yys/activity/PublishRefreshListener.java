/*
 * Drives loading from the pull-to-refresh list: pulling down stamps the current date and time on
 * the header and reloads page 1, while pulling up asks for the page after the items already held.
 */
package com.qualatia.yys.activity;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.qualatia.yys.swipemenulistview.SwipeMenuListView;

class PublishRefreshListener implements PullToRefreshBase.OnRefreshListener2<SwipeMenuListView> {
    final PublishActivity activity;

    public PublishRefreshListener(PublishActivity activity) {
        this.activity = activity;
        // Mode BOTH turns on both gestures; publishList must already be set when this listener is
        // built, since the constructor uses it.
        activity.publishList.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
        // Update the LastUpdatedLabel
        String label = DateUtils.formatDateTime(activity, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // A pull-down always starts over from the first page, whatever has been loaded.
        activity.loadPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
        // With no list loaded yet, a pull-up falls back to page 1.
        int page = 1;
        if (activity.communities != null)
            page = activity.communities.size() / 20 + 1;
        // The page number assumes 20 items per page. For example, 40 items gives 40/20+1 = 3, and
        // 25 items gives 1+1 = 2.
        activity.loadPage(page);
    }
}
