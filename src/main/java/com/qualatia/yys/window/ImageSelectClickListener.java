/*
 * Forwards a click to the popup's onClick; the ButterKnife debouncing base class calls doClick and
 * drops rapid repeat taps.
 */
package com.qualatia.yys.window;

import android.view.View;

class ImageSelectClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ImageSelectWindows$$ViewBinder binder;
    final ImageSelectWindows windows;

    ImageSelectClickListener(ImageSelectWindows$$ViewBinder binder, ImageSelectWindows windows) {
        this.binder = binder;
        this.windows = windows;
    }

    @Override
    public void doClick(View view) {
        this.windows.onClick(view);
    }
}
