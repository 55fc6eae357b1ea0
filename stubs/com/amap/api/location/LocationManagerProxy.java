// Stand-in for the legacy AMap location SDK (com.amap.api.location.LocationManagerProxy). There is no
// positioning here: the position is a setting, the system properties amap.lat and amap.lng (degrees),
// by default the sample point 30.657,104.066 (central Chengdu). Each request answers one fix at that
// position through the caller's listener, on the main thread once it is free, unless the listener
// was removed first. Reverse geocoding (a server) can't be had, so the fix's address is the position
// written out as "lat,lng".
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationManagerProxy {

    private final List<AMapLocationListener> listeners = new ArrayList<>();

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    public void requestLocationData(final String provider, long minTime, float minDistance,
                                    final AMapLocationListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    double lat = Double.parseDouble(System.getProperty("amap.lat", "30.657"));
                    double lng = Double.parseDouble(System.getProperty("amap.lng", "104.066"));
                    listener.onLocationChanged(new AMapLocation(provider, lat, lng, lat + "," + lng));
                }
            }
        });
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance,
                                       AMapLocationListener listener) {
        requestLocationData(provider, minTime, minDistance, listener);
    }

    public void removeUpdates(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void destroy() {
        listeners.clear();
    }

    /** The old SDK's misspelt name for destroy, still called by the app. */
    public void destory() {
        destroy();
    }
}
