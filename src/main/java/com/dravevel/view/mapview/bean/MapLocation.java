/*
 * Position is fixed at construction; the title, info-window flag and attached value can change and
 * are read by MyMapView.addMarket when a marker is built.
 */
package com.dravevel.view.mapview.bean;

/**
 * 地图上的一个点，t 是这个点对应的数据
 */
public class MapLocation<T> {
    private final double lat;
    private final double lng;
    private String title;
    /**
     * True by default, so markers open an info window unless this is turned off.
     */
    private boolean showInforWindow = true;
    /**
     * The attached value; null until setT is called.
     */
    private T t;

    public MapLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowInforWindow() {
        return showInforWindow;
    }

    /**
     * false 时点标记不弹信息窗
     */
    public void setShowInforWindow(boolean showInforWindow) {
        this.showInforWindow = showInforWindow;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
