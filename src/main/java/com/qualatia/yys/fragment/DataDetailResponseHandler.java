package com.qualatia.yys.fragment;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.model.DataModel;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class DataDetailResponseHandler extends JsonHttpResponseHandler {
    final DataFragment fragment;

    DataDetailResponseHandler(DataFragment paramDataFragment) {
        this.fragment = paramDataFragment;
    }

    public void onFailure(int paramInt, Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable) {
        super.onFailure(paramInt, paramArrayOfHeader, paramString, paramThrowable);
    }

    public void onSuccess(int paramInt, Header[] paramArrayOfHeader, JSONObject paramJSONObject) {
        super.onSuccess(paramInt, paramArrayOfHeader, paramJSONObject);
        LogUtils.info(this.fragment.tag, "getData:" + paramJSONObject.toString());
        // The whole response is parsed as DataModel, status included; a null result or a status of
        // 0 or less shows the server message instead.
        this.fragment.dataModel = ((DataModel) ResponseParser.getInstance().parseObject(paramJSONObject.toString(), DataModel.class));
        if ((this.fragment.dataModel != null) && (this.fragment.dataModel.getStatus() > 0)) {
            this.fragment.refreshViews();
            return;
        }
        Toast.makeText(this.fragment.getActivity(), ResponseParser.getInstance().getError(paramJSONObject), Toast.LENGTH_LONG).show();
    }
}
