/*
 * Holds no views; unbind only marks the MainActivity binding as cleared, and a second call throws
 * IllegalStateException.
 */
package com.qualatia.yys.activity;

import butterknife.Unbinder;

public class  MainActivityUnbinder<T extends MainActivity> implements Unbinder {

    private T target;

    protected MainActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
