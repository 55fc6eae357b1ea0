/*
 * FrameLayout subclass that adds nothing beyond the inflation constructor.
 */
package com.example.dravevel.healthpassport.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 公交、火车票首页顶部的横幅位
 */
public class MyIndexBanner extends FrameLayout {

    public MyIndexBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
