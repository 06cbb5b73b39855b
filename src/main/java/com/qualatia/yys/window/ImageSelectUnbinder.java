/*
 * Undoes the cancel-click binding made by ImageSelectWindows$$ViewBinder, which must fill
 * cancelView before unbind runs.
 */
package com.qualatia.yys.window;

import android.view.View;

import butterknife.Unbinder;

public class ImageSelectUnbinder<T extends ImageSelectWindows> implements Unbinder {
    private T target;

    View cancelView;

    protected ImageSelectUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A null target marks a finished unbind, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        cancelView.setOnClickListener(null);
        target = null;
    }
}
