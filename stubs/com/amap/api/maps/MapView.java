// Stand-in for the AMap map SDK (com.amap.api.maps.MapView): the real one renders tiles with native
// code this JVM can't load. This one is a plain FrameLayout that draws nothing; its AMap keeps the
// map's state, and a tap on it reaches the AMap's marker/map click listeners.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private AMap map;

    public MapView(Context context) {
        super(context);
        setClickable(true);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** A destroyed map turns its location layer off, which deactivates the location source. */
    public void onDestroy() {
        if (map != null) {
            map.setMyLocationEnabled(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            getMap().onTap(event.getX(), event.getY());
        }
        return true;
    }

    /** A click without a touch point is a tap in the middle of the map. */
    @Override
    public boolean performClick() {
        super.performClick();
        getMap().onTap(getWidth() / 2f, getHeight() / 2f);
        return true;
    }
}
