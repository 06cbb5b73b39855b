/*
 * Exposes openImage to JavaScript in the detail page's web view. Each call wraps the single image
 * address in a list and opens the photo pager with it under the IMAGES extra, launched from the
 * stored context.
 */
package com.qualatia.yys.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.qualatia.yys.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;

/**
 * Comunity detail js bridge.
 */
public class ComunityDetailJsBridge {
    final ComunityDetailActivity activity;
    private Context context;
    public ComunityDetailJsBridge(ComunityDetailActivity target,Context mContext){
        this.activity = target;
        this.context = mContext;
    }
    /**
     * The JavascriptInterface annotation makes this method callable from page script; on Android
     * 4.2 and later, methods without it are hidden from JavaScript.
     */
    @JavascriptInterface
    public void openImage(String img){
        System.out.println("11111111111111"+img);
        ArrayList<String> images = new ArrayList<String>();
        images.add(img);
        Intent intent = new Intent();
        /* 将图片的地址作为IMAGES的附加值传递  */
        intent.putStringArrayListExtra("IMAGES", images);
        intent.setClass(context, PhotoViewPagerActivity.class);
        /* 启动PhotoViewPagerActivyt这个Activity  */
        context.startActivity(intent);

    }
}
