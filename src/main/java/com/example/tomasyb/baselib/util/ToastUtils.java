/*
 * Static helpers that show a toast through the application context from Utils.getApp(), short or
 * long, at the default spot or at the screen centre. Every public method ends in show, which
 * builds the toast and shows it at once.
 */
package com.example.tomasyb.baselib.util;

import android.support.annotation.StringRes;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, false);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG, false);
    }

    /** 屏幕中间显示 */
    public static void showShortCenter(String text) {
        show(text, Toast.LENGTH_SHORT, true);
    }

    public static void showLongCenter(String text) {
        show(text, Toast.LENGTH_LONG, true);
    }

    /**
     * The id is resolved against the application's resources, then shown like any other long
     * centred toast.
     */
    public static void showLongCenter(@StringRes int resId) {
        showLongCenter(Utils.getApp().getString(resId));
    }

    private static void show(CharSequence text, int duration, boolean center) {
        Toast toast = Toast.makeText(Utils.getApp(), text, duration);
        if (center) {
            // The 0, 0 offsets put the toast exactly at the centre; without this call the system's
            // default position is used.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
