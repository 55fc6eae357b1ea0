// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): only what this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Picks a date and time (year 1900 to 2100, month, day, hour, minute; seconds are 0). */
public class TimePickerView extends BasePickerView {
    private static final int FIRST_YEAR = 1900;
    private final OnTimeSelectListener listener;
    private final Wheel year, month, day, hour, minute;

    private TimePickerView(Builder builder) {
        super(builder.context, 0, null);
        listener = builder.listener;
        year = addColumn(this::fillDays);
        month = addColumn(this::fillDays);
        day = addColumn(() -> { });
        hour = addColumn(() -> { });
        minute = addColumn(() -> { });
        setDate(Calendar.getInstance());
    }

    private static List<String> range(int from, int to, String unit) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) items.add(i + unit);
        return items;
    }

    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(FIRST_YEAR + year.index(), month.index(), 1);
        day.setItems(range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"), day.index());
    }

    public void setDate(Calendar date) {
        year.setItems(range(FIRST_YEAR, 2100, "年"), date.get(Calendar.YEAR) - FIRST_YEAR);
        month.setItems(range(1, 12, "月"), date.get(Calendar.MONTH));
        day.setItems(range(1, date.getActualMaximum(Calendar.DAY_OF_MONTH), "日"), date.get(Calendar.DAY_OF_MONTH) - 1);
        hour.setItems(range(0, 23, "时"), date.get(Calendar.HOUR_OF_DAY));
        minute.setItems(range(0, 59, "分"), date.get(Calendar.MINUTE));
    }

    @Override
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(FIRST_YEAR + year.index(), month.index(), day.index() + 1, hour.index(), minute.index());
        // The view passed here is always null, and a null listener throws; the library passes the
        // clicked view and skips the call when no listener is set.
        listener.onTimeSelect(c.getTime(), null);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
