/*
 * Butter Knife view binder for CollectActivity. bind fills the activity's title and collectList
 * fields from the source, sends clicks on the back view through CollectBinderClick, and keeps that
 * view on the unbinder it returns.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class CollectActivity$$ViewBinder<T extends CollectActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CollectUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // castView checks the found view against the field's type. The strings name the binding in the
    // error thrown when a view is missing or has the wrong type.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.collectList = finder.castView(finder.findRequiredView(source, R.id.collectList, "field 'collectList'"), R.id.collectList, "field 'collectList'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new CollectBinderClick(this, target));
    return unbinder;
  }

  protected CollectUnbinder<T> createUnbinder(T target) {
    return new CollectUnbinder<>(target);
  }
}
