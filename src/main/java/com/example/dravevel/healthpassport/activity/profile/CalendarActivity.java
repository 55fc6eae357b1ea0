package com.example.dravevel.healthpassport.activity.profile;

import android.content.Intent;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.utils.Utils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * Lets the user pick a day and opens RecordActivity for it.
 */
public class CalendarActivity extends ToolbarsBaseActivity {
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected String getSubTitle() {
        return "日期选择";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Dates outside the calendar's range are ignored.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (!isClick) {
                    return;
                }
                Intent i = new Intent(CalendarActivity.this,RecordActivity.class);
                // Month and day pass through Utils.autoGenericCode before being joined with
                // hyphens, and the result goes as the "time" extra.
                String date = calendar.getYear() + "-" + Utils.autoGenericCode(calendar.getMonth()) + "-" + Utils.autoGenericCode(calendar.getDay());
                i.putExtra("time",date);
                // Only a selection made by the user tapping a date opens RecordActivity.
                startActivity(i);

            }
        });
    }
}
