/*
 * Handles pull gestures on the calendar list. A pull from the top stamps the refresh header with
 * the current time and reloads the calendar for the fragment's current date. The constructor
 * limits the list to top pulls, so the bottom-pull callback has nothing to do.
 */
package com.qualatia.yys.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class CalendarRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final CalendarFragment fragment;
    private PullToRefreshListView listView;

    public CalendarRefreshListener(CalendarFragment fragment, PullToRefreshListView listView) {
        this.fragment = fragment;
        this.listView = listView;
        this.listView.setMode(Mode.PULL_FROM_START);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Abbreviated date plus clock time for this moment, formatted with the fragment's activity
        // as context.
        String label = DateUtils.formatDateTime(this.fragment.getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Reloads whatever date the fragment holds now rather than today's date.
        this.fragment.loadCalendar(this.fragment.currentDate);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Only pull-from-start is enabled for the calendar list
    }
}
