/*
 * Loops one row of views sideways. Views are appended to an inner LinearLayout. While scrolling is
 * on, a Runnable reposted every 30 ms moves the scroll position by speed pixels in the chosen
 * direction. Speed and direction are read on each step. A margin applies to views added after it
 * is set, unless setViewMargin rewrites the views already there.
 */
package com.example.dravevel.healthpassport.home.ui.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 录音时横向循环滚动的一排图标
 */
public class MarqueeView extends HorizontalScrollView {

    private final LinearLayout container;
    private int speed = 1;
    private int direction = 1;
    private int margin;
    private boolean scrolling;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            int end = container.getWidth() - getWidth();
            int x = getScrollX() + speed * direction;
            // 滚到头后从另一头重新开始
            scrollTo(end <= 0 ? 0 : x > end ? 0 : x < 0 ? end : x, 0);
            if (scrolling) {
                postDelayed(this, 30);
            }
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        addView(container);
    }

    public void addViewInQueue(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = margin;
        container.addView(view, params);
    }

    /** 每步移动的像素 */
    public void setScrollSpeed(int speed) {
        this.speed = speed;
    }

    /** 1 从右往左，其他从左往右 */
    public void setScrollDirection(int direction) {
        this.direction = direction == 1 ? 1 : -1;
    }

    /** 图标之间的间距（像素） */
    public void setViewMargin(int margin) {
        this.margin = margin;
        for (int i = 0; i < container.getChildCount(); i++) {
            ((LinearLayout.LayoutParams) container.getChildAt(i).getLayoutParams()).rightMargin = margin;
        }
        container.requestLayout();
    }

    public void startScroll() {
        // Posting only when the flag was off keeps a single step chain alive, so a second call
        // does not double the speed.
        if (!scrolling) {
            scrolling = true;
            post(step);
        }
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(step);
    }
}
