/*
 * Builds the second home page: an advert banner, a guide-map carousel, a map with the last saved
 * location and nearby scenic markers, a service grid, and a tabbed pager of recommendation lists.
 * initView builds everything, and pull-to-refresh runs it again after clear() empties the cached
 * lists, so each tab fetches anew. Tab data loads lazily through getPagerDataTwo: tab 0 is fetched
 * while the tabs are built, and the others are fetched when the pager adapter reports a selection.
 * Each loader returns early once its list holds data, then sizes the ViewPager as item count times
 * itemHeight and stores that height for later tab switches. The map view gets the fragment's
 * lifecycle callbacks, and initMap must run before any scenic result arrives, because that result
 * clears and redraws aMap.
 */
package com.example.dravevel.healthpassport.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.dravevel.dialog.ShowDialog;
import com.dravevel.guide.MapInformationActivity;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.HealthCommunityActivity;
import com.example.dravevel.healthpassport.activity.PassengerFlowActivity;
import com.example.dravevel.healthpassport.common.GlideImageLoader;
import com.example.dravevel.healthpassport.home.adapter.HotViewPagerAdapter;
import com.example.dravevel.healthpassport.home.adapter.IndexServiceAdapter;
import com.example.dravevel.healthpassport.home.adapter.Local.PageFarmAdapter;
import com.example.dravevel.healthpassport.home.adapter.PageTwoHotelAdapter;
import com.example.dravevel.healthpassport.home.adapter.PageTwoLineAdapter;
import com.example.dravevel.healthpassport.home.adapter.PageTwoScenicAdapter;
import com.example.dravevel.healthpassport.home.adapter.StrategyAdapter;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.entity.AdvertEntity;
import com.example.dravevel.healthpassport.home.entity.GuideBean;
import com.example.dravevel.healthpassport.home.entity.HotelEntity;
import com.example.dravevel.healthpassport.home.entity.IndexServiceEntity;
import com.example.dravevel.healthpassport.home.entity.LineEntity;
import com.example.dravevel.healthpassport.home.entity.MyStrategyListBean;
import com.example.dravevel.healthpassport.home.entity.ScenicEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.farm.FarmEntity;
import com.example.dravevel.healthpassport.home.ui.found.FoundNearNewActivity;
import com.example.dravevel.healthpassport.home.ui.found.TravelnotesActivity;
import com.example.dravevel.healthpassport.home.ui.hotel.HotelActivity;
import com.example.dravevel.healthpassport.home.ui.line.LineActivity;
import com.example.dravevel.healthpassport.home.ui.local.LocalsaidListActivity;
import com.example.dravevel.healthpassport.home.ui.panorama.GuideListActivity;
import com.example.dravevel.healthpassport.home.ui.panorama.PanoramaListActivity;
import com.example.dravevel.healthpassport.home.ui.robot.RobotActivity;
import com.example.dravevel.healthpassport.home.ui.scenery.SceneryListActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicListActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.WebActivity;
import com.example.dravevel.healthpassport.view.MyGridView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.SizeUtils;
import com.example.tomasyb.baselib.widget.MapContainer;
import com.example.tomasyb.baselib.widget.MyListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页第二页
 */
