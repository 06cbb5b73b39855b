/*
 * Passes clicks on a PhotoViewPagerActivity view to the activity's onClick, after the ButterKnife
 * debouncing base class has handled the touch.
 */
package com.qualatia.yys.photoview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoViewPagerClickListener extends DebouncingOnClickListener {
    final PhotoViewPagerActivity$$ViewBinder binder;
    final PhotoViewPagerActivity activity;

    PhotoViewPagerClickListener(PhotoViewPagerActivity$$ViewBinder binder, PhotoViewPagerActivity target) {
      this.binder = binder;
      this.activity = target;
    }

    @Override public void doClick(View view) {
      activity.onClick(view);
    }
  }
