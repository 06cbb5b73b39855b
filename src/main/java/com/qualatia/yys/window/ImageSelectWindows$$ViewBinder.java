/*
 * Binds an ImageSelectWindows to its inflated view: it fills the photo and camera fields and
 * routes cancel clicks to the window's onClick. The returned unbinder keeps the cancel view so
 * that its listener can be removed later.
 */
package com.qualatia.yys.window;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualatia.yys.R;

public class ImageSelectWindows$$ViewBinder<T extends ImageSelectWindows> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ImageSelectUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the given description if the id is absent, so each of these
        // views must exist in the layout.
        view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
        target.photo = finder.castView(view, R.id.photo, "field 'photo'");
        view = finder.findRequiredView(source, R.id.camera, "field 'camera'");
        target.camera = finder.castView(view, R.id.camera, "field 'camera'");

        view = finder.findRequiredView(source, R.id.cancle, "method 'onClick'");
        unbinder.cancelView = view;
        view.setOnClickListener(new ImageSelectClickListener(this, target));
        return unbinder;
    }

    protected ImageSelectUnbinder<T> createUnbinder(T target) {
        return new ImageSelectUnbinder<T>(target);
    }
}
