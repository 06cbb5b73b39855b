/*
 * Fills a grid cell holder's image and checkbox fields from the cell view through ButterKnife. The
 * returned unbinder only clears its target reference, since no listeners are attached.
 */
package com.qualatia.yys.photoview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class PhotoSelectAdapter$ViewHolder$$ViewBinder<T extends PhotoSelectAdapter$ViewHolder> implements ViewBinder<T> {
    /**
     * Both views are required, so an item layout without image or checkbox fails at bind time.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        PhotoSelectAdapterViewHolderUnbinder<T> unbinder = createUnbinder(target);
        target.image = finder.castView(finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
        target.checkbox = finder.castView(finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'");
        return unbinder;
    }

    protected PhotoSelectAdapterViewHolderUnbinder<T> createUnbinder(T target) {
        return new PhotoSelectAdapterViewHolderUnbinder<T>(target);
    }
}
