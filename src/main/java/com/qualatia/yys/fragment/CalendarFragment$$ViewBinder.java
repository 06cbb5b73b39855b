/*
 * Binds three views of a CalendarFragment layout onto its fields. bind looks up each id in source
 * as a required view, casts it to the field's type and stores it, then returns the unbinder made
 * by createUnbinder. A missing id stops binding at that lookup, so the fields after it stay unset.
 */
package com.qualatia.yys.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qualatia.yys.R;

public class CalendarFragment$$ViewBinder<T extends CalendarFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
       CalendarFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // view is reused for each lookup. castView fails if the view does not match the field's type.
    view = finder.findRequiredView(source, R.id.calendarRecycler, "field 'calendarRecycler'");
    target.calendarRecycler = finder.castView(view, R.id.calendarRecycler, "field 'calendarRecycler'");
    view = finder.findRequiredView(source, R.id.calendarGrid, "field 'calendarGrid'");
    target.calendarGrid = finder.castView(view, R.id.calendarGrid, "field 'calendarGrid'");
    view = finder.findRequiredView(source, R.id.calendarList, "field 'calendarList'");
    target.calendarList = finder.castView(view, R.id.calendarList, "field 'calendarList'");
    return unbinder;
  }

    /**
     * bind calls this before any view is looked up; a subclass can override it to supply a
     * different unbinder.
     */
    protected CalendarFragmentUnbinder<T> createUnbinder(T target) {
        return new CalendarFragmentUnbinder<>(target);
    }
}
