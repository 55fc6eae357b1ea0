/*
 * Mostly static pass-throughs to baselib TimeUtils, plus a few calculations built on them: day
 * counts from parsed strings, second-to-clock formatting and millisecond countdowns.
 */
package com.example.dravevel.healthpassport.utils;

import com.example.tomasyb.baselib.util.TimeUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 订单、日历用的日期工具；和 baselib {@link TimeUtils} 相同的部分交给它。
 */
public class DateUtil {

    public static final String dateYMD = TimeUtils.dateYMD;
    public static final String YM = TimeUtils.YM;

    public static String date2Str(Date date, String format) {
        return TimeUtils.date2Str(date, format);
    }

    public static String getDateTime(String format, Date date) {
        return TimeUtils.getDateTime(format, date);
    }

    public static String timeTo(String format, long millis) {
        return TimeUtils.timeTo(format, millis);
    }

    public static String getDayOfWeekByDate(Date date) {
        return TimeUtils.getDayOfWeekByDate(date);
    }

    /** yyyy-MM-dd 是当月第几天 */
    public static int dateFormDay(String date) {
        return TimeUtils.dateFormDay(date);
    }

    /** yyyy-MM-dd 转日期 */
    public static Date strToDate(String date) {
        try {
            return TimeUtils.convertStringToDate(date);
        } catch (ParseException e) {
            // The checked ParseException is rethrown unchecked, with the input as its message, so
            // daysBetween needs no try block.
            throw new IllegalArgumentException(date, e);
        }
    }

    /** 两个 yyyy-MM-dd 之间的天数，如入住到离店的晚数 */
    public static int daysBetween(String start, String end) {
        // Rounding absorbs a 23- or 25-hour day across a clock change: a 47-hour difference gives
        // 2, and an end before the start gives a negative count.
        return (int) Math.round((strToDate(end).getTime() - strToDate(start).getTime()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** 秒数转 时:分:秒，如 3725 → 01:02:05 */
    public static String formatLongToTimeStr(long seconds) {
        // Hours do not wrap at 24: 90061 seconds gives 25:01:01.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** 倒计时剩余秒数：截止时间与当前时间（毫秒时间戳）之差 */
    public static long timeCountDown(String countDownTime, String currentTime) {
        // Integer division truncates, so 10500 and 1000 give 9; a deadline already past gives a
        // negative value, and non-numeric input throws NumberFormatException.
        return (Long.parseLong(countDownTime) - Long.parseLong(currentTime)) / 1000;
    }
}
