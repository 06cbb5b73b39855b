package com.qualatia.yys.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

/**
 * Pull-to-refresh around a SwipeMenuListView, inflated from XML: one header row, so item clicks
 * come at position - 1.
 */
public class PullToRefreshSwipemenuListView extends PullToRefreshAdapterViewBase<SwipeMenuListView> {

	public PullToRefreshSwipemenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected SwipeMenuListView createListView(Context context, AttributeSet attrs) {
		return new SwipeMenuListView(context, attrs);
	}
}
