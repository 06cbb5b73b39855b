/*
 * Drops the news fragment reference on unbind. Calling unbind a second time throws, because target
 * is already null.
 */
package com.qualatia.yys.fragment;

import butterknife.Unbinder;

public class NewsFragmentUnbinder<T extends NewsFragment> implements Unbinder {
    private T target;

    protected NewsFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
