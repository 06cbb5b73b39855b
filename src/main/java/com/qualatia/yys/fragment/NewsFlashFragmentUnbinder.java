/*
 * Drops the news flash fragment reference on unbind. A second call throws IllegalStateException,
 * because target is already null.
 */
package com.qualatia.yys.fragment;

import butterknife.Unbinder;

public class NewsFlashFragmentUnbinder<T extends NewsFlashFragment> implements Unbinder {
    private T target;

    protected NewsFlashFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
