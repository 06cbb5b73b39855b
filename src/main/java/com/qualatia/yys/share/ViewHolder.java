/*
 * Caches child views for each row. A SparseArray kept in the view's tag maps each id to its child,
 * so findViewById runs once per id. Any other object in the tag would fail the cast.
 */
package com.qualatia.yys.share;

import android.util.SparseArray;
import android.view.View;

class ViewHolder {

	public static <T extends View> T findView(View view, int id) {
		SparseArray<View> holder = (SparseArray<View>) view.getTag();
		if (holder == null) {
			holder = new SparseArray<View>();
			view.setTag(holder);
		}
		View childView = holder.get(id);
		if (childView == null) {
			childView = view.findViewById(id);
			holder.put(id, childView);
		}
		return (T) childView;
	}
}
