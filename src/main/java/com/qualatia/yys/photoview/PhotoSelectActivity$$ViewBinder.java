/*
 * Wires PhotoSelectActivity to its layout through ButterKnife. It finds the grid and title views,
 * routes clicks on the title and the back button through debouncing listeners into the activity's
 * onClick, and records those two views in an unbinder so their listeners can be cleared later.
 */
package com.qualatia.yys.photoview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class PhotoSelectActivity$$ViewBinder<T extends PhotoSelectActivity> implements ViewBinder<T> {
    /**
     * Every lookup is required, so a layout that lacks photoGrid, rightTitle or back fails here
     * instead of later.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        PhotoSelectActivityUnbinder<T> unbinder = createUnbinder(target);
        target.photoGrid = finder.castView(finder.findRequiredView(source, R.id.photoGrid, "field 'photoGrid'"), R.id.photoGrid, "field 'photoGrid'");
        View view;
        view = finder.findRequiredView(source, R.id.rightTitle, "field 'rightTitle' and method 'onClick'");
        target.rightTitle = finder.castView(view, R.id.rightTitle, "field 'rightTitle'");
        unbinder.rightTitleView = view;
        view.setOnClickListener(new TitleClickListener(this, target));
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        return unbinder;
    }

    protected PhotoSelectActivityUnbinder<T> createUnbinder(T target) {
        return new PhotoSelectActivityUnbinder<T>(target);
    }
}
