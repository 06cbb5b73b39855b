/*
 * Shows one quote row per product and merges live price updates into it. setUpdatedProducts stores
 * a batch and asks for a redraw; getView then copies each update with the same name into the
 * stored product, widening its high and low, and renders the prices in red for a rise over the
 * previous close or goDownColor otherwise. Rows touched by the current batch also get a colored
 * background behind the latest price.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualatia.yys.R;
import com.qualatia.yys.model.ProductModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * 产品合约列表adapter
 */

public class ProductListAdapter extends ArrayAdapter<ProductModel> {
    /**
     * The same list handed to ArrayAdapter, so prices merged in getView change the adapter's items
     * in place.
     */
    List<ProductModel> products;
    /**
     * Kept after the redraw, so every later getView applies it again and its rows stay highlighted
     * until another batch replaces it.
     */
    private List<ProductModel> updatedProducts;
    private int upColor;
    private int downColor;
    private int highlightTextColor;
    private int normalBackgroundColor;

    public ProductListAdapter(Context context, int resource, List<ProductModel> objects) {
        super(context, resource, objects);
        this.products = objects;
        this.upColor = context.getResources().getColor(R.color.red);
        this.downColor = context.getResources().getColor(R.color.goDownColor);
        // The highlight text color and the normal background both come from R.color.white.
        this.highlightTextColor = context.getResources().getColor(R.color.white);
        this.normalBackgroundColor = context.getResources().getColor(R.color.white);
    }

    public void setUpdatedProducts(List<ProductModel> updatedProducts) {
        this.updatedProducts = updatedProducts;
        notifyDataSetChanged();
    }

    public int getCount() {
        return products.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder = null;
        if (convertView == null) {
            holder = new ProductViewHolder(this);
            convertView = View.inflate(getContext(), R.layout.item_right, null);
            holder.latestPriceView = (TextView) convertView.findViewById(R.id.tv_item1);
            holder.changeView = (TextView) convertView.findViewById(R.id.tv_item2);
            holder.changePercentView = (TextView) convertView.findViewById(R.id.tv_item3);
            holder.openView =  (TextView) convertView.findViewById(R.id.tv_item4);
            holder.highView =  (TextView) convertView.findViewById(R.id.tv_item5);
            holder.lowView  =  (TextView) convertView.findViewById(R.id.tv_item6);
            holder.closeView =   (TextView) convertView.findViewById(R.id.tv_item7);
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }
        ProductModel product = products.get(position);
        if (product == null) return null;
        boolean updated = false;
        // The null check sits in the loop condition, so with no batch nothing is merged. Several
        // updates with one name are applied in order, and the last sets the latest price.
        for (int i = 0; updatedProducts != null && i < updatedProducts.size(); i++) {
            ProductModel item = updatedProducts.get(i);
            if (item == null) continue;
            if (item.getName().equals(product.getName())) {
                products.get(position).setLatestprice(item.getLatestprice());
                products.get(position).setTime(item.getTime());

                // A latest price above the stored high or below the stored low moves that bound;
                // e.g. high 10.2 and an update at 10.4 make the high 10.4.
                if (item.getLatestprice() > products.get(position).getHighprice()) {
                    products.get(position).setHighprice(item.getLatestprice());
                }

                if (item.getLatestprice() < products.get(position).getLowprice()) {
                    products.get(position).setLowprice(item.getLatestprice());
                }

                updated = true;
            }
        }

        ProductModel theItem = products.get(position);
        // Example: latest 10.5 and previous close 10.0 give 0.5, shown as 0.500 and 5.00%; latest
        // 9.8 gives -0.2, shown as 0.200 and 2.00%, and only the down color carries the sign.
        double priceDifference = (theItem.getLatestprice() - theItem.getPrecloseprice());
        // new BigDecimal of a double takes its exact binary value, and HALF_UP at three places
        // turns it into the displayed text.
        holder.latestPriceView.setText(new BigDecimal(theItem.getLatestprice()).setScale(3, BigDecimal.ROUND_HALF_UP)  + "");

        // A previous close of exactly 0 would make the percentage divide by zero, so both change
        // fields show -- instead.
        if (theItem.getPrecloseprice() == 0D) {
            holder.changeView.setText("--");
            holder.changePercentView.setText("--");
        } else {
            holder.changeView.setText(new BigDecimal(Math.abs(priceDifference)).setScale(3, BigDecimal.ROUND_HALF_UP) + "");
            holder.changePercentView.setText(new BigDecimal(Math.abs((priceDifference / theItem.getPrecloseprice()) * 100)).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
        }


        holder.openView.setText(new BigDecimal(theItem.getOpenprice()).setScale(3, BigDecimal.ROUND_HALF_UP) + "");
        holder.highView.setText( new BigDecimal(theItem.getHighprice()).setScale(3, BigDecimal.ROUND_HALF_UP) + "");
        holder.lowView.setText( new BigDecimal(theItem.getLowprice()).setScale(3, BigDecimal.ROUND_HALF_UP) + "");
        holder.closeView.setText( new BigDecimal(theItem.getPrecloseprice()).setScale(3, BigDecimal.ROUND_HALF_UP) + "");

        // A zero difference counts as down and gets downColor.
        if (priceDifference > 0) {
            holder.latestPriceView.setTextColor(upColor);
            holder.changeView.setTextColor(upColor);
            holder.changePercentView.setTextColor(upColor);
            holder.openView.setTextColor(upColor);
            holder.highView.setTextColor(upColor);
            holder.lowView.setTextColor(upColor);
            holder.closeView.setTextColor(upColor);

        } else {
            holder.latestPriceView.setTextColor(downColor);
            holder.changeView.setTextColor(downColor);
            holder.changePercentView.setTextColor(downColor);
            holder.openView.setTextColor(downColor);
            holder.highView.setTextColor(downColor);
            holder.lowView.setTextColor(downColor);
            holder.closeView.setTextColor(downColor);
        }
        // Runs last so it overrides the latest price color chosen above.
        if (updated) {
            if (priceDifference > 0) {
                holder.latestPriceView.setBackgroundColor(upColor);
                holder.latestPriceView.setTextColor(highlightTextColor);
            } else {
                holder.latestPriceView.setBackgroundColor(downColor);
                holder.latestPriceView.setTextColor(highlightTextColor);
            }
        } else {
            if (priceDifference > 0) {
                holder.latestPriceView.setBackgroundColor(normalBackgroundColor);
                holder.latestPriceView.setTextColor(upColor);
            } else {
                holder.latestPriceView.setBackgroundColor(normalBackgroundColor);
                holder.latestPriceView.setTextColor(downColor);
            }
        }
        return convertView;
    }
}
