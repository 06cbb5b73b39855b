package com.qualatia.yys;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.qualatia.yys.stubserver.StubServer;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Test helpers: host a fragment, pull a list past its edge, read rows, the server's items. */
public final class Screens {
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Scrolls the list to its top (down) or bottom, drags it on past that edge and lets go. */
    public static void pull(PullToRefreshAdapterViewBase<?> view, boolean down) {
        ListView list = view.getRefreshableView();
        layout(view);
        for (int i = 0; i < list.getCount(); i++)
            list.scrollListBy(down ? -700 : 700);
        layout(view);
        long t = SystemClock.uptimeMillis();
        float to = down ? 700 : 100;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, to, 0));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** The row at list position (the loading row is position 0), built by the list's adapter. */
    public static View row(PullToRefreshAdapterViewBase<?> view, int position) {
        ListView list = view.getRefreshableView();
        return list.getAdapter().getView(position, null, list);
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The server's items of one kind ("news", "flash"), newest first, as it sorts them. */
    public static List<JsonObject> items(StubServer server, String kind, String order) {
        List<JsonObject> list = new ArrayList<>();
        server.data().getAsJsonArray(kind).forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject o) -> o.get(order).getAsString()).reversed());
        return list;
    }
}
