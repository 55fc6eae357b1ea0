/*
 * Grid layout manager that never scrolls vertically, leaving vertical scrolling to an enclosing
 * scroll container.
 */
package com.example.dravevel.healthpassport.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在滚动布局里的网格：高度随内容撑开，自己不滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Also stops the RecyclerView from handling vertical drags itself.
        return false;
    }
}
