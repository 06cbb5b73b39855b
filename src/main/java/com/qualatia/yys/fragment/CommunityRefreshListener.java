/*
 * Drives paging of the community list. A top pull reloads page 1 of the current category and sort;
 * a bottom pull requests the next page, estimated from how many items are loaded. The constructor
 * enables both pull directions, so fragment.communityList must exist before this listener is
 * built.
 */
package com.qualatia.yys.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

class CommunityRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final CommunityFragment fragment;

    public CommunityRefreshListener(CommunityFragment fragment) {
        this.fragment = fragment;
        this.fragment.communityList.setMode(Mode.BOTH);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(this.fragment.getActivity(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        this.fragment.loadCommunity(this.fragment.currentType.getCat(), 1, this.fragment.sortType);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A null item list means nothing has loaded yet, so paging starts at page 1.
        int page = 1;
        if (this.fragment.communityItems != null) {
            // Rounds size/20 to the nearest whole number: 40 items gives floor(2.0 + 0.5) + 1 = 3,
            // and 25 items gives floor(1.25 + 0.5) + 1 = 2.
            page = (int) Math.floor(this.fragment.communityItems.size() / 20.0d + 0.5d) + 1;
        }
        this.fragment.loadCommunity(this.fragment.currentType.getCat(), page, this.fragment.sortType);
    }
}
