// Stand-in for Fresco 1.13 (com.facebook.drawee.view.SimpleDraweeView): an ImageView that shows the
// image at a URI, loaded through the served Glide 3. Fresco itself can't start under Robolectric
// (see Fresco.java: its native-library loader fails in Fresco.initialize).
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Loads the image at the URI (http(s)://, file://, content://, …); null clears the view. */
    @Override
    public void setImageURI(Uri uri) {
        Glide.with(getContext()).load(uri).into(this);
    }

    public void setImageURI(String uri) {
        setImageURI(uri == null ? null : Uri.parse(uri));
    }
}
