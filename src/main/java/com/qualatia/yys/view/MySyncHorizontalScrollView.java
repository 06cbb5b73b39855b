/*
 * Horizontal scroller that copies its scroll offset onto another view so the two scroll together.
 */
package com.qualatia.yys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class MySyncHorizontalScrollView extends HorizontalScrollView {

    /**
     * An optional peer view; while it is null, no mirroring happens.
     */
    private View syncView;

    public MySyncHorizontalScrollView(Context context) {
        super(context);
    }

    public MySyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySyncHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public View getSyncView() {
        return syncView;
    }

    public void setSyncView(View syncView) {
        this.syncView = syncView;
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (syncView != null) {
            // Both x and y are copied. A scrollTo to the position a view already has triggers no
            // further onScrollChanged, so two views syncing each other settle instead of looping.
            syncView.scrollTo(l, t);
        }
    }

}
