/*
 * RadioGroup subclass that adds nothing beyond the inflation constructor.
 */
package com.example.dravevel.healthpassport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 酒店星级的单选组
 */
public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
