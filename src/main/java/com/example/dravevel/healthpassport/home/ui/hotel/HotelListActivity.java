/*
 * Shows a paged, filterable hotel list. initView reads the starting filters from the launching
 * intent, defaults the stay dates, builds the star-level options, binds the adapter and loads page
 * 1. Each filter control (date window, sort radio row, distance window, facility filter window,
 * price and level dialog, and the Enter key on the name field) writes its choice into activity
 * fields, resets page to 1 and calls getData, which sends every current field in one request. The
 * response either replaces the list (page 1) or appends to it, and it sets the load-more footer
 * and the no-data view. PullDownView drives onRefresh and onMore, and the toolbar buttons clear
 * each other's selected state so only one panel looks active.
 */
package com.example.dravevel.healthpassport.home.ui.hotel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.common.CommonWindow;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.entity.HotelEntity;
import com.example.dravevel.healthpassport.home.entity.SceneryType;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.dravevel.healthpassport.view.MyRadioGroup;
import com.example.dravevel.healthpassport.view.rangbar.RangeSeekBar;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers itself with the PullDownView in initView, so pull-to-refresh and load-more come back
 * through onRefresh and onMore.
 */
public class HotelListActivity extends BaseActivity implements PullDownView.OnPullDownListener{

    @BindView(R.id.head_hotel)
    HeadView headHotel;
    @BindView(R.id.hotel_choose_date)
    LinearLayout hotelChooseDate;
    @BindView(R.id.activity_choose_level)
    LinearLayout activityChooseLevel;
    @BindView(R.id.hotel_list2)
    PullDownView hotelList2;
    @BindView(R.id.animator_hotel2)
    ViewAnimator animatorHotel2;
    @BindView(R.id.hsv_filter_items)
    ScrollView hsvFilterItems;
    @BindView(R.id.rg_filter_items)
    RadioGroup rgFilterItems;
    @BindView(R.id.hotel_choose_reorder)
    CenterDrawableTextView hotelChooseReorder;
    @BindView(R.id.rg_choose_hotel_level)
    MyRadioGroup rgChooseHotelLevel;
    @BindView(R.id.choose_ranger)
    RangeSeekBar chooseRanger;
    @BindView(R.id.choose_hotel_cancel)
    TextView chooseHotelCancel;
    @BindView(R.id.choose_hotel_sure)
    TextView chooseHotelSure;
    @BindView(R.id.activity_hotel_list2)
    LinearLayout activityHotelList2;

    /**
     * Taken from the PullDownView in initView; setDataAdapter depends on it, so it must not run
     * before initView assigns it.
     */
    private ListView listView;
    /**
     * Dates are kept as formatted strings and sent as they are; on screen they are shown without
     * their first five characters.
     */
    private String startDate = "", endDate = "";//入住时间 离店时间
    /**
     * Loaded from resources the first time the sort row is opened, then reused.
     */
    private String[] orderList = null;//排序数组
    /**
     * Only chooses which sort button is pre-checked when the row is rebuilt; it is never sent in
     * the request.
     */
    private String order = "";//排序 默认为空
    /**
     * sort and sortScore are set together by filterItemCheckChange, and after any pick at most one
     * of them is non-empty.
     */
    private String sort = "";//排序方式
    private String sortScore = "";//按评分排序
    /**
     * One-based page number; every filter change sets it back to 1, onMore increments it and a
     * failed later page decrements it.
     */
    private int page = 1;
    private int limitPage = 10;
    private List<HotelEntity> hotelList = new ArrayList<>();
    private CommonAdapter<HotelEntity> commonAdapter = null;
    private String region = "";//行政区域
    private String distance = "";//距离范围
    /**
     * hotLat and hotLng are only filled from the distance window, and only when it returns a
     * "lat,lng" string with exactly two parts.
     */
    private String hotLat="";
    private String hotLng="";
    /**
     * Set from the intent or from the price dialog, where they are slider positions times 20;
     * empty means no bound.
     */
    private String startPrice = "";
    private String endPrice = "";
    private String resourceLevel = "";//星级
    private String serviceId = "";//服务id
    private String bedValue = "";//床型
    private String breakfast = "";//早餐
    private String areaCode="";
    private String name="";//名称
    /**
     * Handed to the date window as the current selection; they stay null if no date was given or
     * parsing failed.
     */
    private Date dateStart= null;
    private Date dateEnd= null;
    /**
     * Only the value 1 is checked, and it makes initView take region from the intent.
     */
    private int type = 0;//类型，1 根据地区查询
    /**
     * Read once in initView; every row's distance is measured from this point.
     */
    private LatLng selfLatLng;//自己当前位置
    @BindView(R.id.scenic_choose_distance)
    CenterDrawableTextView scenicChooseDistance;
    @BindView(R.id.scenic_choose_price)
    CenterDrawableTextView scenicChoosePrice;
    @BindView(R.id.scenic_choose_filter)
    CenterDrawableTextView scenicChooseFilter;
    @BindView(R.id.hotel_choose_map)
    ImageView hotelChooseMap;
    @BindView(R.id.hotel_choose_name)
    EditText hotelChooseName;
    @BindView(R.id.hotel_start_date)
    TextView hotelStartDate;
    @BindView(R.id.hotel_end_date)
    TextView hotelEndDate;
    @BindView(R.id.ll_scenic_choose)
    LinearLayout llScenicChoose;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;

