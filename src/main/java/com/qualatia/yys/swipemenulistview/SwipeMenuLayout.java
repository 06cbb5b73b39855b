package com.qualatia.yys.swipemenulistview;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * One row of a SwipeMenuListView: the adapter's row on top of its swipe menu, which sits past the
 * row's right edge. Swiping moves the row left by up to the menu's width; the menu is open when the
 * whole of it shows.
 */
public class SwipeMenuLayout extends FrameLayout {

	private View contentView;
	private SwipeMenuView menuView;
	private int menuWidth;
	private float offset;

	public SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
		super(contentView.getContext());
		this.contentView = contentView;
		this.menuView = menuView;
		menuView.setLayout(this);
		setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
		for (int i = 0; i < menuView.getChildCount(); i++) {
			menuWidth += menuView.getChildAt(i).getLayoutParams().width;
		}
		swipe(0);
	}

	public View getContentView() {
		return contentView;
	}

	public SwipeMenuView getMenuView() {
		return menuView;
	}

	public void setPosition(int position) {
		menuView.setPosition(position);
	}

	/** Moves the row left by the given distance, kept between 0 and the menu's width. */
	void swipe(float distance) {
		offset = Math.max(0, Math.min(menuWidth, distance));
		contentView.setTranslationX(-offset);
		menuView.setTranslationX(menuWidth - offset);
	}

	/** A swipe let go of opens the menu when more than half of it shows, else closes it. */
	void settle() {
		swipe(offset > menuWidth / 2f ? menuWidth : 0);
	}

	float getOffset() {
		return offset;
	}

	public boolean isOpen() {
		return menuWidth > 0 && offset == menuWidth;
	}

	public void closeMenu() {
		swipe(0);
	}
}
