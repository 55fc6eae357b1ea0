/*
 * Search box built on CenterDrawableTextView's helpers: the constructor packs content toward the
 * icon's side, and each draw shifts the canvas so icon and text or hint sit centred.
 */
package com.example.tomasyb.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 左（或右）图标和文字（空时为提示）作为一个整体水平居中的输入框，用作搜索框。
 */
public class CenterDrawableEdittext extends AppCompatEditText {

    public CenterDrawableEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        CenterDrawableTextView.alignToDrawable(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shift must come before super.onDraw, or the content is drawn at its side-packed
        // spot.
        CenterDrawableTextView.center(this, canvas);
        super.onDraw(canvas);
    }
}
