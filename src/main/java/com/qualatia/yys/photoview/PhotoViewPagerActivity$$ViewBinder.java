/*
 * Wires PhotoViewPagerActivity's views when ButterKnife binds it. bind looks up the pager and the
 * root view in source, puts the pager in the activity's field, and attaches a click listener to
 * the root. The returned unbinder keeps that root view.
 */
package com.qualatia.yys.photoview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

/**
 * Binds the pager field and sends clicks on the root view to the activity's onClick.
 */
public class PhotoViewPagerActivity$$ViewBinder<T extends PhotoViewPagerActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        PhotoViewPagerActivityUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws if the id is absent from source, and the text names the field in
        // that error.
        target.photoPager = finder.castView(finder.findRequiredView(source, R.id.photoPager, "field 'photoPager'"), R.id.photoPager, "field 'photoPager'");
        View view;
        view = finder.findRequiredView(source, R.id.photoRoot, "method 'onClick'");
        // The unbinder holds the very view that gets the listener below.
        unbinder.rootView = view;
        view.setOnClickListener(new PhotoViewPagerClickListener(this, target));
        return unbinder;
    }

    protected PhotoViewPagerActivityUnbinder<T> createUnbinder(T target) {
        return new PhotoViewPagerActivityUnbinder<T>(target);
    }
}
