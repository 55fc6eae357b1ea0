// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation): a location fix, made by
// LocationManagerProxy.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final String address;

    AMapLocation(String provider, double latitude, double longitude, String address) {
        super(provider);
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.address = address;
    }

    /** Error code 0: the fix succeeded. */
    public AMapLocException getAMapException() {
        return new AMapLocException(0);
    }

    public String getAddress() {
        return address;
    }

    /** City, city code and area code come from reverse geocoding, a server that can't be had: "". */
    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getAdCode() {
        return "";
    }
}
