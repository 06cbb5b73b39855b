/*
 * Adds the formatting that Html.fromHtml has no span for. An instance is passed to fromHtml, which
 * calls handleTag for every tag it does not know, at the moment the text reaches that tag. So an
 * opening tag leaves an empty marker at the current end of the text. The closing tag then looks up
 * the latest marker of its kind, drops it, and lays the real spans over everything appended since.
 */
package com.qualatia.yys.html;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.TypefaceSpan;

import com.qualatia.yys.R;

import org.xml.sax.XMLReader;

/**
 * Tags of forum HTML that Html.fromHtml leaves alone: code (monospace on a grey ground) and center.
 * Each opening tag marks where its span starts; the closing tag spans the text since then.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private Context context;

    public HtmlTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("code")) {
            if (opening) {
                start(output, new Code());
            } else {
                // Two spans cover one range: a monospace face and the bgColor resource as
                // background. The colour is read from the resources each time a code tag closes.
                end(output, Code.class, new TypefaceSpan("monospace"),
                        new BackgroundColorSpan(context.getResources().getColor(R.color.bgColor)));
            }
        } else if (tag.equalsIgnoreCase("center")) {
            if (opening) {
                start(output, new Center());
            } else {
                end(output, Center.class, new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER));
            }
        }
    }

    private static void start(Editable output, Object mark) {
        // SPAN_MARK_MARK keeps a zero-width mark in place while text is appended after it, so its
        // start stays where the tag opened.
        output.setSpan(mark, output.length(), output.length(), Spanned.SPAN_MARK_MARK);
    }

    private static void end(Editable output, Class<?> kind, Object... spans) {
        Object[] marks = output.getSpans(0, output.length(), kind);
        // A closing tag with no opening mark of its kind before it adds nothing.
        if (marks.length == 0) {
            return;
        }
        // The last mark found is taken as the open tag that this close matches.
        Object mark = marks[marks.length - 1];
        int start = output.getSpanStart(mark);
        output.removeSpan(mark);
        // An element with no text between its tags gets no spans. For example, <code></code> at
        // length 10 gives start 10 and is dropped.
        if (start != output.length()) {
            for (Object span : spans) {
                output.setSpan(span, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static class Code {
    }

    private static class Center {
    }
}
