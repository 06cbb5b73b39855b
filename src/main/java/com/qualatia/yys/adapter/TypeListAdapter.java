/*
 * Lists every TypeModel except the first by shifting positions up by one. Row i shows data index
 * i+1, and getItemId reports that same data index.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.qualatia.yys.R;
import com.qualatia.yys.model.TypeModel;

import java.util.List;

/**
 * 类型选择列表Adapter（不显示第一项）
 */
 public class TypeListAdapter extends BaseAdapter {

    private List<TypeModel> data;

    private Context context;

    public TypeListAdapter(Context context, List<TypeModel> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public int getCount() {
        // With three types the count is 2, and rows 0 and 1 show data entries 1 and 2. data must
        // hold at least one element.
        return this.data.size()-1;
    }

    @Override
    public Object getItem(int i) {
        return this.data.get(i+1);
    }

    @Override
    public long getItemId(int i) {
        // The id is the data index, not the row position: row 0 has id 1.
        return i+1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        TypeListAdapter$ViewHolder holder=null;
        // A single row layout is used, so any non-null convertView already carries this holder in
        // its tag.
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_publish_model_select, null);
            holder=new TypeListAdapter$ViewHolder(view);
            view.setTag(holder);
        }else {
            holder=(TypeListAdapter$ViewHolder)view.getTag();
        }
        // The same +1 shift as getItem, so the shown title matches the reported item.
        TypeModel model=this.data.get(i+1);
        holder.modelText.setText(model.getTitle());
        return view;
    }


}
