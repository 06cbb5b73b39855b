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

    CommunityTypeResponseHandler(CommunityFragment paramCommunityFragment) {
            this.fragment = paramCommunityFragment;
            }

    public void onFailure(int paramInt, Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable) {
            super.onFailure(paramInt, paramArrayOfHeader, paramString, paramThrowable);
            LogUtils.info(this.fragment.tag, "onFailure" + paramString);
            }

    public void onSuccess(int paramInt, Header[] paramArrayOfHeader, JSONObject paramJSONObject) {
            super.onSuccess(paramInt, paramArrayOfHeader, paramJSONObject);
            if (ResponseParser.getInstance().getStatus(paramJSONObject) == 1) {
            LogUtils.info(this.fragment.tag, paramJSONObject.toString());
            JSONArray dataArray = ResponseParser.getInstance().getDataArray(paramJSONObject);
            Type type = new CommunityTypeListType(this).getType();
            this.fragment.typeList = ResponseParser.getInstance().parseList(dataArray.toString(), type);
            AppDataManager.getInstance().setTypeList(this.fragment.typeList);
            this.fragment.typeAdapter = new CommunityTypeAdapter(this.fragment.getActivity(), this.fragment.typeList);
            // Needs at least one category, since get(0) on an empty list throws; refresh listeners
            // read getCat from currentType.
            this.fragment.currentType = this.fragment.typeList.get(0);
            this.fragment.type.setAdapter(this.fragment.typeAdapter);
            }
            }
}
