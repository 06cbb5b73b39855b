package com.qualatia.yys.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 富文本编辑器: a WebView showing assets/richeditor/editor.html, a contenteditable page that
 * formats with document.execCommand. Each call here runs one function of that page (once the page
 * has loaded); after every change the page reports its HTML through a "re-callback://" address,
 * which is kept for getHtml and passed to the text change listener.
 */
@SuppressLint("SetJavaScriptEnabled")
public class RichEditor extends WebView {

    public enum Type {
        BOLD, ITALIC, SUBSCRIPT, SUPERSCRIPT, STRIKETHROUGH, UNDERLINE, H1, H2, H3, H4, H5, H6
    }

    /**
     * onPageFinished compares against this URL, so isReady turns true only when the editor page
     * itself has finished loading.
     */
    static final String SETUP_HTML = "file:///android_asset/richeditor/editor.html";
    static final String CALLBACK_SCHEME = "re-callback://";

    /**
     * Written by EditorWebViewClient on each page finish. It is false until then, so earlier calls
     * wait in execute.
     */
    boolean isReady;
    /**
     * Empty until the page first reports, so getHtml returns "" rather than null before any edit.
     */
    private String contents = "";
    private StringCallback textChangeListener;

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new EditorWebViewClient(this));
        // Loaded last, after the client is set, so the finish of this load reaches onPageFinished
        // and sets isReady.
        loadUrl(SETUP_HTML);
    }

    public void setOnTextChangeListener(StringCallback listener) {
        textChangeListener = listener;
    }

    /** The page's report of its HTML after a change. */
    void onCallback(String url) {
        contents = Uri.decode(url.substring(CALLBACK_SCHEME.length()));
        if (textChangeListener != null) {
            textChangeListener.onTextResult(contents);
        }
    }

    public String getHtml() {
        return contents;
    }

    public void setEditorFontSize(int size) {
        // A size of 16 sends RE.setFontSize('16px').
        execute("javascript:RE.setFontSize('" + size + "px');");
    }

    public void setEditorFontColor(int color) {
        execute("javascript:RE.setBaseTextColor('" + cssColor(color) + "');");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The view's own padding changes at once, while the page's padding follows through execute
        // and may arrive later.
        super.setPadding(left, top, right, bottom);
        execute("javascript:RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom + "px');");
    }

    public void setPlaceholder(String placeholder) {
        execute("javascript:RE.setPlaceholder('" + placeholder + "');");
    }

    public void undo() {
        execute("javascript:RE.exec('undo');");
    }

    public void redo() {
        execute("javascript:RE.exec('redo');");
    }

    public void setBold() {
        execute("javascript:RE.exec('bold');");
    }

    public void setItalic() {
        execute("javascript:RE.exec('italic');");
    }

    public void setSubscript() {
        execute("javascript:RE.exec('subscript');");
    }

    public void setSuperscript() {
        execute("javascript:RE.exec('superscript');");
    }

    public void setStrikeThrough() {
        execute("javascript:RE.exec('strikeThrough');");
    }

    public void setUnderline() {
        execute("javascript:RE.exec('underline');");
    }

    public void setIndent() {
        execute("javascript:RE.exec('indent');");
    }

    public void setOutdent() {
        execute("javascript:RE.exec('outdent');");
    }

    public void setAlignLeft() {
        execute("javascript:RE.exec('justifyLeft');");
    }

    public void setAlignCenter() {
        execute("javascript:RE.exec('justifyCenter');");
    }

    public void setAlignRight() {
        execute("javascript:RE.exec('justifyRight');");
    }

    public void setBlockquote() {
        execute("javascript:RE.exec('formatBlock', '<blockquote>');");
    }

    public void setHeading(int heading) {
        // A heading of 2 sends formatBlock with '<h2>'. The number is put into the tag as it is
        // given.
        execute("javascript:RE.exec('formatBlock', '<h" + heading + ">');");
    }

    public void setTextColor(int color) {
        execute("javascript:RE.exec('foreColor', '" + cssColor(color) + "');");
    }

    public void setTextBackgroundColor(int color) {
        execute("javascript:RE.exec('hiliteColor', '" + cssColor(color) + "');");
    }

    public void insertImage(String url, String alt) {
        execute("javascript:RE.insertImage('" + url + "', '" + alt + "');");
    }

    public void insertLink(String href, String title) {
        execute("javascript:RE.insertLink('" + href + "', '" + title + "');");
    }

    public void insertTodo() {
        execute("javascript:RE.insertTodo();");
    }

    /** Runs a call on the page, or tries again in 100 ms while the page is still loading. */
    void execute(String trigger) {
        if (isReady) {
            loadUrl(trigger);
        } else {
            // A call made before the page loads is posted for later, so the caller returns at
            // once.
            postDelayed(new EditorCallTask(this, trigger), 100);
        }
    }

    private static String cssColor(int color) {
        // Alpha becomes a fraction for CSS. For example, 0x80FF0000 gives rgba(255,0,0,0.5019608).
        return "rgba(" + Color.red(color) + "," + Color.green(color) + "," + Color.blue(color) + ","
                + Color.alpha(color) / 255f + ")";
    }
}
