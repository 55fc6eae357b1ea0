package com.example.dravevel.healthpassport.home.view.orderCalendar;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.domain.common.scenic.LineMonthPriceBean;
import com.example.dravevel.healthpassport.domain.common.scenic.SceneryMonthPriceEntity;
import com.example.dravevel.healthpassport.utils.DateUtil;
import com.example.dravevel.healthpassport.utils.Utils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * 订单日期（yyyy-MM-dd），从今天起可选，结果码 200。单选时带回 "begDate" 和那天的价格 "dayPrice"：取自调用方传来的
 * 本月 "current"、下月 "next" 价格日历（景区、拼团为 SceneryMonthPriceEntity，线路为 LineMonthPriceBean），
 * 没有时为 null。"isSelectDouble" 时先选入住、再选离店，带回 "begDate"、"endDate"。调用方的 "begDate" 为初选日期。
 */
public class CalendarActivity extends ToolbarsBaseActivity {

    private boolean isDouble;
    /** 已选的入住日期 */
    private String begDate;

    @Override
    protected int getLayoutId() {
        // 标题栏下一个空的 FrameLayout，日历填满它
        return R.layout.activity_smart_monitors;
    }

    @Override
    protected String getSubTitle() {
        return getIntent().getBooleanExtra("isSelectDouble", false) ? "选择入住日期" : "选择日期";
    }

    @Override
    protected void initView() {
        isDouble = getIntent().getBooleanExtra("isSelectDouble", false);
        CalendarView calendarView = new CalendarView(this);
        calendarView.setMinDate(DateUtil.strToDate(Utils.getDay()).getTime());
        String date = getIntent().getStringExtra("begDate");
        if (!TextUtils.isEmpty(date)) {
            calendarView.setDate(DateUtil.strToDate(date).getTime());
        }
        calendarView.setOnDateChangeListener((view, year, month, day) -> select(year, month, day));
        ((FrameLayout) findViewById(R.id.framelayout)).addView(calendarView);
    }

    @Override
    protected void initData() {
    }

    /** month 从 0 起 */
    private void select(int year, int month, int day) {
        String date = year + "-" + Utils.autoGenericCode(month + 1) + "-" + Utils.autoGenericCode(day);
        Intent data = new Intent();
        if (isDouble) {
            // 离店要在入住之后，否则这一天改作入住日期
            if (begDate == null || date.compareTo(begDate) <= 0) {
                begDate = date;
                mTitleName.setText("选择离店日期");
                return;
            }
            data.putExtra("begDate", begDate).putExtra("endDate", date);
        } else {
            data.putExtra("begDate", date).putExtra("dayPrice", dayPrice(year, month, day));
        }
        setResult(200, data);
        finish();
    }

    /** 价格日历里第 day 天是第 day - 1 项 */
    private Serializable dayPrice(int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        int ahead = (year - now.get(Calendar.YEAR)) * 12 + month - now.get(Calendar.MONTH);
        Serializable prices = ahead == 0 ? getIntent().getSerializableExtra("current")
                : ahead == 1 ? getIntent().getSerializableExtra("next") : null;
        List<?> days = null;
        if (prices instanceof SceneryMonthPriceEntity) {
            days = ((SceneryMonthPriceEntity) prices).getDataPrices().getDatePrice();
        } else if (prices instanceof LineMonthPriceBean) {
            days = ((LineMonthPriceBean) prices).getDataPrices().getDatePrice();
        }
        return days != null && day <= days.size() ? (Serializable) days.get(day - 1) : null;
    }
}
