/*
 * Gson type token for a list of maps from string keys to NewProductModel.
 * MarketPriceResponseHandler uses it to parse its result array.
 */
package com.qualatia.yys.fragment;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.NewProductModel;

import java.util.ArrayList;
import java.util.HashMap;

class MarketPriceListType extends TypeToken<ArrayList<HashMap<String, NewProductModel>>> {
    final MarketPriceResponseHandler handler;

    MarketPriceListType(MarketPriceResponseHandler handler) {
        this.handler = handler;
    }
}
