/*
 * Stateless static helpers for the travel screens; none keeps anything between calls.
 */
package com.dravevel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;

/**
 * 旅游模块的通用方法
 */
public class Utils {

    /**
     * null、空白字符串和 "null" 为空，其他对象都不为空
     */
    public static boolean isnotNull(Object o) {
        if (o instanceof CharSequence) {
            // The text is trimmed first, so "  null " and whitespace-only text count as empty;
            // non-text objects are only checked for null.
            String s = o.toString().trim();
            return !s.isEmpty() && !"null".equals(s);
        }
        return o != null;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 7dp at density 1.5 is 10.5 + 0.5 = 11 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        // Same rounding: 100 px at density 3.0 is 33.3 + 0.5, cast to 33dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 去掉图片，HTML 转成纯文本
     */
    public static String deleteHtmlImg(String html) {
        // Image tags are removed before parsing, so fromHtml leaves no placeholder character where
        // images were.
        return Html.fromHtml(html.replaceAll("<img[^>]*>", "")).toString().trim();
    }

    public static String tr(String s) {
        return s.trim();
    }

    /**
     * 秒数转成分钟文字，如 "1500" 为 "25分钟"
     */
    public static String minutetofen(String seconds) {
        // Integer division drops spare seconds, so "89" gives "1分钟"; non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(seconds) / 60 + "分钟";
    }

    /**
     * 设置窗口透明度，弹窗显示时变暗、关闭时恢复 1.0
     */
    public static void windowBackGround(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 打开拨号界面，号码已填好
     */
    public static void justCall(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK is needed because the intent is started from the application context;
        // ACTION_DIAL only opens the dialer and places no call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        com.example.tomasyb.baselib.util.Utils.getApp().startActivity(intent);
    }

    public static boolean gethaveNet(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // False both with no active network and with one that is not yet connected.
        return info != null && info.isConnected();
    }

    /**
     * 打开 target 那个类的界面
     */
    public static void startActivity(Activity activity, Activity target, Bundle bundle) {
        // Only target's class is used, not the instance.
        activity.startActivity(new Intent(activity, target.getClass()).putExtras(bundle));
    }

    /**
     * text 的 [start, end) 染成 color
     */
    public static SpannableString setTextColor(Activity activity, String text, @ColorRes int color, int start, int end) {
        SpannableString span = new SpannableString(text);
        // start and end must lie within text; EXCLUSIVE_EXCLUSIVE leaves text later inserted at
        // either edge uncoloured.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
