/*
 * Wraps ViewPager's touch interception so an exception thrown from it never reaches the caller.
 */
package com.example.tomasyb.baselib.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放可缩放图片的 ViewPager：多指缩放时 ViewPager 会因触点下标失效抛 IllegalArgumentException，这里当作不拦截。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the gesture to the child page, so a pinch goes on instead of
            // crashing.
            return false;
        }
    }
}
