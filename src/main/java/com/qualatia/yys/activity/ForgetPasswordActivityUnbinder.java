package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class ForgetPasswordActivityUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
  private T target;

  View actionButton1;

  View actionButton2;

  View actionButton3;

  protected ForgetPasswordActivityUnbinder(T target) {
    this.target = target;
  }

  /**
   * A second call throws IllegalStateException before any view is touched. The three buttons are
   * released in order 1, 2, 3.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    this.actionButton1.setOnClickListener(null);
    this.actionButton1 = null;
    this.actionButton2.setOnClickListener(null);
    this.actionButton2 = null;
    this.actionButton3.setOnClickListener(null);
    this.actionButton3 = null;
  }
}
