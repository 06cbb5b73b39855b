/*
 * Supplies a RecyclerView with seven day cells, from six days ago up to today, each showing
 * weekday, month and day in GMT+8.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;

import com.qualatia.yys.R;

/**
 * 日历RV
 */

public class CalendarWeekAdapter extends RecyclerView.Adapter {
    private Context context;
    private int dayCount = 7;
    /**
     * Indexed by Time.weekDay, where 0 is Sunday and 6 is Saturday.
     */
    private String[] weekNames = new String[] { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五",
            "星期六", };

    public CalendarWeekAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dayCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        this.bindDay((CalendarViewHolder) viewHolder, i);
    }

    public void bindDay(CalendarViewHolder holder, int position) {
        Time now = new Time("GMT+8");
        // Offset is (dayCount - 1 - position) days, so position 0 is six days back and 6 is now.
        // The largest product, 518,400,000, still fits in an int.
        now.set(System.currentTimeMillis() - (dayCount - (position + 1)) * 24 * 3600 * 1000);
        holder.weekView.setText(weekNames[now.weekDay]);
        // Time.month is zero-based. The sum is formed before concatenation, so March gives 2 + 1 =
        // 3.
        holder.monthView.setText(now.month + 1 + "月");
        holder.dayView.setText(now.monthDay + "");

    }

    public CalendarViewHolder createHolder(ViewGroup viewGroup, int i) {
        View rootView = View.inflate(context, R.layout.item_calendar, null);
        CalendarViewHolder holder = new CalendarViewHolder(rootView);
        return holder;
    }
}
