/*
 * Applies price data arriving as broadcasts to the price fragment, choosing the work by intent
 * action. COLSE shows the not-connected view; PRICE_CODE replaces the market list, refreshes
 * titles and hides that view; PRICE_LIST refills products and redraws the lists; PRICE_UPDATA
 * merges updates into pendingProducts before refreshing the right list. Each payload is a JSON
 * string in the DATA extra, parsed through a TypeToken subclass. A null intent or an unknown
 * action does nothing.
 */
package com.qualatia.yys.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.model.ProductModel;

import java.lang.reflect.Type;
import java.util.List;

class PriceBroadcastReceiver extends BroadcastReceiver {
    final PriceFragment fragment;

    PriceBroadcastReceiver(PriceFragment fragment) {
        this.fragment = fragment;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if ("COLSE".equals(action)) {
                this.fragment.notConnect.setVisibility(View.VISIBLE);
            } else if ("PRICE_CODE".equals(action)) {
                String data = intent.getStringExtra("DATA");
                Type type = new PriceMarketListType(this).getType();
                this.fragment.marketList = ResponseParser.getInstance().parseList(data, type);
                this.fragment.updateTitles();
                this.fragment.notConnect.setVisibility(View.GONE);
            } else if ("PRICE_LIST".equals(action)) {
                String data = intent.getStringExtra("DATA");
                Type type = new PriceProductListType(this).getType();
                List list = ResponseParser.getInstance().parseList(data, type);
                // Cleared and refilled in place rather than reassigned, so anything holding this
                // same list instance sees the new contents.
                this.fragment.products.clear();
                this.fragment.products.addAll(list);
                this.fragment.refreshLists();
            } else if ("PRICE_UPDATA".equals(action)) {
                String data = intent.getStringExtra("DATA");
                Type type = new PriceUpdateListType(this).getType();
                List list = ResponseParser.getInstance().parseList(data, type);
                // An empty update skips this loop, so stale pending entries stay until a non-empty
                // update arrives.
                int i = 0;
                while (i < list.size()) {
                    // Drop pending entries replaced by this update or older than 500 ms
                    int j = 0;
                    while (j < this.fragment.pendingProducts.size()) {
                        if (((ProductModel) list.get(i)).getName().equals(this.fragment.pendingProducts.get(j).getName())) {
                            this.fragment.pendingProducts.remove(j);
                        } else if (System.currentTimeMillis() - this.fragment.pendingProducts.get(j).getInpuTime() > 500L) {
                            this.fragment.pendingProducts.remove(j);
                        } else {
                            // The index only advances when nothing was removed, because remove
                            // shifts the next entry into slot j.
                            j += 1;
                        }
                    }
                    i += 1;
                }
                // Example: pending A is 600 ms old and B 100 ms, and the update holds B; A is
                // dropped as stale, the old B as replaced, then the new B is appended.
                this.fragment.pendingProducts.addAll(list);
                this.fragment.updateRightList();
            }
        }
    }
}
