/*
 * Butter Knife view binder for AboutUSActivity. bind finds the back view in the source, keeps it
 * on a new unbinder from createUnbinder and attaches a listener that reaches the activity.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class AboutUSActivity$$ViewBinder<T extends AboutUSActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    AboutUsActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout lacks R.id.back, and the last argument names the
    // binding in that error.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backButton = view;
    view.setOnClickListener(new AboutUsClickListener(this, target));
    return unbinder;
  }

  protected AboutUsActivityUnbinder<T> createUnbinder(T target) {
    return new AboutUsActivityUnbinder<T>(target);
  }
}