    /**
     * Star-level options for the price dialog; the position the dialog returns indexes this list
     * to get resourceLevel.
     */
    List<SceneryType> levelList = new ArrayList<>();
    /**
     * Positions from the last price dialog choice, passed back in so it reopens there; clearing
     * sets all three to 0.
     */
    private int levelState = 0, minState = 0, maxState = 0;
    private int filterType=1;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.frame_no_data)
    FrameLayout framelayoutTabindex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_list2;
    }

    @Override
    public void initView() {
        headHotel.setTitle("酒店");
        listView= hotelList2.getListView();
        hotelList2.setHideFooter();
        hotelList2.setOnPullDownListener(this);
        // The saved coordinates are parsed once here, so later location changes do not affect the
        // distances shown in rows.
        selfLatLng = new LatLng(Double.valueOf(SPUtils.getInstance().getString("lastLat")),Double.valueOf(SPUtils.getInstance().getString("lastLng")));
        rgFilterItems.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        rgFilterItems.setOnCheckedChangeListener(filterItemCheckChange);
        // getStringExtra returns null for any extra that is absent, so these fields can hold null
        // instead of the empty default.
        startPrice = getIntent().getStringExtra("startPrice");
        endPrice = getIntent().getStringExtra("endPrice");
        startDate= getIntent().getStringExtra("startDate");
        endDate= getIntent().getStringExtra("endDate");
        resourceLevel = getIntent().getStringExtra("level");
        name = getIntent().getStringExtra("name");
        if(Utils.isnotNull(name)){
            hotelChooseName.setText(name);
        }
        // With no "type" extra this falls back to 0, and region keeps its empty default.
        type= getIntent().getIntExtra("type",0);
        if(type==1){
            region = getIntent().getStringExtra("region");
        }
        // With no start date, both dates default to today and tomorrow (now plus 86400000 ms,
        // which is 24 hours), and any endDate extra is replaced.
        try {
            if(Utils.isnotNull(startDate)){
                dateStart= TimeUtils.convertStringToDate(startDate);
            }else{
                 startDate= TimeUtils.getDateTime(TimeUtils.dateYMD, new Date());
                 endDate= TimeUtils.timeTo(TimeUtils.dateYMD,System.currentTimeMillis()+86400000L);
            }
            // This runs for both a passed endDate and the defaulted one, so dateEnd is set
            // whenever endDate is non-empty.
            if(Utils.isnotNull(endDate)) {
                dateEnd = TimeUtils.convertStringToDate(endDate);
            }
        } catch (ParseException e) {
            // On a parse failure the dates parsed so far stay as they are; the rest stay null and
            // the screen still loads.
            e.printStackTrace();
        }
        // An empty date shows a fixed placeholder instead of the shortened date string.
        hotelStartDate.setText(Utils.isnotNull(startDate)?startDate.substring(5):"暂无");
        hotelEndDate.setText(Utils.isnotNull(endDate)?endDate.substring(5):"暂无");
        //等级
        String mStrArrLv[] = getResources().getStringArray(R.array.hotel_choose_level);
        // The two arrays are paired by index, so the content array must be at least as long as the
        // level array or the loop throws.
        String mStrArr[] = getResources().getStringArray(R.array.hotel_choose_level_content);
        levelList.clear();
        for (int i = 0; i < mStrArrLv.length; i++) {
            SceneryType sceneryType = new SceneryType( "" + mStrArr[i],mStrArrLv[i] );
            // Index 0 starts selected, and it matches levelState 0, which the dialog gets before
            // any choice is made.
            if (i == 0){//默认选中第一项
                sceneryType.setStatus(true);
            }
            levelList.add(sceneryType);
        }
        // The adapter has to exist before getData, because the success callback calls
        // notifyDataSetChanged on it.
        setDataAdapter();
        getData();
    }

    /**
     * Clicks on the views listed here all come to this method; the switch compares view ids with
     * R.id constants, and any id without a case does nothing.
     */
    @OnClick({2131296654, 2131297676, 2131297679, 2131297677, 2131296650, 2131296653, 2131296652, 2131296596,
            2131296432, 2131296433})
    public void onClick(View view){
        switch (view.getId()) {
            // Cancel and confirm do the same thing: they close the level panel and clear the price
            // button, and neither sends a request.
            case R.id.choose_hotel_cancel:
                scenicChoosePrice.setSelected(false);
                activityChooseLevel.setVisibility(View.GONE);
                break;
            case R.id.choose_hotel_sure:
                scenicChoosePrice.setSelected(false);
                activityChooseLevel.setVisibility(View.GONE);
                break;
            // Tapping the no-data view retries from the first page.
            case R.id.frame_no_data:
                page = 1;
                getData();
                break;
            case R.id.hotel_choose_date://选择日期
                activityChooseLevel.setVisibility(View.GONE);
                // The current dates are passed so the window opens on them. The callback's first
                // date becomes check-in and its last becomes check-out, so a one-day list gives
                // the same date for both.
                ShowDateDialog.popupWindowDate(this, activityHotelList2, dateStart, dateEnd, new ShowDateDialog.dateCallBack() {
                    @Override
                    public void dateBack(List<Date> mDate) {
                        startDate= TimeUtils.getDateTime(TimeUtils.dateYMD, mDate.get(0));
                        endDate= TimeUtils.getDateTime(TimeUtils.dateYMD, mDate.get(mDate.size()-1));
                        dateStart = mDate.get(0);
                        dateEnd = mDate.get(mDate.size()-1);
                        page = 1;
                        hotelStartDate.setText(startDate.substring(5));
                        hotelEndDate.setText(endDate.substring(5));
                        getData();
                    }

                    @Override
                    public void dismissWindow() {
                        Utils.windowBackGround(HotelListActivity.this, 1.0f);
                    }
                });
                break;
            case R.id.hotel_choose_reorder://排序
                activityChooseLevel.setVisibility(View.GONE);
                // This button toggles, so a second tap hides the sort row instead of rebuilding
                // it.
                hotelChooseReorder.setSelected(!hotelChooseReorder.isSelected());
                if(hotelChooseReorder.isSelected()){
                    scenicChoosePrice.setSelected(false);
                    scenicChooseFilter.setSelected(false);
                    scenicChooseDistance.setSelected(false);
                    if (orderList == null || orderList.length < 1)
                        orderList = getResources().getStringArray(R.array.hotel_order);
                    // This maps the stored sort state back to the radio tag to highlight.
                    // sortScore 1 and 2 become tags 3 and 4, and sort 1 and 2 become tags 1 and 2.
                    if ("1".equals(sortScore))
                        order = "3";
                    else if ("2".equals(sortScore))
                        order = "4";
                    // sort is checked after sortScore and overrides it, but the listener clears
                    // one whenever it sets the other, so only one of them is non-empty.
                    if ("1".equals(sort))
                        order = "1";
                    else if ("2".equals(sort))
                        order = "2";
                    // Rebuilds the sort buttons from orderList with the button matching order
                    // highlighted.
                    UIUtils.addFilters(this, rgFilterItems, orderList, order, 1);
                    hsvFilterItems.setVisibility(View.VISIBLE);
                }else {
                    hsvFilterItems.setVisibility(View.GONE);
                }
                break;
            case R.id.scenic_choose_distance://距离
                hsvFilterItems.setVisibility(View.GONE);
                // This button is not toggled up front; it is selected only when the window opens,
                // and both callbacks clear it.
                if (!scenicChooseDistance.isSelected()) {
                    scenicChooseFilter.setSelected(false);
                    hotelChooseReorder.setSelected(false);
                    scenicChoosePrice.setSelected(false);
                    scenicChooseDistance.setSelected(true);
                    activityChooseLevel.setVisibility(View.GONE);
                    // The current distance, region and coordinates are passed so the window shows
                    // the last choice.
                    CommonWindow.LocationWindow(llScenicChoose, getResources().getStringArray(R.array.hotel_distance_type),distance, region,hotLat,hotLng, new CommonWindow.WindowCallBack() {
                        @Override
                        public void windowCallBack(String status, String lagLat, String cityCode) {
                            // distance and region are stored even without coordinates, but a
                            // request goes out only when lagLat splits into two parts. For example
                            // "30.5,114.3" sets hotLat "30.5" and hotLng "114.3" and reloads;
                            // otherwise the new values wait for the next request.
                            distance = status;//距离
                            region = cityCode;//地址
                            if(Utils.isnotNull(lagLat)) {
                                String[] hot = lagLat.split(",");
                                if (hot != null && hot.length == 2) {
                                    hotLat = hot[0];
                                    hotLng = hot[1];
                                    page = 1;
                                    getData();
                                }
                            }
                            scenicChooseDistance.setSelected(false);
                        }

                        @Override
                        public void windowDismiss() {
                            scenicChooseDistance.setSelected(false);
                        }
                    });
                } else {
                    scenicChooseDistance.setSelected(false);
                }
                break;
            case R.id.scenic_choose_filter://筛选
                hsvFilterItems.setVisibility(View.GONE);
                // Toggled first, so tapping an open filter button only deselects it.
                scenicChooseFilter.setSelected(!scenicChooseFilter.isSelected());
                if (scenicChooseFilter.isSelected()) {
                    hotelChooseReorder.setSelected(false);
                    scenicChoosePrice.setSelected(false);
                    scenicChooseDistance.setSelected(false);
                    activityChooseLevel.setVisibility(View.GONE);
                    // The current facility, bed and breakfast choices are passed back so the
                    // window shows them.
                    CommonWindow.FilterWindow(this, llScenicChoose, serviceId, bedValue, breakfast, new CommonWindow.WindowCallBack() {
                        @Override
                        public void windowCallBack(String serviceId, String bedType, String breakfastType) {
                            // The callback parameter serviceId shadows the field, so the outer
                            // instance is named to store it.
                            HotelListActivity.this.serviceId = serviceId;//设施id
                            bedValue = bedType;//床型
                            breakfast = breakfastType;//早餐类型
                            page = 1;
                            scenicChooseFilter.setSelected(false);
                            getData();
                        }

                        @Override
                        public void windowDismiss() {
                            scenicChooseFilter.setSelected(false);
                        }
                    });
                } else {
                    scenicChooseFilter.setSelected(false);
                }
                break;
            case R.id.scenic_choose_price://价格
                hsvFilterItems.setVisibility(View.GONE);
                // Toggled first; the dialog opens only when this tap turns the price button on.
                scenicChoosePrice.setSelected(!scenicChoosePrice.isSelected());
                if (scenicChoosePrice.isSelected()) {
                    scenicChooseDistance.setSelected(false);
                    scenicChooseFilter.setSelected(false);
                    hotelChooseReorder.setSelected(false);
                    ShowHotelDialog.ChooseHotelLevel(this,activityHotelList2,levelList,minState,maxState,levelState,new ShowHotelDialog.HotelCallBack() {
                        @Override
                        public void dataBack(int statePosition, int minPosition,int maxPosition) {
                            // Slider positions become prices in steps of 20; for example positions
                            // 3 and 25 give "60" and "500".
                            startPrice = "" + minPosition*20;
                            endPrice = "" + maxPosition*20;
                            minState = minPosition;
                            maxState = maxPosition;
                            levelState = statePosition;
                            page = 1;
                            // statePosition must be a valid index into levelList; its skey is what
                            // gets sent as the star level.
                            resourceLevel=levelList.get(statePosition).getSkey();
                            scenicChoosePrice.setSelected(false);
                            getData();
                        }

                        @Override
                        public void dataClear() {
                            // Clearing empties price and level, resets the saved dialog positions
                            // to 0 and reloads the first page.
                            startPrice = "";
                            endPrice = "";
                            resourceLevel="";
                            minState = 0;
                            maxState = 0;
                            levelState = 0;
                            page = 1;
                            getData();
                        }

                        @Override
                        public void dismissWindow() {
                            scenicChoosePrice.setSelected(false);
                            Utils.windowBackGround(HotelListActivity.this,1.0f);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles a pick in the sort row: it closes the row, stores the chosen sort and reloads from
     * page 1.
     */
    RadioGroup.OnCheckedChangeListener filterItemCheckChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            hsvFilterItems.setVisibility(View.GONE);
            hotelChooseReorder.setSelected(false);
            // After clearCheck the id is -1 and no button is found, so nothing is fetched.
            RadioButton clickButton = (RadioButton) radioGroup.findViewById(i);
            if (clickButton != null) {
                // Every filter button needs a tag. Tags 1–2 set sort and tags 3–4 set sortScore,
                // and each clears the other, so only the sort picked last is sent.
                String value = clickButton.getTag().toString().trim();
                String text = clickButton.getText().toString().trim();
                // A tag outside 1–4 still reloads page 1 with sort and sortScore unchanged.
                page = 1;
                if (value.equals("1")) {
                    sort = "1";
                    sortScore = "";
                } else if (value.equals("2")) {
                    sort = "2";
                    sortScore = "";
                } else if ("3".equals(value)) {//评分
                    sortScore = "1";
                    sort = "";
                } else if ("4".equals(value)) {
                    sortScore = "2";
                    sort = "";
                }
                getData();
            }
        }
    };

    @Override
    public void initPresenter() {

    }

    /**
     * Empties hotelList and builds a new adapter over that same list object; getData then fills
     * the list in place and notifies the adapter, so the list must not be replaced by another
     * instance.
     */
    public void setDataAdapter() {
        hotelList.clear();
        commonAdapter = new CommonAdapter<HotelEntity>(this, hotelList, R.layout.item_list_hotel) {
            @Override
            public void convert(ViewHolder holder, final HotelEntity hotelEntity) {
                holder.setText(R.id.item_hotel_name, hotelEntity.getName());
                // Stays "0" when the hotel has no coordinates. calculateLineDistance returns
                // metres, so 2500 m is divided by 1000 and formatted as "2.50".
                String lineDistance = "0";
                if (Utils.isnotNull(hotelEntity.getLatitude())&&Utils.isnotNull(hotelEntity.getLongitude())){
                    LatLng desLagLat = new LatLng(Double.parseDouble(hotelEntity.getLatitude()),Double.parseDouble(hotelEntity.getLongitude()));
                    DecimalFormat decimalFormat=new DecimalFormat("0.00");
                    lineDistance =decimalFormat.format(AMapUtils.calculateLineDistance(selfLatLng, desLagLat) / 1000f);//保留2位小数点
                }
                // When the address is missing the row shows a placeholder, and the distance is not
                // shown either.
                holder.setText(R.id.item_hotel_address, Utils.isnotNull(hotelEntity.getAddress()) ? "距您"+lineDistance + "km,"+hotelEntity.getAddress() : "暂无地址");
                holder.setText(R.id.item_hotel_comment_total, hotelEntity.getCommentNum()+"条评论");
                holder.setText(R.id.item_hotel_product, hotelEntity.getProductNum()+"个相关产品");
                if (!"hotelStarLevel_1".equals(hotelEntity.getLevel())
                        && !"hotelStarLevel_2".equals(hotelEntity.getLevel())
                        && !"hotelStarLevel_3".equals(hotelEntity.getLevel())
                        && !"hotelStarLevel_4".equals(hotelEntity.getLevel())
                        && !"hotelStarLevel_5".equals(hotelEntity.getLevel())) {
                    "hotelStarLevel_00".equals(hotelEntity.getLevel());
                }
                holder.setText(R.id.item_hotel_score,hotelEntity.getCommentLevel()+"分");
                // A missing price is shown as "0.00".
                holder.setText(R.id.item_hotel_price, Utils.isnotNull(hotelEntity.getPrices())? hotelEntity.getPrices() : "0.00");
                // The default banner is shown while the picture loads and if loading fails.
                Glide.with(HotelListActivity.this)
                        .load(hotelEntity.getPicture())
                        .error(R.mipmap.banner_default)
                        .placeholder(R.mipmap.banner_default)
                        .into((ImageView) holder.getView(R.id.item_hotel_img));
                // The badge is set visible or hidden on every bind, so each row's badge depends
                // only on its own item.
                if ("1".equals(hotelEntity.getRecommend())) {
                    holder.setVisible(R.id.item_hotel_recommend, true);
                } else {
                    holder.setVisible(R.id.item_hotel_recommend, false);
                }
                // Tapping a row opens the detail screen with the hotel's id and resourcecode.
                holder.setOnClickListener(R.id.ll_item_hotel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id",hotelEntity.getId() );
                        bundle.putString("resourcecode",hotelEntity.getResourcecode());
                        ActivityUtils.startActivity(HotelListActivity.this,HotelDetailActivity.class,bundle);
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    public void getData() {
        // Every filter field goes into each request; empty strings are passed for unset filters,
        // and page size and page number are sent as strings.
        RequestData.getHotelList(Config.REGION,//地区
                startPrice,//最低价格
                endPrice,//最高价格
                region,//区域
                startDate,//入住时间
                endDate,//离店时间
                name,//酒店名称
                hotLat,
                hotLng,
                ""+limitPage,
                "" + page,
                sort,//排序
                sortScore,//评分
                bedValue,//床型
                breakfast,//早餐
                resourceLevel,//星级
                serviceId,//服务id
                distance,//距离范围
                new HttpCallBack<HotelEntity>(HotelEntity.class, HotelListActivity.this) {
                    @Override
                    public void success(HttpResultBean<HotelEntity> mData) {
                        // The list view is shown first. An empty first page then switches to the
                        // no-data view; an empty later page only hides the footer.
                        animatorHotel2.setDisplayedChild(0);
                        // Page 1 clears the list first, so a refresh or a new filter replaces the
                        // results instead of adding to them.
                        if (1 == page) {
                            hotelList2.RefreshComplete();
                            hotelList.clear();
                        } else {
                            hotelList2.notifyDidMore();
                        }
                        if(mData.getDatas().size()>0){
                            HttpResultBean.PageBean pageBean = mData.getPage();
                            // The footer stays only while pages remain; for example currPage 2 of
                            // totalPage 3 shows it, and 3 of 3 hides it.
                            if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                                hotelList2.setHideFooter();
                            } else {
                                hotelList2.setShowFooter();
                            }
                            for (HotelEntity data : mData.getDatas()) {
                                // New results are appended to the adapter's list, and one notify
                                // redraws the rows.
                                hotelList.add(data);
                            }
                            commonAdapter.notifyDataSetChanged();
                        }else if (1 == page){
                            animatorHotel2.setDisplayedChild(1);
                        }else{
                            hotelList2.setHideFooter();
                        }
                    }

                    // A failed request shows its message, ends the spinner and steps a later page
                    // back; the list, view and footer stay as they are.
                    @Override
                    public void error(HttpResultBean<HotelEntity> mData) {
                        super.error(mData);
                        if (1 == page) {
                            // A failed first page only ends the refresh spinner, so the previous
                            // results stay on screen.
                            hotelList2.RefreshComplete();
                        } else {
                            hotelList2.notifyDidMore();
                            // Stepping back means the next onMore asks for the same page again.
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Pull-down reloads from page 1 with the current filters.
        page=1;
        getData();
    }

    @Override
    public void onMore() {
        // The page is advanced before the request and is stepped back if the request fails.
        page++;
        getData();
    }

    //回车键按名称搜索
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //回车键抬起时按输入的名称重新查询
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // The field is read on Enter release whichever view has focus; only the release is
            // consumed, and the key press still goes to super.
            name=hotelChooseName.getText().toString().trim();
            page = 1;
            getData();
            return true;
        } else {
            //如果不是就 把事件分发给父keyevent处理
            return super.dispatchKeyEvent(event);
        }
    }
}
