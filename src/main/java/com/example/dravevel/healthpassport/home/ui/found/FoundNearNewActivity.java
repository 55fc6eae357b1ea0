/*
 * Lists nearby places of one of five categories around a saved or default position, both as a
 * paged list and as map markers, and opens a route to a chosen place. onCreate sets up the map and
 * compares the saved position with the configured city; initView builds the list adapter and sends
 * the first request. refresh fetches page 1 and replaces the list and markers through
 * setData(true). The adapter's load-more callback calls loadMore, which appends through
 * setData(false). A tab click sets mType and iconMarker and then reloads; the requests, the row
 * binder and the marker builder all read these fields.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import basic.amaputil.zRouteActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.ShowToast;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.CommonUtils;
import com.example.dravevel.healthpassport.common.ShowDialog;
import com.example.dravevel.healthpassport.helps_gdmap.CompleteFuncData;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.entity.NearResource;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/****
 * 发现
 * 身边游
 *
 */
public class FoundNearNewActivity extends ToolbarsBaseActivity implements
        AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    //搜索类型：1景点 2酒店 3美食 4购物 5娱乐
    private String mType = "1";
    /**
     * Next page to request. refresh sets it to 1, setData sets it to 2 after a first page and adds
     * one after each later page.
     */
    private int mPage = 1;
    /**
     * Search radius, sent as a string with every request. Nothing here reassigns it.
     */
    private String distance = "10";
    /**
     * Request coordinates as strings. initView fills them from the saved position or the
     * configured city, and the city dialog can switch them to the city.
     */
    private String latitude = "";
    private String longitude = "";

    private MapView mMapView;
    private AMap aMap;
    /**
     * Markers of all loaded pages, in list order. They are cleared together with the map when a
     * new first page arrives.
     */
    private List<Marker> markerList = new ArrayList<>();

    /**
     * Page size sent to the server. setData separately treats fewer than 10 returned items as the
     * last page.
     */
    private int limitPage = 15;
    private UiSettings mUiSettings;
    /**
     * Distance in kilometres between the saved position and the configured city, set by
     * checKLocation.
     */
    private float checkDistance;
    private LatLng commonLatLng;
    /**
     * Saved last position. onCreate sets it only when both saved values are present.
     */
    private LatLng selfLatLng;
    private List<NearResource> mDatas;


    private BaseQuickAdapter<NearResource, BaseViewHolder> mAdapters;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.viewanimator)
    ViewAnimator mVa;
    @BindView(R.id.item_tv_scenic)
    TextView itemTvScenic;
    @BindView(R.id.item_tv_hotel)
    TextView itemTvHotel;
    @BindView(R.id.item_tv_food)
    TextView itemTvFood;
    @BindView(R.id.item_tv_shopping)
    TextView itemTvShopping;
    @BindView(R.id.item_tv_fun)
    TextView itemTvFun;
    //icon图片设置
    private int iconMarker = R.mipmap.found_travel_around_map_attractions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = (MapView) findViewById(R.id.map);
        // The MapView must get the activity's lifecycle calls, starting here with the saved state.
        // The matching calls are in onResume, onPause, onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(true);
            aMap.setOnMarkerClickListener(this);
            aMap.setInfoWindowAdapter(this);
            // Both saved values must be non-empty, since either one alone cannot make a position.
            // Otherwise selfLatLng stays null and the camera is not moved.
            if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("lastLat")) &&
                    ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("lastLng"))) {
                selfLatLng = new LatLng(Double.valueOf(SPUtils.getInstance().getString("lastLat")), Double
                        .valueOf(SPUtils.getInstance().getString("lastLng")));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(selfLatLng));
            }
        }
        // Runs after map setup, so selfLatLng has already been read from the saved values.
        checKLocation();

    }

    /***
     * 设置中心点
     */
    public void setCenterMap(LatLng latLng) {
        // changeLatLng recentres the camera and keeps the current zoom.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_found_near_new;
    }

    @Override
    protected String getSubTitle() {
        return "身边游";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // If either saved value is empty, both coordinates fall back to the configured city, so
        // requests carry the city position when none was saved.
        latitude = SPUtils.getInstance().getString("lastLat");
        longitude = SPUtils.getInstance().getString("lastLng");
        if (!ObjectUtils.isNotEmpty(latitude) || !ObjectUtils.isNotEmpty(longitude)) {
            latitude = Config.COMMON_LAT;
            longitude = Config.COMMON_LNG;
        }

        mDatas = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Rows are formatted from mType when they are bound, so the type in effect at bind time
        // decides how a row looks.
        mAdapters = new BaseQuickAdapter<NearResource, BaseViewHolder>(R.layout.item_around_scenic,
                mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, final NearResource item) {
                Glide.with(mContext).load(item.getLogo()).placeholder(R.mipmap.banner_default).
                        error(R.mipmap.banner_default).into((ImageView) helper.getView
                        (R.id.item_scenic_img));
                helper.setText(R.id.gonggao_tv_title, item.getName());
                // The row's go button opens the route screen with the place as "lat,lon", so lat
                // 30.5 and lon 120.1 give "30.5,120.1". It also passes the name, or a fallback
                // label when the name is empty.
                helper.setOnClickListener(R.id.tv_go, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle args = new Bundle();
                        args.putString("endPoints", item.getLat() + "," + item.getLon());
                        args.putString("endAddr", Utils.isnotNull(item.getName()) ? Utils
                                .tr(item.getName()) : "目的地");
                        Intent intent = new Intent(mContext, zRouteActivity.class);
                        intent.putExtras(args);
                        startActivity(intent);
                    }
                });
                // Every view is made visible first, because a recycled row may keep views hidden
                // by an earlier type.
                helper.setVisible(R.id.gonggao_tv_price, true);
                helper.setVisible(R.id.tv_yuding, true);
                helper.setVisible(R.id.gonggao_tv_content, true);
                // Type 2 hides the price and shows the score with the level name. Types 3 to 5
                // hide tv_yuding and the content view. Any other type, including 1, shows the
                // ticket price and level name.
                if (mType.equals("2")) {
                    //酒店
                    helper.setVisible(R.id.gonggao_tv_price, false);
                    helper.setText(R.id.gonggao_tv_content,item.getCommentLevel()+"分  "+item.getLevelName());
                    helper.setText(R.id.tv_yuding, "详情");
                    helper.setText(R.id.tv_bottom, "距当地"+item.getDistance()+"Km");

                } else if (mType.equals("3") || mType.equals("4") || mType.equals("5")) {
                    //美食、购物、娱乐
                    helper.setVisible(R.id.tv_yuding, false);
                    helper.setVisible(R.id.gonggao_tv_content,false);
                    helper.setText(R.id.tv_bottom, "距当地"+item.getDistance()+"Km");
                } else {
                    //景点
                    helper.setText(R.id.gonggao_tv_price, item.getTicketPrice());
                    helper.setText(R.id.gonggao_tv_content, item.getLevelName());
                }
            }
        };
        mAdapters.openLoadAnimation(3);
        // The adapter calls this near the end of the list while load-more is enabled. refresh
        // disables load-more during a first-page request, so a page fetch cannot start alongside
        // it.
        mAdapters.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        mRv.setAdapter(mAdapters);
        // The first request goes out with type 1, and the first tab is highlighted to match.
        refresh();
        setTvColor(0);
    }

    public void checKLocation() {
        commonLatLng = new LatLng(Double.valueOf(Config.COMMON_LAT), Double.valueOf(Config.COMMON_LNG));
        // calculateLineDistance returns metres, so dividing by 1000 gives kilometres. A saved
        // point 50,000 m from the city gives 50, which is over 35, so the user is asked.
        checkDistance = AMapUtils.calculateLineDistance(selfLatLng, commonLatLng) / 1000;
        if (checkDistance > 35) {
            LogUtils.e("不在" + Config.CITY_NAME + "内");
            ShowDialog.showDialog(this, "", "系统检测到你并未在" + Config.CITY_NAME + "\n" +
                    "是否切换到" + Config.CITY_NAME + "?", new CompleteFuncData() {
                // Result "1" switches the request position to the city, if its latitude is set,
                // and reloads. Result "0" reloads with the current position. Any other result does
                // nothing.
                @Override
                public void success(String result) {
                    if ("1".equals(result)) {
                        if (Utils.isnotNull(Config.COMMON_LAT)) {
                            latitude = Config.COMMON_LAT;
                            longitude = Config.COMMON_LNG;
                            refresh();
                        } else {
                            ShowToast.showText(FoundNearNewActivity.this, "请传入站点经纬度信息");
                        }
                    } else if ("0".equals(result)) {
                        refresh();
                    }
                }
            });
        } else {
            // Within 35 km the list reloads with the position initView already set.
            refresh();
        }

    }

    @OnClick({R.id.item_tv_scenic, R.id.item_tv_hotel, R.id.item_tv_food, R.id.item_tv_shopping,
            R.id.item_tv_fun})
    public void onViewClicked(View view) {
        // Each tab sets its type code and its highlight index, where type n uses index n-1, and
        // then reloads. The order of refresh and setTvColor differs between tabs, but setData
        // reads iconMarker only when it handles the response.
        switch (view.getId()) {
            case R.id.item_tv_scenic:
                mType = "1";
                refresh();
                setTvColor(0);
                break;
            case R.id.item_tv_hotel:
                mType = "2";
                refresh();
                setTvColor(1);
                break;
            case R.id.item_tv_food:
                mType = "3";
                refresh();
                setTvColor(2);
                break;
            case R.id.item_tv_shopping:
                mType = "4";
                setTvColor(3);
                refresh();

                break;
            case R.id.item_tv_fun:
                mType = "5";
                setTvColor(4);
                refresh();
                break;
        }
    }

    /**
     * Gives tab index 0 to 4 the main colour, paints the other tabs black and picks that
     * category's marker icon. Any other index changes nothing.
     */
    private void setTvColor(int tab) {
        switch (tab) {
            case 0:
                itemTvScenic.setTextColor(getResources().getColor(R.color.main));
                itemTvHotel.setTextColor(getResources().getColor(R.color.text_black));
                itemTvFood.setTextColor(getResources().getColor(R.color.text_black));
                itemTvShopping.setTextColor(getResources().getColor(R.color.text_black));
                itemTvFun.setTextColor(getResources().getColor(R.color.text_black));
                iconMarker = R.mipmap.found_travel_around_map_attractions;
                break;
            case 1:
                iconMarker = R.mipmap.found_travel_around_map_accommodation;
                itemTvScenic.setTextColor(getResources().getColor(R.color.text_black));
                itemTvHotel.setTextColor(getResources().getColor(R.color.main));
                itemTvFood.setTextColor(getResources().getColor(R.color.text_black));
                itemTvShopping.setTextColor(getResources().getColor(R.color.text_black));
                itemTvFun.setTextColor(getResources().getColor(R.color.text_black));
                break;
            case 2:
                iconMarker = R.mipmap.found_travel_around_map_restaurant;
                itemTvScenic.setTextColor(getResources().getColor(R.color.text_black));
                itemTvHotel.setTextColor(getResources().getColor(R.color.text_black));
                itemTvFood.setTextColor(getResources().getColor(R.color.main));
                itemTvShopping.setTextColor(getResources().getColor(R.color.text_black));
                itemTvFun.setTextColor(getResources().getColor(R.color.text_black));
                break;
            case 3:
                iconMarker = R.mipmap.found_travel_around_map_shopping;
                itemTvScenic.setTextColor(getResources().getColor(R.color.text_black));
                itemTvHotel.setTextColor(getResources().getColor(R.color.text_black));
                itemTvFood.setTextColor(getResources().getColor(R.color.text_black));
                itemTvShopping.setTextColor(getResources().getColor(R.color.main));
                itemTvFun.setTextColor(getResources().getColor(R.color.text_black));
                break;
            case 4:
                iconMarker = R.mipmap.found_travel_around_map_entertainment;
                itemTvScenic.setTextColor(getResources().getColor(R.color.text_black));
                itemTvHotel.setTextColor(getResources().getColor(R.color.text_black));
                itemTvFood.setTextColor(getResources().getColor(R.color.text_black));
                itemTvShopping.setTextColor(getResources().getColor(R.color.text_black));
                itemTvFun.setTextColor(getResources().getColor(R.color.main));
                break;
        }

    }

    //数据显示
    private void setData(boolean isNew, List<NearResource> datas) {
        // After a first page the next request is page 2; after each later page it is one more, for
        // example 2 then 3. The page advances even when an appended page is empty.
        mPage = isNew ? 2 : mPage + 1;
        // A null list counts as size 0. The first-page branch still iterates datas directly, so it
        // expects the non-empty list that refresh passes.
        final int size = datas == null ? 0 : datas.size();
        if (isNew) {
            // A new first page removes all existing markers from the map before pins are added for
            // the new items.
            markerList.clear();
            aMap.clear();
            mAdapters.setNewData(datas);
            for (int i = 0; i < datas.size(); i++) {
                // Coordinates arrive as strings and are parsed here. A value that is not a number
                // throws NumberFormatException.
                double lat = Double.valueOf(datas.get(i).getLat());
                double lng = Double.valueOf(datas.get(i).getLon());
                LatLng latLng = new LatLng(lat, lng);
                Marker mMarker =
                        aMap.addMarker(new MarkerOptions().title(datas.get(i).getName()).icon(BitmapDescriptorFactory.fromResource(iconMarker))
                                .position(latLng).draggable(false));
                // Only the first item's window opens, so one place is labelled after each fresh
                // load.
                if (i == 0) {
                    mMarker.showInfoWindow();
                }
                markerList.add(mMarker);
                // The resource is attached to its marker, so render and onMarkerClick can read the
                // place back from it.
                mMarker.setObject(datas.get(i));
            }
            //显示所有的marker
            CommonUtils.maoToCenter(aMap, markerList, null);
        } else {
            // An empty or null later page adds nothing to the list or the map.
            if (size > 0) {
                mAdapters.addData(datas);
                for (int i = 0; i < datas.size(); i++) {
                    double lat = Double.valueOf(datas.get(i).getLat());
                    double lng = Double.valueOf(datas.get(i).getLon());
                    LatLng latLng = new LatLng(lat, lng);
                    Marker mMarker =
                            aMap.addMarker(new MarkerOptions().title(datas.get(i).getName()).icon(BitmapDescriptorFactory.fromResource(iconMarker))
                                    .position(latLng).draggable(false));
                    markerList.add(mMarker);
                    mMarker.setObject(datas.get(i));
                }
                //显示所有的marker
                CommonUtils.maoToCenter(aMap, markerList, null);
            }
        }

        // Fewer than 10 items ends paging: 7 items end it, while 15 leave it open for the next
        // page. Passing isNew hides the end footer after a short first page.
        if (size < 10) {
            mAdapters.loadMoreEnd(isNew);
        } else {
            mAdapters.loadMoreComplete();
        }


    }

    public void refresh() {
        // Resets paging so this request asks for page 1. setData then moves on to page 2.
        mPage = 1;

        mAdapters.setEnableLoadMore(false);
        RequestData.getNearList(mType, "" + distance, "" + longitude, "" + latitude, "" + mPage,
                "" + limitPage, new HttpCallBack<NearResource>(NearResource.class, this) {
                    @Override
                    public void error(HttpResultBean<NearResource> bean) {
                        // On failure the animator's second child replaces the list, and load-more
                        // is enabled again.
                        mVa.setDisplayedChild(1);
                        mAdapters.setEnableLoadMore(true);

                    }

                    @Override
                    public void success(HttpResultBean<NearResource> bean) {
                        // Only code 0 with a non-empty list shows the list. Otherwise the second
                        // child is shown and load-more stays disabled.
                        if (bean.getCode() == 0 && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                            mVa.setDisplayedChild(0);
                            setData(true, bean.getDatas());
                            mAdapters.setEnableLoadMore(true);
                        } else {
                            mVa.setDisplayedChild(1);
                        }
                    }
                });
    }

    //-----------------------------------------------------------------------------

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates a new window view on each call and fills it from the marker's attached
        // resource.
        View infoWindow = getLayoutInflater().inflate(R.layout.item_map_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow supplies the whole window, so no contents-only view is given.
        return null;
    }

    public void render(final Marker marker, final View view) {

        // Every marker built in setData carries a NearResource, so the cast matches markers from
        // this screen.
        final NearResource bean = (NearResource) marker.getObject();
        TextView mapTitle = (TextView) view.findViewById(R.id.map_title);
        TextView mapContent = (TextView) view.findViewById(R.id.map_content);
        TextView mapGo = (TextView) view.findViewById(R.id.map_go);
        mapTitle.setText(bean.getName());
        mapContent.setText(bean.getAddress());
        // The go button starts the same route screen as the list rows, with the same two extras.
        mapGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putString("endPoints", bean.getLat() + "," + bean.getLon());
                args.putString("endAddr", Utils.isnotNull(bean.getName()) ?
                        Utils.tr(bean.getName()) : "目的地");
                Intent intent = new Intent(FoundNearNewActivity.this, zRouteActivity.class);
                intent.putExtras(args);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A window opens only for a marker whose title passes Utils.isnotNull. Titles come from
        // place names.
        if (Utils.isnotNull(marker.getTitle())) {
            NearResource mNearResource = (NearResource) marker.getObject();
            marker.showInfoWindow();
        }
        // Returning true consumes the click, so the map's own marker-click handling does not run.
        return true;
    }

    //-----------------------------------------------------------------------------

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * Requests page mPage with the same type, radius, position and page size as refresh.
     */
    private void loadMore() {
        RequestData.getNearList(mType, "" + distance, "" + longitude, "" + latitude, "" + mPage,
                "" + limitPage, new HttpCallBack<NearResource>(NearResource.class, this) {
                    @Override
                    public void error(HttpResultBean<NearResource> bean) {
                        // A failed page leaves mPage unchanged, so the adapter's retry asks for
                        // the same page again.
                        mAdapters.loadMoreFail();
                    }

                    @Override
                    public void success(HttpResultBean<NearResource> bean) {
                        // Exceptions from setData, such as an unparsable coordinate, are caught
                        // and printed here.
                        try {
                            setData(false, bean.getDatas());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}
