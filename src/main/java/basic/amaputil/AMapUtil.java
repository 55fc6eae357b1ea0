/*
 * Copies a map LatLng's latitude and longitude, unchanged, into a new LatLonPoint for the search
 * services.
 */
package basic.amaputil;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 地图坐标与搜索坐标的转换
 */
public class AMapUtil {

    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }
}
