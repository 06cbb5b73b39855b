/*
 * Receives the JSON reply to a calendar request and shows its events in the fragment's
 * pull-to-refresh list. On status 1 it reads the "rililist" array inside the data object, has Gson
 * turn it into calendar event models through CalendarEventListType, and installs a new
 * CalendarListAdapter. Any other status leaves the current adapter and rows untouched.
 */
package com.qualatia.yys.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.qualatia.yys.adapter.CalendarListAdapter;
import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills calendarList with events; calendarList.onRefreshComplete() runs on success and failure alike, before any
 * parsing.
 */
class CalendarResponseHandler extends JsonHttpResponseHandler {
    final CalendarFragment fragment;

    CalendarResponseHandler(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        this.fragment.calendarList.onRefreshComplete();
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        this.fragment.calendarList.onRefreshComplete();
        LogUtils.info(this.fragment.tag, response.toString());
        if (ResponseParser.getInstance().getStatus(response) == 1) {
            LogUtils.info(this.fragment.tag, response.toString());
            JSONObject dataObject = ResponseParser.getInstance().getDataObject(response);
            JSONArray eventArray = ResponseParser.getInstance().getJsonArray(dataObject, "rililist");
            // A missing array still replaces the adapter, with an empty list, so rows from an
            // earlier load disappear.
            if (eventArray != null) {
                Type type = new CalendarEventListType(this).getType();
                List events = ResponseParser.getInstance().parseList(eventArray.toString(), type);
                // Each success builds a fresh adapter instead of updating the old one; the return
                // skips the empty fallback.
                this.fragment.calendarList.setAdapter(new CalendarListAdapter(this.fragment.activity, events));
                return;
            }
            this.fragment.calendarList.setAdapter(new CalendarListAdapter(this.fragment.activity, new ArrayList()));
        }
    }
}
