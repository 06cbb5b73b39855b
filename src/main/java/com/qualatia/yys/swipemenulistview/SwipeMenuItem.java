/*
 * Holds one menu button's settings as a SwipeMenuCreator fills them. Title, title size and title
 * colour have getters only, so in this class they stay null or 0.
 */
package com.qualatia.yys.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: its width, background and icon (a title is shown when set).
 */
public class SwipeMenuItem {

	private Context context;
	private String title;
	private int titleSize;
	private int titleColor;
	private Drawable icon;
	private Drawable background;
	private int width;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	public String getTitle() {
		return title;
	}

	public int getTitleSize() {
		return titleSize;
	}

	public int getTitleColor() {
		return titleColor;
	}

	public Drawable getIcon() {
		return icon;
	}

	/**
	 * The drawable is loaded from the resources now, through the context given at construction.
	 */
	public void setIcon(int resId) {
		this.icon = context.getResources().getDrawable(resId);
	}

	public Drawable getBackground() {
		return background;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
