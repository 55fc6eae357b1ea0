// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeAddress): one geocode hit.
package com.amap.api.services.geocoder;

public class GeocodeAddress {

    private final String district;

    GeocodeAddress(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return district;
    }
}
