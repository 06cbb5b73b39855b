/*
 * Releases the feedback screen's bindings. A second unbind() throws IllegalStateException.
 * Otherwise the back and submit buttons lose their click listeners in that order and are set to
 * null before the target is cleared.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class FeedBakActivityUnbinder<T extends FeedBakActivity> implements Unbinder {
  private T target;

  View backButton;

  View submitButton;

  protected FeedBakActivityUnbinder(T target) {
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
    this.submitButton.setOnClickListener(null);
    this.submitButton = null;
  }
}
