/*
 * Gson type token for ArrayList<NewsFlashModel>. NewsFlashResponseHandler builds it to parse the
 * response's data array.
 */
package com.qualatia.yys.fragment;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.NewsFlashModel;

import java.util.ArrayList;

class NewsFlashListTypeToken extends TypeToken<ArrayList<NewsFlashModel>> {
    final NewsFlashResponseHandler handler;

    NewsFlashListTypeToken(NewsFlashResponseHandler handler) {
        this.handler = handler;
    }
}
