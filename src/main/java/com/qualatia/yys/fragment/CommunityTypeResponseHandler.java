/*
 * Turns the category reply into TypeModel objects and publishes the list in two places, the
 * fragment's typeList and AppDataManager, then attaches a new adapter to the fragment's type view.
 * Only status 1 is handled; a failure is just logged and other statuses do nothing, so earlier
 * categories stay in place. This handler starts no post load itself.
 */
package com.qualatia.yys.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.AppDataManager;
import com.qualatia.yys.adapter.CommunityTypeAdapter;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads community categories into the fragment and AppDataManager, builds the category adapter and
 * defaults currentType to the first entry.
 */
class CommunityTypeResponseHandler extends JsonHttpResponseHandler {
    final CommunityFragment fragment;

    CommunityTypeResponseHandler(CommunityFragment fragment) {
            this.fragment = fragment;
            }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            LogUtils.info(this.fragment.tag, "onFailure" + responseString);
            }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            if (ResponseParser.getInstance().getStatus(response) == 1) {
            LogUtils.info(this.fragment.tag, response.toString());
            JSONArray dataArray = ResponseParser.getInstance().getDataArray(response);
            Type type = new CommunityTypeListType(this).getType();
            // The field is reassigned, not appended to, so a repeated reply discards the earlier
            // categories.
            this.fragment.typeList = ResponseParser.getInstance().parseList(dataArray.toString(), type);
            AppDataManager.getInstance().setTypeList(this.fragment.typeList);
            this.fragment.typeAdapter = new CommunityTypeAdapter(this.fragment.getActivity(), this.fragment.typeList);
            // Needs at least one category, since get(0) on an empty list throws; refresh listeners
            // read getCat from currentType.
            this.fragment.currentType = this.fragment.typeList.get(0);
            // The adapter goes on the view only after currentType has a value, the last step of a
            // successful reply.
            this.fragment.type.setAdapter(this.fragment.typeAdapter);
            }
            }
}
