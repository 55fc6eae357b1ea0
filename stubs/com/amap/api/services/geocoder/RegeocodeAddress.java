// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.RegeocodeAddress): the address found.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String district;

    RegeocodeAddress(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return district;
    }
}
