/*
 * Returns an AlertDialog.Builder holding a spinning ProgressBar and a message, without showing it;
 * the one-argument form supplies a default message.
 */
package com.dravevel.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中对话框
 */
public class ShowDialog {

    public static AlertDialog.Builder getDialog(Context context) {
        return getDialog(context, "加载中~");
    }

    /**
     * 转圈和提示文字
     */
    public static AlertDialog.Builder getDialog(Context context, String message) {
        return new AlertDialog.Builder(context).setView(new ProgressBar(context)).setMessage(message);
    }
}
