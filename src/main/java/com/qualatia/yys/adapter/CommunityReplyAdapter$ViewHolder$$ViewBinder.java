/*
 * Binds the four views of a community reply row: bind creates the unbinder from the target, then
 * finds, casts and assigns the avatar, name, time and content views in turn, and returns that
 * unbinder.
 */
package com.qualatia.yys.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class CommunityReplyAdapter$ViewHolder$$ViewBinder<T extends CommunityReplyAdapter$ViewHolder>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// createUnbinder is protected, so a subclass can supply a different unbinder for the same
		// target.
		Unbinder unbinder = createUnbinder(target);
		View view;
		// A missing or wrongly typed view stops binding with an error that quotes the field
		// string.
		view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
		target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
		view = finder.findRequiredView(source, R.id.name, "field 'name'");
		target.name = finder.castView(view, R.id.name, "field 'name'");
		view = finder.findRequiredView(source, R.id.time, "field 'time'");
		target.time = finder.castView(view, R.id.time, "field 'time'");
		view = finder.findRequiredView(source, R.id.content, "field 'content'");
		target.content = finder.castView(view, R.id.content, "field 'content'");
		return unbinder;
	}

	protected CommunityReplyViewHolderUnbinder<T> createUnbinder(T target) {
		return new CommunityReplyViewHolderUnbinder<>(target);
	}
}
