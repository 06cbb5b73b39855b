/*
 * Binds the newList view into a NewsFlashFragment's field by id and returns the unbinder from
 * createUnbinder; no listener is set and no view is recorded in the unbinder, and a missing view
 * fails the bind.
 */
package com.qualatia.yys.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class NewsFlashFragment$$ViewBinder<T extends NewsFlashFragment>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    NewsFlashFragmentUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.newList, "field 'newList'");
    target.newList = finder.castView(view, R.id.newList, "field 'newList'");
    return innerUnbinder;
  }

  protected NewsFlashFragmentUnbinder<T> createUnbinder(T target) {
    return new NewsFlashFragmentUnbinder<>(target);
  }
}
