/*
 * Builds a row of tappable menu cells, one for each SwipeMenuItem, and passes taps to a listener.
 * The constructor lays out each item as a vertical LinearLayout with the item's width and
 * background, holding its icon, its title, or both. Each cell's view id is the item's index in the
 * menu list. A tap is reported only while the SwipeMenuLayout given through setLayout says it is
 * open, so setLayout has to be called before clicks can arrive.
 */
package com.qualatia.yys.swipemenulistview;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class SwipeMenuView extends LinearLayout implements OnClickListener {

	private SwipeMenuListView listView;
	private SwipeMenuLayout layout;
	private SwipeMenu menu;
	private OnSwipeItemClickListener onSwipeItemClickListener;
	private int position;

	public SwipeMenuView(SwipeMenu menu, SwipeMenuListView listView) {
		super(menu.getContext());
		this.listView = listView;
		this.menu = menu;
		List<SwipeMenuItem> items = menu.getMenuItems();
		// Ids count up from 0 in list order, so a click's view id equals the item's index; the
		// third item, for example, gets id 2.
		int id = 0;
		for (SwipeMenuItem item : items) {
			addItem(item, id++);
		}
	}

	private void addItem(SwipeMenuItem item, int id) {
		LayoutParams params = new LayoutParams(item.getWidth(),
				LayoutParams.MATCH_PARENT);
		LinearLayout parent = new LinearLayout(getContext());
		// The id set here is what onClick passes to the listener as the item index.
		parent.setId(id);
		parent.setGravity(Gravity.CENTER);
		parent.setOrientation(LinearLayout.VERTICAL);
		parent.setLayoutParams(params);
		parent.setBackgroundDrawable(item.getBackground());
		parent.setOnClickListener(this);
		addView(parent);

		// An item with no icon and an empty title still produces an empty cell that can be
		// clicked.
		if (item.getIcon() != null) {
			parent.addView(createIcon(item));
		}
		if (!TextUtils.isEmpty(item.getTitle())) {
			parent.addView(createTitle(item));
		}

	}

	private ImageView createIcon(SwipeMenuItem item) {
		ImageView iv = new ImageView(getContext());
		iv.setImageDrawable(item.getIcon());
		return iv;
	}

	private TextView createTitle(SwipeMenuItem item) {
		TextView tv = new TextView(getContext());
		tv.setText(item.getTitle());
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(item.getTitleSize());
		tv.setTextColor(item.getTitleColor());
		return tv;
	}

	@Override
	public void onClick(View v) {
		// Taps are ignored unless the menu is open. When a listener is set, layout must already
		// have been assigned by setLayout.
		if (onSwipeItemClickListener != null && layout.isOpen()) {
			onSwipeItemClickListener.onItemClick(this, menu, v.getId());
		}
	}

	public OnSwipeItemClickListener getOnSwipeItemClickListener() {
		return onSwipeItemClickListener;
	}

	public void setOnSwipeItemClickListener(
			OnSwipeItemClickListener onSwipeItemClickListener) {
		this.onSwipeItemClickListener = onSwipeItemClickListener;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setLayout(SwipeMenuLayout mLayout) {
		this.layout = mLayout;
	}
}
