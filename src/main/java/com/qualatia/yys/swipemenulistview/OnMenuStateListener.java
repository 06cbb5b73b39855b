/*
 * Callbacks fired when the swipe menu at a list position opens or closes.
 */
package com.qualatia.yys.swipemenulistview;

public interface OnMenuStateListener {

	void onMenuOpen(int position);

	void onMenuClose(int position);
}
