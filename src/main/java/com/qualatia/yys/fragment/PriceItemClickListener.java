package com.qualatia.yys.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qualatia.yys.activity.ChartActivity;
import com.qualatia.yys.model.ProductModel;

class PriceItemClickListener implements AdapterView.OnItemClickListener {
    final PriceFragment fragment;

    PriceItemClickListener(PriceFragment paramPriceFragment) {
        this.fragment = paramPriceFragment;
    }

    /**
     * Opens ChartActivity with a clone of the tapped product as DATA and the selected market as
     * OBJECT; position indexes products directly.
     */
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        Intent intent = new Intent(this.fragment.getActivity(), ChartActivity.class);
        intent.putExtra("DATA", ((ProductModel) this.fragment.products.get(paramInt)).clone());
        intent.putExtra("OBJECT", this.fragment.selectedMarket);
        this.fragment.startActivity(intent);
    }
}
