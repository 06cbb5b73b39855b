/*
 * Downloads one reply image on a background thread into external storage and, once it is saved,
 * renders the reply HTML again so ReplyImageGetter finds the cached file. Only the first parameter
 * given to execute is used.
 */
package com.qualatia.yys.adapter;

import android.os.AsyncTask;
import android.os.Environment;
import android.text.Html;
import android.widget.TextView;

import com.qualatia.yys.html.HtmlTagHandler;
import com.qualatia.yys.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ReplyImageTask extends AsyncTask<String, Void, Void> {
    final CommunityReplyAdapter adapter;

    private TextView textView;
    private String html;
    /**
     * Set only after the whole body is written; both the cleanup and onPostExecute read it.
     */
    private boolean downloaded;

    public ReplyImageTask(CommunityReplyAdapter adapter,TextView textView, String html) {
        this.adapter = adapter;
        this.textView = textView;
        this.html = html;
    }

    private void downloadImage(String... params) {
        InputStream in = null;
        OutputStream out = null;
        String url = params[0];
        // file name taken from this task's own URL, matching the name ReplyImageGetter looks up
        String fileName = url.split("/")[url.split("/").length - 1];
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        try {
            URL urlobj = new URL(url);
            HttpURLConnection con = (HttpURLConnection) urlobj.openConnection();
            // Connecting gives up after 5000 ms; such a failure goes to the catch and leaves
            // downloaded false.
            con.setConnectTimeout(5000);
            con.setRequestMethod("GET");
            // Any status but 200 only logs the code under the adapter's TAG, and no file is
            // opened.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = con.getInputStream();
                out = new FileOutputStream(file);
                int len = 0;
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                downloaded = true;
            } else {
                LogUtils.info(adapter.TAG, con.getResponseCode() + "");
            }

        } catch (Exception e) {
            // Exceptions are printed, not rethrown, so onPostExecute still runs, with downloaded
            // false.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // out is non-null only once the file was opened, so the delete below runs only when
            // something may have been written.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A partial file would be taken for the picture next time.
                if (!downloaded) file.delete();
            }

        }

    }

    @Override
    protected Void doInBackground(String... params) {
        downloadImage(params);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Shown again only with the picture on disk; else the getter would start this download again.
        if (downloaded) textView.setText(Html.fromHtml(html, new ReplyImageGetter(adapter, textView, html), new HtmlTagHandler(adapter.context)));
    }
}
