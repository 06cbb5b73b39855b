package com.qualatia.yys.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows open a swipe menu when dragged to the left. Only one row's menu is open at a
 * time; a touch on another row closes it.
 */
public class SwipeMenuListView extends ListView {

	private SwipeMenuCreator menuCreator;
	private SwipeMenuItemClickListener menuItemClickListener;
	private int touchSlop;
	private float downX;
	private float downY;
	private float startOffset;
	private boolean swiping;
	private SwipeMenuLayout touchedLayout;
	private SwipeMenuLayout openedLayout;

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(new SwipeMenuAdapter(adapter, this));
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	SwipeMenuCreator getMenuCreator() {
		return menuCreator;
	}

	public void setOnMenuItemClickListener(SwipeMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	SwipeMenuItemClickListener getOnMenuItemClickListener() {
		return menuItemClickListener;
	}

	void closeOpenedMenu() {
		if (openedLayout != null) {
			openedLayout.closeMenu();
			openedLayout = null;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Reached while a row's child (an open menu's item) takes the touch: a sideways drag is
		// taken over as a swipe.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			onDown(ev);
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && isSideways(ev)) {
			swiping = true;
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				onDown(ev);
				break;
			case MotionEvent.ACTION_MOVE:
				if (!swiping && isSideways(ev)) {
					// From here on the drag is a swipe: the list stops its own scroll and tap.
					swiping = true;
					MotionEvent cancel = MotionEvent.obtain(ev);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					super.onTouchEvent(cancel);
					cancel.recycle();
				}
				if (swiping) {
					touchedLayout.swipe(startOffset + downX - ev.getX());
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (swiping) {
					touchedLayout.settle();
					openedLayout = touchedLayout.isOpen() ? touchedLayout : null;
					swiping = false;
					return true;
				}
				break;
		}
		return super.onTouchEvent(ev);
	}

	private void onDown(MotionEvent ev) {
		downX = ev.getX();
		downY = ev.getY();
		swiping = false;
		touchedLayout = layoutAt(ev.getX(), ev.getY());
		if (openedLayout != null && openedLayout != touchedLayout) {
			closeOpenedMenu();
		}
		startOffset = touchedLayout == null ? 0 : touchedLayout.getOffset();
	}

	private boolean isSideways(MotionEvent ev) {
		float dx = Math.abs(downX - ev.getX());
		return touchedLayout != null && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
	}

	private SwipeMenuLayout layoutAt(float x, float y) {
		int position = pointToPosition((int) x, (int) y);
		if (position == INVALID_POSITION) {
			return null;
		}
		View child = getChildAt(position - getFirstVisiblePosition());
		return child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
	}
}
