/*
 * Handles the reply to one page of community posts. Both callbacks stop the list's refresh
 * indicator; on status 1 the data array is parsed into CommunityModel objects and handed, together
 * with the page number this handler was built for, to the fragment's showCommunity. Other statuses
 * only end the refresh.
 */
package com.qualatia.yys.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class CommunityPageResponseHandler extends JsonHttpResponseHandler {
    final CommunityFragment fragment;
    /**
     * Fixed at construction, so a reply is always reported for the page that was requested even if
     * another request starts meanwhile.
     */
    final int page;

    CommunityPageResponseHandler(CommunityFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // onRefreshComplete() runs on failure and success alike, before the status check.
        this.fragment.communityList.onRefreshComplete();
        LogUtils.info(this.fragment.tag, "onFailure" + responseString);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        this.fragment.communityList.onRefreshComplete();
        if (ResponseParser.getInstance().getStatus(response) == 1) {
            LogUtils.info(this.fragment.tag, response.toString());
            // Here the post list is the data value itself, not a named field inside a data object
            // as in the calendar reply.
            JSONArray dataArray = ResponseParser.getInstance().getDataArray(response);
            Type type = new CommunityListType(this).getType();
            List items = ResponseParser.getInstance().parseList(dataArray.toString(), type);
            this.fragment.showCommunity(this.page, items);
        }
    }
}
