/*
 * Gives Gson the runtime generic type ArrayList<NewModel> so ad data parses into typed models.
 */
package com.qualatia.yys.fragment;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.NewModel;

import java.util.ArrayList;

class NewsAdListTypeToken extends TypeToken<ArrayList<NewModel>> {
    final NewsAdResponseHandler handler;

    NewsAdListTypeToken(NewsAdResponseHandler handler) {
        this.handler = handler;
    }
}
