/*
 * Date picker dialog that opens on today and does not allow days before today. The chosen day is
 * passed to an OnTimeSelectListener as a Date. Instances come only from Builder, and setListener
 * must be called before create, because the listener is captured at that point.
 */
package com.example.dravevel.healthpassport.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 选出发日期（今天起）
 */
public class TimeSelectDialog extends DatePickerDialog {

    private TimeSelectDialog(Context context, final OnTimeSelectListener listener) {
        super(context, new OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from now, so the returned Date carries the current time of day on the
                // chosen date. DatePicker's zero-based month matches Calendar's.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                listener.select(calendar.getTime());
            }
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // The minimum is just before now, so today is the earliest selectable day and earlier days
        // are disabled.
        getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    public interface OnTimeSelectListener {
        void select(Date date);
    }

    public static class Builder {
        private final Context context;
        private OnTimeSelectListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public void setListener(OnTimeSelectListener listener) {
            this.listener = listener;
        }

        public TimeSelectDialog create() {
            return new TimeSelectDialog(context, listener);
        }
    }
}
