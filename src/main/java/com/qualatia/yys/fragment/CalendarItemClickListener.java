/*
 * Handles a tap on a calendar cell. It marks that position as selected in the adapter, redraws the
 * list, and reloads the calendar for the tapped cell's date.
 */
package com.qualatia.yys.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.qualatia.yys.util.StringUtils;

class CalendarItemClickListener implements AdapterView.OnItemClickListener {
    final CalendarFragment fragment;
    CalendarItemClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.calendarAdapter.setSelectedPosition(position);
        fragment.calendarAdapter.notifyDataSetChanged();
        // The date string is formatted with StringUtils.DATE_FORMAT and stored on the fragment
        // before it is passed to loadCalendar, so currentDate matches what was loaded.
        fragment.currentDate = StringUtils.DATE_FORMAT.format(fragment.calendarAdapter.getItemTime(position));
        fragment.loadCalendar(fragment.currentDate);
    }
}
