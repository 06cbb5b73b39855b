/*
 * Gives page JavaScript an openImage call that opens PhotoViewPagerActivity on the single image
 * string passed in, as a one-item "IMAGES" list.
 */
package com.qualatia.yys.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.qualatia.yys.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;

public class NewDetailJsBridge {
    final NewDetailActivity activity;
    private Context context;
    public NewDetailJsBridge(NewDetailActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * The annotation is what makes this method callable from JavaScript; WebView invokes it on its
     * own background thread, not the UI thread.
     */
    @JavascriptInterface
    public void openImage(String img) {
        System.out.println("11111111111111"+img);

        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(img);

        Intent intent = new Intent();
        intent.putStringArrayListExtra("IMAGES", arrayList);
        intent.setClass(context, PhotoViewPagerActivity.class);
        context.startActivity(intent);
    }
}
