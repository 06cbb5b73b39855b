package com.qualatia.yys.adapter;

import android.content.Context;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualatia.yys.R;

/**
 * 日历格子: the same seven days as CalendarWeekAdapter (six days ago to today), one cell each, with
 * the selected day marked. Today is selected at first.
 */
public class CalendarAdapter extends BaseAdapter {
    private Context context;
    private int dayCount = 7;
    private int selectedPosition = dayCount - 1;

    public CalendarAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * The cell's day as a time in milliseconds: now, less one day for each cell after it.
     */
    public long getItemTime(int position) {
        return System.currentTimeMillis() - (dayCount - (position + 1)) * 24 * 3600 * 1000L;
    }

    @Override
    public int getCount() {
        return dayCount;
    }

    @Override
    public Object getItem(int position) {
        return getItemTime(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.market_calendar_day, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Time day = new Time("GMT+8");
        day.set(getItemTime(position));
        holder.dayView.setText(day.monthDay + "");
        holder.dayView.setSelected(position == selectedPosition);
        return convertView;
    }

    static class ViewHolder {
        TextView dayView;

        ViewHolder(View view) {
            dayView = (TextView) view.findViewById(R.id.day);
        }
    }
}
