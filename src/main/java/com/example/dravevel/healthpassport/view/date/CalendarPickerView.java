/*
 * Scrolling list with one row per month, whose day cells can be tapped to select dates. init sets
 * the date bounds, builds the month list and resets to single mode, then returns a
 * FluentInitializer for setting the mode and an initial date. The adapter redraws from the shared
 * fields months, selected, minDate and maxDate. Every stored date is a local midnight, so a cell's
 * date can be matched against selected by equality.
 */
package com.example.dravevel.healthpassport.view.date;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 按月排列的日历，可选 [min, max) 之间的日子。单选模式选一天；区间模式先点开始日、再点结束日，
 * 选中两天之间（含两端）的每一天。
 */
public class CalendarPickerView extends ListView {

    /**
     * Weekday headers start on Sunday, matching Calendar.SUNDAY = 1, which the leading-blank count
     * relies on.
     */
    private static final String WEEK = "日一二三四五六";

    private final List<Calendar> months = new ArrayList<>();
    /**
     * Holds either one day, or in range mode the start day followed by each later day up to the
     * end day.
     */
    private final List<Date> selected = new ArrayList<>();
    private final MonthAdapter adapter = new MonthAdapter();
    private Date minDate;
    private Date maxDate;
    private SelectionMode mode;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FluentInitializer init(Date min, Date max) {
        // Only the minimum is cut to midnight; maxDate is an exclusive bound and is used as given.
        minDate = startOfDay(min);
        maxDate = max;
        mode = SelectionMode.SINGLE;
        selected.clear();
        months.clear();
        Calendar month = calendar(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Adds months from min's month while each month's first day is before max: min 15 March
        // with max 1 May 00:00 gives only March and April.
        while (month.getTime().before(maxDate)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        // Setting the adapter again makes the list reload after the fields change.
        setAdapter(adapter);
        return new FluentInitializer();
    }

    public void selectDate(Date date) {
        Date day = startOfDay(date);
        // Extends a range only when one start day is set and the new day is later. Any other tap,
        // including an earlier or equal day or a tap after a range is complete, restarts the
        // selection with just that day.
        if (mode == SelectionMode.RANGE && selected.size() == 1 && day.after(selected.get(0))) {
            Calendar next = calendar(selected.get(0));
            // Adds each day after the start through the tapped day: start 3 March, tap 5 March
            // gives 3, 4 and 5.
            while (next.getTime().before(day)) {
                next.add(Calendar.DAY_OF_MONTH, 1);
                selected.add(next.getTime());
            }
        } else {
            selected.clear();
            selected.add(day);
        }
        adapter.notifyDataSetChanged();
    }

    public List<Date> getSelectedDates() {
        // Returns the live list, so later taps change what a caller already holds.
        return selected;
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = calendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 24, 0, 24);
        return cell;
    }

    private LinearLayout row(LinearLayout month) {
        LinearLayout row = new LinearLayout(getContext());
        month.addView(row);
        return row;
    }

    private void addCell(LinearLayout row, TextView cell) {
        // Width 0 with weight 1 gives every cell in a row an equal share, so blank cells keep the
        // columns aligned.
        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public enum SelectionMode {
        SINGLE, RANGE
    }

    public class FluentInitializer {
        public FluentInitializer withSelectedDate(Date date) {
            // Uses the mode set at the time of the call. After init the list is empty, so either
            // mode stores just this day.
            selectDate(date);
            return this;
        }

        public FluentInitializer inMode(SelectionMode selectionMode) {
            // Changing the mode does not clear the current selection.
            mode = selectionMode;
            return this;
        }
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cloned so that walking through the days leaves the stored month untouched.
            Calendar day = (Calendar) months.get(position).clone();
            LinearLayout month = new LinearLayout(getContext());
            month.setOrientation(LinearLayout.VERTICAL);
            month.addView(cell(day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月"));
            LinearLayout row = row(month);
            for (char week : WEEK.toCharArray()) {
                addCell(row, cell(String.valueOf(week)));
            }
            row = row(month);
            // Adds blank cells before day 1. DAY_OF_WEEK is 1 for Sunday, so a month starting on
            // Wednesday (4) gets 3 blanks.
            for (int i = 1; i < day.get(Calendar.DAY_OF_WEEK); i++) {
                addCell(row, cell(""));
            }
            int thisMonth = day.get(Calendar.MONTH);
            while (day.get(Calendar.MONTH) == thisMonth) {
                final Date date = day.getTime();
                TextView cell = cell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                // Days before minDate, or on or after maxDate, are greyed out and get no click
                // listener.
                if (date.before(minDate) || !date.before(maxDate)) {
                    cell.setTextColor(Color.LTGRAY);
                } else {
                    // Matches only because both the cell's date and the selected dates are local
                    // midnights.
                    if (selected.contains(date)) {
                        cell.setBackgroundColor(Color.parseColor("#3DBFA8"));
                        cell.setTextColor(Color.WHITE);
                    }
                    cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectDate(date);
                        }
                    });
                }
                addCell(row, cell);
                // Starts a new row after each Saturday cell.
                if (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                    row = row(month);
                }
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Pads the last row to seven cells so its days stay under the right weekday. An empty
            // row, left behind when the month ends on a Saturday, gets no padding.
            for (int i = row.getChildCount(); i > 0 && i < 7; i++) {
                addCell(row, cell(""));
            }
            return month;
        }
    }
}
