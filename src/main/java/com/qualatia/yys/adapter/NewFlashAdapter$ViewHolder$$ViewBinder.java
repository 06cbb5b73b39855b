/*
 * Binds a news flash row: bind gets the unbinder from createUnbinder, then finds, casts and
 * assigns the point image, time text and content text in order, and returns the unbinder.
 */
package com.qualatia.yys.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class NewFlashAdapter$ViewHolder$$ViewBinder<T extends NewFlashAdapter$ViewHolder>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// Making the unbinder first ties it to this target; subclasses may override the protected
		// factory.
		Unbinder unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.point, "field 'point'");
		target.point = finder.castView(view, R.id.point, "field 'point'");
		view = finder.findRequiredView(source, R.id.time, "field 'time'");
		target.time = finder.castView(view, R.id.time, "field 'time'");
		view = finder.findRequiredView(source, R.id.content, "field 'content'");
		target.content = finder.castView(view, R.id.content, "field 'content'");
		return unbinder;
	}

	protected NewFlashViewHolderUnbinder<T> createUnbinder(T target) {
		return new NewFlashViewHolderUnbinder<>(target);
	}
}
