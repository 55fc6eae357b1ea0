/*
 * Container that asks the ScrollView given to setScrollView to leave a gesture to its children
 * while a finger is down on it.
 */
package com.example.tomasyb.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * 放在 ScrollView 里的地图容器：手指按在地图上时外层 ScrollView 不拦截滑动，地图可以拖动。
 */
public class MapContainer extends FrameLayout {

    private ScrollView scrollView;

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before the first touch, as onInterceptTouchEvent uses the field without a
     * null check.
     */
    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Every event other than UP and CANCEL turns the parent's interception off, and those two
        // turn it back on, so the lock lasts one gesture.
        scrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        // It never intercepts itself, so the map child still receives every event.
        return false;
    }
}
