/*
 * Gives Gson the runtime generic type ArrayList<NewModel> so a news page parses into typed models.
 */
package com.qualatia.yys.fragment;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.NewModel;

import java.util.ArrayList;

class NewsListTypeToken extends TypeToken<ArrayList<NewModel>> {
    final NewsListResponseHandler handler;
    NewsListTypeToken(NewsListResponseHandler handler) {
        this.handler = handler;
    }
}
