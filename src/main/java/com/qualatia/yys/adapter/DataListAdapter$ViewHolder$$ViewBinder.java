/*
 * Binds the six TextViews of a data list row: bind gets its unbinder from createUnbinder, then
 * looks up each required view by resource id, casts it to the holder field's type and assigns it,
 * ending with the two per-column fields. The unbinder made before any lookup is the one returned.
 */
package com.qualatia.yys.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class DataListAdapter$ViewHolder$$ViewBinder<T extends DataListAdapter$ViewHolder>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// createUnbinder is protected, so a subclass may wrap the target in another unbinder.
		Unbinder unbinder = createUnbinder(target);
		View view;
		// findRequiredView fails with an error naming the quoted field if the layout lacks this
		// id, so the row layout must contain all six ids.
		view = finder.findRequiredView(source, R.id.publishDate, "field 'publishDate'");
		target.publishDate = finder.castView(view, R.id.publishDate, "field 'publishDate'");
		view = finder.findRequiredView(source, R.id.publishvalue, "field 'publishvalue'");
		target.publishvalue = finder.castView(view, R.id.publishvalue, "field 'publishvalue'");
		view = finder.findRequiredView(source, R.id.preValue, "field 'preValue'");
		target.preValue = finder.castView(view, R.id.preValue, "field 'preValue'");
		view = finder.findRequiredView(source, R.id.hopeView, "field 'hopeView'");
		target.hopeView = finder.castView(view, R.id.hopeView, "field 'hopeView'");
		view = finder.findRequiredView(source, R.id.forjinyin, "field 'forjinyin'");
		target.forjinyin = finder.castView(view, R.id.forjinyin, "field 'forjinyin'");
		view = finder.findRequiredView(source, R.id.foryuanyou, "field 'foryuanyou'");
		target.foryuanyou = finder.castView(view, R.id.foryuanyou, "field 'foryuanyou'");
		return unbinder;
	}

	protected DataListViewHolderUnbinder<T> createUnbinder(T target) {
		return new DataListViewHolderUnbinder<>(target);
	}
}
