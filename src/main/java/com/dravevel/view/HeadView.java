/*
 * Header bar built entirely in code: three TextViews placed left, centre and right in a
 * RelativeLayout, all vertically centred. Both click handlers read their listener fields at click
 * time, so listeners can be set or swapped any time after construction.
 */
package com.dravevel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏：左边返回（默认关闭所在的 Activity），中间标题，右边菜单（设置文字后才显示）
 */
public class HeadView extends RelativeLayout {
    private final TextView back;
    private final TextView title;
    private final TextView menu;
    private OnBackListener backListener;
    private OnMenuListener menuListener;

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        back = addText(ALIGN_PARENT_LEFT, 15);
        back.setText("返回");
        title = addText(CENTER_IN_PARENT, 18);
        menu = addText(ALIGN_PARENT_RIGHT, 15);
        // GONE takes no space; setMenuText or setMenuHidden(false) shows the menu.
        menu.setVisibility(GONE);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no back listener, the host is finished; that cast assumes the view was
                // created with an Activity context and throws ClassCastException otherwise.
                if (backListener != null) {
                    backListener.onBack(v);
                } else {
                    ((Activity) getContext()).finish();
                }
            }
        });
        menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no menu listener, a tap does nothing.
                if (menuListener != null) {
                    menuListener.onClickMenu(v);
                }
            }
        });
    }

    /**
     * Adds one padded, grey TextView aligned by rule; placement comes from the rules, and call
     * order only sets child order.
     */
    private TextView addText(int rule, int sp) {
        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        text.setGravity(Gravity.CENTER);
        // 12dp converted by hand and truncated, not rounded: at density 1.33 it is 15.96, cast to
        // 15 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        addView(text, lp);
        return text;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * 设置菜单文字并显示菜单
     */
    public void setMenuText(String text) {
        menu.setText(text);
        menu.setVisibility(VISIBLE);
    }

    public void setMenuHidden(boolean hidden) {
        // Changes visibility only; text and listener stay, so showing a menu that was never given
        // text yields an empty padded button.
        menu.setVisibility(hidden ? GONE : VISIBLE);
    }

    public void setMenuTextDrawableLeft(@DrawableRes int res) {
        // Sets only the left drawable; 0 removes it.
        menu.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    public void setMenuListener(OnMenuListener listener) {
        menuListener = listener;
    }

    /**
     * 设置后点返回交给它，不再关闭 Activity
     */
    public void setBackListener(OnBackListener listener) {
        backListener = listener;
    }

    public interface OnMenuListener {
        void onClickMenu(View v);
    }

    public interface OnBackListener {
        void onBack(View view);
    }
}
