/*
 * RecyclerView subclass with no added behaviour, used as the inner list of
 * PullToRefreshXRecyclerView.
 */
package com.example.dravevel.healthpassport.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * PullToRefreshXRecyclerView 里的列表
 */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
