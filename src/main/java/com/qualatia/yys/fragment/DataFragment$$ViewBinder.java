/*
 * Binds the four view fields of a DataFragment from its layout. bind first asks createUnbinder for
 * the unbinder. It then looks up each required view by id through the Finder, casts it to the
 * field's type and stores it on the target, and finally returns the unbinder. A required id that
 * is absent makes findRequiredView fail, and the quoted field description names the field that
 * could not be bound.
 */
package com.qualatia.yys.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.mikephil.charting.charts.LineChart;
import com.qualatia.yys.R;

public class DataFragment$$ViewBinder<T extends com.qualatia.yys.fragment.DataFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dataTitle, "field 'dataTitle'");
    target.dataTitle = finder.castView(view, R.id.dataTitle, "field 'dataTitle'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    // The field titleGroup is bound to R.id.item, not to an id of its own name.
    view = finder.findRequiredView(source, R.id.item, "field 'titleGroup'");
    target.titleGroup = finder.castView(view, R.id.item, "field 'titleGroup'");
    view = finder.findRequiredView(source, R.id.chart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.chart, "field 'mChart'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to supply their own unbinder. bind calls it before any field
   * is assigned.
   */
  protected DataFragmentUnbinder<T> createUnbinder(T target) {
    return new DataFragmentUnbinder<>(target);
  }
}
