package com.qualatia.yys.richeditor;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Marks the editor ready once its page has loaded, and hands it the page's "re-callback://"
 * reports instead of loading them.
 */
class EditorWebViewClient extends WebViewClient {
    final RichEditor editor;

    EditorWebViewClient(RichEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        editor.isReady = RichEditor.SETUP_HTML.equalsIgnoreCase(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(RichEditor.CALLBACK_SCHEME)) {
            editor.onCallback(url);
            return true;
        }
        return false;
    }
}
