package com.qualatia.yys.swipemenulistview;

/**
 * Fills the swipe menu of each row.
 */
public interface SwipeMenuCreator {

	void createMenu(SwipeMenu menu);
}
