// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): the part both pickers share.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * A picker shown at the bottom of the activity, over a dimmed screen (a tap there dismisses it).
 * On top is the caller's layout (setLayoutRes, wired by its CustomListener) or else a bar with
 * 取消 and 确定 (确定 returns the choice); below it the columns.
 */
public abstract class BasePickerView {
    final Context context;
    final LinearLayout columns;
    private final LinearLayout content;
    private FrameLayout overlay;

    BasePickerView(Context context, int layoutRes, CustomListener customListener) {
        this.context = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
            content.addView(custom);
            customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.addView(button("取消", v -> dismiss()), new LinearLayout.LayoutParams(0, -2, 1));
            bar.addView(button("确定", v -> {
                returnData();
                dismiss();
            }), new LinearLayout.LayoutParams(0, -2, 1));
            content.addView(bar);
        }
        columns = new LinearLayout(context);
        content.addView(columns, new LinearLayout.LayoutParams(-1, (int) (220 * context.getResources().getDisplayMetrics().density)));
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setPadding(32, 32, 32, 32);
        tv.setOnClickListener(listener);
        return tv;
    }

    Wheel addColumn(Runnable onPick) {
        Wheel wheel = new Wheel(context, onPick);
        columns.addView(wheel, new LinearLayout.LayoutParams(0, -1, 1));
        return wheel;
    }

    /** Hands the current choice to the caller's select listener. */
    public abstract void returnData();

    public void show() {
        if (overlay != null) return;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> dismiss());
        overlay.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(overlay);
    }

    public void dismiss() {
        if (overlay == null) return;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay.removeView(content);
        overlay = null;
    }
}
