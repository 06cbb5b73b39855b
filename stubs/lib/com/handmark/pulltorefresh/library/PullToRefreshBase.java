/*
 * Claims a vertical drag once it passes the touch slop toward an edge that the Mode permits and
 * the subclass reports ready, calls the matching listener method on release, and stays refreshing
 * until onRefreshComplete.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Stand-in for the PullToRefresh library (com.handmark.pulltorefresh), which no registry here
 * serves: a layout that hosts one refreshable view and turns a drag past that view's top or bottom
 * edge into onPullDownToRefresh or onPullUpToRefresh, as its Mode allows. The view stays in the
 * refreshing state until onRefreshComplete. Only the members the app calls are here.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** What the loading row shows while a pull is under way. */
    public interface ILoadingLayout {
        void setLastUpdatedLabel(CharSequence label);
    }

    private final T refreshableView;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> refreshListener;
    private boolean refreshing;
    private float downY;
    private Boolean pullingFromStart;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public abstract ILoadingLayout getLoadingLayoutProxy();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.refreshListener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pullingFromStart = null;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && pullingFromStart == null && !refreshing) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && mode.permitsPullFromStart() && isReadyForPullStart()) {
                pullingFromStart = true;
            } else if (-dy > touchSlop && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                pullingFromStart = false;
            }
        }
        return pullingFromStart != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pullingFromStart == null) {
            return false;
        }
        int action = event.getAction();
        // Any release after the slop starts a refresh, however short the pull; the library
        // refreshes only when the pull has passed its header's height, and otherwise springs back.
        if (action == MotionEvent.ACTION_UP) {
            boolean fromStart = pullingFromStart;
            pullingFromStart = null;
            refreshing = true;
            if (refreshListener != null) {
                if (fromStart) {
                    refreshListener.onPullDownToRefresh(this);
                } else {
                    refreshListener.onPullUpToRefresh(this);
                }
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            pullingFromStart = null;
        }
        return true;
    }
}
