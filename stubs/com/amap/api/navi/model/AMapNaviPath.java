// Stand-in for AMap Navi 1.x (com.amap.api.navi.model.AMapNaviPath): a planned route, here the
// straight segment from start to end (see AMapNavi).
package com.amap.api.navi.model;

public class AMapNaviPath {

    private final NaviLatLng start;
    private final NaviLatLng end;
    private final int length;

    public AMapNaviPath(NaviLatLng start, NaviLatLng end, int length) {
        this.start = start;
        this.end = end;
        this.length = length;
    }

    public NaviLatLng getStartPoint() {
        return start;
    }

    public NaviLatLng getEndPoint() {
        return end;
    }

    /** Length in metres. */
    public int getAllLength() {
        return length;
    }
}
