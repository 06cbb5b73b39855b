/*
 * Binds the three radio buttons and the segmented RadioGroup of a FlashFragment. bind gets the
 * unbinder from createUnbinder first, then finds each required view by id through the Finder,
 * casts it to the field's type and assigns it to the target. No listeners are attached here.
 */
package com.qualatia.yys.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class FlashFragment$$ViewBinder<T extends com.qualatia.yys.fragment.FlashFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.button31, "field 'button31'");
    target.button31 = finder.castView(view, R.id.button31, "field 'button31'");
    view = finder.findRequiredView(source, R.id.button32, "field 'button32'");
    target.button32 = finder.castView(view, R.id.button32, "field 'button32'");
    view = finder.findRequiredView(source, R.id.button33, "field 'button33'");
    target.button33 = finder.castView(view, R.id.button33, "field 'button33'");
    view = finder.findRequiredView(source, R.id.segmented, "field 'segmented'");
    target.segmented = finder.castView(view, R.id.segmented, "field 'segmented'");
    return unbinder;
  }

  /**
   * An overridable hook that creates the unbinder returned by bind.
   */
  protected FlashFragmentUnbinder<T> createUnbinder(T target) {
    return new FlashFragmentUnbinder<>(target);
  }
}
