/*
 * Gives Gson the runtime generic type ArrayList<ProductModel> for parsing the product updates sent
 * with PRICE_UPDATA.
 */
package com.qualatia.yys.fragment;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.ProductModel;

import java.util.ArrayList;

class PriceUpdateListType extends TypeToken<ArrayList<ProductModel>> {
    final PriceBroadcastReceiver host;

    PriceUpdateListType(PriceBroadcastReceiver receiver) {
        this.host = receiver;
    }
}
