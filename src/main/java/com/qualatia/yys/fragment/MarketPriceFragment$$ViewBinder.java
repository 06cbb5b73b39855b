/*
 * Binds the six views of a MarketPriceFragment and wires the click on the notConnect view. bind
 * creates the unbinder first, then finds each required view by id through the Finder, casts it and
 * stores it on the target. The notConnect view is also kept in the unbinder's view field, and it
 * receives a MarketPriceClickListener that holds both this binder and the target.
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

public class MarketPriceFragment$$ViewBinder<T extends com.qualatia.yys.fragment.MarketPriceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MarketPriceFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.notConnect, "field 'notConnect' and method 'onClick'");
    target.notConnect = finder.castView(view, R.id.notConnect, "field 'notConnect'");
    // Must run before view is reassigned by the next lookup, so that the unbinder keeps the view
    // that carries the click listener.
    unbinder.view = view;

    // Set while view still refers to notConnect, since the very next statement reuses view for the
    // title lookup.
    view.setOnClickListener(new MarketPriceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rightTitleHorscrollView, "field 'rightTitleHorscrollView'");
    target.rightTitleHorscrollView = finder.castView(view, R.id.rightTitleHorscrollView, "field 'rightTitleHorscrollView'");
    view = finder.findRequiredView(source, R.id.rightContentHorscrollView, "field 'rightContentHorscrollView'");
    target.rightContentHorscrollView = finder.castView(view, R.id.rightContentHorscrollView, "field 'rightContentHorscrollView'");
    view = finder.findRequiredView(source, R.id.contentListViewLeft, "field 'contentListViewLeft'");
    target.contentListViewLeft = finder.castView(view, R.id.contentListViewLeft, "field 'contentListViewLeft'");
    view = finder.findRequiredView(source, R.id.contentListViewRight, "field 'contentListViewRight'");
    target.contentListViewRight = finder.castView(view, R.id.contentListViewRight, "field 'contentListViewRight'");
    return unbinder;
  }

  /**
   * An overridable hook that creates the typed unbinder. bind needs its view field, so it keeps
   * the MarketPriceFragmentUnbinder type instead of the bare Unbinder.
   */
  protected MarketPriceFragmentUnbinder<T> createUnbinder(T target) {
    return new MarketPriceFragmentUnbinder<>(target);
  }
}
