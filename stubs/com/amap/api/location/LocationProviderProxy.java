// Stand-in for the legacy AMap location SDK (com.amap.api.location.LocationProviderProxy): provider names.
package com.amap.api.location;

public class LocationProviderProxy {

    /** AMap's network (cell/Wi-Fi) location. */
    public static final String AMapNetwork = "lbs";
}
