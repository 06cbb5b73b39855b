/*
 * Gives Gson the runtime generic type ArrayList<MarketModel> for parsing the market list sent with
 * PRICE_CODE.
 */
package com.qualatia.yys.fragment;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.MarketModel;

import java.util.ArrayList;

class PriceMarketListType extends TypeToken<ArrayList<MarketModel>> {
    final PriceBroadcastReceiver host;

    PriceMarketListType(PriceBroadcastReceiver receiver) {
        this.host = receiver;
    }
}
