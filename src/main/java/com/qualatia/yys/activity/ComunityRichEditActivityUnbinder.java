package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class ComunityRichEditActivityUnbinder<T extends ComunityRichEditActivity> implements Unbinder {
  private T target;

  View actionButton3;

  View actionButton6;

  View actionButton4;

  View actionButton5;

  View actionButton1;

  View actionButton2;

  View actionButton7;

  View actionButton8;

  protected ComunityRichEditActivityUnbinder(T target) {
    this.target = target;
  }

  /**
   * Unbinding twice throws IllegalStateException. Target is nulled only after all listeners are
   * cleared.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  /**
   * Each of the eight buttons loses its click listener and its reference, so the views no longer
   * call back into the activity.
   */
  protected void unbind(T target) {
    this.actionButton3.setOnClickListener(null);
    this.actionButton3 = null;
    this.actionButton6.setOnClickListener(null);
    this.actionButton6 = null;
    this.actionButton4.setOnClickListener(null);
    this.actionButton4 = null;
    this.actionButton5.setOnClickListener(null);
    this.actionButton5 = null;
    this.actionButton1.setOnClickListener(null);
    this.actionButton1 = null;
    this.actionButton2.setOnClickListener(null);
    this.actionButton2 = null;
    this.actionButton7.setOnClickListener(null);
    this.actionButton7 = null;
    this.actionButton8.setOnClickListener(null);
    this.actionButton8 = null;
  }
}
