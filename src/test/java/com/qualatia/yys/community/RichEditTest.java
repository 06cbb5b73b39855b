package com.qualatia.yys.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.widget.TextView;

import com.qualatia.yys.R;
import com.qualatia.yys.activity.ComunityRichEditActivity;
import com.qualatia.yys.richeditor.RichEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RichEditTest {

    @Test
    public void smoke() throws Exception {
        ComunityRichEditActivity activity = Robolectric.buildActivity(ComunityRichEditActivity.class).setup().get();
        RichEditor editor = activity.findViewById(R.id.editor);
        System.out.println("URL " + shadowOf(editor).getLastLoadedUrl());
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/richeditor/editor.html");
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        System.out.println("URL " + shadowOf(editor).getLastLoadedUrl());
        activity.findViewById(R.id.action_subscript).performClick();
        assertEquals("javascript:RE.exec('subscript');", shadowOf(editor).getLastLoadedUrl());
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode("<b>Hi</b>"));
        assertEquals("<b>Hi</b>", ((TextView) activity.findViewById(R.id.preview)).getText().toString());
    }
}
