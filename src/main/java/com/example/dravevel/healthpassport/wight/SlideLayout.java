/*
 * Row layout that reveals a menu by scrolling its own content. The first child fills the row and
 * the second is laid out just past its right edge, so a scrollX between 0 and the menu width shows
 * that much of the menu. A horizontal move beyond the touch slop starts a drag, whether a child or
 * the row itself holds the touch, and release snaps fully open or fully closed. At least two
 * children are required.
 */
package com.example.dravevel.healthpassport.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 左滑出菜单的列表行：第一个子视图是内容，第二个（如“删除”）排在内容右边，向左拖出、松手后停在全开或全关
 */
public class SlideLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The distance a finger must move before the gesture counts as a drag rather than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** 收起菜单 */
    public void close() {
        // Jumps closed without animation.
        scrollTo(0, 0);
    }

    private int menuWidth() {
        return getChildAt(1).getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View content = getChildAt(0);
        View menu = getChildAt(1);
        content.layout(0, 0, right - left, bottom - top);
        // Placed outside the row's bounds, so it becomes visible only once the row is scrolled
        // left.
        menu.layout(right - left, 0, right - left + menu.getMeasuredWidth(), bottom - top);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Each gesture starts undecided: downX is the reference for the slop test and lastX
            // for the scroll steps.
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            startDrag();
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent and the child
        // receives a cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Handles gestures no child took, for example a press on a non-clickable area.
        if (action == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (action == MotionEvent.ACTION_MOVE && !dragging && Math.abs(ev.getX() - downX) > touchSlop) {
            startDrag();
            // 开始拖动后，这一行的按下和点击作废
            ev.setAction(MotionEvent.ACTION_CANCEL);
            // The action is restored afterwards so the code below still treats the event as a
            // move.
            super.onTouchEvent(ev);
            ev.setAction(action);
        }
        if (!dragging) {
            // Before a drag starts, events go through normal handling so taps and long presses on
            // the row still work.
            super.onTouchEvent(ev);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Scrolls by the finger's leftward movement since the last event, clamped to [0, menu
            // width]: width 200, scrollX 50, lastX 300 and x 260 give 90. After an intercept,
            // lastX still holds the down position, so the first step covers the whole distance
            // since the touch went down.
            scrollTo(Math.max(0, Math.min(menuWidth(), (int) (getScrollX() + lastX - ev.getX()))), 0);
            lastX = ev.getX();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Snaps on release: open if more than half the menu shows, otherwise closed. With
            // width 200, scrollX 120 snaps open to 200 and scrollX 90 closes.
            scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
            dragging = false;
        }
        return true;
    }

    private void startDrag() {
        dragging = true;
        // Keeps parents such as a scrolling list from taking over the gesture mid-drag.
        getParent().requestDisallowInterceptTouchEvent(true);
    }
}
