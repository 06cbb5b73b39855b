/*
 * Fills a community reply detail holder from a layout: bind first obtains an unbinder through
 * createUnbinder, then finds each required view by resource id, casts it to the type of the
 * matching holder field, and stores it there. The seven views are bound in field order, and the
 * same unbinder is returned to the caller.
 */
package com.qualatia.yys.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class CommunityReplyAdapter$ViewDetailHolder$$ViewBinder<T extends CommunityReplyAdapter$ViewDetailHolder>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is made before any lookup so that it wraps the target passed in;
		// createUnbinder is protected, so subclasses can return their own unbinder.
		Unbinder unbinder = createUnbinder(target);
		View view;
		// Each description string names the field in the error Butter Knife raises when a required
		// view is missing or of the wrong type.
		view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
		target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
		view = finder.findRequiredView(source, R.id.nickName, "field 'nickName'");
		target.nickName = finder.castView(view, R.id.nickName, "field 'nickName'");
		view = finder.findRequiredView(source, R.id.reptytime, "field 'reptytime'");
		target.reptytime = finder.castView(view, R.id.reptytime, "field 'reptytime'");
		view = finder.findRequiredView(source, R.id.communityTitle,
				"field 'communityTitle'");
		target.communityTitle = finder.castView(view, R.id.communityTitle,
				"field 'communityTitle'");
		view = finder.findRequiredView(source, R.id.replyCount, "field 'replyCount'");
		target.replyCount = finder.castView(view, R.id.replyCount, "field 'replyCount'");
		view = finder.findRequiredView(source, R.id.browseCount, "field 'browseCount'");
		target.browseCount = finder.castView(view, R.id.browseCount, "field 'browseCount'");
		view = finder.findRequiredView(source, R.id.communityContent,
				"field 'communityContent'");
		// The content view is cast to the holder's WebView field, unlike the other TextView and
		// ImageView fields.
		target.communityContent = finder.castView(view, R.id.communityContent,
				"field 'communityContent'");
		return unbinder;
	}

	protected CommunityReplyDetailViewHolderUnbinder<T> createUnbinder(T target) {
		return new CommunityReplyDetailViewHolderUnbinder<>(target);
	}
}
