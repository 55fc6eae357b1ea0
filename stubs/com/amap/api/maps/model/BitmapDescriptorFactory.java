// Stand-in for the AMap map SDK (com.amap.api.maps.model.BitmapDescriptorFactory): marker icons (see
// BitmapDescriptor: nothing is drawn, so the source is not kept).
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapDescriptorFactory {

    public static final float HUE_RED = 0f;
    public static final float HUE_YELLOW = 60f;
    public static final float HUE_GREEN = 120f;
    public static final float HUE_BLUE = 240f;
    public static final float HUE_VIOLET = 270f;

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }

    /** A view as the icon. */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }

    /** The default pin in the given hue (degrees). */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }
}
