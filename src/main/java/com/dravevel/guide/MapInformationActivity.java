/*
 * Builds a header bar and a map in code, puts a city-name marker at coordinates received as string
 * extras and centres the camera there; the map's lifecycle follows the Activity's callbacks.
 */
package com.dravevel.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.dravevel.view.mapview.MyMapView;
import com.dravevel.view.mapview.bean.MapLocation;

/**
 * 导览地图：标题栏和以站点坐标（extra "lat"、"lng"）为中心的地图，中心标出城市（extra "city"）
 */
public class MapInformationActivity extends Activity {
    private MyMapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String city = getIntent().getStringExtra("city");
        // parseDouble throws NullPointerException for a missing extra and NumberFormatException
        // for non-numeric text.
        double lat = Double.parseDouble(getIntent().getStringExtra("lat"));
        double lng = Double.parseDouble(getIntent().getStringExtra("lng"));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        HeadView headView = new HeadView(this, null);
        headView.setTitle(city + "导览");
        // 48dp in pixels, e.g. 48 × 3.0 + 0.5 = 144.5, cast to 144 px.
        root.addView(headView, LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(this, 48));
        mapView = new MyMapView(this, null);
        root.addView(mapView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(root);

        // The map gets savedInstanceState before the marker and camera calls below use it.
        mapView.create(savedInstanceState);
        MapLocation<String> centre = new MapLocation<>(lat, lng);
        centre.setTitle(city);
        TextView label = new TextView(this);
        label.setText(city);
        // The TextView becomes the marker's image, so the city name shows on the map; the title
        // set above feeds the info window.
        mapView.addMarket(centre, label);
        // Only the centre moves; the zoom stays as it was.
        mapView.location(lat, lng);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
