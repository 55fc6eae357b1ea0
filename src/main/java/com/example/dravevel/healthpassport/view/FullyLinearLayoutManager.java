/*
 * Linear layout manager with vertical scrolling turned off, leaving it to an enclosing scroll
 * container.
 */
package com.example.dravevel.healthpassport.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 放在滚动布局里的列表：高度随内容撑开，自己不滚动
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
