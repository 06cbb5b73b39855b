package com.qualatia.yys.fragment;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.adapter.DataAdapter;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.model.TypeModel;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads data categories into the title adapter, then fetches the first category's data at once.
 */
class DataTypeResponseHandler extends JsonHttpResponseHandler {
    final DataFragment fragment;

    DataTypeResponseHandler(DataFragment paramDataFragment) {
        this.fragment = paramDataFragment;
    }

    public void onFailure(int paramInt, Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable) {
        super.onFailure(paramInt, paramArrayOfHeader, paramString, paramThrowable);
    }

    public void onSuccess(int paramInt, Header[] paramArrayOfHeader, JSONObject paramJSONObject) {
        super.onSuccess(paramInt, paramArrayOfHeader, paramJSONObject);
        LogUtils.info(this.fragment.tag, "response:" + paramJSONObject.toString());
        // Any positive status counts as success here, unlike the == 1 checks elsewhere; otherwise
        // the server message is toasted.
        if (ResponseParser.getInstance().getStatus(paramJSONObject) > 0) {
            LogUtils.info(this.fragment.tag, paramJSONObject.toString());
            JSONArray dataArray = ResponseParser.getInstance().getDataArray(paramJSONObject);
            Type type = new DataTypeListType(this).getType();
            List localList = ResponseParser.getInstance().parseList(dataArray.toString(), type);
            this.fragment.adapter = new DataAdapter(this.fragment.getActivity(), localList);
            // The listener keeps this same list, so tab positions map to the categories shown.
            this.fragment.adapter.setListener(new DataTabChangeListener(this, localList));
            this.fragment.dataTitle.setAdapter(this.fragment.adapter);
            // An empty category list throws on get(0).
            this.fragment.fetchData(((TypeModel) localList.get(0)).getCat());
            return;
        }
        Toast.makeText(this.fragment.getActivity(), ResponseParser.getInstance().getError(paramJSONObject), Toast.LENGTH_LONG).show();
    }
}
