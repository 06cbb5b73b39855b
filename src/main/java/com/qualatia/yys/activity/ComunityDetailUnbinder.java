package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Comunity detail unbinder.
 *
 * @param <T> the type parameter
 */
public class ComunityDetailUnbinder<T extends ComunityDetailActivity> implements Unbinder {
    private T activity;
    View boundViewB;
    View boundViewC;
    View boundViewD;
    View boundViewE;
    protected ComunityDetailUnbinder(T target){
        this.activity =target;
    }
}
