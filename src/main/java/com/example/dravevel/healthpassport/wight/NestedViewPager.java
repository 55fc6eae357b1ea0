/*
 * Lets a ViewPager pass gestures to its children unless they are clearly horizontal swipes.
 * ACTION_DOWN records the start point, and each move is measured from that point. A move that is
 * mostly vertical, or a horizontal move shorter than a third of the pager width, is not
 * intercepted. Every other event is left to the ViewPager's own interception logic.
 */
package com.example.dravevel.healthpassport.wight;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

//竖向滑动或横向滑动不足宽度三分之一时不拦截，交给子view处理
public class NestedViewPager extends ViewPager {
    private float mDownPosX=0;
    private float mDownPosY=0;

    public NestedViewPager(@NonNull Context context) {
        super(context);
    }
    public NestedViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float x= ev.getX();
        float y = ev.getY();
        int action = ev.getAction();
        int pagerWidth = getWidth();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaX= Math.abs(mDownPosX -x);
                final float deltaY= Math.abs(mDownPosY -y);
                if(deltaY>deltaX){
                    return false;
                }
                // The third is computed with integer division. For example, a width of 900 px
                // gives 300, so a 250 px horizontal drag stays with the child.
                if(deltaX<pagerWidth/3){
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
