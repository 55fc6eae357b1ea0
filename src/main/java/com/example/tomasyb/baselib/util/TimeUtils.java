package com.example.tomasyb.baselib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    public static final String dateYMD = "yyyy-MM-dd";
    public static final String MD = "MM月dd日";
    public static final String YM = "yyyy-MM";

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private TimeUtils() {
    }

    public static String getDateTime(String format, Date date) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String getDateTime(String format, long millis) {
        return getDateTime(format, new Date(millis));
    }

    /** 毫秒时间按 format 格式化 */
    public static String timeTo(String format, long millis) {
        return getDateTime(format, millis);
    }

    public static String date2Str(Date date, String format) {
        return getDateTime(format, date);
    }

    /** 把 yyyy-MM-dd 解析成日期 */
    public static Date convertStringToDate(String date) throws ParseException {
        return new SimpleDateFormat(dateYMD, Locale.getDefault()).parse(date);
    }

    /** 星期几，如“周一” */
    public static String getDayOfWeekByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getDayOfWeekByDate(long millis) {
        return getDayOfWeekByDate(new Date(millis));
    }

    /** yyyy-MM-dd 日期是当月的第几天 */
    public static int dateFormDay(String date) {
        return Integer.parseInt(date.substring(date.lastIndexOf('-') + 1));
    }

    /** 现在是否白天（6 点到 18 点） */
    public static boolean getCurrentTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 6 && hour < 18;
    }
}
