/*
 * Binds the feedback screen. bind casts the title, name, contact and content views into the
 * target's fields, then attaches click delegates to back and submit and records those two views in
 * the unbinder it returns. Every lookup is required, so a layout lacking any of these ids fails
 * during bind rather than later.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class FeedBakActivity$$ViewBinder<T extends FeedBakActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FeedBakActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.contact, "field 'contact'");
    target.contact = finder.castView(view, R.id.contact, "field 'contact'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // back and submit are only click targets, so their views are kept in the unbinder and not in
    // the activity.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backButton = view;
    view.setOnClickListener(new FeedBakBackClickDelegate(this, target));
    view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
    unbinder.submitButton = view;
    view.setOnClickListener(new FeedBakSubmitClickDelegate(this, target));
    return unbinder;
  }

  protected FeedBakActivityUnbinder<T> createUnbinder(T target) {
    return new FeedBakActivityUnbinder<T>(target);
  }
}
