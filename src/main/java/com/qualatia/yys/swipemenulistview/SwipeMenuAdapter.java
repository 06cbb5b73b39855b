/*
 * Sits between the list and the app's adapter. Counts, items, ids and observers go straight to the
 * wrapped adapter, while getView builds or recycles a SwipeMenuLayout around the wrapped row. The
 * adapter is also the tap listener of every row's SwipeMenuView. It turns a tap into the list's
 * menu item listener call and then closes the open menu.
 */
package com.qualatia.yys.swipemenulistview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Wraps the list's adapter: each row comes back inside a SwipeMenuLayout with the menu the
 * creator makes, and a tapped menu item is handed to the list's menu item listener.
 */
class SwipeMenuAdapter implements ListAdapter, OnSwipeItemClickListener {

	private final ListAdapter adapter;
	private final SwipeMenuListView listView;

	SwipeMenuAdapter(ListAdapter adapter, SwipeMenuListView listView) {
		this.adapter = adapter;
		this.listView = listView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SwipeMenuLayout layout;
		if (convertView == null) {
			// A new row gets a fresh view from the wrapped adapter and builds its menu here. The
			// creator runs only in this branch, so a recycled row keeps the menu it was first
			// built with.
			View contentView = adapter.getView(position, null, parent);
			SwipeMenu menu = new SwipeMenu(listView.getContext());
			if (listView.getMenuCreator() != null) {
				listView.getMenuCreator().createMenu(menu);
			}
			SwipeMenuView menuView = new SwipeMenuView(menu, listView);
			menuView.setOnSwipeItemClickListener(this);
			layout = new SwipeMenuLayout(contentView, menuView);
		} else {
			// The cast holds because every view this adapter returns is a SwipeMenuLayout.
			layout = (SwipeMenuLayout) convertView;
			// Closed before reuse, so a row swiped open does not appear open at another position.
			layout.closeMenu();
			// The wrapped adapter must refill the given content view in place, since its return
			// value is dropped here.
			adapter.getView(position, layout.getContentView(), parent);
		}
		// Set on every bind, so a tap reports the row's current position.
		layout.setPosition(position);
		return layout;
	}

	@Override
	public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
		if (listView.getOnMenuItemClickListener() != null) {
			listView.getOnMenuItemClickListener().onMenuItemClick(view.getPosition(), menu, index);
		}
		listView.closeOpenedMenu();
	}

	@Override
	public boolean areAllItemsEnabled() {
		return adapter.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return adapter.isEnabled(position);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return adapter.hasStableIds();
	}

	@Override
	public int getItemViewType(int position) {
		// All rows share one type, since each is a SwipeMenuLayout. The wrapped adapter's own view
		// types are not passed on.
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean isEmpty() {
		return adapter.isEmpty();
	}
}
