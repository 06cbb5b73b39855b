/*
 * Wraps one static asynchronous HTTP client that every HttpClient object shares, so settings
 * applied here affect all requests. Getting an instance sets the shared client's timeout and
 * user-agent header. It also sets a proxy when the JVM property http.proxyHost is set. The get and
 * post methods then pass calls straight to the shared client and log the URL.
 */
package com.qualatia.yys.api;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.SystemTool;

public class HttpClient {
    static String TAG = "HttpHelper";

    private static AsyncHttpClient client = new AsyncHttpClient();

    private static HttpClient instance;

    public static HttpClient getInstance() {
        // This always passes true, so each call replaces the stored instance and applies the
        // settings to the shared client again.
        return createInstance(true);
    }

    public static HttpClient createInstance(boolean isNewInstance) {
        instance = new HttpClient();
        if (isNewInstance) {
            // The value is in milliseconds: 120000 ms is two minutes.
            client.setTimeout(120000);
            client.addHeader("user-agent", getUserAgent(YysApplicaton.getInstance()));
            // The port comes from http.proxyPort and falls back to 80 when that property is
            // absent.
            if (System.getProperty("http.proxyHost") != null)
                client.setProxy(System.getProperty("http.proxyHost"), Integer.getInteger("http.proxyPort", 80));
        }
        return instance;
    }

    public static String getUserAgent(Context appContext) {

        String appUserAgent = "";
        String model = "";

        // 先取得手机model
      
            String manufacturer = Build.MANUFACTURER;
            String strModel = Build.MODEL;
            // If the model string already contains the manufacturer, the model is used alone.
            // Otherwise the two are joined, so manufacturer M with model X1 gives "M X1", while a
            // model of "M X1" stays "M X1".
            if (strModel.indexOf(manufacturer) != -1) {
                model = strModel;
                System.out.println("包含该字符串");
            } else {
                model = manufacturer + " " + strModel;
            }

            // 再构造其它信息
            final android.content.res.Resources res = appContext.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            // A screen 1080 pixels wide and 1920 high gives "1080*1920".
            String displayWH = dm.widthPixels + "*" + dm.heightPixels;

            appUserAgent = new StringBuilder()
                    .append("jyb/")
                    .append(SystemTool.getAppVersionName(appContext))
                    .append(" (Android " + Build.VERSION.RELEASE + "; ")
                    .append(model + "; ").append(SystemTool.getDeviceInfo() + "; ")
                    .append(displayWH + "; Scale/2.00;").append(")")
                    .toString();

            LogUtils.info(TAG, "Meta:" + appUserAgent);
      

        return appUserAgent;
    }

    public void get(Context context, String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        client.get(context, url, params, responseHandler);
        // This overload logs only when params is non-null, but the request is sent either way.
        if (params != null)
            LogUtils.info(TAG, "request get url is: " + url);
    }

    public void get(Context context, String url, ResponseHandlerInterface responseHandler) {
        client.get(context, url, responseHandler);
        LogUtils.info(TAG, "request get url is " + url);
    }

    public void post(Context context, String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        client.post(context, url, params, responseHandler);
        if (params != null)
            Log.i(TAG, "request post url is: " + url);
    }
}
