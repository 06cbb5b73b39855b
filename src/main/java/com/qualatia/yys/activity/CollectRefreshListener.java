/*
 * Drives paging for the favourites list. Pulling down stamps the refresh time and reloads page 1;
 * pulling up requests the next page.
 */
package com.qualatia.yys.activity;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.qualatia.yys.swipemenulistview.SwipeMenuListView;

class CollectRefreshListener implements PullToRefreshBase.OnRefreshListener2<SwipeMenuListView> {
	final CollectActivity activity;

	public CollectRefreshListener(CollectActivity activity) {
		this.activity = activity;
		// Turns on both pull directions, so collectList must already exist when this constructor
		// runs.
		activity.collectList.setMode(PullToRefreshBase.Mode.BOTH);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
		String label = DateUtils.formatDateTime(activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.loadCollects(1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
		int page = 1;
		if (activity.communityModels != null) {
			// Assumes pages of 20 entries: with 40 loaded, 40 / 20 + 1 = 3, and with 45 loaded,
			// integer division still gives page 3.
			page = activity.communityModels.size() / 20 + 1;
		}
		activity.loadCollects(page);
	}

}
