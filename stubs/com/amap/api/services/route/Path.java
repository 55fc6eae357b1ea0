// Stand-in for the AMap search SDK (com.amap.api.services.route.Path): one way from start to end.
package com.amap.api.services.route;

public class Path {

    private final float distance;

    Path(float distance) {
        this.distance = distance;
    }

    /** Length in metres. */
    public float getDistance() {
        return distance;
    }
}
