/*
 * Binds the price fragment's views from its layout. It looks up each required view by id, casts it
 * to the field type, stores it on the fragment, and attaches a click listener to notConnect. It
 * returns an unbinder created for the fragment. A missing or wrongly typed view makes
 * findRequiredView or castView throw, with a message that carries the quoted field description.
 */
package com.qualatia.yys.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualatia.yys.R;
import com.qualatia.yys.view.MyListView;
import com.qualatia.yys.view.MySyncHorizontalScrollView;

public class PriceFragment$$ViewBinder<T extends PriceFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PriceFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // notConnect is looked up first because it is the only view that also needs the click listener
    // and must be kept on the unbinder.
    view = finder.findRequiredView(source, R.id.notConnect, "field 'notConnect' and method 'onClick'");
    target.notConnect = finder.castView(view, R.id.notConnect, "field 'notConnect'");
    // The clicked view is stored on the unbinder object that this method returns.
    unbinder.view = view;
    // The click goes through PriceBinderClickListener, built with this binder and the fragment.
    view.setOnClickListener(new PriceBinderClickListener(this, target));
    // The remaining five fields are each looked up and cast in a single expression, and they get
    // no listeners.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.rightTitleHorscrollView = finder.castView(finder.findRequiredView(source, R.id.rightTitleHorscrollView, "field 'rightTitleHorscrollView'"), R.id.rightTitleHorscrollView, "field 'rightTitleHorscrollView'");
    target.rightContentHorscrollView = finder.castView(finder.findRequiredView(source, R.id.rightContentHorscrollView, "field 'rightContentHorscrollView'"), R.id.rightContentHorscrollView, "field 'rightContentHorscrollView'");
    target.contentListViewLeft = finder.castView(finder.findRequiredView(source, R.id.contentListViewLeft, "field 'contentListViewLeft'"), R.id.contentListViewLeft, "field 'contentListViewLeft'");
    target.contentListViewRight = finder.castView(finder.findRequiredView(source, R.id.contentListViewRight, "field 'contentListViewRight'"), R.id.contentListViewRight, "field 'contentListViewRight'");
    return unbinder;
  }

  /**
   * Being protected, createUnbinder lets a subclass binder return its own unbinder type.
   */
  protected PriceFragmentUnbinder<T> createUnbinder(T target) {
    return new PriceFragmentUnbinder<T>(target);
  }
}
