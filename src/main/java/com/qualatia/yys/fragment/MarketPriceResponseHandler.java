/*
 * Receives the market price JSON response, parses its result array into product maps, and installs
 * new left and right adapters on the fragment's two list views. Only error_code 0 updates the
 * lists. Any other code, or a failure, leaves the current adapters in place. Both adapters get the
 * same parsed list.
 */
package com.qualatia.yys.fragment;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.adapter.ProductLeftAdapter;
import com.qualatia.yys.adapter.ProductRightAdapter;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

class MarketPriceResponseHandler extends JsonHttpResponseHandler {
    final MarketPriceFragment fragment;

    MarketPriceResponseHandler(MarketPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        LogUtils.info(fragment.tag, "response:" + response.toString());
        int error_code = ResponseParser.getInstance().getInt(response, "error_code");
        if (error_code == 0) {
            JSONArray jsonArray = ResponseParser.getInstance().getJsonArray(response, "result");
            LogUtils.info(fragment.tag, "response:jsonArray" + jsonArray.toString());
            Type type = new MarketPriceListType(this).getType();
            // The type token passes the generic element type ArrayList<HashMap<String,
            // NewProductModel>> to parseList. The raw List that comes back goes to both adapters
            // unchanged.
            List products = ResponseParser.getInstance().parseList(jsonArray.toString(), type);

            // Each success creates new adapter objects, so rows from an earlier response are
            // replaced rather than merged.
            fragment.leftAdapter = new ProductLeftAdapter(fragment.getActivity(),products);
            fragment.contentListViewLeft.setAdapter(fragment.leftAdapter);

            fragment.rightAdapter = new ProductRightAdapter(fragment.getActivity(),products);
            fragment.contentListViewRight.setAdapter(fragment.rightAdapter);
        }
    }
}
