/*
 * Pull-to-refresh container whose inner view is an XRecyclerView. A pull from the start is allowed
 * when the list cannot scroll further up, and a pull from the end when it cannot scroll further
 * down.
 */
package com.example.dravevel.healthpassport.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 可下拉刷新、上拉加载的 RecyclerView：列表到顶时下拉、到底时上拉
 */
public class PullToRefreshXRecyclerView extends PullToRefreshBase<XRecyclerView> {

    public PullToRefreshXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected XRecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        // The inner list is built with null attributes, so XML attributes on this container do not
        // reach it.
        return new XRecyclerView(context, null);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !getRefreshableView().canScrollVertically(1);
    }
}
