/*
 * Builds a date picker in code. initView stacks this month and next in a scroll view, and addMonth
 * gives each a weekday header and one cell per day, clickable from today on. select either returns
 * one date with its price or, in two-date mode, keeps the first tap and returns on a later one.
 * mark keeps exactly one cell highlighted.
 */
package com.example.dravevel.healthpassport.home.view.orderCalendar;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.domain.common.scenic.LineMonthPriceBean;
import com.example.dravevel.healthpassport.domain.common.scenic.SceneryMonthPriceEntity;
import com.example.dravevel.healthpassport.utils.Utils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * 订单日期（yyyy-MM-dd）：本月和下月两张月历，从今天起可选，结果码 200。单选时带回 "begDate" 和那天的价格 "dayPrice"：取自调用方传来的
 * 本月 "current"、下月 "next" 价格日历（景区、拼团为 SceneryMonthPriceEntity，线路为 LineMonthPriceBean），
 * 没有时为 null。"isSelectDouble" 时先选入住、再选离店，带回 "begDate"、"endDate"。调用方的 "begDate" 为初选日期，标出。
 */
public class CalendarActivity extends ToolbarsBaseActivity {

    private boolean isDouble;
    /** 已选的入住日期 */
    private String begDate;
    /** 标出的那一天 */
    private View marked;

    @Override
    protected int getLayoutId() {
        // 标题栏下一个空的 FrameLayout，月历填满它
        return R.layout.activity_smart_monitors;
    }

    @Override
    protected String getSubTitle() {
        return getIntent().getBooleanExtra("isSelectDouble", false) ? "选择入住日期" : "选择日期";
    }

    @Override
    protected void initView() {
        isDouble = getIntent().getBooleanExtra("isSelectDouble", false);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        Calendar first = Calendar.getInstance();
        // Day 1 must be set here because addMonth takes the blank lead from this date's weekday.
        // It also means the month added below never clamps, since every month has a first day.
        first.set(Calendar.DAY_OF_MONTH, 1);
        addMonth(page, first, "current");
        first.add(Calendar.MONTH, 1);
        addMonth(page, first, "next");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(page);
        ((FrameLayout) findViewById(R.id.framelayout)).addView(scroll);
    }

    @Override
    protected void initData() {
    }

    /** 月份标题、星期行，再按星期排开这个月的日子，每天一格（有价格的在日期下标出），今天以前的不能选 */
    private void addMonth(LinearLayout page, Calendar first, String pricesKey) {
        int year = first.get(Calendar.YEAR), month = first.get(Calendar.MONTH);
        // lead is the number of blank cells before day 1, with Sunday as the first column: a month
        // starting on Wednesday has DAY_OF_WEEK 4, so lead is 3.
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1, days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        TextView title = new TextView(this);
        title.setText(year + "年" + (month + 1) + "月");
        title.setPadding(24, 24, 24, 8);
        page.addView(title);
        List<?> prices = prices(getIntent().getSerializableExtra(pricesKey));
        LinearLayout row = null;
        // i starts at −7 for the weekday header row, and the bound rounds lead + days up to whole
        // weeks. With lead 3 and 30 days, (3 + 30 + 6) / 7 * 7 = 35 cells. So day = i − 2 runs
        // from 1 to 30 at i = 3 to 32, and the other cells stay blank.
        for (int i = -7; i < (lead + days + 6) / 7 * 7; i++) {
            // In Java −7 % 7 is 0, so the header row exists before its first cell and row is never
            // null.
            if (i % 7 == 0) {
                row = new LinearLayout(this);
                page.addView(row);
            }
            TextView cell = new TextView(this);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            // Width 0 with weight 1 gives seven equal columns; blank cells are still added so that
            // the weekdays line up.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            int day = i - lead + 1;
            if (i < 0) {
                cell.setText(String.valueOf("日一二三四五六".charAt(i + 7)));
            } else if (day >= 1 && day <= days) {
                String date = year + "-" + Utils.autoGenericCode(month + 1) + "-" + Utils.autoGenericCode(day);
                // 价格日历里第 day 天是第 day - 1 项
                Serializable price = prices != null && day <= prices.size() ? (Serializable) prices.get(day - 1) : null;
                cell.setText(price == null ? String.valueOf(day) : day + "\n¥" + priceOf(price));
                // Comparing text works only while both dates share the same zero-padded yyyy-MM-dd
                // layout. Today compares equal, so it stays selectable.
                if (date.compareTo(Utils.getDay()) < 0) {
                    cell.setTextColor(getResources().getColor(R.color.grey));
                } else {
                    cell.setOnClickListener(v -> select(v, date, price));
                }
                if (date.equals(getIntent().getStringExtra("begDate"))) mark(cell);
            }
        }
    }

    private void select(View cell, String date, Serializable price) {
        Intent data = new Intent();
        if (isDouble) {
            // 离店要在入住之后，否则这一天改作入住日期
            if (begDate == null || date.compareTo(begDate) <= 0) {
                begDate = date;
                mark(cell);
                mTitleName.setText("选择离店日期");
                return;
            }
            data.putExtra("begDate", begDate).putExtra("endDate", date);
        } else {
            data.putExtra("begDate", date).putExtra("dayPrice", price);
        }
        // 200 is not RESULT_OK, so callers must test for 200.
        setResult(200, data);
        finish();
    }

    private void mark(View cell) {
        if (marked != null) marked.setBackground(null);
        marked = cell;
        cell.setBackgroundColor(getResources().getColor(R.color.text_blue_bg));
    }

    private static List<?> prices(Serializable prices) {
        // Any other type, or a missing extra, gives null, so no day shows a price.
        return prices instanceof SceneryMonthPriceEntity ? ((SceneryMonthPriceEntity) prices).getDataPrices().getDatePrice()
                : prices instanceof LineMonthPriceBean ? ((LineMonthPriceBean) prices).getDataPrices().getDatePrice() : null;
    }

    private static String priceOf(Serializable day) {
        // Anything that is not a line day price is cast to the scenery one, so list items must be
        // one of these two types.
        return day instanceof LineMonthPriceBean.DataPricesBean.DatePriceBean ? ((LineMonthPriceBean.DataPricesBean.DatePriceBean) day).getPrice()
                : ((SceneryMonthPriceEntity.DataPricesBean.DatePriceBean) day).getPrice();
    }
}
