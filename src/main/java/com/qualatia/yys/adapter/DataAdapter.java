/*
 * Binds category titles into a RecyclerView, tinting the row at selectedPosition with
 * loginSubmitText and the rest with calendarColor. Each bind attaches a DataClickListener holding
 * that row's position, which forwards taps to the DataItemClickListener given to setListener.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.qualatia.yys.R;
import com.qualatia.yys.model.TypeModel;

import java.util.List;

/**
 * 数据rv adapter
 */

public class DataAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TypeModel> types;
    /**
     * Public so callers can move the highlight; the change shows only when rows are rebound, e.g.
     * after notifyDataSetChanged.
     */
    public int selectedPosition = 0;
    DataItemClickListener listener;

    public DataAdapter(Context context, List<TypeModel> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; every row uses the item_data layout.
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createHolder only makes DataViewHolder instances.
        this.bindItem((DataViewHolder) viewHolder, i);
    }

    public void setListener(DataItemClickListener listener) {
        this.listener = listener;
    }

    public void bindItem(DataViewHolder holder, int position) {
        holder.titleView.setText(types.get(position).getTitle());
        if (selectedPosition == position) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.loginSubmitText));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.calendarColor));
        }

        // A new listener is set on each bind so a recycled holder reports its current position,
        // not the one it was first bound to.
        holder.titleView.setOnClickListener(new DataClickListener(this, position));
    }

    public DataViewHolder createHolder(ViewGroup viewGroup, int i) {
        View rootView = View.inflate(context, R.layout.item_data, null);
        DataViewHolder holder = new DataViewHolder(rootView);
        return holder;
    }
}
