/*
 * Builds the data screen's tab strip from the types reply. It parses the data array into TypeModel
 * objects, wraps them in a new DataAdapter wired to a DataTabChangeListener over the same list,
 * shows it in dataTitle and fetches data for the first type. A status of zero or less shows the
 * server's error as a long toast.
 */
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

class DataTypeResponseHandler extends JsonHttpResponseHandler {
    final DataFragment fragment;

    DataTypeResponseHandler(DataFragment fragment) {
        this.fragment = fragment;
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        LogUtils.info(this.fragment.tag, "response:" + response.toString());
        // Any positive status counts as success here, unlike the handlers that require exactly 1.
        if (ResponseParser.getInstance().getStatus(response) > 0) {
            LogUtils.info(this.fragment.tag, response.toString());
            JSONArray dataArray = ResponseParser.getInstance().getDataArray(response);
            Type type = new DataTypeListType(this).getType();
            List types = ResponseParser.getInstance().parseList(dataArray.toString(), type);
            this.fragment.adapter = new DataAdapter(this.fragment.getActivity(), types);
            // Listener and adapter share one list, so a tapped position indexes the matching type.
            this.fragment.adapter.setListener(new DataTabChangeListener(this, types));
            this.fragment.dataTitle.setAdapter(this.fragment.adapter);
            // get(0) on an empty list throws, so the reply needs at least one type.
            this.fragment.fetchData(((TypeModel) types.get(0)).getCat());
            return;
        }
        Toast.makeText(this.fragment.getActivity(), ResponseParser.getInstance().getError(response), Toast.LENGTH_LONG).show();
    }
}
