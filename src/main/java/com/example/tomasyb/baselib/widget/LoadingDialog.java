/*
 * Builds a progress dialog in code, a spinner above the message, and keeps it in one static field,
 * so any caller can later dismiss it through cancelDialogForLoading without holding a reference.
 */
package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：同一时间只有一个，再次显示时先关掉上一个。
 */
public final class LoadingDialog {

    /**
     * The dialog on screen, or null; it holds the Activity it was built with until it is
     * cancelled.
     */
    private static Dialog mLoadingDialog;

    private LoadingDialog() {
    }

    /** 显示“加载中...”，可按返回键取消 */
    public static void showDialogForLoading(Activity context) {
        showDialogForLoading(context, "加载中...", true);
    }

    public static void showDialogForLoading(Activity context, String msg, boolean cancelable) {
        // Dismissing first keeps at most one dialog on screen; without it the old one would stay
        // up with nothing left pointing to it.
        cancelDialogForLoading();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, not dp, so it looks smaller on denser screens.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(msg);
        layout.addView(message);
        mLoadingDialog = new Dialog(context);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(layout);
        mLoadingDialog.setCancelable(cancelable);
        // Touches outside never cancel; only the back key does, and only when cancelable is true.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Clearing the field makes a second cancel call do nothing.
            mLoadingDialog = null;
        }
    }
}
