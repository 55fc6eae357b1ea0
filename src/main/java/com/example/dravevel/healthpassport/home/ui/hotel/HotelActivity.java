/*
 * Runs a hotel start screen: a pull-to-refresh list of hotels, topped by a header with an advert
 * banner, a stay-date picker, a price/star filter and a name search box. initView builds and wires
 * the header first, reads the last saved position, builds the star-level choices, then requests
 * the first page of hotels and attaches the list adapter. Filter choices live in string fields
 * that the dialog callbacks fill and the search button passes as Intent extras to
 * HotelListActivity. Each row works out its distance from the saved position, and pulling down
 * empties the list and reloads page one.
 */
package com.example.dravevel.healthpassport.home.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.CommonUtils;
import com.example.dravevel.healthpassport.common.CommonWindow;
import com.example.dravevel.healthpassport.common.GlideImageLoader;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.entity.AdvertEntity;
import com.example.dravevel.healthpassport.home.entity.HotelEntity;
import com.example.dravevel.healthpassport.home.entity.SceneryType;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HotelActivity extends ToolbarsBaseActivity implements PullDownView.OnPullDownListener {
    @BindView(R.id.pull_hotel)
    PullDownView pullHotel;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.animator_hotel)
    ViewAnimator animatorHotel;
    @BindView(R.id.fl_hotel)
    FrameLayout flHotel;


    private ListView listView;
    private TextView tvArriveDate, tvArriveWeek, tvChooseNum, tvLeavelDate, tvLeavelWeek, tvHotelPrice, myAddress, myLocation, tvHotelSearch;
    private EditText etName;
    private LinearLayout llArriveDate;
    private View headerView;
    /**
     * Request paging state, sent as strings; each request asks for limitPage (5) hotels from page
     * page.
     */
    private int page = 1;
    private int limitPage = 5;
    private String region = "";
    private List<HotelEntity> hotelList = new ArrayList<>();
    private CommonAdapter<HotelEntity> commonAdapter;
    public LatLng selfLatLng;
    /**
     * Search filters forwarded to HotelListActivity; an empty string means no filter was chosen.
     */
    private String hotelLevel = "", startDate = "", endDate = "", startPrice = "", endPrice = "", name = "";
    private Date dateStart = null;
    private Date dateEnd = null;
    List<SceneryType> levelList = new ArrayList<>();
    private Banner banner;
    private List<Object> bannerImgList = new ArrayList<>();

    /**
     * Last choices made in the price/star dialog, handed back to it so it reopens with them
     * selected; prices are these steps times 20.
     */
    private int levelIndex = 0, minState = 0, maxState = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // Must run before addHeaderView, because it is what inflates headerView.
        initDialog();
        region = Config.REGION;
        listView = pullHotel.getListView();
        listView.addHeaderView(headerView);
        pullHotel.setOnPullDownListener(this);
        pullHotel.setHideFooter();
        try {
            // If either stored value is not a number, the exception is only printed and selfLatLng
            // keeps its previous value, which is null on first creation.
            selfLatLng = new LatLng(Double.valueOf(SPUtils.getInstance().getString("lastLat")), Double.valueOf(SPUtils.getInstance().getString("lastLng")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Two parallel arrays: levels[i] is the key sent to the server and the content array at
        // index i is its display name, so the content array needs at least as many entries.
        String[] levels = getResources().getStringArray(R.array.hotel_choose_level);
        String[] name = getResources().getStringArray(R.array.hotel_choose_level_content);
        // Cleared first so a second initView does not duplicate the choices.
        levelList.clear();
        for (int i = 0; i < levels.length; i++) {
            SceneryType sceneryType = new SceneryType("" + name[i], levels[i]);
            // The first level is preselected.
            if (i == 0)
                sceneryType.setStatus(true);
            levelList.add(sceneryType);
        }
        // getData only starts an asynchronous request; its rows are appended to hotelList, the
        // list setDataAdapter then wraps.
        getData();
        setDataAdapter();
    }

    public void initDialog() {
        // Inflated without a parent because ListView attaches it as a header.
        headerView = LayoutInflater.from(this) .inflate(R.layout.include_hotel_header, null);
        llArriveDate = headerView.findViewById(R.id.hotel_choose_date_ll);
        tvArriveDate = headerView.findViewById(R.id.hotel_list_arrive_date);
        tvArriveWeek = headerView.findViewById(R.id.hotel_list_arrive_week);
        tvLeavelDate = headerView.findViewById(R.id.hotel_list_leave_date);
        tvLeavelWeek = headerView.findViewById(R.id.hotel_list_leave_week);
        tvChooseNum = headerView.findViewById(R.id.hotel_list_total_day);
        tvHotelPrice = headerView.findViewById(R.id.hotel_list_price_level);
        banner = headerView.findViewById(R.id.hotel_list_banner);
        myAddress = headerView.findViewById(R.id.hotel_list_address);
        myLocation = headerView.findViewById(R.id.hotel_list_location);
        tvHotelSearch = headerView.findViewById(R.id.hotel_list_search);
        etName = headerView.findViewById(R.id.hotel_list_search_et);
        tvArriveDate.setText(TimeUtils.getDateTime(TimeUtils.MD, new Date()));
        // Default departure is one day after now: 1000*60*60*24 = 86,400,000 ms, which still fits
        // in an int.
        tvLeavelDate.setText(TimeUtils.timeTo(TimeUtils.MD, System.currentTimeMillis() + 1000 * 60 * 60 * 24));
        tvArriveWeek.setText(TimeUtils.getDayOfWeekByDate(new Date()));
        tvLeavelWeek.setText(TimeUtils.getDayOfWeekByDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24));
        myAddress.setText(SPUtils.getInstance().getString("lastLocName"));
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置轮播时间
        banner.setDelayTime(5000);

        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });

        // The banner slot is filled asynchronously from the "hotel_top" adverts.
        getBannerData(banner, "hotel_top");

        llArriveDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current range, null until the first choice, so the dialog can show
                // it.
                ShowDateDialog.popupWindowDate(HotelActivity.this, flHotel, dateStart, dateEnd, new ShowDateDialog.dateCallBack() {
                    @Override
                    public void dateBack(List<Date> date) {
                        // The returned dates run from arrival to departure, so the first is
                        // check-in and the last is check-out.
                        dateStart = date.get(0);
                        dateEnd = date.get(date.size() - 1);
                        tvArriveDate.setText(TimeUtils.getDateTime(TimeUtils.MD, date.get(0)));
                        tvLeavelDate.setText(TimeUtils.getDateTime(TimeUtils.MD, date.get(date.size() - 1)));
                        // Nights are dates minus one: a list of arrival, one middle day and
                        // departure gives "共2晚".
                        tvChooseNum.setText("共" + (date.size() - 1) + "晚");
                        tvArriveWeek.setText(TimeUtils.getDayOfWeekByDate(date.get(0)));
                        tvLeavelWeek.setText(TimeUtils.getDayOfWeekByDate(date.get(date.size() - 1)));
                        // Labels use the MD pattern, while the values sent to the search use the
                        // dateYMD pattern.
                        startDate = TimeUtils.getDateTime(TimeUtils.dateYMD, date.get(0));
                        endDate = TimeUtils.getDateTime(TimeUtils.dateYMD, date.get(date.size() - 1));
                    }

                    @Override
                    public void dismissWindow() {
                        Utils.windowBackGround(HotelActivity.this, 1f);
                    }
                });
            }
        });

        tvHotelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved indexes go back in so the dialog reopens on the previous selection.
                ShowHotelDialog.ChooseHotelLevel(HotelActivity.this, flHotel, levelList, minState, maxState, levelIndex, new ShowHotelDialog.HotelCallBack() {
                    @Override
                    public void dataBack(int levelindex, int minState, int maxState) {
                        LogUtils.e(levelindex + "---" + minState + "___" + maxState);
                        LogUtils.e(levelList.get(levelindex).getName() + "--");
                        // Each slider step is 20: minState 5 and maxState 15 become "100" and
                        // "300".
                        startPrice = (minState * 20) + "";
                        endPrice = (maxState * 20) + "";
                        HotelActivity.this.minState = minState;
                        HotelActivity.this.maxState = maxState;
                        levelIndex = levelindex;

                        // The chosen level's key becomes the search filter; its name is only used
                        // in the label.
                        hotelLevel = levelList.get(levelindex).getSkey();
                        String priceLevel = levelList.get(levelIndex).getName();

                        // A maxState of 0 reads as no upper limit: (0,0) shows "不限/name", (5,0)
                        // shows "￥100-不限/name", and (5,15) shows "￥100-300/name".
                        if (maxState == 0 && minState == 0) {
                            tvHotelPrice.setText("不限/" + priceLevel);

                        } else if (maxState == 0 && minState != 0) {
                            tvHotelPrice.setText("￥" + startPrice + "-不限/" + priceLevel);
                        } else {
                            tvHotelPrice.setText("￥" + startPrice + "-" + endPrice + "/" + priceLevel);
                        }
                    }

                    @Override
                    public void dataClear() {
                        tvHotelPrice.setText("价格/星级");
                        startPrice = "";
                        endPrice = "";
                        hotelLevel = "";
                        minState = 0;
                        maxState = 0;
                        levelIndex=0;
                    }

                    @Override
                    public void dismissWindow() {
                        LogUtils.e("window---隐藏");
                        // Restores full window opacity when the dialog closes.
                        CommonWindow.setWindowAlpha(HotelActivity.this, 1f);
                    }
                });

            }
        });

        tvHotelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read when the button is tapped; the other filters were already
                // stored by the dialogs.
                name = etName.getText().toString().trim();

                Intent it = new Intent(HotelActivity.this, HotelListActivity.class);
                it.putExtra("name", name);
                it.putExtra("startDate", startDate);
                it.putExtra("endDate", endDate);
                it.putExtra("startPrice", startPrice);
                it.putExtra("endPrice", endPrice);
                it.putExtra("level", hotelLevel);
                LogUtils.e(name + "--" + startDate + "--" + endDate + "--" + startPrice + "--" + endPrice + "--" + hotelLevel);
                ActivityUtils.startActivity(it);
            }
        });
    }

    public void getBannerData(final Banner banner, String slug) {
        // Hidden until adverts arrive; the error callback does nothing, so a failed request leaves
        // it hidden.
        banner.setVisibility(View.GONE);
        RequestData.getAdvertising(slug, new HttpCallBack<AdvertEntity>(AdvertEntity.class, this) {
            @Override
            public void success(HttpResultBean<AdvertEntity> entity) {
                // A fresh list per response, so repeated loads do not pile up images.
                bannerImgList = new ArrayList<>();
                for (AdvertEntity advertEntity : entity.getDatas()
                        ) {
                    // Only the first picture of each advert is used, and adverts without pictures
                    // are skipped.
                    if (advertEntity.getPics().size() > 0) {
                        String pic = advertEntity.getPics().get(0).toString();
                        bannerImgList.add(CommonUtils.isHTTPImage(pic));
                    }
                }
                // Falls back to the default image so the banner is never started with no images.
                if (bannerImgList.size() < 1) {
                    bannerImgList.add(R.mipmap.default_img);
                }
                LogUtils.e(bannerImgList.toString());
                banner.setVisibility(View.VISIBLE);
                banner.setImages(bannerImgList);
                banner.setImageLoader(new GlideImageLoader());
                banner.start();
            }

            @Override
            public void error(HttpResultBean<AdvertEntity> entity) {

            }
        });

    }

    public void setDataAdapter() {

        // The adapter holds the hotelList object itself, so rows appended by getData show after
        // notifyDataSetChanged.
        hotelList.clear();
        commonAdapter = new CommonAdapter<HotelEntity>(this, hotelList, R.layout.item_list_hotel) {

            @Override
            public void convert(ViewHolder viewHolder, final HotelEntity item) {
                viewHolder.setText(R.id.item_hotel_name, item.getName());
                // Stays "0" when the hotel has no coordinates or the distance call throws.
                String juli = "0";
                if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                    LatLng scenceLatLng = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
                    DecimalFormat df = new DecimalFormat("0.00");
                    try {
                        // The distance comes back in metres; dividing by 1000 and formatting to
                        // two places turns 1234 m into "1.23".
                        float distance = AMapUtils.calculateLineDistance(selfLatLng, scenceLatLng);
                        juli = df.format(distance / 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Without an address the row shows a placeholder and no distance.
                viewHolder.setText(R.id.item_hotel_address, (Utils.isnotNull(item.getAddress()) ?
                        ("距您" + juli + "km," + item.getAddress()) : "暂无地址"));
                viewHolder.setText(R.id.item_hotel_comment_total, item.getCommentNum() + "条评论");
                viewHolder.setText(R.id.item_hotel_product, item.getProductNum() + "个相关产品");
                if ("hotelStarLevel_1".equals(item.getLevel()) ||
                        "hotelStarLevel_2".equals(item.getLevel()) ||
                        "hotelStarLevel_3".equals(item.getLevel()) ||
                        "hotelStarLevel_4".equals(item.getLevel()) ||
                        "hotelStarLevel_5".equals(item.getLevel()) ||
                        "hotelStarLevel_00".equals(item.getLevel())) {
                }
                viewHolder.setText(R.id.item_hotel_score, item.getCommentLevel() + "分");
                // A missing price is shown as "0.00".
                viewHolder.setText(R.id.item_hotel_price, Utils.isnotNull(item.getPrices()) ? item.getPrices() : "0.00");
                Glide.with(HotelActivity.this) .load(item.getPicture()).error(R.mipmap.banner_default)
                        .placeholder(R.mipmap.banner_default) .into((ImageView) viewHolder.getView(R.id.item_hotel_img));
                // Only a recommend value of "1" shows the badge; the else branch hides it again on
                // a row view that is reused.
                if ("1".equals(item.getRecommend())) {
                    viewHolder.setVisible(R.id.item_hotel_recommend, true);
                } else {
                    viewHolder.setVisible(R.id.item_hotel_recommend, false);
                }

                viewHolder.setOnClickListener(R.id.ll_item_hotel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen gets the hotel's id and resourcecode.
                        Bundle bd = new Bundle();
                        bd.putString("id", item.getId());
                        bd.putString("resourcecode", item.getResourcecode());
                        ActivityUtils.startActivity(HotelActivity.this, HotelDetailActivity.class, bd);
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    public void getData() {
        RequestData.getHotelList(Config.REGION, "", "",
                region, "", "", "", "", "", limitPage + "", page + "",
                "", "", "", "", "", "", "", new HttpCallBack<HotelEntity>(HotelEntity.class, this) {
                    @Override
                    public void success(HttpResultBean<HotelEntity> entity) {
                        // Child 0 of the animator shows the list and child 1 the error view.
                        animatorHotel.setDisplayedChild(0);
                        // An empty page leaves the list unchanged; otherwise rows are appended to
                        // those already shown.
                        if (entity.getDatas().size() > 0) {
                            for (HotelEntity hotelEntity : entity.getDatas()) {
                                hotelList.add(hotelEntity);
                            }
                            commonAdapter.notifyDataSetChanged();
                        }
                        // The refresh indicator is stopped on both success and error.
                        pullHotel.RefreshComplete();
                    }

                    @Override
                    public void error(HttpResultBean<HotelEntity> entity) {
                        pullHotel.RefreshComplete();
                        animatorHotel.setDisplayedChild(1);
                    }
                });
    }

    @Override
    protected String getSubTitle() {
        return "酒店";
    }

    @Override
    public void onRefresh() {
        // Resets to page one and empties the rows first, so the reload replaces the list instead
        // of adding to it.
        page = 1;
        hotelList.clear();
        commonAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void onMore() {

    }
}
