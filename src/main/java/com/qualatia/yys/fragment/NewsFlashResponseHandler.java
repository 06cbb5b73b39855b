/*
 * Handles a news flash response and ends the list's refreshing state on either outcome. On a
 * positive status it parses the data array into NewsFlashModel objects and hands them to the
 * fragment together with the link id this request was made for. Otherwise it shows the server's
 * error text in a long toast.
 */
package com.qualatia.yys.fragment;

import android.widget.Toast;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

class NewsFlashResponseHandler extends JsonHttpResponseHandler {
    final NewsFlashFragment fragment;
    /**
     * The link id this request was issued with. It is passed back unchanged to setData along with
     * the parsed items.
     */
    final String linkId;

    NewsFlashResponseHandler(NewsFlashFragment fragment, String linkId) {
        this.fragment = fragment;
        this.linkId = linkId;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // newList.onRefreshComplete() is called on both failure and success; on success it runs before anything is
        // parsed.
        fragment.newList.onRefreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        fragment.newList.onRefreshComplete();
        super.onSuccess(statusCode, headers, response);
        LogUtils.info(fragment.logTag, "response:" + response.toString());
        int status = ResponseParser.getInstance().getStatus(response);
        // Any status above zero counts as success. Zero or a negative status goes to the toast
        // branch and leaves the list data untouched.
        if (status > 0) {
            JSONArray data = ResponseParser.getInstance().getDataArray(response);
            Type type = new NewsFlashListTypeToken(this).getType();
            // The token's generic type lets parseList build NewsFlashModel elements. The raw List
            // is handed on as is.
            List newsFlashes = ResponseParser.getInstance().parseList(data.toString(), type);
            fragment.setData(newsFlashes, linkId);
        } else {
            String msg = ResponseParser.getInstance().getError(response);
            Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }
}
