/*
 * Subclassing Gson's TypeToken keeps ArrayList<ProductModel> available at runtime for parseList on
 * price pushes; the stored receiver has no effect on getType.
 */
package com.qualatia.yys.activity;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.ProductModel;

import java.util.ArrayList;

class ChartProductListTypeToken extends TypeToken<ArrayList<ProductModel>> {
    final ChartBroadcastReceiver receiver;
    ChartProductListTypeToken(ChartBroadcastReceiver receiver){
        this.receiver=receiver;
    }
}
