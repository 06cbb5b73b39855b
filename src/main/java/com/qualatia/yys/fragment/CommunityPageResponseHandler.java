package com.qualatia.yys.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles one page of community posts; the page number is captured per request and passed to
 * showCommunity with the parsed items.
 */
class CommunityPageResponseHandler extends JsonHttpResponseHandler {
    final CommunityFragment fragment;
    final int page;

    CommunityPageResponseHandler(CommunityFragment paramCommunityFragment, int paramInt) {
        this.fragment = paramCommunityFragment;
        this.page = paramInt;
    }

    public void onFailure(int paramInt, Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable) {
        super.onFailure(paramInt, paramArrayOfHeader, paramString, paramThrowable);
        // onRefreshComplete() runs on failure and success alike, before the status check.
        this.fragment.communityList.onRefreshComplete();
        LogUtils.info(this.fragment.tag, "onFailure" + paramString);
    }

    public void onSuccess(int paramInt, Header[] paramArrayOfHeader, JSONObject paramJSONObject) {
        super.onSuccess(paramInt, paramArrayOfHeader, paramJSONObject);
        this.fragment.communityList.onRefreshComplete();
        if (ResponseParser.getInstance().getStatus(paramJSONObject) == 1) {
            LogUtils.info(this.fragment.tag, paramJSONObject.toString());
            JSONArray dataArray = ResponseParser.getInstance().getDataArray(paramJSONObject);
            Type type = new CommunityListType(this).getType();
            List items = ResponseParser.getInstance().parseList(dataArray.toString(), type);
            this.fragment.showCommunity(this.page, items);
        }
    }
}
