/*
 * Releases the About Us screen's view bindings. unbind() throws if the bindings were already
 * cleared, otherwise detaches the back button's click listener, drops the view and then clears the
 * target.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class AboutUsActivityUnbinder<T extends AboutUSActivity> implements Unbinder {
  private T target;

  View backButton;

  protected AboutUsActivityUnbinder(T target) {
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
