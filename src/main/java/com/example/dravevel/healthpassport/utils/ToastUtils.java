/*
 * Shows a centered Toast with a custom layout. The layout is inflated, and its first TextView,
 * found by a depth-first search, gets the text. The view is then handed to a new Toast.
 */
package com.example.dravevel.healthpassport.utils;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 自定义布局的提示
 */
public class ToastUtils {

    /** 用 layout 显示居中提示，text 写进布局里的第一个 TextView */
    public static void customShow(Context context, @LayoutRes int layout, String text, int duration) {
        // With a null root, the layout's own root layout parameters are not applied, so the Toast
        // window sizes the view.
        View view = LayoutInflater.from(context).inflate(layout, null);
        firstText(view).setText(text);
        // The application context keeps the Toast from holding on to an Activity passed in as
        // context.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Searches depth-first in pre-order: the root itself if it is a TextView, otherwise each child
     * subtree in order. For example, a LinearLayout holding an ImageView, then a FrameLayout with
     * a TextView, yields that TextView. Returns null when the tree has no TextView.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
