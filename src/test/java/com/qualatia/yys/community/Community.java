package com.qualatia.yys.community;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.AppDataManager;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.model.TypeModel;
import com.qualatia.yys.prefs.UserInfoPrefs;
import com.qualatia.yys.stubserver.StubServer;


import java.util.List;

/** What the community tests share: a logged-in user, posts on the server, layout and gestures. */
final class Community {

    /** Registers a user on the server and stores it as the logged-in user; returns its uid. */
    static String login(StubServer server, String mobile) {
        UserInfoPrefs.saveUserinfo(YysApplicaton.getInstance(), server.createUser(mobile, "123456"));
        return YysApplicaton.getInstance().getUserInfo().getUid();
    }

    /** Adds threads newest first (as the server keeps them), numbered from 1 down to count. */
    static void addPosts(StubServer server, String fid, String uid, int count) {
        for (int i = count; i >= 1; i--) {
            server.posts().add(0, new Gson().fromJson("{tid:'t" + i + "',fid:'" + fid + "',authorid:'" + uid
                    + "',subject:'帖子" + i + "',message:'<p>正文</p>',dateline:" + (1800000000 + i) + "}",
                    StubServer.Post.class));
        }
    }

    /** The server's categories, as CommunityFragment leaves them in AppDataManager. */
    static List<TypeModel> types(StubServer server) {
        List<TypeModel> types = new Gson().fromJson(server.data().get("forums"), new TypeToken<List<TypeModel>>() {}.getType());
        AppDataManager.getInstance().setTypeList(types);
        return types;
    }

    /** Lays the activity's views out on a 480 x 800 screen, so lists have their rows. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** A finger put down at one point of the view, moved to another and lifted. */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        float[][] points = {{x0, y0}, {(x0 + x1) / 2, (y0 + y1) / 2}, {x1, y1}, {x1, y1}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], points[i][0], points[i][1], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }


    /** Swipes a row (position counts the header row) to the left, as far as its menu goes. */
    static void swipe(Activity activity, ListView list, int position) {
        layout(activity);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f;
        drag(list, 400, y, 50, y);
    }
}
