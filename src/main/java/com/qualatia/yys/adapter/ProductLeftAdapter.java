/*
 * Binds one list row per entry of the first map in the given list and shows each product's
 * variety, or its name when the variety is empty. Rows are looked up by string keys built from the
 * row position, and recycled rows reuse a view holder stored as the view's tag.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualatia.yys.R;
import com.qualatia.yys.model.NewProductModel;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class ProductLeftAdapter extends BaseAdapter {
    
    private String tag = ProductLeftAdapter.class.getSimpleName();
    
    private Context context;
    
    List<HashMap<String, NewProductModel>> productMaps;
    
    /**
     * The list must hold at least one map, because the constructor, getCount and getView all read
     * element 0 and use no other.
     */
    public ProductLeftAdapter (Context context, List<HashMap<String, NewProductModel>> productMaps) {
        this.productMaps = productMaps;
        this.context = context;
        LogUtils.info(tag, "objects.get(0).size():" + productMaps.get(0).size());
    }
    
    @Override
    public int getCount () {
        return productMaps.get(0).size();
    }
    
    @Override
    public Object getItem (int position) {
        return position;
    }
    
    @Override
    public long getItemId (int position) {
        return position;
    }
    
    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        ProductLeftViewHolder holder;
        // A new row is inflated and its text color is set once here. Recycled rows keep both, so
        // only the text is set below.
        if (convertView == null) {
            holder = new ProductLeftViewHolder(this);
            convertView = View.inflate(context, R.layout.item_left, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_item);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            convertView.setTag(holder);
        } else {
            holder = (ProductLeftViewHolder) convertView.getTag();
        }
        // items are keyed by their 1-based position
        NewProductModel dto = productMaps.get(0).get(position + 1 + "");
        if (!StringUtils.isEmpty(dto.getVariety())) {
            holder.nameView.setText(dto.getVariety());
        }else if (!StringUtils.isEmpty(dto.getName())) {
            holder.nameView.setText(dto.getName());
        }else {
            holder.nameView.setText("");
        }
       
        return convertView;
    }
    
}
