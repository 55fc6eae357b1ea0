/*
 * Grid item decoration that reserves space for one drawable and draws it as a divider. It goes on
 * each cell's right, except in the last column, and under every cell. setDrawable must run before
 * layout, because both callbacks read the drawable's intrinsic width and height.
 */
package com.example.dravevel.healthpassport.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分隔线：每格右边（最后一列除外）和下边画 drawable，宽、高取它的固有尺寸
 */
public class GrideItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private Drawable divider;

    public GrideItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setDrawable(Drawable drawable) {
        divider = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Assumes each item spans one column: with spanCount 3, positions 2, 5 and 8 are in the
        // last column.
        boolean lastColumn = parent.getChildAdapterPosition(view) % spanCount == spanCount - 1;
        outRect.set(0, 0, lastColumn ? 0 : divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            boolean lastColumn = parent.getChildAdapterPosition(child) % spanCount == spanCount - 1;
            if (!lastColumn) {
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + divider.getIntrinsicWidth(), child.getBottom());
                divider.draw(c);
            }
            // The bottom line is extended by the divider width wherever a right line exists, so
            // the two lines meet at the corner with no gap.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + (lastColumn ? 0 : divider.getIntrinsicWidth()), child.getBottom() + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
