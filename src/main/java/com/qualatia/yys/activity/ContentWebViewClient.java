package com.qualatia.yys.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once the news page has finished loading, its images get their click handlers.
 */
class ContentWebViewClient extends WebViewClient {
    final NewDetailActivity activity;

    ContentWebViewClient(NewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.injectImageClickJs();
    }
}
