/*
 * Deletes the favourite behind a swiped row whenever one of its menu items is tapped, whatever the
 * menu or index. The position is used directly as the communityModels index.
 */
package com.qualatia.yys.activity;

import com.qualatia.yys.swipemenulistview.SwipeMenuItemClickListener;
import com.qualatia.yys.swipemenulistview.SwipeMenu;

class CollectSwipeMenuListener implements SwipeMenuItemClickListener {
	final CollectActivity activity;

	CollectSwipeMenuListener(CollectActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        activity.deleteCollect(activity.communityModels.get(position).getTid());
    }
}
