package com.qualatia.yys.swipemenulistview;

/**
 * Told which menu item of which row was tapped; position is the row's index in the adapter.
 */
public interface SwipeMenuItemClickListener {

	void onMenuItemClick(int position, SwipeMenu menu, int index);
}
