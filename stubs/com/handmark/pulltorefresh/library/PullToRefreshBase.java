// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): only what this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Hosts the view a subclass makes (createRefreshableView). Dragging down while that view is at
 * its start (isReadyForPullStart), or up while at its end (isReadyForPullEnd), refreshes on
 * release: a hint shows and the listener's onPullDownToRefresh / onPullUpToRefresh runs until
 * onRefreshComplete. Mode limits the directions; the default is both.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private final T refreshableView;
    private final TextView header, footer;
    /**
     * The default here is BOTH, whereas the real library defaults to PULL_FROM_START when no mode
     * is set.
     */
    private Mode mode = Mode.BOTH;
    private OnRefreshListener2<T> listener;
    private float downY;
    private int pull; // 1 down from the start, -1 up from the end
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = hint(context, "正在刷新...");
        refreshableView = createRefreshableView(context, attrs);
        footer = hint(context, "正在加载...");
        addView(header);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer);
    }

    private static TextView hint(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        tv.setVisibility(GONE);
        return tv;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    private boolean allows(Mode direction) {
        return mode == direction || mode == Mode.BOTH;
    }

    private void track(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0 && !refreshing) {
            float dy = e.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // Any drag past the touch slop arms a refresh here; the real library needs the pull to
            // pass the loading layout's height, and moves that layout with the finger.
            if (dy > slop && allows(Mode.PULL_FROM_START) && isReadyForPullStart()) pull = 1;
            else if (dy < -slop && allows(Mode.PULL_FROM_END) && isReadyForPullEnd()) pull = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        track(e);
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP && pull != 0 && listener != null) {
            refreshing = true;
            if (pull > 0) {
                // The hint only appears on release, with no animation; the real header and footer
                // follow the drag and show pull, release and refreshing states.
                header.setVisibility(VISIBLE);
                listener.onPullDownToRefresh(this);
            } else {
                footer.setVisibility(VISIBLE);
                listener.onPullUpToRefresh(this);
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) pull = 0;
        return true;
    }

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
