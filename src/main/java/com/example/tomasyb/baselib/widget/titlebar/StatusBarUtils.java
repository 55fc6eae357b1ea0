/*
 * Reads the status bar height from the platform's own dimen resource.
 */
package com.example.tomasyb.baselib.widget.titlebar;

import android.content.Context;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** 状态栏高度（px） */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If no such resource is found the id is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(id);
    }
}
