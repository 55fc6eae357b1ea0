// Stand-in for AMap Navi 1.x (com.amap.api.navi.AMapNavi): route planning and guidance. Planning is
// AMap's server, which can't be had, so a route is worked out from its ends: the straight segment
// from the start to the end (way points and strategy do not change it), with its great-circle
// length. Success reaches the listener set at that time, on the main thread once it is free.
// Guidance needs GPS, which there is none of: it starts only with a planned route, and then reports
// nothing.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class AMapNavi {

    public static final int GPSNaviMode = 1;
    public static final int DrivingDefault = 0;

    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapNaviListener listener;
    private AMapNaviPath path;

    public static AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void setAMapNaviListener(AMapNaviListener listener) {
        this.listener = listener;
    }

    /** Stops the answers going to listener, if it is the one set. */
    public void removeAMapNaviListener(AMapNaviListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /** False when there is no start or no end. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return false;
        }
        return plan(from.get(0), to.get(to.size() - 1));
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return plan(from, to);
    }

    private boolean plan(NaviLatLng from, NaviLatLng to) {
        path = new AMapNaviPath(from, to, Math.round(AMapUtils.calculateLineDistance(
                new LatLng(from.getLatitude(), from.getLongitude()), new LatLng(to.getLatitude(), to.getLongitude()))));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCalculateRouteSuccess();
                }
            }
        });
        return true;
    }

    /** The last planned route, null before any. */
    public AMapNaviPath getNaviPath() {
        return path;
    }

    public boolean startNavi(int mode) {
        return path != null;
    }

    public void startGPS() {
    }

    public void pauseNavi() {
    }

    public void resumeNavi() {
    }

    public void stopNavi() {
    }

    /** Drops answers not yet delivered; the next getInstance starts afresh. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        instance = null;
    }
}
