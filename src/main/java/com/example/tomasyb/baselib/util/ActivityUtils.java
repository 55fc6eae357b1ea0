package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.tomasyb.baselib.base.BaseApplication;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    /** extras 作为 Intent 的附加数据 */
    public static void startActivity(Context context, Class<?> cls, Bundle extras) {
        start(context, new Intent(context, cls).putExtras(extras));
    }

    /** 从当前界面打开 cls，extras 作为附加数据 */
    public static void startActivity(Class<?> cls, Bundle extras) {
        startActivity(new Intent(Utils.getApp(), cls).putExtras(extras));
    }

    /** 从当前界面打开；没有界面时从应用打开 */
    public static void startActivity(Intent intent) {
        Activity top = BaseApplication.getInstance().activity;
        start(top != null ? top : Utils.getApp(), intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
