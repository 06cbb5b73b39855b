/*
 * Gives Gson the runtime generic type ArrayList<ProductModel> for parsing the full product list
 * sent with PRICE_LIST.
 */
package com.qualatia.yys.fragment;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.ProductModel;

import java.util.ArrayList;

class PriceProductListType extends TypeToken<ArrayList<ProductModel>> {
    final PriceBroadcastReceiver host;

    PriceProductListType(PriceBroadcastReceiver receiver) {
        this.host = receiver;
    }
}
