// Stand-in for the AMap search SDK (com.amap.api.services.route.RouteSearch). Route planning is AMap's
// server, which can't be had, so the answer is worked out from the query: one path, the straight
// segment between start and end, with its great-circle length; it comes, on the main thread once
// it is free, with the code 0 (found).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);
    }

    public static class FromAndTo {

        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }

        /** Great-circle length of the segment, in metres. */
        float length() {
            return AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                    new LatLng(to.getLatitude(), to.getLongitude()));
        }
    }

    /** Mode, city and whether night buses count do not change a straight segment. */
    public static class BusRouteQuery {

        final FromAndTo fromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    /** Mode, way points and areas or roads to avoid do not change a straight segment. */
    public static class DriveRouteQuery {

        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {

        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        final OnRouteSearchListener l = listener;
        final FromAndTo ft = query.fromAndTo;
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onBusRouteSearched(new BusRouteResult(ft, new BusPath(ft.length())), 0);
            }
        });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final OnRouteSearchListener l = listener;
        final FromAndTo ft = query.fromAndTo;
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onDriveRouteSearched(new DriveRouteResult(ft, new Path(ft.length())), 0);
            }
        });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        final OnRouteSearchListener l = listener;
        final FromAndTo ft = query.fromAndTo;
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onWalkRouteSearched(new WalkRouteResult(ft, new Path(ft.length())), 0);
            }
        });
    }
}
