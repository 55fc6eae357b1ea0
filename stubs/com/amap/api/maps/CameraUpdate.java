// Stand-in for the AMap map SDK (com.amap.api.maps.CameraUpdate): a change of the camera, made by
// CameraUpdateFactory and applied by AMap.moveCamera/animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {

    private final LatLng target;      // null: keep the target
    private final float zoom;         // NaN: keep the zoom, plus zoomBy
    private final float zoomBy;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, float zoomBy, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The camera after this update, on a view of the given size. Bounds centre the camera on them
     * and take the largest zoom that fits them inside the view less the padding (the zoom stays
     * as it is when the view has no size yet or the bounds are a single point; empty bounds change
     * nothing).
     */
    CameraPosition apply(CameraPosition camera, int width, int height) {
        if (bounds != null) {
            if (bounds.southwest == null) {
                return camera;
            }
            double x0 = Projection.x(bounds.southwest.longitude), x1 = Projection.x(bounds.northeast.longitude);
            double y0 = Projection.y(bounds.northeast.latitude), y1 = Projection.y(bounds.southwest.latitude);
            LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            double fit = Math.min((width - 2.0 * padding) / (x1 - x0), (height - 2.0 * padding) / (y1 - y0));
            float z = fit > 0 && !Double.isInfinite(fit) ? (float) (Math.log(fit) / Math.log(2)) : camera.zoom;
            return new CameraPosition(centre, z);
        }
        return new CameraPosition(target != null ? target : camera.target,
                Float.isNaN(zoom) ? camera.zoom + zoomBy : zoom);
    }
}
