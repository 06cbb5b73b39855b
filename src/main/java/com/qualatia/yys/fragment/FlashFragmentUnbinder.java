/*
 * ButterKnife unbinder for FlashFragment that drops its target reference when unbind runs.
 */
package com.qualatia.yys.fragment;

import butterknife.Unbinder;

public class FlashFragmentUnbinder<T extends FlashFragment> implements Unbinder {
    private T target;

    protected FlashFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A second unbind finds the target already null and throws, so unbinding works only once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
