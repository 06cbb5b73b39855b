/*
 * Binds the five views of a calendar row holder. For each of time, title, content, type and
 * country, it looks up the required view by id and casts it into the holder field. A missing id
 * makes findRequiredView fail with the field name in its message, so a layout lacking any of these
 * ids cannot be bound.
 */
package com.qualatia.yys.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class CalendarListAdapter$ViewHolder$$ViewBinder<T extends CalendarListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created from the target before any field is assigned, and it is returned
    // once all five fields are set.
    CalendarListViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.country, "field 'country'");
    target.country = finder.castView(view, R.id.country, "field 'country'");
    return unbinder;
  }

  /**
   * A separate protected step, so a subclass can return a different unbinder for the same target.
   */
  protected CalendarListViewHolderUnbinder<T> createUnbinder(final T target) {
    return new CalendarListViewHolderUnbinder<T>(target);
  }
}
