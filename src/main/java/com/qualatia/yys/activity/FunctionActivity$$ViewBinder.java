/*
 * Butter Knife binder for FunctionActivity: bind looks up the back view in the source, stores it
 * in a new unbinder, and attaches a FunctionClickDelegate that routes the tap to the target.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class FunctionActivity$$ViewBinder<T extends FunctionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FunctionActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the layout lacks R.id.back, findRequiredView throws instead of returning null. The
    // description string names the binding in that error.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backButton = view;
    view.setOnClickListener(new FunctionClickDelegate(this, target));
    return unbinder;
  }

  /**
   * Being protected lets a subclass supply its own unbinder.
   */
  protected FunctionActivityUnbinder<T> createUnbinder(T target) {
    return new FunctionActivityUnbinder<T>(target);
  }
}
