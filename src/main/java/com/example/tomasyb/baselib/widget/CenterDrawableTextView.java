/*
 * TextView whose left or right compound drawable and text are centred as one block.
 * alignToDrawable runs once from the constructor and packs the content against the icon's side;
 * center runs before every draw and translates the canvas by half the free width. Both are
 * package-level so CenterDrawableEdittext reuses them.
 */
package com.example.tomasyb.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 左（或右）图标和文字作为一个整体在控件里水平居中的 TextView。
 */
public class CenterDrawableTextView extends AppCompatTextView {

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        alignToDrawable(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        center(this, canvas);
        super.onDraw(canvas);
    }

    /** 文字贴着图标那一侧排，画的时候再整体平移到中间 */
    static void alignToDrawable(TextView view) {
        // Right packing is chosen only with a right drawable and no left one; with both, left
        // wins, the same choice center makes.
        boolean right = view.getCompoundDrawables()[0] == null && view.getCompoundDrawables()[2] != null;
        view.setGravity(Gravity.CENTER_VERTICAL | (right ? Gravity.RIGHT : Gravity.LEFT));
    }

    /** 按“图标 + 间距 + 文字（没有文字时用提示）”的宽度把画布平移到中间 */
    static void center(TextView view, Canvas canvas) {
        Drawable[] drawables = view.getCompoundDrawables();
        Drawable drawable = drawables[0] != null ? drawables[0] : drawables[2];
        // Without any side drawable the canvas is left as it is.
        if (drawable == null) {
            return;
        }
        CharSequence text = view.getText().length() > 0 ? view.getText() : view.getHint();
        // Example: icon 40, padding 8 and text 100 px give a body of 148 px.
        float body = drawable.getIntrinsicWidth() + view.getCompoundDrawablePadding()
                + (text == null ? 0 : view.getPaint().measureText(text.toString()));
        // Continuing: a 300 px view with 10 px padding each side gives dx = (300 - 20 - 148) / 2 =
        // 66.
        float dx = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() - body) / 2;
        // Left-packed content moves right by dx; right-packed content moves left by the same
        // amount.
        canvas.translate(drawables[0] != null ? dx : -dx, 0);
    }
}
