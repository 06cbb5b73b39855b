/*
 * Binds the eight views of a community row holder: avatar, name, time, content, image,
 * browseCount, replyCount and collectCount. Each one is looked up by id in the source and cast to
 * the holder's field type. Every lookup is required, so a layout missing any of these ids fails at
 * bind time with the field named in the message. The returned unbinder comes from createUnbinder
 * and is created before any field is set.
 */
package com.qualatia.yys.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class CommunityListAdapter$ViewHolder$$ViewBinder<T extends CommunityListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    CommunityListViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    // castView converts the view to the field's declared type, here ImageView, and names the field
    // in its message if the view has a different type.
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    // The image field is typed as a GridView in the holder, so the view with this id must be one.
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.browseCount, "field 'browseCount'");
    target.browseCount = finder.castView(view, R.id.browseCount, "field 'browseCount'");
    view = finder.findRequiredView(source, R.id.replyCount, "field 'replyCount'");
    target.replyCount = finder.castView(view, R.id.replyCount, "field 'replyCount'");
    view = finder.findRequiredView(source, R.id.collectCount, "field 'collectCount'");
    target.collectCount = finder.castView(view, R.id.collectCount, "field 'collectCount'");
    return unbinder;
  }

  /**
   * A protected factory step, so subclasses can return their own unbinder for the target.
   */
  protected CommunityListViewHolderUnbinder<T> createUnbinder(final T target) {
    return new CommunityListViewHolderUnbinder<T>(target);
  }
}
