/*
 * Undoes PhotoSelectActivity's view bindings by clearing the click listeners on the title and back
 * views; a second unbind throws because target is already null.
 */
package com.qualatia.yys.photoview;

import android.view.View;

import butterknife.Unbinder;

public class PhotoSelectActivityUnbinder<T extends PhotoSelectActivity> implements Unbinder {

    private T target;
    View rightTitleView;
    View backView;
    protected PhotoSelectActivityUnbinder(T target) {
        this.target=target;
    }


    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        rightTitleView.setOnClickListener(null);
        backView.setOnClickListener(null);
        target = null;
    }
}
