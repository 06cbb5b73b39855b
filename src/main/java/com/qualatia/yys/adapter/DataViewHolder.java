/*
 * Caches the title TextView of one data-list row so DataAdapter.bindItem can set its text, color
 * and click listener.
 */
package com.qualatia.yys.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualatia.yys.R;

public class DataViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public DataViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.text);
    }


}
