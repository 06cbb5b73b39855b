/*
 * Undoes PhotoViewPagerActivity's click binding by removing the listener from the recorded root
 * view; a second unbind throws because target is already null.
 */
package com.qualatia.yys.photoview;

import android.view.View;

import butterknife.Unbinder;

public class PhotoViewPagerActivityUnbinder<T extends PhotoViewPagerActivity> implements Unbinder {

    private T target;
    View rootView;
    protected PhotoViewPagerActivityUnbinder(T target) {
        this.target=target;
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        rootView.setOnClickListener(null);
        target = null;
    }
}
