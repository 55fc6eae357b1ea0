/*
 * Converts dp to pixels by delegating to com.dravevel.utils.Utils.dip2px.
 */
package com.example.dravevel.healthpassport.view.rangbar;

import android.content.Context;

import com.dravevel.utils.Utils;

/**
 * dp 转 px（见 {@link Utils#dip2px}）
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return Utils.dip2px(context, dp);
    }
}
