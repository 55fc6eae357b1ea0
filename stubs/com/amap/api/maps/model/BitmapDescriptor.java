// Stand-in for the AMap map SDK (com.amap.api.maps.model.BitmapDescriptor): a marker icon. Nothing
// is drawn, so it carries nothing.
package com.amap.api.maps.model;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
