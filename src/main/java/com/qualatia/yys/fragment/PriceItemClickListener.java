/*
 * Opens ChartActivity for a tapped price row, passing a clone of the product at that position as
 * DATA and the fragment's selected market as OBJECT. The position indexes fragment.products
 * directly, so the list's rows must line up with that list.
 */
package com.qualatia.yys.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qualatia.yys.activity.ChartActivity;

class PriceItemClickListener implements AdapterView.OnItemClickListener {
    final PriceFragment fragment;

    PriceItemClickListener(PriceFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.getActivity(), ChartActivity.class);
        intent.putExtra("DATA", this.fragment.products.get(position).clone());
        intent.putExtra("OBJECT", this.fragment.selectedMarket);
        this.fragment.startActivity(intent);
    }
}
