/*
 * Drag handle for RangeSeekBar. The view spans the whole bar, draws its drawable centered at
 * centerX, and moves centerX with the finger within [left, right]. On each move it redraws the bar
 * and reports the position scaled to 0 to MAX_VALUE. setRangeSeekBar, setOnThumbListener and
 * setLimit must be called before any touch arrives, because onTouchEvent uses all three.
 */
package com.example.dravevel.healthpassport.view.rangbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;

/**
 * RangeSeekBar 的拖动按钮：铺满整条刻度，图标画在 centerX 处，按住图标左右拖动，位置限制在 [left, right]。
 */
public class ThumbView extends AppCompatImageView {

    /** 与 RangeSeekBar 的刻度等分数一致 */
    private static final int MAX_VALUE = 60;

    private RangeSeekBar rangeSeekBar;
    private OnThumbListener listener;
    private int centerX;
    private int left;
    private int right;
    private boolean moving;

    public ThumbView(Context context) {
        super(context);
    }

    public void setRangeSeekBar(RangeSeekBar rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
    }

    public void setOnThumbListener(OnThumbListener listener) {
        this.listener = listener;
    }

    /**
     * Pixel bounds for centerX; the reported value is 0 at left and MAX_VALUE at right.
     */
    public void setLimit(int left, int right) {
        this.left = left;
        this.right = right;
    }

    public int getCenterX() {
        return centerX;
    }

    /**
     * Only redraws this view; setting the position from code does not notify the listener.
     */
    public void setCenterX(int centerX) {
        this.centerX = centerX;
        invalidate();
    }

    public boolean isMoving() {
        return moving;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Draws only the drawable, not the ImageView's usual content, with its top at 0 and
        // centered horizontally on centerX.
        int half = drawable.getIntrinsicWidth() / 2;
        drawable.setBounds(centerX - half, 0, centerX + half, drawable.getIntrinsicHeight());
        drawable.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 只有按在图标上才开始拖动，否则交给另一个按钮
                moving = Math.abs(event.getX() - centerX) <= getDrawable().getIntrinsicWidth() / 2;
                // Returning false on ACTION_DOWN means this view receives no further events of
                // that gesture.
                return moving;
            case MotionEvent.ACTION_MOVE:
                // Clamps the finger position to [left, right], so dragging past right leaves
                // centerX at right.
                setCenterX(Math.max(left, Math.min(right, (int) event.getX())));
                rangeSeekBar.invalidate();
                // Scales to 0–60 in integer arithmetic, rounding down: left 0, right 300 and
                // centerX 155 give 155 × 60 / 300 = 31.
                listener.onThumbChange((centerX - left) * MAX_VALUE / (right - left));
                return true;
            default:
                // Up, cancel and every other action end the drag, and the bar is redrawn once
                // moving is false.
                moving = false;
                rangeSeekBar.invalidate();
                return true;
        }
    }

    public interface OnThumbListener {
        void onThumbChange(int newValue);
    }
}
