/*
 * Map view with marker and camera shortcuts, each going through getMap after create has handed
 * savedInstanceState to the map. The inner MapManager exposes marker-click registration and hands
 * back the view itself as the lifecycle target.
 */
package com.dravevel.view.mapview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dravevel.view.mapview.bean.MapLocation;

/**
 * 高德地图控件：create 后可加点标记、移动到某点；生命周期经 getMapManager() 转给地图
 */
public class MyMapView extends MapView {
    private final MapManager mapManager = new MapManager();

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 在 Activity 的 onCreate 里调用
     */
    public void create(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public MapManager getMapManager() {
        return mapManager;
    }

    /**
     * 在 location 处加一个以 view 为图标的点标记，标题为 location 的标题
     */
    public void addMarket(MapLocation<?> location, View view) {
        // The view is drawn into a bitmap once, so later changes to it do not update the icon; the
        // info window follows the location's flag.
        getMap().addMarker(new MarkerOptions().position(new LatLng(location.getLat(), location.getLng()))
                .title(location.getTitle()).icon(BitmapDescriptorFactory.fromView(view))
                .infoWindowEnable(location.isShowInforWindow()));
    }

    /**
     * 地图中心移到该点
     */
    public void location(double lat, double lng) {
        // Moves the centre without animation and keeps the current zoom.
        getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));
    }

    /**
     * An inner class, so each manager reaches the map of the view that made it.
     */
    public class MapManager {

        public void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
            getMap().setOnMarkerClickListener(listener);
        }

        /**
         * Activity 的 onResume、onPause、onSaveInstanceState、onDestroy 转给它
         */
        public MapView getIMapLifeCycleManager() {
            return MyMapView.this;
        }
    }
}
