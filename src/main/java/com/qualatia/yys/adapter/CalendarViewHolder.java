/*
 * Looks up the week, day and month TextViews of one calendar item once, so binding code can fill
 * them without repeated findViewById calls.
 */
package com.qualatia.yys.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualatia.yys.R;

public class CalendarViewHolder extends RecyclerView.ViewHolder {
    public TextView weekView;
    public TextView monthView;
    public TextView dayView;

    public CalendarViewHolder(View itemView) {
        super(itemView);
        weekView = (TextView) itemView.findViewById(R.id.week);
        dayView = (TextView) itemView.findViewById(R.id.day);
        // monthView is read from the view with id mouth.
        monthView = (TextView) itemView.findViewById(R.id.mouth);
    }


}
