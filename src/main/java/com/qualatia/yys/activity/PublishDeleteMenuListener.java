package com.qualatia.yys.activity;

import com.qualatia.yys.swipemenulistview.SwipeMenu;
import com.qualatia.yys.swipemenulistview.SwipeMenuItemClickListener;

/**
 * Swipe-menu handler for a published row. The row's tid is passed to deleteThread.
 */
class PublishDeleteMenuListener implements SwipeMenuItemClickListener {
    final PublishActivity activity;

    PublishDeleteMenuListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Here position is used as the index as it stands, with no offset of one.
        activity.deleteThread(activity.communities.get(position).getTid());
    }
}
