/*
 * Fills the right-hand quote columns of a product list from the first map in products. For each
 * row it shows latest price, change, percent, open, high, low and previous close, trying several
 * model fields in order and showing "--" when all are empty. The latest price and previous close
 * are parsed to floats. These floats derive change and percent when they are not supplied, and
 * they set the colour of the whole row.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualatia.yys.R;
import com.qualatia.yys.model.NewProductModel;
import com.qualatia.yys.util.StringUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 产品行情右侧列表Adapter
 */
 public class ProductRightAdapter extends BaseAdapter {

     /**
      * Only index 0 is read. Its keys are 1-based position strings, and every key from "1" to the
      * map size must be present.
      */
     List<HashMap<String, NewProductModel>> products;
     private String tag = "ProductRightAdapter";
    /**
     * The three colours are resolved once in the constructor so getView does not look them up for
     * every row.
     */
    private int redColor;
    private int fallColor;
    private int whiteColor;
    private Context context;

    public ProductRightAdapter(Context context, List<HashMap<String, NewProductModel>> products) {
        this.products = products;
        this.context = context;
        redColor = context.getResources().getColor(R.color.red);
        fallColor = context.getResources().getColor(R.color.goDownColor);
        whiteColor = context.getResources().getColor(R.color.white);
    }

    @Override
    public int getCount() {
        // products must contain at least one map; the row count is the size of the first one.
        return products.get(0).size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the product model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        final ProductRightViewHolder holder;
        // A row is inflated only when no convertView is given. The holder then caches the seven
        // lookups in the view's tag.
        if (view == null) {
            holder = new ProductRightViewHolder(this);
            view = View.inflate(context, R.layout.item_right, null);
            holder.latestPriceView = (TextView) view.findViewById(R.id.tv_item1);
            holder.changeView = (TextView) view.findViewById(R.id.tv_item2);
            holder.percentView = (TextView) view.findViewById(R.id.tv_item3);
            holder.openView = (TextView) view.findViewById(R.id.tv_item4);
            holder.highView = (TextView) view.findViewById(R.id.tv_item5);
            holder.lowView = (TextView) view.findViewById(R.id.tv_item6);
            holder.closeView = (TextView) view.findViewById(R.id.tv_item7);
            view.setTag(holder);
        } else {
            holder = (ProductRightViewHolder) view.getTag();
        }

        // 数据以从1开始的序号字符串为键
        NewProductModel product = products.get(0).get(((position + 1) + ""));
        // Zero serves as "unknown": every later derived value and colour check treats 0 as
        // missing.
        float latestPriceFloat=0;
        float closeFloat =0;
        // The latest price falls back to midpri. When both are empty, latestPriceFloat stays 0.
        if (!StringUtils.isEmpty(product.getLatestpri())){
            holder.latestPriceView.setText(product.getLatestpri());
            latestPriceFloat = StringUtils.toFloat(product.getLatestpri());
        }else if (!StringUtils.isEmpty(product.getMidpri())){
            holder.latestPriceView.setText(product.getMidpri());
            latestPriceFloat = StringUtils.toFloat(product.getMidpri());
        } else {
            holder.latestPriceView.setText("--");
        }
        if (!StringUtils.isEmpty(product.getMaxpri())) {
            holder.highView.setText(product.getMaxpri());
        } else {
            holder.highView.setText("--");
        }

        if (!StringUtils.isEmpty(product.getMinpri()))
            holder.lowView.setText(product.getMinpri());
        else {
            holder.lowView.setText("--");
        }

        // Open tries todayopen, then openpri, then open.
        if (!StringUtils.isEmpty(product.getTodayopen())) {
            holder.openView.setText(product.getTodayopen());
        } else if (!StringUtils.isEmpty(product.getOpenpri())) {
            holder.openView.setText(product.getOpenpri());
        } else if (!StringUtils.isEmpty(product.getOpen())) {
            holder.openView.setText(product.getOpen());
        } else {
            holder.openView.setText("--");
        }

        // Previous close tries closeyes, then yespri, then lastclear, and keeps the parsed value
        // for the derived fields.
        if (!StringUtils.isEmpty(product.getCloseyes())) {
            holder.closeView.setText(product.getCloseyes());
            closeFloat = StringUtils.toFloat(product.getCloseyes());
        } else if (!StringUtils.isEmpty(product.getYespri())) {
            holder.closeView.setText(product.getYespri());
            closeFloat = StringUtils.toFloat(product.getYespri());
        } else if (!StringUtils.isEmpty(product.getLastclear())) {
            holder.closeView.setText(product.getLastclear());
            closeFloat = StringUtils.toFloat(product.getLastclear());
        } else {
            holder.closeView.setText("--");
        }

        // Change comes from quantpri, then change, and is otherwise derived. For example, latest
        // 10.50 and close 10.00 give "0.50".
        if (!StringUtils.isEmpty(product.getQuantpri())) {
            holder.changeView.setText(product.getQuantpri());
        } else if (!StringUtils.isEmpty(product.getChange())) {
            holder.changeView.setText(product.getChange());
        } else if(closeFloat!=0&&(latestPriceFloat!=0)){
            holder.changeView.setText(new DecimalFormat("0.00").format(latestPriceFloat-closeFloat));
        }else {
            holder.changeView.setText("--");
        }

        // Percent comes from limit, and is otherwise derived. For example, (10.5 - 10) / 10 * 100
        // = 5 gives "5.00%".
        if (!StringUtils.isEmpty(product.getLimit())) {
            holder.percentView.setVisibility(View.VISIBLE);
            holder.percentView.setText(product.getLimit());
        } else if(closeFloat!=0&&(latestPriceFloat!=0)){
            float percent = (latestPriceFloat-closeFloat)/closeFloat*100;
            holder.percentView.setText(new DecimalFormat("0.00").format(percent)+"%");
        }else {
            holder.percentView.setText("--");
        }

        // All seven views share one colour: red for a rise, the fall colour for a fall or no
        // change (latest equal to close), white when either price is 0.
        if( closeFloat!=0&&(latestPriceFloat!=0)){
            if(latestPriceFloat-closeFloat> 0){
                holder.latestPriceView.setTextColor(redColor);
                holder.changeView.setTextColor(redColor);
                holder.percentView.setTextColor(redColor);
                holder.openView.setTextColor(redColor);
                holder.highView.setTextColor(redColor);
                holder.lowView.setTextColor(redColor);
                holder.closeView.setTextColor(redColor);
            }else if(latestPriceFloat-closeFloat <= 0){
                holder.latestPriceView.setTextColor(fallColor);
                holder.changeView.setTextColor(fallColor);
                holder.percentView.setTextColor(fallColor);
                holder.openView.setTextColor(fallColor);
                holder.highView.setTextColor(fallColor);
                holder.lowView.setTextColor(fallColor);
                holder.closeView.setTextColor(fallColor);
            }
        }else{
            // White marks rows where no comparison is possible because the latest price or
            // previous close is missing or zero.
            holder.latestPriceView.setTextColor(whiteColor);
            holder.changeView.setTextColor(whiteColor);
            holder.percentView.setTextColor(whiteColor);
            holder.openView.setTextColor(whiteColor);
            holder.highView.setTextColor(whiteColor);
            holder.lowView.setTextColor(whiteColor);
            holder.closeView.setTextColor(whiteColor);
        }

        return view;
    }

}
