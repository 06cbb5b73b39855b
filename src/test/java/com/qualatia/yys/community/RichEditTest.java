/*
 * Runs the rich-text publish screen, whose editor is a WebView page from the app's assets. open()
 * builds the activity and fires onPageFinished by hand, so calls queued for the loaded page run.
 * The toolbar test checks that each button loads a javascript: URL calling a function the asset
 * page defines. The submit test feeds an HTML edit through the re-callback URL scheme and checks
 * the post the stub server stores.
 */
package com.qualatia.yys.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatia.yys.Await;
import com.qualatia.yys.R;
import com.qualatia.yys.activity.ComunityRichEditActivity;
import com.qualatia.yys.richeditor.RichEditor;
import com.qualatia.yys.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RichEditTest {
    StubServer server;
    ComunityRichEditActivity activity;
    RichEditor editor;

    @Before
    public void open() {
        server = StubServer.start();
        activity = Robolectric.buildActivity(ComunityRichEditActivity.class).setup().get();
        editor = activity.findViewById(R.id.editor);
        // The page has loaded: the calls waiting for it run.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/richeditor/editor.html");
        // 200 ms of looper time lets the calls queued until page load run.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    @After
    public void close() {
        server.stop();
    }

    @Test
    public void eachToolbarButtonRunsItsCommandOnThePage() throws Exception {
        InputStream in = activity.getAssets().open("richeditor/editor.html");
        // The \A delimiter makes Scanner return the whole asset as a single token.
        String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        // Each pair is a button id and the expected start of its call. action_bg_color appears
        // twice because the second press expects a different colour from the first. The insert
        // buttons are checked only up to their first argument.
        Object[][] buttons = {
                {R.id.action_undo, "exec('undo')"}, {R.id.action_redo, "exec('redo')"},
                {R.id.action_bold, "exec('bold')"}, {R.id.action_italic, "exec('italic')"},
                {R.id.action_subscript, "exec('subscript')"}, {R.id.action_superscript, "exec('superscript')"},
                {R.id.action_strikethrough, "exec('strikeThrough')"}, {R.id.action_underline, "exec('underline')"},
                {R.id.action_heading3, "exec('formatBlock', '<h3>')"}, {R.id.action_blockquote, "exec('formatBlock', '<blockquote>')"},
                {R.id.action_indent, "exec('indent')"}, {R.id.action_outdent, "exec('outdent')"},
                {R.id.action_align_left, "exec('justifyLeft')"}, {R.id.action_align_center, "exec('justifyCenter')"},
                {R.id.action_align_right, "exec('justifyRight')"}, {R.id.action_txt_color, "exec('foreColor', 'rgba(255,0,0,1.0)')"},
                {R.id.action_bg_color, "exec('hiliteColor', 'rgba(255,255,0,1.0)')"},
                {R.id.action_bg_color, "exec('hiliteColor', 'rgba(0,0,0,0.0)')"},
                {R.id.action_insert_image, "insertImage('"}, {R.id.action_insert_link, "insertLink('https://github.com/sampleuser'"},
                {R.id.action_insert_checkbox, "insertTodo()"}};
        for (Object[] button : buttons) {
            activity.findViewById((Integer) button[0]).performClick();
            ShadowLooper.idleMainLooper();
            String url = shadowOf(editor).getLastLoadedUrl();
            // Each URL must start with javascript:RE. followed by the expected call.
            assertTrue(url, url.startsWith("javascript:RE." + button[1]));
            // The function name runs from after javascript: up to the first parenthesis. For
            // example, javascript:RE.exec('undo') gives RE.exec, which the page must define as
            // RE.exec = function.
            String function = url.substring("javascript:".length(), url.indexOf('('));
            assertTrue(function, page.contains(function + " = function"));
        }
    }

    @Test
    public void submitSendsTitleCategoryAndHtml() throws Exception {
        // Login and categories are set here because only this test sends a post.
        Community.login(server, "13900000001");
        Community.types(server);
        activity.findViewById(R.id.titleGrp).performClick();
        ListView types = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.type);
        // Position 0 is the first category, which the title then shows and which the post stores
        // as fid 1.
        types.performItemClick(null, 0, 0);
        assertEquals("原油", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        // What the page reports after each edit: the preview shows it and submit sends it.
        String html = "<p>周三<b>上涨</b></p>";
        // The page reports the editor's HTML as a URL-encoded re-callback URL, and the client
        // reads it back from there.
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
        assertEquals(html, ((TextView) activity.findViewById(R.id.preview)).getText().toString());
        ((EditText) activity.findViewById(R.id.communityTitle)).setText("油价周评");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.rightTitle).performClick();

        // The sent post appears at index 0 with the title, first category and the HTML exactly as
        // reported.
        Await.until(() -> "油价周评".equals(server.posts().get(0).subject));
        assertEquals("1", server.posts().get(0).fid);
        assertEquals(html, server.posts().get(0).message);
        Await.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
