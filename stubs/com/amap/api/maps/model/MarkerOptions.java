// Stand-in for the AMap map SDK (com.amap.api.maps.model.MarkerOptions): what AMap.addMarker puts
// on the map. Only position, title, snippet and whether it has an info window matter to a map that
// draws nothing; the looks (icon, anchor, perspective, animation period) and dragging are accepted
// and dropped.
package com.amap.api.maps.model;

import java.util.ArrayList;

public class MarkerOptions {

    LatLng position;
    String title;
    String snippet;
    boolean infoWindowEnable = true;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enabled) {
        infoWindowEnable = enabled;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions perspective(boolean perspective) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions period(int period) {
        return this;
    }
}
