/*
 * Draws a bus route on the map by passing the context, map, BusPath and two points unchanged to
 * the library's BusRouteOverlay, adding nothing of its own.
 */
package basic.amaputil;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.overlay.BusRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

/**
 * 公交路线覆盖物的实现类（包括路线等相关图标的绘制）
 */
public class BusOverlayActivity extends BusRouteOverlay {


    public BusOverlayActivity(Context context, AMap amap, BusPath busPath, LatLonPoint latLonPoint, LatLonPoint latLonPoint2) {
        super(context, amap, busPath, latLonPoint, latLonPoint2);

    }


}
