/*
 * Callback reporting which item index was tapped in a swipe menu view.
 */
package com.qualatia.yys.swipemenulistview;

public interface OnSwipeItemClickListener {

	void onItemClick(SwipeMenuView menu, SwipeMenu mSwiperMenu, int index);
}
