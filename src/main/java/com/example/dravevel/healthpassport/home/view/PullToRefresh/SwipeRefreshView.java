/*
 * Adds nothing to SwipeRefreshLayout beyond the two-argument constructor used for XML inflation,
 * so it behaves exactly like the parent.
 */
package com.example.dravevel.healthpassport.home.view.PullToRefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * 发现页的下拉刷新
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
