package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Comunity publish unbinder.
 *
 * @param <T> the type parameter
 */
public class ComunityPublishUnbinder<T extends ComunityPublishActivity> implements Unbinder {
    private T activity;
    View boundViewB;
    View boundViewC;
    View boundViewD;
    protected ComunityPublishUnbinder(T target){
        this.activity =target;
    }
}
