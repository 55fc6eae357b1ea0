/*
 * Full-screen dialog that shows one image scaled to fit on a black background. Tapping the image
 * closes it, and setImg loads a URL into it through Glide.
 */
package com.example.dravevel.healthpassport.wight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 全屏看大图，点一下关闭
 */
public class PreviewDialog extends Dialog {

    private final ImageView imageView;

    public PreviewDialog(Context context) {
        // The full-screen, no-title theme lets the image fill the whole screen.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The black window background shows around an image whose aspect ratio differs from the
        // screen's.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }

    public void setImg(String url) {
        // Glide loads asynchronously, so this can be called before or after show(); the image
        // appears once loaded.
        Glide.with(getContext()).load(url).into(imageView);
    }
}
