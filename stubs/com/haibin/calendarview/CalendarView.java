// Stand-in for haibin CalendarView (com.haibin.calendarview): only what this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A month grid (Sunday first) with ‹ › to turn the month; tapping a day reports it. */
public class CalendarView extends LinearLayout {
    private final TextView title;
    private final LinearLayout grid;
    private final java.util.Calendar month = java.util.Calendar.getInstance();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cell("‹", v -> turn(-1)), new LayoutParams(0, -2, 1));
        bar.addView(title = cell("", null), new LayoutParams(0, -2, 5));
        bar.addView(cell("›", v -> turn(1)), new LayoutParams(0, -2, 1));
        addView(bar);
        addView(row("日一二三四五六".split(""), false));
        addView(grid = new LinearLayout(context));
        grid.setOrientation(VERTICAL);
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        draw();
    }

    private TextView cell(String text, View.OnClickListener click) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 20, 0, 20);
        tv.setOnClickListener(click);
        return tv;
    }

    private LinearLayout row(String[] labels, boolean days) {
        LinearLayout row = new LinearLayout(getContext());
        final int year = month.get(java.util.Calendar.YEAR), m = month.get(java.util.Calendar.MONTH) + 1;
        for (final String day : labels) {
            row.addView(cell(day, !days || day.isEmpty() ? null : v -> {
                // Only a tap reports a day here, and isClick is always true; turning the month
                // reports nothing, whereas the real CalendarView also reports a selection changed
                // by paging, with isClick false.
                if (listener != null) listener.onCalendarSelect(new Calendar(year, m, Integer.parseInt(day)), true);
            }), new LayoutParams(0, -2, 1));
        }
        return row;
    }

    private void turn(int months) {
        month.add(java.util.Calendar.MONTH, months);
        draw();
    }

    private void draw() {
        title.setText(month.get(java.util.Calendar.YEAR) + "年" + (month.get(java.util.Calendar.MONTH) + 1) + "月");
        grid.removeAllViews();
        int first = month.get(java.util.Calendar.DAY_OF_WEEK) - 1, days = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int week = 0; week * 7 < first + days; week++) {
            String[] cells = new String[7];
            for (int col = 0; col < 7; col++) {
                int day = week * 7 + col - first + 1;
                cells[col] = day >= 1 && day <= days ? String.valueOf(day) : "";
            }
            grid.addView(row(cells, true));
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub sets no date range and never calls onCalendarOutOfRange; the real view calls
         * it when a chosen day lies outside its range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
