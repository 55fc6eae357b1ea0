// Stand-in for the AMap map SDK (com.amap.api.maps.Projection): screen pixels <-> coordinates for the
// current camera, in Web Mercator (256 px world at zoom 0), the camera target at the view's centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {

    private final double scale;
    private final double cx;
    private final double cy;

    Projection(CameraPosition camera, int width, int height) {
        scale = Math.pow(2, camera.zoom);
        cx = x(camera.target.longitude) * scale - width / 2.0;
        cy = y(camera.target.latitude) * scale - height / 2.0;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(x(latLng.longitude) * scale - cx),
                (int) Math.round(y(latLng.latitude) * scale - cy));
    }

    public LatLng fromScreenLocation(Point point) {
        double mx = (point.x + cx) / scale;
        double my = (point.y + cy) / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - my / 128))));
        return new LatLng(lat, mx / 256 * 360 - 180);
    }

    /** Mercator x at zoom 0, 0..256. */
    static double x(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    /** Mercator y at zoom 0, 0..256 (north at the top). */
    static double y(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256;
    }
}
