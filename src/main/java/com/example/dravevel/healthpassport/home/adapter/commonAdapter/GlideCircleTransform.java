/*
 * Gives the baselib circle transformation a name in this package. The subclass only forwards its
 * Context to the parent constructor.
 */
package com.example.dravevel.healthpassport.home.adapter.commonAdapter;

import android.content.Context;

/**
 * Glide 圆形图片，同 baselib 的 {@link com.example.tomasyb.baselib.adapter.GlideCircleTransform}
 */
public class GlideCircleTransform extends com.example.tomasyb.baselib.adapter.GlideCircleTransform {

    public GlideCircleTransform(Context context) {
        super(context);
    }
}
