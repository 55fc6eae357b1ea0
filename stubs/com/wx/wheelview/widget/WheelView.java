// Stand-in for wx WheelView (com.wx.wheelview.widget): only the view class, which a layout holds.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A scrolling list of choices. */
public class WheelView extends ListView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
