package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

public class ForgetPasswordActivityUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
  private T target;

  View backButton;

  View authCodeButton;

  View submitButton;

  protected ForgetPasswordActivityUnbinder(T target) {
    this.target = target;
  }

  /**
   * A second call throws IllegalStateException before any view is touched. The three buttons are
   * released in binding order: back, auth code, submit.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    this.backButton.setOnClickListener(null);
    this.backButton = null;
    this.authCodeButton.setOnClickListener(null);
    this.authCodeButton = null;
    this.submitButton.setOnClickListener(null);
    this.submitButton = null;
  }
}
