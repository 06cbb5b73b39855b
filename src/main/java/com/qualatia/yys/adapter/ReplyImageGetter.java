/*
 * Resolves image tags in a reply's HTML to files cached on external storage under the URL's file
 * name. A cached file comes back as a drawable at least 80 by 80; a missing http image returns
 * null and starts a ReplyImageTask that downloads it and renders the HTML again.
 */
package com.qualatia.yys.adapter;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.widget.TextView;

import java.io.File;

final class ReplyImageGetter implements Html.ImageGetter {

    final CommunityReplyAdapter adapter;

    private TextView textView;
    private String html;

    public ReplyImageGetter(CommunityReplyAdapter adapter, TextView textView, String html) {
        this.adapter = adapter;
        this.textView = textView;
        this.html = html;
    }


    @Override
    public Drawable getDrawable(String url) {
        Drawable drawable = null;
        // The name is the last path segment, e.g. a/b/pic.png gives pic.png; it is also written to
        // the adapter's DEFAULT_PIC_NAME, shared by every getter of that adapter.
        String fileName = url.split("/")[url.split("/").length - 1];
        adapter.DEFAULT_PIC_NAME = fileName;
        File file = new File(Environment.getExternalStorageDirectory(), adapter.DEFAULT_PIC_NAME);
        // URLs not starting with http get no drawable and no download.
        if (url.startsWith("http")) {
            if (file.exists()) {
                drawable = Drawable.createFromPath(file.getAbsolutePath());
                if (drawable != null) {
                    // Each side below 80 is raised to 80; a 50 by 120 image gets bounds of 80 by
                    // 120.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() < 80 ? 80 : drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() < 80 ? 80 : drawable.getIntrinsicHeight());
                }


            } else {
                ReplyImageTask task = new ReplyImageTask(adapter, textView, html);
                task.execute(url);

            }
        }


        return drawable;
    }
}
