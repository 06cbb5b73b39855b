/*
 * Binds UpdataEditActivity's title and edit text fields and attaches click listeners to the title,
 * back and submit views. Each clicked view is kept on the UpdataEditUnbinder it returns. The title
 * view is looked up once and serves as both a field and a click target.
 */
package com.qualatia.yys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;

public class UpdataEditActivity$$ViewBinder<T extends UpdataEditActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        UpdataEditUnbinder<T> unbinder =createHolder(target);
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
        target.title = finder.castView(view, R.id.title, "field 'title'");

        unbinder.titleView = view;
        view.setOnClickListener(new UpdataEditTitleClick(this,target));

        // editText is only a field with no click listener, so it is not stored on the unbinder.
        target.editText = finder.castView(finder.findRequiredView(source, R.id.editText, "field 'editText'"), R.id.editText, "field 'editText'");
        unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView.setOnClickListener(new UpdataEditBackClick(this,target));
        unbinder.submitView = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
        unbinder.submitView.setOnClickListener(new UpdataEditSubmitClick(this,target));
        return unbinder;
    }
    /**
     * A protected factory for the unbinder, so a subclass binder can supply its own holder.
     */
    protected UpdataEditUnbinder<T> createHolder(T target){
        return  new UpdataEditUnbinder<T>(target);
    }
}
