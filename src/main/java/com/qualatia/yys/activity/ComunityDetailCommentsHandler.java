/*
 * Loads the comment list for a community post and binds it to the detail screen's reply list. Both
 * the failure and success paths dismiss the progress window first. On status 1 the data array is
 * parsed into CommunityModel objects through the type token. The first entry fills the header only
 * on the first load, and each successful load replaces the adapter with a new one. Other statuses
 * and failures leave the list as it was.
 */
package com.qualatia.yys.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.adapter.CommunityReplyAdapter;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Comunity detail comments handler.
 */
class ComunityDetailCommentsHandler extends JsonHttpResponseHandler {
    final ComunityDetailActivity activity;
    ComunityDetailCommentsHandler(ComunityDetailActivity target){
        this.activity = target;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        LogUtils.info(activity.tag,"onFailure"+responseString);
        if (activity.progressWindow!= null){
            activity.progressWindow.dismiss();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (activity.progressWindow!= null){
            activity.progressWindow.dismiss();
        }
        int code = ResponseParser.getInstance().getStatus(response);
        LogUtils.info(activity.tag,"onSuccess"+response.toString());
        if (code == 1) {

            JSONArray data = ResponseParser.getInstance().getDataArray(response);
            // The TypeToken subclass carries the generic List<CommunityModel> type, which a plain
            // class literal cannot express, so the parser can build typed elements.
            Type type = new ComunityDetailCommentsTypeToken( this ).getType();
            activity.replies = ResponseParser.getInstance().parseList(data.toString(), type);
            if (activity.replies == null) {
                LogUtils.info(activity.tag, "dataList==null");
            } else {
                // The first reply fills the header once and firstLoad is then cleared, so later
                // loads only rebuild the adapter.
                if (activity.firstLoad) {
                    activity.showHead(activity.replies.get(0));
                    activity.firstLoad = false;
                }
                activity.replyAdapter = new CommunityReplyAdapter(activity, activity.replies);
                activity.replyList.setAdapter(activity.replyAdapter);
            }
        }
    }
}
