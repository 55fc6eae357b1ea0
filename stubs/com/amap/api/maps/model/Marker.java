// Stand-in for the AMap map SDK (com.amap.api.maps.model.Marker): a marker kept by the AMap that
// added it; its info window is the one the map's InfoWindowAdapter makes.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {

    private final AMap map;
    private LatLng position;
    private final String title;
    private final String snippet;
    private final boolean infoWindowEnable;
    private Object object;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        infoWindowEnable = options.infoWindowEnable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /** Does nothing for a marker made without an info window. */
    public void showInfoWindow() {
        if (infoWindowEnable) {
            map.setInfoWindowMarker(this);
        }
    }

    public void hideInfoWindow() {
        if (isInfoWindowShown()) {
            map.setInfoWindowMarker(null);
        }
    }

    public boolean isInfoWindowShown() {
        return map.getInfoWindowMarker() == this;
    }

    public void remove() {
        hideInfoWindow();
        map.getMapScreenMarkers().remove(this);
    }
}
