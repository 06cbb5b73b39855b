/*
 * Forwards clicks on PhotoSelectActivity's back view to the activity's onClick, which finishes the
 * screen, after the ButterKnife debouncing base class has handled the touch.
 */
package com.qualatia.yys.photoview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final PhotoSelectActivity$$ViewBinder binder;
    final PhotoSelectActivity activity;

    BackClickListener(PhotoSelectActivity$$ViewBinder binder, PhotoSelectActivity target) {
      this.binder = binder;
      this.activity = target;
    }

    @Override public void doClick(View view) {
      activity.onClick(view);
    }
  }
