/*
 * Shows community category titles in a list and marks the row at selectedIndex with the
 * comunity_select background, while every other row gets bgColor.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualatia.yys.R;
import com.qualatia.yys.model.TypeModel;

import java.util.List;

/**
 * 社区分类adapter
 */

public class CommunityTypeAdapter extends BaseAdapter {
    private Context context;
    private List<TypeModel> types;
    /**
     * Starts at 0, so the first category is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = 0;

    public CommunityTypeAdapter(Context context, List<TypeModel> types) {
        this.context = context;
        this.types = types;
    }

    /**
     * Only stores the index; the highlight moves when the list next draws its rows, e.g. after
     * notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so each row's
        // background is set from scratch.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_community_type, null);
        TextView textView = rootView.findViewById(R.id.text);
        textView.setText(types.get(position).getTitle());
        if (position == selectedIndex) {
            rootView.setBackgroundResource(R.drawable.comunity_select);
        } else {
            rootView.setBackgroundResource(R.color.bgColor);
        }
        return rootView;
    }
}
