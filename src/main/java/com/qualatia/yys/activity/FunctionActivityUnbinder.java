/*
 * Releases the function screen's single binding. A second unbind() throws IllegalStateException.
 * Otherwise the back button's click listener is removed and the reference dropped before the
 * target is cleared.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class FunctionActivityUnbinder<T extends FunctionActivity> implements Unbinder {
  private T target;

  View backButton;

  protected FunctionActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    this.backButton.setOnClickListener(null);
    this.backButton = null;
  }
}
