/*
 * Lists products under a display label: the product name, or, when a market is set and one of its
 * code-map entries has that name as its code, the market's cn text followed by that entry's cn
 * text. Rows are recycled through a MarketViewHolder kept as the view tag.
 */
package com.qualatia.yys.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualatia.yys.R;
import com.qualatia.yys.model.MarketModel;
import com.qualatia.yys.model.ProductModel;

import java.util.List;

public class MarketAdapter extends ArrayAdapter<ProductModel> {
    private Context context;
    List<ProductModel> names; //产品code
    private MarketModel market; //产品业务信息

    public MarketAdapter(Context context, int resource, List<ProductModel> objects, MarketModel market) {
        super(context, resource, objects);
        this.names = objects;
        this.context = context;
        this.market = market;
    }

    /**
     * Does not redraw; new labels appear on the next getView.
     */
    public void setMarket(MarketModel marketModel) {
        this.market = marketModel;
    }

    public int getCount() {
        return names.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MarketViewHolder holder = null;
        if (convertView == null) {
            holder = new MarketViewHolder(this);
            convertView = View.inflate(getContext(), R.layout.item_left, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_item);
            // Black text is set only when a row is first created; recycled rows keep it.
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            convertView.setTag(holder);
        } else {
            holder = (MarketViewHolder) convertView.getTag();
        }
        String text = names.get(position).getName();
        if(market!=null){
            // Only the first MarketInfo entry's code map is searched, and if several entries
            // match, the last one decides the label; e.g. market cn M and a matching entry with cn
            // A give MA.
            for (MarketModel.MarketInfoBean.CodeMapBean codeMap : market.getMarketInfo().get(0).getCodeMap()) {
                if (codeMap.getCode().equals(names.get(position).getName())) {
                    text = market.getCn()+codeMap.getCn();
                }
            }
        }
        holder.nameView.setText(text);
        return convertView;
    }
}
