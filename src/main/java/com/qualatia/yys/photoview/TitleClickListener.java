/*
 * Sends clicks on PhotoSelectActivity's title action to its onClick, which returns the selected
 * photos and closes the screen.
 */
package com.qualatia.yys.photoview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleClickListener extends DebouncingOnClickListener {
    final PhotoSelectActivity$$ViewBinder binder;
    final PhotoSelectActivity activity;

    TitleClickListener(PhotoSelectActivity$$ViewBinder binder, PhotoSelectActivity target) {
      this.binder = binder;
      this.activity = target;
    }

    @Override public void doClick(View view) {
      activity.onClick(view);
    }
  }
