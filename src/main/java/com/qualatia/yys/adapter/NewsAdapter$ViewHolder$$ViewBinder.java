/*
 * Binds a news row: bind creates the unbinder, then for each of six ids finds the required view,
 * casts it to the holder field's type and assigns it, covering the picture, title, summary, time
 * icon, time and author name. The same unbinder is returned at the end.
 */
package com.qualatia.yys.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends NewsAdapter$ViewHolder>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The protected createUnbinder lets a subclass return its own unbinder for this target.
		Unbinder unbinder = createUnbinder(target);
		View view;
		// If a view is missing or of the wrong type, binding stops with an error that names the
		// quoted field.
		view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
		target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
		view = finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");
		view = finder.findRequiredView(source, R.id.content, "field 'content'");
		target.content = finder.castView(view, R.id.content, "field 'content'");
		view = finder.findRequiredView(source, R.id.timeimage, "field 'timeimage'");
		target.timeimage = finder.castView(view, R.id.timeimage, "field 'timeimage'");
		view = finder.findRequiredView(source, R.id.time, "field 'time'");
		target.time = finder.castView(view, R.id.time, "field 'time'");
		view = finder.findRequiredView(source, R.id.name, "field 'name'");
		target.name = finder.castView(view, R.id.name, "field 'name'");
		return unbinder;
	}

	protected NewsViewHolderUnbinder<T> createUnbinder(T target) {
		return new NewsViewHolderUnbinder<>(target);
	}
}