public class PageTwoFragment extends BaseFragment implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.index_scroll)
    ScrollView indexScroll;
    //景点，酒店，线路推荐
    @BindView(R.id.tab_index_two_content)
    LinearLayout tabIndexTwoContent;
    @BindView(R.id.index_two_guide_tour)
    ImageView indexTwoGuideTour;//导览导游
    @BindView(R.id.index_two_virtua)
    ImageView indexTwoVirtua;//全景图片
    @BindView(R.id.index_two_scenery)
    ImageView indexTwoScenery;//景景
    @BindView(R.id.include_index_two_service_map)
    MapView includeIndexTwoServiceMap;
    //景点，酒店图标
    @BindView(R.id.index_two_iv_ticket)
    TextView indexTwoIvTicket;
    @BindView(R.id.index_two_iv_hotel)
    TextView indexTwoIvHotel;
    @BindView(R.id.index_two_iv_line)
    TextView indexTwoIvLine;
    @BindView(R.id.index_two_iv_travel)
    TextView indexTwoIvTravel;
    @BindView(R.id.index_two_iv_local)
    TextView indexTwoIvLocal;
    @BindView(R.id.gv_index_service)
    MyGridView gvIndexService;

    @BindView(R.id.include_index_two_service_address)
    TextView includeIndexTwoServiceAddress;
    @BindView(R.id.index_two_ar)
    ImageView indexTwoAr;

    @BindView(R.id.ll_robot_name)
    LinearLayout llRobotName;
    @BindView(R.id.rl_index_robot)
    RelativeLayout rlIndexRobot;
    @BindView(R.id.index_two_prefer_name)
    TextView txIndexPreferName;
    @BindView(R.id.tv_index_fine_name)
    TextView tvIndexFineName;
    @BindView(R.id.tv_index_swim_name)
    TextView tvIndexSwimName;
    @BindView(R.id.index_health_community)
    TextView index_health_community;
    @BindView(R.id.tab_index_banner_two)
    Banner tabIndexBannerTwo;
    @BindView(R.id.tab_index_two_banner_map)
    MZBannerView tabIndexTwoBannerMap;
    @BindView(R.id.index_passenger_flow)
    TextView indexPassengerFlow;
    @BindView(R.id.index_swipe_refresh)
    SwipeRefreshLayout indexSwipeRefresh;
    @BindView(R.id.index_two)
    LinearLayout indexTwo;
    @BindView(R.id.index_two_service_map_container)
    MapContainer indexTwoServiceMapContainer;

    // 地图初始化状态
    private boolean isInitMap;

    /**
     * Loading dialog, created on first use by loading() and closed by dismiss() when the strategy
     * request finishes.
     */
    private AlertDialog alertDialog;

    //更多控件
    TextView tvMore;
    /**
     * Display width in pixels, read in onCreate before any view exists. It sets the banner size
     * and the width of each tab title.
     */
    private int screenWidth;
    /**
     * Tab titles from resources; their count decides how many titles, pages and list views
     * addScenicHotelRoute creates.
     */
    private String[] recommendTitleTwo = null;
    /**
     * Created only on the first addScenicHotelRoute call and kept across refreshes; each loader
     * replaces its height when its data arrives.
     */
    private ViewPager viewPager;
    /**
     * Row height in dp that the loaders multiply by item count, e.g. 3 scenic items give 3 * 270 =
     * 810 dp of pager height.
     */
    private int itemHeight = 270; // 列表item高度
    /**
     * Declared as ArrayList because getScenicData casts the response list into it; being non-empty
     * is what stops a second scenic request.
     */
    private ArrayList<ScenicEntity> scenicList = new ArrayList<>();
    private List<HotelEntity> hotelList = new ArrayList<>();
    private List<LineEntity> lineList = new ArrayList<>();
    private List<FarmEntity> farmList = new ArrayList<>();
    /**
     * One list view per tab, at the same index as its tab position. The loaders call setAdapter at
     * that index, so addScenicHotelRoute must fill this list before any response arrives.
     */
    private List<ListView> listViewList = new ArrayList<>();
    /**
     * Kept from onCreateView so initView, including runs started by pull-to-refresh, can hand it
     * to initMap.
     */
    private Bundle savedInstanceState;
    /**
     * Per-tab heights in dp, 0 until the matching loader succeeds; selectedPageCall turns them
     * into pixels when a tab is shown.
     */
    private int sceneryHeight = 0;
    private int hotelHeight = 0;
    private int lineHeight = 0;
    private int farmHeight = 0;
    private List<MyStrategyListBean> strategyList = new ArrayList<>();
    private int strategyHeight = 0;
    /**
     * Title row of the tabs, looked up once and emptied on later rebuilds so titles are not added
     * twice.
     */
    private LinearLayout llHot;
    private Unbinder unbinder;
    /**
     * Sent as a string (\"0\" while unchanged) with the scenic list request.
     */
    private int distinct = 0;
    /**
     * Filled from Config.REGION right before each hotel request.
     */
    private String region = "";

    /**
     * Icons are read by the same index as the index_service_title entries in setIndexService, so
     * that array must have no more than these six entries.
     */
    private int[] indexServiceIcons = {R.mipmap.home_travel_services_weather_assistant,
            R.mipmap.home_travel_services_guide_assistant, R.mipmap.home_travel_services_bus_inquiry,
            R.mipmap.home_travel_services_train_inquiry, R.mipmap.home_travel_services_my_complaint,
            R.mipmap.home_travel_services_online_message};

    /**
     * Rebuilt from the resource arrays on every setIndexService call.
     */
    private List<IndexServiceEntity> indexServiceEntityList = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWidth on the default display returns pixels; the value is read here so initView can
        // use it as soon as the view is built.
        screenWidth = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
    }

    @Override
    protected int getLayoutResource() {
        // onCreateView inflates activity_index_two itself, so no layout id is supplied here.
        return 0;
    }

    @Override
    public void initPresenter() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_index_two, container, false);
        // Views must be bound before initView runs, because initView writes to the bound fields at
        // once.
        unbinder = ButterKnife.bind(this, view);
        this.savedInstanceState = savedInstanceState;
        //下拉刷新
        indexSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
                indexSwipeRefresh.setRefreshing(false);
            }
        });
        initView();
        return view;
    }


    /**
     * Emptying the lists makes each loader's non-empty check fail, so the next tab selection
     * fetches again. listViewList is emptied because addScenicHotelRoute adds a new list view per
     * tab on each run.
     */
    public void clear() {
        scenicList.clear();
        hotelList.clear();
        lineList.clear();
        strategyList.clear();
        farmList.clear();
        listViewList.clear();
    }


    @Override
    public void initView() {
        txIndexPreferName.setText("打开" + Config.CITY_NAME + "的正确方式");
        tvIndexFineName.setText("更美的" + Config.CITY_NAME + "等你挖掘");
        tvIndexSwimName.setText("舒心畅游" + Config.CITY_NAME);
        // clear() must come before addScenicHotelRoute, which requests tab 0 and appends new list
        // views; stale entries would shift the position index the loaders use.
        clear();
        // The map must exist before the scenic reply arrives, since that reply calls aMap.clear()
        // and adds markers.
        initMap(savedInstanceState);
        indexTwoServiceMapContainer.setScrollView(indexScroll);
        //banner设置
        int bannerHeight = screenWidth / 4 * 3;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, bannerHeight);
        tabIndexBannerTwo.setLayoutParams(params);
        //设置推荐推荐景點
        recommendTitleTwo = getResources().getStringArray(R.array.index_recommend_title_two);
        addScenicHotelRoute(tabIndexTwoContent, recommendTitleTwo);
        //首页广告图片轮播
        setBanner("index_top");
        //地图banner设置
        setBannerMap();
        //地址
        includeIndexTwoServiceAddress.setText(ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("lastLocName")) ?
                SPUtils.getInstance().getString("lastLocName") : "暂无位置信息");
        //设置9宫格样式
        setIndexService();
    }



    /**
     * 抽取方法：设置首页Banner的参数
     */
    public void setBanner(String tag) {
        // Sets circle indicators, centred, with a new slide every 6000 ms, then starts the request
        // that supplies the images.
        tabIndexBannerTwo.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        tabIndexBannerTwo.setImageLoader(new GlideImageLoader());
        tabIndexBannerTwo.setIndicatorGravity(Gravity.CENTER);
        tabIndexBannerTwo.setDelayTime(6000);
        tabIndexBannerTwo.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap only logs the position; no screen is opened.
                LogUtils.e(position + "---");
            }
        });
        getBannerData(tag);
    }

    /**
     * 访问网络，获得广告列表信息
     */
    public void getBannerData(String tag) {
        // Filled inside the callback, either with the first picture URL of each advert or, when
        // the response has no adverts, with the bundled default image. Adverts without pictures
        // are skipped, so the list can end up empty.
        List<Object> bannerImgList = new ArrayList<>();
        RequestData.getAdvertising(tag, new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<AdvertEntity> t) {
                if (Utils.isnotNull(t.getDatas()) && t.getDatas().size() > 0) {
                    String acUrl;
                    for (AdvertEntity k : t.getDatas()) {
                        if (k.getPics().size() > 0) {
                            acUrl = k.getPics().get(0).toString();
                            bannerImgList.add(acUrl);
                        }
                    }
                } else {
                    bannerImgList.add(R.mipmap.banner_default);
                }
                // The banner is shown and restarted on every successful reply; on error nothing
                // changes and the previous images stay.
                tabIndexBannerTwo.setVisibility(View.VISIBLE);
                // 设置图片集合
                tabIndexBannerTwo.setImages(bannerImgList);
                // 轮播开始播放
                tabIndexBannerTwo.start();
            }

            @Override
            public void error(HttpResultBean<AdvertEntity> e) {
            }
        });
    }


    /**
     * 设置导游地图banner
     */
    public void setBannerMap() {
        // Hidden at first and shown only when the guide request returns at least one entry, so a
        // failed or empty reply leaves it hidden.
        tabIndexTwoBannerMap.setVisibility(View.GONE);
        RequestData.getGuide1List(false, 5, 1, new HttpCallBack<GuideBean>(GuideBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<GuideBean> t) {
                if (t == null || t.getDatas() == null || t.getDatas().size() < 1) {
                    return;
                }
                tabIndexTwoBannerMap.setIndicatorVisible(false);
                tabIndexTwoBannerMap.setVisibility(View.VISIBLE);
                // Cleared before refilling so a refresh replaces pages instead of appending
                // duplicates.
                mapList.clear();
                mapList.addAll(t.getDatas());
                // The creator returns a new holder for each page; each holder inflates its own
                // view in createView and fills it in onBind.
                tabIndexTwoBannerMap.setPages(mapList, new MZHolderCreator<BannerMapHolder>() {
                    @Override
                    public BannerMapHolder createViewHolder() {
                        return new BannerMapHolder();
                    }
                });

            }

            @Override
            public void error(HttpResultBean<GuideBean> e) {
            }
        });
    }

    /**
     * Pages shown by the guide-map carousel; refilled by setBannerMap on each successful reply.
     */
    private List<GuideBean> mapList = new ArrayList<>();

    /**
     * 导览地图banner的页面
     */
    public class BannerMapHolder implements MZViewHolder<GuideBean> {
        private ImageView img;
        private TextView name;
        private TextView content;
        private TextView address;
        private LinearLayout llItem;
        private TextView tvView;

        @Override
        public View createView(Context context) {
            // 返回滑动页面
            View view = LayoutInflater.from(context).inflate(R.layout.item_index_two_map, null);
            img = (ImageView) view.findViewById(R.id.item_two_map_img);
            name = (TextView) view.findViewById(R.id.item_two_map_name);
            content = (TextView) view.findViewById(R.id.item_two_map_content);
            address = (TextView) view.findViewById(R.id.item_two_map_address);
            // mutate() gives this view its own drawable, so the alpha change does not reach other
            // views that share the same background.
            address.getBackground().mutate().setAlpha(100);

            return view;
        }

        @Override
        public void onBind(Context context, int i, GuideBean map) {
            // 绑定数据
            Glide.with(getContext()).load(map.getPath()).into(img); //加载图片
            name.setText(map.getName()); //名称
            // The summary is shown as HTML.
            content.setText(Html.fromHtml(map.getSummary() + "")); //简介

            // Tapping the image opens MapInformationActivity with the shared Config values and
            // this guide's id.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到导览地图
                    Intent intent = new Intent(getContext(), MapInformationActivity.class);
                    intent.putExtra("url", Config.BASEURL);
                    intent.putExtra("htmlurl",  Config.HTMLURL);
                    intent.putExtra("lang", Config.LANG);
                    intent.putExtra("sitecode",  Config.SITECODE);
                    intent.putExtra("region", Config.REGION);
                    intent.putExtra("appid", "YOUR_APP_ID");
                    intent.putExtra("city", Config.CITY_NAME);
                    intent.putExtra("lat", Config.COMMON_LAT);
                    intent.putExtra("lng",Config.COMMON_LNG);
                    intent.putExtra("about",Config.about);
                    intent.putExtra("ID",map.getId());
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * ---------------------------------设置9宫格样式---------------------------------
     */
    public void setIndexService() {
        // Cleared first so repeated initView runs do not stack duplicate grid cells.
        indexServiceEntityList.clear();
        String[] indexServiceTitles = getActivity().getResources().getStringArray(R.array.index_service_title);
        String[] indexServiceContents = getActivity().getResources().getStringArray(R.array.index_service_content);
        // Titles, contents and icons are read by the same index i, so the three arrays stay in
        // step by position.
        for (int i = 0; i < indexServiceTitles.length; i++) {
            IndexServiceEntity indexServiceEntity = new IndexServiceEntity(indexServiceIcons[i], indexServiceTitles[i], indexServiceContents[i]);
            indexServiceEntityList.add(indexServiceEntity);
        }
        gvIndexService.setAdapter(new IndexServiceAdapter(getActivity(), indexServiceEntityList, R.layout.include_index_two_service));
    }


    /**
     * 初始化地图
     */
    public void initMap(Bundle savedInstanceState) {
        // MapView.onCreate is passed the saved state only on the first call; later refreshes skip
        // this block because isInitMap is set below.
        if (!isInitMap) {
            //创建地图
            includeIndexTwoServiceMap.onCreate(savedInstanceState);
        }
        // The AMap instance is fetched and set up once; later calls keep the existing instance
        // with its markers and listeners.
        if (aMap == null) {
            aMap = includeIndexTwoServiceMap.getMap();
            // Starts at zoom level 12; addMarkerToMap sets the same zoom again when scenic data
            // arrives.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.setOnMarkerClickListener(this);
            aMap.setInfoWindowAdapter(this);

            UiSettings uiSettings = aMap.getUiSettings();
            //设置地图的缩放按钮不显示
            uiSettings.setZoomControlsEnabled(false);
            //显示定位图层
            aMap.setMyLocationEnabled(true);

            // Both saved values must be present and be numeric strings, since parseDouble throws
            // on any other text.
            if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("lastLat"))
                    && ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("lastLng"))) {
                LatLng latLng = new LatLng(Double.parseDouble(SPUtils.getInstance().getString("lastLat")), Double.parseDouble(SPUtils.getInstance().getString("lastLng")));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                // The anchor puts the bottom centre of the pin on the point. No object is
                // attached, so render shows this marker's snippet, which is the saved location
                // name.
                aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 1.0f)
                        .position(latLng)
                        .title("")
                        .snippet(SPUtils.getInstance().getString("lastLocName"))
                        .draggable(false)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.home_icon_map_adress)));
            }
            // Set only inside the aMap == null block, after onCreate above has run.
            isInitMap = true;
        }
    }


    /**
     * 添加推荐景区、酒店、路线...
     */
    public void addScenicHotelRoute(LinearLayout tabContent, String[] titles) {

        // A new tab view is inflated on every call, but only the first one is attached and
        // supplies viewPager and llHot; on later calls it is discarded unused.
        @SuppressLint("InflateParams") View tabView = getActivity().getLayoutInflater()
                .inflate(R.layout.tab_index_scenic_hotel_route, null);
        if (viewPager == null) {
            viewPager = (ViewPager) tabView.findViewById(R.id.viewpager_tab_index_hot);
            // 设置滑动控件高度
            LinearLayout.LayoutParams hotViewpagerParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            viewPager.setLayoutParams(hotViewpagerParams);
            tabContent.addView(tabView);
        }

        List<View> pageContent = new ArrayList<>(); // ViewPager内容
        final List<TextView> titleList = new ArrayList<>(); // 标题列表

        int len = titles.length;
        if (llHot != null) {
            llHot.removeAllViews();
        } else {
            llHot = (LinearLayout) tabView.findViewById(R.id.tab_index_ll_hot_title);
        }

        // Each title is a fixed share of the screen width, e.g. 5 titles on a 1080 px screen give
        // 216 px each.
        for (int i = 0; i < len; i++) {
            //设置ViewPager表头
            final TextView finalTvTitle = (TextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.include_index_two_type, null);
            LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only titles after the first get a 5 dp left gap; every title gets an 8 dp right gap.
            if (i != 0)
                titleLp.leftMargin = SizeUtils.dp2px(5);
            titleLp.rightMargin = SizeUtils.dp2px(8);
            finalTvTitle.setLayoutParams(titleLp);
            finalTvTitle.setWidth(screenWidth / len);
            finalTvTitle.setText(titles[i]);
            // The tag stores the tab index, which the click handler parses back to choose the
            // page.
            finalTvTitle.setTag(i);
            llHot.addView(finalTvTitle);
            titleList.add(finalTvTitle);
            // The first tab starts selected and requests its data right away; the reply is
            // asynchronous, so this page's list view is added below before it is used.
            if (i == 0) {
                finalTvTitle.setSelected(true);
                getPagerDataTwo(0);
            } else {
                finalTvTitle.setSelected(false);
            }
            finalTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselects every title, selects the tapped one and switches the pager to the
                    // index kept in the tag.
                    for (int i1 = 0; i1 < titleList.size(); i1++) {
                        titleList.get(i1).setSelected(false);
                    }
                    finalTvTitle.setSelected(true);
                    int tag = Integer.parseInt(finalTvTitle.getTag().toString());
                    viewPager.setCurrentItem(tag); // 设置ViewPager滑动事件
                }
            });

            //设置ViewPager内容
            @SuppressLint("InflateParams") View viewpagerView = getActivity().getLayoutInflater().inflate(R.layout.viewpager_listview, null);
            // tvMore is reassigned on each pass, so after the loop it refers to the last page's
            // view.
            tvMore=(TextView)viewpagerView.findViewById(R.id.tv_more);
            // Only the last page shows the more link, which opens the farm list page in
            // WebActivity.
            if (i == len - 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到生态农庄列表
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("tag", "生态农庄列表");
                        intent.putExtra("CONTENT", "http://portal.example/pzh-app/#/country-list?region=");
                        getActivity().startActivity(intent);
                    }
                });
            } else {
                tvMore.setVisibility(View.GONE);
            }

            // Each page holds one list view; its position in listViewList matches the page index
            // used by the loaders.
            MyListView conListView = (MyListView) viewpagerView.findViewById(R.id.tab_index_vp_listView);
            pageContent.add(viewpagerView);
            conListView.setDivider(null); //不显示分割线
            listViewList.add(conListView);
        }
        //设置ViewPager适配器，切换页面时调整高度并加载数据
        HotViewPagerAdapter mViewPagerAdapter = new HotViewPagerAdapter(getActivity(), pageContent,
                viewPager, titleList, screenWidth, true,
                new HotViewPagerAdapter.SelectedPageCall() {
                    @Override
                    public void selectedPageCall(int position) {
                        // Picks the stored height for the selected page; a tab whose data has not
                        // loaded yet, or a position above 4, gets 0.
                        int pagerHeight = 0;
                        if (position == 0) {
                            pagerHeight = sceneryHeight;
                        } else if (position == 1) {
                            pagerHeight = hotelHeight;
                        } else if (position == 2) {
                            pagerHeight = lineHeight;
                        } else if (position == 3) {
                            pagerHeight = strategyHeight;
                        } else if (position == 4) {
                            pagerHeight = farmHeight;
                        }
                        // Stored heights are in dp and converted to pixels here; the loader called
                        // next resizes again once its data arrives.
                        LinearLayout.LayoutParams hotViewpagerParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(pagerHeight));
                        viewPager.setLayoutParams(hotViewpagerParams);
                        getPagerDataTwo(position);
                    }
                });
        viewPager.setAdapter(mViewPagerAdapter);
    }


    /**
     * 填充数据：获取景点数据
     */
    public void getScenicData(int position) {
        // Returns early once scenic data is held, so revisiting the tab sends no new request until
        // clear() runs.
        if (scenicList.size() >= (1)) {
            return;
        }
        RequestData.getSceneryList("", "", "", "1", "3",
                "", distinct + "", new HttpCallBack<ScenicEntity>
                        (ScenicEntity.class, getActivity()) {
                    @Override
                    public void success(HttpResultBean<ScenicEntity> t) {
                        LogUtils.e(t.toString());
                        if (t.getDatas().size() > 0) {
                            // Replaces the list with the response list, which also marks the tab
                            // as loaded.
                            scenicList = (ArrayList) t.getDatas();
                            PageTwoScenicAdapter mScenicAdapter = new PageTwoScenicAdapter(getActivity(), scenicList,
                                    R.layout.item_scenic_index_two);
                            // e.g. 3 scenic items give 3 * 270 = 810 dp.
                            sceneryHeight = itemHeight * scenicList.size();
                            LinearLayout.LayoutParams hotViewpagerParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), sceneryHeight));
                            // Sets the pager height from this tab even if the user has moved to
                            // another tab meanwhile.
                            viewPager.setLayoutParams(hotViewpagerParams);
                            listViewList.get(position).setAdapter(mScenicAdapter);
                            // Removes every marker, including the saved-location pin from initMap,
                            // before the scenic markers are drawn.
                            aMap.clear();
                            addMarkerToMap(scenicList);
                        }
                    }

                    // On error the list stays empty, so the next selection of this tab sends the
                    // request again.
                    @Override
                    public void error(HttpResultBean<ScenicEntity> e) {

                    }
                });
    }

    /**
     * 填充数据：获取酒店数据
     */
    public void getHotelData(final int position) {
        if (hotelList.size() >= (1)) {

            return;
        }
        // The region comes from Config each time, so a changed Config.REGION takes effect on the
        // next request.
        region = Config.REGION;
        LogUtils.e("地区编码----" + region);
        RequestData.getHotelList(region, "", "", "", "",
                "", "", "", "", "3",
                "1", "", "", "", "",
                "", "", "", new HttpCallBack<HotelEntity>
                        (HotelEntity.class, getActivity()) {
                    @Override
                    public void success(HttpResultBean<HotelEntity> t) {
                        if (t.getDatas().size() > 0) {
                            hotelList = t.getDatas();
                            PageTwoHotelAdapter mHotelAdapter = new PageTwoHotelAdapter(getActivity(), hotelList,
                                    R.layout.item_scenic_index_two);
                            // Same sizing rule as scenic: item count times 270 dp.
                            hotelHeight = itemHeight * hotelList.size();

                            LinearLayout.LayoutParams hotViewpagerParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), hotelHeight));
                            viewPager.setLayoutParams(hotViewpagerParams);
                            listViewList.get(position).setAdapter(mHotelAdapter);
                        }
                    }

                    @Override
                    public void error(HttpResultBean<HotelEntity> e) {

                    }
                });
    }

    /**
     * 填充数据：获取线路数据
     */
    public void getLineData(final int position) {
        // Returns early once routes are held; the success path copies entries into the existing
        // list instead of replacing it.
        if (lineList.size() >= (1)) {

            return;
        }
        RequestData.getLineList("1", "5", "", "", "", "", new HttpCallBack<LineEntity>(LineEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<LineEntity> t) {
                if (t.getDatas().size() > 0) {
                    lineList.clear();
                    for (LineEntity lineEntity : t.getDatas()) {
                        lineList.add(lineEntity);
                    }
                    // e.g. 5 routes give 5 * 270 = 1350 dp.
                    lineHeight = itemHeight * lineList.size();

                    PageTwoLineAdapter mLineAdapter = new PageTwoLineAdapter(getActivity(), lineList,
                            R.layout.item_scenic_index_two);
                    LinearLayout.LayoutParams hotViewpagerParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), lineHeight));
                    viewPager.setLayoutParams(hotViewpagerParams);
                    listViewList.get(position).setAdapter(mLineAdapter);
                    LogUtils.e("线路总数----" + lineList.size());
                }
            }

            @Override
            public void error(HttpResultBean<LineEntity> e) {

            }
        });
    }

    /**
     * 填充数据：获取农庄数据
     */
    public void getFarmData(final int position) {
        // Returns early once farms are held; clear() empties the list so the next selection
        // fetches again.
        if (farmList.size() >= (1)) {
            return;
        }
        RequestData.getFarmList("1", "3", "", "",
                new HttpCallBack<FarmEntity>(FarmEntity.class, getActivity()) {
                    @Override
                    public void success(HttpResultBean<FarmEntity> t) {
                        if (t.getDatas().size() > 0) {
                            farmList.clear();
                            for (FarmEntity farmEntity : t.getDatas()) {
                                farmList.add(farmEntity);
                            }
                            // Adds 15 dp on top of the rows, e.g. 3 farms give 3 * 270 + 15 = 825
                            // dp.
                            farmHeight = itemHeight * farmList.size() + 15;

                            // Farms use their own row layout, unlike the scenic, hotel and route
                            // tabs.
                            PageFarmAdapter mFarmAdapter = new PageFarmAdapter(getActivity(), farmList,
                                    R.layout.item_farm_index);
                            LinearLayout.LayoutParams hotViewpagerParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), farmHeight));
                            viewPager.setLayoutParams(hotViewpagerParams);
                            listViewList.get(position).setAdapter(mFarmAdapter);
                            LogUtils.e("线路总数----" + farmList.size());
                        }
                    }

                    @Override
                    public void error(HttpResultBean<FarmEntity> e) {

                    }
                });
    }

    /**
     * Maps a tab position to its loader: 0 scenic, 1 hotels, 2 routes, 3 strategies, 4 farms;
     * other positions load nothing.
     */
    public void getPagerDataTwo(int position) {
        switch (position) {
            case 0:
                getScenicData(position);
                break;
            case 1:
                getHotelData(position);
                break;
            case 2:
                getLineData(position);
                break;
            case 3:
                getStrategyData(position);
                break;
            case 4:
                getFarmData(position);
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The MapView must get the fragment's resume, pause and destroy calls so it can start and
        // stop drawing with the page.
        if (includeIndexTwoServiceMap != null) {
            includeIndexTwoServiceMap.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (includeIndexTwoServiceMap != null) {
            includeIndexTwoServiceMap.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (includeIndexTwoServiceMap != null) {
            includeIndexTwoServiceMap.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Lets the MapView store its state in the same bundle that onCreateView later hands to
        // initMap.
        includeIndexTwoServiceMap.onSaveInstanceState(savedInstanceState);
    }

    public void getStrategyData(final int position) {
        // Returns early once strategies are held, like the other loaders.
        if (strategyList.size() >= (1)) {
            return;
        }
        RequestData.getMyStrategyList(false, "", "", "3", "1", "1", "",
                new HttpCallBack<MyStrategyListBean>
                        (MyStrategyListBean.class, getActivity()) {
                    @Override
                    public void success(HttpResultBean<MyStrategyListBean> t) {
                        // Accepts any non-null list, so an empty reply gives a height of 0 and an
                        // empty adapter.
                        if (t.getDatas() != null) {
                            strategyList = t.getDatas();
                            // Adds 5 dp per row, e.g. 3 strategies give (270 + 5) * 3 = 825 dp.
                            strategyHeight = (itemHeight + 5) * strategyList.size();
                            StrategyAdapter strategyAdapter = new StrategyAdapter(getActivity(), strategyList,
                                    R.layout.item_strategy_index);
                            LinearLayout.LayoutParams hotViewpagerParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), strategyHeight));
                            viewPager.setLayoutParams(hotViewpagerParams);
                            listViewList.get(position).setAdapter(strategyAdapter);
                        }
                    }

                    @Override
                    public void error(HttpResultBean<MyStrategyListBean> e) {

                    }

                    // Closes the loading dialog when the request ends, if it is showing.
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        dismiss();
                    }
                });
    }


    /**
     * Builds the dialog only on the first call and reuses it afterwards.
     */
    public void loading(Context context) {
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(getActivity(), "数据加载中~").create();
        }
        alertDialog.isShowing();
    }

    public void dismiss() {
        // Guarded so it can be called when no dialog was ever built or it is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }


    @OnClick({R.id.rl_index_robot, R.id.index_two_iv_local, R.id.index_two_iv_travel,
            R.id.index_two_iv_line, R.id.index_two_iv_hotel, R.id.index_two_iv_ticket,
            R.id.index_two_scenery, R.id.ll_nearplay, R.id.index_two_virtua,
            R.id.index_two_guide_tour, R.id.index_health_community, R.id.index_passenger_flow,
            R.id.index_two_ar, 2131297623})
    public void onViewClicked(View view) {
        // Each case opens one screen; travel notes receive tag \"1\" and routes receive title
        // \"线路\", while the other screens open without extras.
        switch (view.getId()) {
            //机器人
            case R.id.rl_index_robot:
                ActivityUtils.startActivity(getActivity(), RobotActivity.class);
                break;
            //当地景区
            case R.id.index_two_iv_local:
                ActivityUtils.startActivity(getActivity(), LocalsaidListActivity.class);
                break;
            //旅游攻略
            case R.id.index_two_iv_travel:
                Bundle bundle = new Bundle();
                bundle.putString("tag", "1");
                ActivityUtils.startActivity(getActivity(), TravelnotesActivity.class, bundle);
                break;
            //线路
            case R.id.index_two_iv_line:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "线路");
                ActivityUtils.startActivity(getActivity(), LineActivity.class, bundle1);
                break;
            //酒店
            case R.id.index_two_iv_hotel:
                ActivityUtils.startActivity(getActivity(), HotelActivity.class);
                break;
            //景点
            case R.id.index_two_iv_ticket:
                ActivityUtils.startActivity(getActivity(), ScenicListActivity.class);
                break;
            //导览导游
            case R.id.index_two_guide_tour:
                ActivityUtils.startActivity(getActivity(), SceneryListActivity.class);
                break;
            //景景
            case R.id.index_two_scenery:
                ActivityUtils.startActivity(getActivity(), GuideListActivity.class);
                break;
            //全景
            case R.id.index_two_virtua:
                ActivityUtils.startActivity(getActivity(), PanoramaListActivity.class);
                break;
           //附近
            case R.id.ll_nearplay:
                ActivityUtils.startActivity(getActivity(), FoundNearNewActivity.class);
                break;
            //健康社区链接
            case R.id.index_health_community:
                ActivityUtils.startActivity(getActivity(), HealthCommunityActivity.class);
                break;
            //人流量
            case R.id.index_passenger_flow:
                ActivityUtils.startActivity(getActivity(), PassengerFlowActivity.class);
                break;
        }
    }


    /**
     * 地图点击事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        LogUtils.e("点击--------");
        // Each tap on the same marker alternates between showing and hiding its info window.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        //返回 true 则表示接口已响应事件，否则返回false
        return true;
    }

    /**
     * Null until initMap runs; getScenicData and addMarkerToMap use it without a null check, so
     * initMap must come first.
     */
    private AMap aMap;

    private void addMarkerToMap(List<ScenicEntity> markers) {
        // Resets the zoom to 12 before the camera is centred on the first scenic entry.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));

        for (int i = 0; i < markers.size(); i++) {
            ScenicEntity mapEntity = markers.get(i);
            LogUtils.e(mapEntity.getName());
            double latitude;
            double longitude;
            // Entries whose coordinates fail to parse are logged and skipped, so one bad row does
            // not stop the other markers.
            try {
                latitude = Double.parseDouble(mapEntity.getLatitude());
                longitude = Double.parseDouble(mapEntity.getLongitude());
                // Also skips zero, negative and NaN longitudes, since NaN > 0 is false.
                if (!(longitude > 0)) continue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            LogUtils.e(mapEntity.getName());

            // The camera moves only when the entry at index 0 is valid; if it is skipped, no other
            // entry re-centres the map.
            if (i == 0) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
            }
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.found_travel_around_map_attractions))
                    .title(mapEntity.getName())
                    .snippet("")
                    .position(new LatLng(latitude, longitude))
                    .draggable(true));
            // render casts this object back to ScenicEntity. Markers without one show their
            // snippet instead.
            marker.setObject(mapEntity);
            // Only the first entry's window opens at once; others open when their marker is
            // tapped.
            if (i == 0) {
                //初始信息弹出
                marker.showInfoWindow();
            }
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The whole info window comes from this custom layout, which is why getInfoContents
        // returns null.
        View infoWindow = LayoutInflater.from(getActivity()).inflate(
                R.layout.map_info_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {
        final TextView tv_name = view.findViewById(R.id.tv_map_info_name);
        // The name background gets 240 out of 255 alpha, on a mutated copy so other views sharing
        // the drawable keep theirs.
        tv_name.getBackground().mutate().setAlpha(240);
        // The cast works only because every marker object here is either a ScenicEntity or null.
        final ScenicEntity resource = (ScenicEntity) marker.getObject();
        if (resource == null) {
            tv_name.setText(marker.getSnippet());
            return;
        }
        tv_name.setText(resource.getName());
        // Tapping the name only logs the entry; no screen is opened.
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(resource.toString());
            }
        });
    }
}
