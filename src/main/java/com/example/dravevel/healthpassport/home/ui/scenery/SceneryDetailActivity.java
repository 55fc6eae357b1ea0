/*
 * Shows scenic spots as markers on a map and opens a video screen for a chosen spot. onCreate
 * reads a JSON list passed under "CONTENT" and parses it with Gson. For each entry it adds a
 * marker with a custom inflated view and moves the map to that entry's coordinates. The activity's
 * resume, pause, save-state and destroy events are passed on to the map's lifecycle manager. Both
 * a click on a map marker and the click listener on each marker view's image start
 * VideoPlayActivity with the entry's monitor path.
 */
package com.example.dravevel.healthpassport.home.ui.scenery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dravevel.view.HeadView;
import com.dravevel.view.mapview.MyMapView;
import com.dravevel.view.mapview.bean.MapLocation;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.entity.SceneryListBean;
import com.example.dravevel.healthpassport.home.ui.scenic.VideoPlayActivity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.google.gson.Gson;

public class SceneryDetailActivity extends BaseActivity implements AMap.OnMarkerClickListener {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.mapView)
    MyMapView mapView;
    private SceneryListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenery_detail);
        // ButterKnife needs the content view in place, so binding follows setContentView.
        ButterKnife.bind(this);

        // The map view receives the saved state before its manager is used below.
        mapView.create(savedInstanceState);

        headView.setTitle("探风景");

        mapView.getMapManager().setOnMarkerClickListener(this);

        String  str = getIntent().getStringExtra("CONTENT");
        // With no extra or an empty one, no markers are added and bean stays null.
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            bean =gson.fromJson(str, SceneryListBean.class);

            // Each entry in the parsed wrapper's getDatas becomes one marker; the map is
            // re-centred on every entry in turn, so it ends on the last one.
            for (SceneryListBean mBean: bean.getDatas()) {

                // Coordinates arrive as strings; formatString turns bad ones into 0, so an entry
                // with a malformed latitude is placed at latitude 0.
                MapLocation<SceneryListBean> locations = new MapLocation<>(formatString(mBean.getLatitude()), formatString(mBean.getLongitude()));
                locations.setShowInforWindow(false);
                locations.setT(mBean);
                locations.setTitle(mBean.getName());

                View view = LayoutInflater.from(this).inflate(R.layout.view_map_scenery_market, null);
                TextView txtName = (TextView) view.findViewById(R.id.txt_name);
                txtName.setText(mBean.getName());

                // A final reference lets the anonymous listener below reach this iteration's
                // location and its entry.
                final MapLocation<SceneryListBean> location = locations;
                ImageView img_back = (ImageView) view.findViewById(R.id.img_bitmap);
                img_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SceneryDetailActivity.this, VideoPlayActivity.class);
                        SceneryListBean bean = location.getT();
                        if (bean != null)
                            intent.putExtra("CONTENT", bean.getMonitorPath());
                        startActivity(intent);

                    }
                });

                mapView.addMarket(locations, view);

                mapView.location(formatString(mBean.getLatitude()), formatString(mBean.getLongitude()));

            }
        }


    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    /**
     * Parses a float and returns 0 for null or unparsable text: "30.5" gives 30.5f, while "abc" or
     * null gives 0.
     */
    private float  formatString( String  str){
        float result = 0;
        try {
            result  = Float.parseFloat(str);

          }catch (Exception e){
            result = 0;
          }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle hook passes the event to the map's lifecycle manager after the activity's
        // own handling.
        mapView.getMapManager().getIMapLifeCycleManager().onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.getMapManager().getIMapLifeCycleManager().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.getMapManager().getIMapLifeCycleManager().onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.getMapManager().getIMapLifeCycleManager().onSaveInstanceState(outState);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        String title = marker.getTitle();

        // The tapped marker is matched to entries by name, so the first entry with that name starts
        // a video.
        for (int i=0;i<bean.getDatas().size();i++) {
        if (marker.getTitle().equals(bean.getDatas().get(i).getName())){
            //点击
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("CONTENT",bean.getDatas().get(i).getMonitorPath());
            startActivity(intent);
            break;
        }
        }
        // Returning false does not consume the click, so the map's own marker handling still runs.
        return false;
    }
}
