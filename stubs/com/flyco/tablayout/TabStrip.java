// Stand-in for FlycoTabLayout (com.flyco.tablayout): the tab row both layouts share.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A row of tab titles (scrolling when they don't fit); the current one is coloured. */
public abstract class TabStrip extends HorizontalScrollView {
    private final LinearLayout row;
    int current;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row);
    }

    void setTitles(List<String> titles) {
        row.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(v -> onTabClick(position));
            row.addView(tab, new LinearLayout.LayoutParams(-2, -1, 1));
        }
        mark(Math.min(current, titles.size() - 1));
    }

    void mark(int position) {
        current = Math.max(0, position);
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView tab = (TextView) row.getChildAt(i);
            tab.setSelected(i == current);
            // Tab colours are fixed here and the layout's attributes are ignored, whereas the real
            // FlycoTabLayout reads its text colours, indicator and icons from layout attributes.
            tab.setTextColor(i == current ? 0xFF3F9AF7 : 0xFF666666);
        }
    }

    abstract void onTabClick(int position);

    public int getCurrentTab() {
        return current;
    }
}
