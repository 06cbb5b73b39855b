/*
 * Subclassing Gson's TypeToken keeps ArrayList<KDataModel> available at runtime, so parseList can
 * return KDataModel lists; the stored receiver does not affect getType.
 */
package com.qualatia.yys.activity;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.KDataModel;

import java.util.ArrayList;

class ChartKDataListTypeToken extends TypeToken<ArrayList<KDataModel>> {
    final ChartBroadcastReceiver receiver;
    ChartKDataListTypeToken(ChartBroadcastReceiver receiver){
        this.receiver=receiver;
    }
}
