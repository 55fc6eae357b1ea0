// Stand-in for AMap Navi 1.x (com.amap.api.navi.view.RouteOverLay): shows a planned route on a map.
// The map draws nothing, so the route is its two ends as markers, and zoomToSpan fits the camera
// to them.
package com.amap.api.navi.view;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLay {

    private final AMap map;
    private AMapNaviPath path;
    private final List<Marker> markers = new ArrayList<>();

    public RouteOverLay(AMap map, AMapNaviPath path) {
        this.map = map;
        this.path = path;
    }

    public void setAMapNaviPath(AMapNaviPath path) {
        this.path = path;
    }

    /** Replaces the markers of the route shown before. */
    public void addToMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        markers.add(map.addMarker(new MarkerOptions().position(latLng(path.getStartPoint())).title("起点")));
        markers.add(map.addMarker(new MarkerOptions().position(latLng(path.getEndPoint())).title("终点")));
    }

    /** Does nothing before there is a route. */
    public void zoomToSpan() {
        if (path != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder()
                    .include(latLng(path.getStartPoint())).include(latLng(path.getEndPoint())).build(), 50));
        }
    }

    private static LatLng latLng(NaviLatLng p) {
        return new LatLng(p.getLatitude(), p.getLongitude());
    }
}
