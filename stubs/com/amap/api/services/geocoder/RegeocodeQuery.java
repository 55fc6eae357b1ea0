// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.RegeocodeQuery): coordinate (within a
// radius, in a coordinate system) -> address. GeocodeSearch answers every query with no result, so
// nothing of it is kept.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
    }
}
