/*
 * Weekday lookup and date formatting helpers.
 */
package com.dravevel.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日期相关方法
 */
public class TimerUtils {
    /** Calendar.DAY_OF_WEEK（1 为周日）对应的星期文字 */
    public static final Map<Integer, String> weekMap = new HashMap<>();

    static {
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        for (int i = 0; i < names.length; i++) {
            // Key i + 1 gets names[i], so 1 is 周日 and 7 is 周六.
            weekMap.put(i + 1, names[i]);
        }
    }

    public static String format(Date date, String pattern) {
        // A new formatter per call, so no SimpleDateFormat is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
