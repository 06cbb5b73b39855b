/*
 * Completes one news category request and ends that category's refresh on either outcome. When the
 * status is exactly 1, it parses the data array into news models and passes them to updateData
 * with the category and page index the request was made for. Other statuses only end the refresh,
 * and failures also log the response text.
 */
package com.qualatia.yys.fragment;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

class NewsListResponseHandler extends JsonHttpResponseHandler {
    final NewsFragment fragment;
    /**
     * category and pageIndex are fixed per request, so each handler routes its results to the
     * category and page it was created for.
     */
    final String category;
    final int pageIndex;

    NewsListResponseHandler(NewsFragment fragment, String category, int pageIndex) {
        this.fragment = fragment;
        this.category = category;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // completeRefresh(category) runs on both outcomes; on success it runs before the base handler.
        fragment.completeRefresh(category);
        LogUtils.info(fragment.logTag, "onFailure" + responseString);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        fragment.completeRefresh(category);
        super.onSuccess(statusCode, headers, response);
        int flag = ResponseParser.getInstance().getStatus(response);
        if (flag == 1) {
            LogUtils.info(fragment.logTag, response.toString());
            JSONArray data = ResponseParser.getInstance().getDataArray(response);
            // The type from NewsListTypeToken is what parseList uses for the list elements.
            Type type = new NewsListTypeToken(this).getType();
            List newsModels = ResponseParser.getInstance().parseList(data.toString(), type);
            fragment.updateData(newsModels, category, pageIndex);
        }
    }
}
