// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeSearch). Geocoding is AMap's
// server, which can't be had: every query is answered, on the main thread once it is free, with no
// result (no addresses; a reverse lookup gets an address whose parts are empty) and the code
// ERROR_NETWORK.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class GeocodeSearch {

    /** Coordinates in AMap's own (GCJ-02) system. */
    public static final String AMAP = "autonavi";
    /** The search server could not be reached. */
    public static final int ERROR_NETWORK = 27;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress("")), ERROR_NETWORK);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onGeocodeSearched(new GeocodeResult(new ArrayList<GeocodeAddress>()), ERROR_NETWORK);
            }
        });
    }
}
