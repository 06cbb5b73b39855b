/*
 * Gives Gson the runtime generic type ArrayList<TypeModel> for parsing the data screen's type
 * list.
 */
package com.qualatia.yys.fragment;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.TypeModel;

import java.util.ArrayList;

class DataTypeListType extends TypeToken<ArrayList<TypeModel>> {
    final DataTypeResponseHandler host;

    DataTypeListType(DataTypeResponseHandler handler) {
        this.host = handler;
    }
}
