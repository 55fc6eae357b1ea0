package com.example.tomasyb.baselib.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void e(Object msg) {
        e("LogUtils", msg);
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
