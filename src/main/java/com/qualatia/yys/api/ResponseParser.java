/*
 * Reads fields from server JSON replies with org.json and turns JSON text into objects with Gson.
 * Each accessor catches parse and lookup errors, prints the stack trace and returns a fixed value
 * instead. That value is -1 for the status, -10 for other ints, an empty string for the error
 * text, an empty list from parseList and null elsewhere. Callers must compare results with these
 * values rather than catch exceptions.
 */
package com.qualatia.yys.api;

import com.google.gson.Gson;
import com.qualatia.yys.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {
    private static ResponseParser instance;

    private static String TAG = "JsonParserHelper";

    public static ResponseParser getInstance() {
        if (instance == null) {
            instance = new ResponseParser();
        }
        return instance;
    }

    /**
     * This returns -1 when the object is null, or when status is missing or can't be read as an
     * int, so that case looks the same as a server status of -1.
     */
    public int getStatus(JSONObject mainObject) {
        if (mainObject == null || StringUtils.isEmpty(mainObject.toString())) {
            return -1;
        }
        try {
            return mainObject.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The fixed value here is -10, so a real value of -10 can't be told apart from a missing one.
     */
    public int getInt(JSONObject mainObject, String name) {
        if (mainObject == null || StringUtils.isEmpty(mainObject.toString())) {
            return -10;
        }
        try {
            return mainObject.getInt(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return -10;
        }
    }

    /**
     * This returns null when the text is not a JSON object or has no value under node.
     */
    public String getString(String jsonString, String node) {
        String result = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            result = jsonObject.getString(node);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The type must describe a list, for example a Gson TypeToken of a List of some model. When
     * Gson throws, an empty ArrayList is returned instead of null.
     */
    public <T> List<T> parseList(String json, Type type) {

        List<T> list;
        try {
            Gson gson = new Gson();
            list = gson.fromJson(json, type);
        } catch (Exception e) {
            list = new ArrayList<T>();
            e.printStackTrace();
        }
        return list;
    }

    /**
     * This returns null when Gson throws, so callers must check for null.
     */
    public <T> T parseObject(String json, Type type) {
        T t = null;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public String getError(JSONObject mainObject) {
        if (mainObject == null || StringUtils.isEmpty(mainObject.toString())) {
            return "";
        }
        try {
            return mainObject.getString("error");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public JSONArray getJsonArray(String jsonData, String name) {

        // Null or empty text returns null before any parsing is tried.
        if (jsonData == null || StringUtils.isEmpty(jsonData)) {
            return null;
        }
        JSONArray jsonArray = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            jsonArray = jsonObject.getJSONArray(name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    public JSONArray getJsonArray(JSONObject mainObject, String name) {
        if (mainObject == null || StringUtils.isEmpty(mainObject.toString())) {
            return null;
        }
        try {
            return mainObject.getJSONArray(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is a shortcut for the array under the data key, and it is null when that key is absent
     * or its value is not an array.
     */
    public JSONArray getDataArray(JSONObject mainObject) {
        return getJsonArray(mainObject, "data");
    }

    public JSONObject getJsonObject(JSONObject mainObject, String name) {
        if (mainObject == null || StringUtils.isEmpty(mainObject.toString())) {
            return null;
        }
        try {
            return mainObject.getJSONObject(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is the object under the data key, or null when that key is absent or its value is not
     * an object.
     */
    public JSONObject getDataObject(JSONObject mainObject) {
        return getJsonObject(mainObject, "data");
    }

    /**
     * The value under key in the JSON object text, object or array. Returns null when the text is
     * not a JSON object or lacks the key.
     */
    public Object getObject(String jsonString, String key) {
        try {
            return new JSONObject(jsonString).get(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
