// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeQuery): address (in a city)
// -> coordinate. GeocodeSearch answers every query with no result, so nothing of it is kept.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    public GeocodeQuery(String locationName, String city) {
    }
}
