/*
 * Parses the data-detail reply straight into a DataModel on the fragment, then redraws the
 * fragment's views when that model exists with a positive status; otherwise it toasts the server's
 * error text. The field is overwritten before the check, so even a rejected reply replaces the
 * previous model. Network failures go only to the base class and show nothing.
 */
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

    DataDetailResponseHandler(DataFragment fragment) {
        this.fragment = fragment;
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        LogUtils.info(this.fragment.tag, "getData:" + response.toString());
        this.fragment.dataModel = ResponseParser.getInstance().parseObject(response.toString(), DataModel.class);
        if ((this.fragment.dataModel != null) && (this.fragment.dataModel.getStatus() > 0)) {
            this.fragment.refreshViews();
            return;
        }
        Toast.makeText(this.fragment.getActivity(), ResponseParser.getInstance().getError(response), Toast.LENGTH_LONG).show();
    }
}
