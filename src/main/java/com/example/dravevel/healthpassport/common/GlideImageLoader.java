/*
 * Loads banner images with Glide and falls back to the banner_default image.
 */
package com.example.dravevel.healthpassport.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 图片加载工具类
 */

public class GlideImageLoader extends ImageLoader {


    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {

        if(o.equals("") ){
            Glide.with(context).load(R.mipmap.banner_default).error(R.mipmap.banner_default).into(imageView);
        }

        // The error image replaces any source Glide cannot load, such as an unreachable URL.
        Glide.with(context)
                .load(o)
                .error(R.mipmap.banner_default)
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return super.createImageView(context);
    }
}
