/*
 * Drives one order-entry screen that serves five product kinds, chosen by the payType intent
 * extra: scenic tickets (0), hotel rooms (1), travel lines (2), food (3) and group buys (4).
 * Start-up fires requests through CommonOrderEdit whose callbacks fill shared fields such as num,
 * minBuyNum, maxBuyNum, numList, price, info and needContactInfo, and then ask for the order total
 * that lands in totalAmount. The user changes the date through CalendarActivity, with the answer
 * read in onActivityResult, and changes the count through a picker or the line plus and minus
 * buttons. Contact and passenger rows have text watchers that write straight into SceneryOrder and
 * PassengerInfo objects. The pay button validates those objects and passes them to a save call for
 * the order's kind, while group orders also run a countdown that ticks once a second on handler.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.common.CommonWindow;
import com.example.dravevel.healthpassport.domain.common.AgreeMentEntity;
import com.example.dravevel.healthpassport.domain.common.ContactEntity;
import com.example.dravevel.healthpassport.domain.common.FoodDatePrice;
import com.example.dravevel.healthpassport.domain.common.FoodOrderBean;
import com.example.dravevel.healthpassport.domain.common.found.GroupDatePrice;
import com.example.dravevel.healthpassport.domain.common.found.GroupOrderDetailsEntity;
import com.example.dravevel.healthpassport.domain.common.line.LineOrderDetailBean;
import com.example.dravevel.healthpassport.domain.common.scenic.FoodOrderDetailBean;
import com.example.dravevel.healthpassport.domain.common.scenic.LineMonthPriceBean;
import com.example.dravevel.healthpassport.domain.common.scenic.PassengerInfo;
import com.example.dravevel.healthpassport.domain.common.scenic.SceneryDatePrice;
import com.example.dravevel.healthpassport.domain.common.scenic.SceneryMonthPriceEntity;
import com.example.dravevel.healthpassport.domain.common.scenic.SceneryOrder;
import com.example.dravevel.healthpassport.domain.common.scenic.SceneryTicketOrderEntity;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.entity.HotelProductDetailBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.orderCalendar.CalendarActivity;
import com.example.dravevel.healthpassport.utils.DateUtil;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.MyListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * onCreate binds the views and starts loading by itself, so getLayoutId, initPresenter and
 * initView carry no work for this screen.
 */
public class ScenicOrderEditActivity extends BaseActivity {
    /**
     * CURRENT and NEXT do two jobs: they tag which month a month-price request is for, and they
     * are the bundle keys under which both months are passed to CalendarActivity.
     */
    private static final String CURRENT = "current";
    private static final String NEXT = "next";
    @BindView(R.id.head_scenic_order_edit)
    HeadView headView;
    @BindView(R.id.iv_scenic_order_edit_img)
    ImageView ivImg;
    @BindView(R.id.tv_scenic_order_etid_name)
    TextView tvName;
    @BindView(R.id.tv_scenic_order_time)
    TextView tvTime;
    @BindView(R.id.tv_scenic_order_num)
    TextView tvNum;
    @BindView(R.id.tv_scenic_order_price)
    TextView tvPrice;
    @BindView(R.id.list_scenic_order_contact)
    MyListView listContact;
    @BindView(R.id.list_scenic_order_info)
    RecyclerView listInfo;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_group_order_price)
    LinearLayout llGroupOrderPrice;
    @BindView(R.id.tv_scenic_order_pay_info)
    TextView tvScenicOrderPayInfo;
    @BindView(R.id.tv_scenic_order_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_scenic_order_info)
    TextView tvInfo;
    @BindView(R.id.tv_scenic_order_pay)
    TextView tvScenicOrderPay;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_scenic_order_agreement)
    TextView tvAgreement;//用户协议
    @BindView(R.id.ll_scenic_order_time)
    LinearLayout llScenicTime;
    @BindView(R.id.ll_scenic_order_price)
    LinearLayout llScenicPrice;
    @BindView(R.id.ll_line_order_price)
    LinearLayout llLinePrice;
    @BindView(R.id.ll_line_order_num)
    LinearLayout llLineNum;
    @BindView(R.id.ll_scenic_order_num)
    LinearLayout llScenicNum;
    @BindView(R.id.ll_hotel_order_time)
    LinearLayout llHotelTime;
    @BindView(R.id.tv_hotel_order_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_hotel_order_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_hotel_order_time_num)
    TextView tvTimeNum;
    @BindView(R.id.iv_line_order_num_minus)
    ImageView ivLineMinus;
    @BindView(R.id.iv_line_order_num_plus)
    ImageView ivLinePlus;
    @BindView(R.id.iv_line_order_num_minus_child)
    ImageView ivLineMinusChild;
    @BindView(R.id.iv_line_order_num_plus_child)
    ImageView ivLinePlusChild;
    @BindView(R.id.tv_line_order_price)
    TextView tvLinePrice;
    @BindView(R.id.tv_line_order_num)
    TextView tvLineNum;
    @BindView(R.id.tv_line_order_num_child)
    TextView tvLineNumChild;
    @BindView(R.id.tv_line_order_max_num)
    TextView tvLineMaxNum;
    @BindView(R.id.tv_line_order_price_child)
    TextView tvLineChildPrice;
    @BindView(R.id.scroll_scenery_order)
    ScrollView scrollView;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_order_edit_des)
    TextView tvDes;
    @BindView(R.id.tv_order_num_title)
    TextView tvNumTitle;
    @BindView(R.id.rv_order_feature)
    RecyclerView rvFeature;
    @BindView(R.id.tv_order_time_title)
    TextView tvTimeTitle;

    /**
     * Adapter for the single contact row; setContactAdapter rebuilds it on every call and
     * onActivityResult refreshes it after a contact is picked.
     */
    CommonAdapter<SceneryOrder> contactAdapter;
    /**
     * One picker field is shared by the quantity chooser and every credential-type chooser. Each
     * sure button reads this field, so it always returns data from the picker that was built most
     * recently.
     */
    OptionsPickerView pvOptions;
    private int contactIndex = 0;//联系人个数
    private int infoIndex = 0;//游客个数
    private String date = "";//选择的日期
    private String month = "";//选择的月份
    private int selectNum = 0;//选择的当前日期
    /**
     * Strings offered by the quantity picker, one per count from minBuyNum to maxBuyNum inclusive;
     * limits of 2 and 5 give "2", "3", "4", "5". The picker result is parsed back into num.
     */
    private List<String> numList = new ArrayList<>();
    private int numIndex = 0;//当前选中的购买数量选项
    /**
     * Main ticket, room or adult count used by every money request and save call; each type resets
     * it to its minimum once limits arrive.
     */
    private int num = 0;
    /**
     * Child count for line orders. Only initLineOrder and the two child buttons change it, and the
     * passenger builders add one child row per unit.
     */
    private int childNum = 0;
    /**
     * Credential labels gathered from every bound passenger row. Entries are only added, skipping
     * labels already present, so the picker index maps straight to a label.
     */
    private List<String> typeList = new ArrayList<>();
    int typeIndex = 0;//证件类型选项
    private int minBuyNum = 0;//最小购票数
    private int maxBuyNum = 0;//最大购票数
    /**
     * Unit price kept as a string; it is passed to the save calls and to the fee-detail window.
     */
    private String price = "0";
    private String childPrice;
    /**
     * Group identifier from the intent, sent with the group detail request and with
     * saveGroupOrder.
     */
    String groupOpenId;
    private String agreementTitle = "";
    private String agreementContent = "";
    List<SceneryOrder> contactList = new ArrayList<>();//联系人信息 景区
    List<PassengerInfo> passengerInfosList = new ArrayList<>();//游客信息  景区
    /**
     * Last total returned by a money request, kept exactly as returned; it stays empty until the
     * first reply and is sent with the order on save.
     */
    private String totalAmount = "";
    /**
     * Comma-joined names of the passenger fields that must be filled. judgeInfo and the
     * contact-pick result only test it with contains, so repeated names change nothing.
     */
    private String info = "";
    private int payType = 0;//0:景区 1：酒店 2：线路 4：拼团 3：美食
    /**
     * Required contact fields as a string that is checked by substring; for example, it holds
     * "guidename", which also contains "name".
     */
    private String needContactInfo = "";
    /**
     * Endpoint path used by getDatePrice. Only the scenic and line set-ups assign it, which lets
     * one method serve both kinds.
     */
    private String datePriceUrl = "";
    /**
     * Supplier id from the intent; it is sent with line month prices and with saveLineOrder.
     */
    private String supplierId = "";//线路使用（供应商id）
    /**
     * Passenger field descriptors for scenic and line orders, taken from the detail data inside
     * setInfoAdapter; it stays null until that method runs with refresh set.
     */
    List<SceneryTicketOrderEntity.PassengerInfoBean.PassengerInfosBean> contactInfosBean = null;
    /**
     * Food order data from setFoodTeamOrderInfo; it stays null until that reply, and the food
     * paths skip rebuilding passenger rows while it is null.
     */
    FoodOrderBean foodOrderBean = null;
    /**
     * Group order reply; all of its group-buy fields (stock, group size, prices, countdown) come
     * from here.
     */
    HttpResultBean<GroupOrderDetailsEntity> groupOrderBean;
    /**
     * Line month calendars and the entry for the chosen day; they are filled by getLineMonthPrice
     * and by the calendar result.
     */
    private LineMonthPriceBean currentLineMonthPrice;
    private LineMonthPriceBean nextLineMonthPrice;
    private LineMonthPriceBean.DataPricesBean.DatePriceBean lineDatePriceBean = null;
    /**
     * Month calendars for scenic, group and food orders; these three kinds share the same fields
     * and the same entity type.
     */
    private SceneryMonthPriceEntity currentMonthPrice;
    private SceneryMonthPriceEntity nextMonthPrice;
    private SceneryMonthPriceEntity.DataPricesBean.DatePriceBean datePriceBean = null;
    /**
     * Passenger list adapter; setInfoAdapter and setInfoAdapter2 both replace it with a new
     * instance each time they run.
     */
    BaseQuickAdapter<PassengerInfo, BaseViewHolder> infoAdapter;
    /**
     * Remaining countdown. The runnable subtracts one on each tick posted 1000 ms apart, so the
     * value is counted in seconds.
     */
    long timeTotal = 0;
    /**
     * Unit text added after the count in tvNum; it is set once per order type in initData.
     */
    private String company = "";

    /**
     * Detail data for each kind. Only the field that matches payType is filled; the others stay
     * null.
     */
    SceneryTicketOrderEntity sceneryResource;
    FoodOrderDetailBean.ProductsBean foodResource;
    HotelProductDetailBean.ProductBean hotelResource;
    private LineOrderDetailBean.ProductBean lineResource;
    /**
     * Credential types for group and food orders. setInfoAdapter2 fills them, and the bind step
     * reads each entry's type as its label.
     */
    List<GroupOrderDetailsEntity.ProductBean.CredentialsTypeBean> credentialsTypeList = null;
    List<FoodOrderBean.ProductsBean.CredentialsTypeBean> foodCredentialsTypeList = null;
    private BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder> featureAdapter;
    /**
     * Feature tags shown for food orders. The list is static, so every instance shares it and it
     * outlives the activity; getFoodData clears it before refilling.
     */
    public static ArrayList<FoodOrderDetailBean.ProductsBean.FeatureBean> featureName = new ArrayList<>();


    /**
     * Created during construction on the main thread, so the countdown runnable runs on the UI
     * thread and can touch views.
     */
    Handler handler = new Handler();
    @BindView(R.id.tv_whole_group_hour1)
    TextView tvWholeGroupHour1;
    @BindView(R.id.tv_whole_group_hour2)
    TextView tvWholeGroupHour2;
    @BindView(R.id.tv_whole_group_hour3)
    TextView tvWholeGroupHour3;
    @BindView(R.id.tv_whole_group_minute1)
    TextView tvWholeGroupMinute1;
    @BindView(R.id.tv_whole_group_minute2)
    TextView tvWholeGroupMinute2;
    @BindView(R.id.tv_whole_group_second1)
    TextView tvWholeGroupSecond1;
    @BindView(R.id.tv_whole_group_second2)
    TextView tvWholeGroupSecond2;
    @BindView(R.id.tv_group_order_min_price)
    TextView tvGroupOrderMinPrice;
    @BindView(R.id.tv_group_order_sell_price)
    TextView tvGroupOrderSellPrice;
    @BindView(R.id.tv_whole_group_number)
    TextView tvWholeGroupNumber;
    @BindView(R.id.tv_group_order_num)
    TextView tvGroupOrderNum;
    @BindView(R.id.ll_scenic_head)
    LinearLayout llScenicHead;
    @BindView(R.id.ll_order_count_down)
    LinearLayout llOrderCountDown;
    @BindView(R.id.tv_whole_group_status)
    TextView tvWholeGroupStatus;
    @BindView(R.id.tv_whole_group_number_title)
    TextView tvWholeGroupNumberTitle;
    @BindView(R.id.tv_whole_group_number_des)
    TextView tvWholeGroupNumberDes;



    private int dayNum;//订单天数
    private String startTime;//入住时间
    private String endTime;//离店时间
    /**
     * Product id from the intent; every detail, price, money and save call sends it.
     */
    private String id;
    /**
     * Login token read from SPUtils once in initData and passed to each request.
     */
    private String token;

    /**
     * 拼团倒计时，每秒刷新一次
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 减一秒
            timeTotal -= 1;
            // Formats the remaining seconds as a colon-separated string and splits it into hour,
            // minute and second parts; each part must have at least two characters for the
            // substring calls to work.
            String timer = DateUtil.formatLongToTimeStr(timeTotal);
            String[] time = timer.split(":");
            for (int i = 0; i < time.length; i++) {
                if (i == 0) {
                    // Hours may take three digits. For "123:04:05" the hidden first hour box shows
                    // 1, then 2 and 3; with two-digit hours that box is hidden and the digits go
                    // into the other two boxes.
                    if (time[0].length() == 3) {
                        tvWholeGroupHour1.setVisibility(View.VISIBLE);
                        tvWholeGroupHour1.setText(time[0].substring(0, 1));
                        tvWholeGroupHour2.setText(time[0].substring(1, 2));
                        tvWholeGroupHour3.setText(time[0].substring(2, 3));
                    } else {
                        tvWholeGroupHour1.setVisibility(View.GONE);
                        tvWholeGroupHour2.setText(time[0].substring(0, 1));
                        tvWholeGroupHour3.setText(time[0].substring(1, 2));
                    }
                }
                if (i == 1) {
                    tvWholeGroupMinute1.setText(time[1].substring(0, 1));
                    tvWholeGroupMinute2.setText(time[1].substring(1, 2));
                }
                if (i == 2) {
                    tvWholeGroupSecond1.setText(time[2].substring(0, 1));
                    tvWholeGroupSecond2.setText(time[2].substring(1, 2));
                }
            }
            // Schedules itself again only while time remains; once timeTotal reaches zero it
            // writes zero into every digit box and stops posting.
            if (timeTotal > 0) {
                handler.postDelayed(this, 1000);
            } else {
                tvWholeGroupHour1.setText("0");
                tvWholeGroupHour2.setText("0");
                tvWholeGroupHour3.setText("0");
                tvWholeGroupMinute1.setText("0");
                tvWholeGroupMinute2.setText("0");
                tvWholeGroupSecond1.setText("0");
                tvWholeGroupSecond2.setText("0");
            }


        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_order_edit;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick before the views go away, so the countdown stops writing into a
        // destroyed screen.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode lets the keyboard slide the window up instead of resizing it, so the focused
        // passenger field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_scenic_order_edit);
        ButterKnife.bind(this);
        // The agreement starts out selected; the pay button checks this flag before doing anything
        // else.
        tvAgreement.setSelected(true);
        initData();
    }

    public void initData() {
        // A missing extra defaults to 0, which opens the screen as a scenic ticket order.
        payType = getIntent().getIntExtra("payType", 0);
        headView.setTitle(payType == 0 ? "买门票" : payType == 1 ? "住酒店" : payType == 2 ? "线路订单" : payType == 4 ? "拼组团订单" : "订餐订单");
        token = SPUtils.getInstance().getString("token");
        id = getIntent().getStringExtra("id");
        // The agreement is fetched for every order type, in parallel with the type-specific
        // loading below.
        getAgreeMent();
        // Each branch starts that type's requests and sets the unit suffix; a payType outside 0 to
        // 4 loads nothing but the agreement.
        if (payType == 0) {//景区订单填写页面
            initScenicOrder();
            company = "张";
        } else if (payType == 1) {//酒店订单填写页面
            initHotelOrder();
            company = "间";
        } else if (payType == 2) {//线路订单填写页面
            initLineOrder();
            company = "个";
        } else if (payType == 3) {//美食订单填写页面
            initFoodOrder();
            company = "";
        } else if (payType == 4) {//组团订单填写页面
            initGroupOrder();
            company = "张";
        }

    }

    /**
     * 景区订单
     */
    public void initScenicOrder() {
        // Scenic orders begin on today's date; selectNum comes from the same string, so the
        // month-price callbacks can pick today's entry.
        date = DateUtil.date2Str(new Date(), DateUtil.dateYMD);
        tvTime.setText(date);
        llScenicTime.setVisibility(View.VISIBLE);
        llHotelTime.setVisibility(View.GONE);
        month = DateUtil.date2Str(new Date(), DateUtil.YM);
        // Used as a one-based position in the month list: a selectNum of 15 reads entry 14 of the
        // current month's day prices.
        selectNum = DateUtil.dateFormDay(date);
        datePriceUrl = "/api/gov/app/scenery/getDatePrice";
        // These three requests run in parallel and may finish in any order; getSceneryData goes on
        // to getDatePrice, which sets the limits and the first total.
        getSceneryMonthPrice(CURRENT);
        getSceneryMonthPrice(NEXT);
        getSceneryData();
    }

    /**
     * 酒店订单
     */
    public void initHotelOrder() {
        llScenicTime.setVisibility(View.GONE);
        llHotelTime.setVisibility(View.VISIBLE);
        // Stay dates come from the caller. substring(5) shows each date from its sixth character
        // on, so both extras must be at least five characters long.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        tvStartTime.setText(startTime.substring(5));
        tvEndTime.setText(endTime.substring(5));
        // Nights between the two dates; it is shown here and sent as the day count in
        // saveHotelOrder.
        dayNum = DateUtil.daysBetween(startTime, endTime);
        tvTimeNum.setText("共" + dayNum + "晚");
        tvNumTitle.setText("房间数量");
        tvNum.setText("1间");
        getHotelData();
    }

    /**
     * 线路订单
     */
    public void initLineOrder() {
        llLineNum.setVisibility(View.VISIBLE);
        llScenicNum.setVisibility(View.GONE);
        llScenicPrice.setVisibility(View.GONE);
        llLinePrice.setVisibility(View.VISIBLE);
        // Date, prices and limits all come from the intent, so the screen works before any detail
        // reply; the adult count starts at the minimum and children at zero.
        date = getIntent().getStringExtra("time");
        price = getIntent().getStringExtra("price");
        childPrice = getIntent().getStringExtra("childPrice");
        minBuyNum = getIntent().getIntExtra("min", 0);
        maxBuyNum = getIntent().getIntExtra("max", 0);
        supplierId = getIntent().getStringExtra("supplierId");
        num = minBuyNum;
        childNum = 0;
        tvLineNum.setText(num + "");
        tvLineNumChild.setText("0");
        tvLineMaxNum.setText("限购" + maxBuyNum + "张");
        tvLinePrice.setText(price);
        tvLineChildPrice.setText(childPrice);
        tvTime.setText(date);
        month = DateUtil.date2Str(new Date(), DateUtil.YM);
        selectNum = DateUtil.dateFormDay(date);
        datePriceUrl = "/api/gov/app/line/getDatePrice";
        // supplierId is assigned above because the month requests send it.
        getLineMonthPrice(CURRENT);
        getLineMonthPrice(NEXT);
        getLineData();
        // Gives a first total from the intent values without waiting for the line detail.
        getLineOrderMoney();
    }

    /**
     * 美食订单
     */
    public void initFoodOrder() {
        // The count starts at 1 and is replaced by the day's minimum once getFoodDatePrice
        // replies.
        tvNum.setText("1");
        num = 1;
        date = DateUtil.date2Str(new Date(), DateUtil.dateYMD);
        tvTime.setText(date);
        selectNum = DateUtil.dateFormDay(date);
        llScenicTime.setVisibility(View.GONE);
        tvNumTitle.setText("购买数量");
        view.setVisibility(View.GONE);
        // The feature adapter has to exist before getFoodData's callback calls
        // notifyDataSetChanged on it, so it is built first.
        setFoodTagAdapter();
        getFoodData();
        // A separate request brings the contact and passenger rules for food; see
        // setFoodTeamOrderInfo for how it meets the date-price reply.
        setFoodTeamOrderInfo();
    }

    /**
     * 拼组团订单
     */
    public void initGroupOrder() {
        // The group screen hides the normal product header and shows the group price and countdown
        // blocks instead.
        groupOpenId = getIntent().getStringExtra("openId");
        llScenicHead.setVisibility(View.GONE);
        llGroupOrderPrice.setVisibility(View.VISIBLE);
        llOrderCountDown.setVisibility(View.VISIBLE);
        num = 1;
        date = DateUtil.date2Str(new Date(), DateUtil.dateYMD);
        tvTime.setText(date);
        selectNum = DateUtil.dateFormDay(date);
        month = DateUtil.date2Str(new Date(), DateUtil.YM);
        // Both month calendars and the group detail load in parallel; getGroupOrder then chains to
        // getGroupDatePrice.
        getGroupMonthPrice(CURRENT);
        getGroupMonthPrice(NEXT);
        getGroupOrder();

    }

    /**
     * 获取拼组团订单
     */
    public void getGroupOrder() {
        CommonOrderEdit.getGroupOrder(this, id, groupOpenId, token, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                // The helper hands back the whole wrapped reply, so the product and group data are
                // read through getData().
                groupOrderBean = (HttpResultBean<GroupOrderDetailsEntity>) data;
                needContactInfo = groupOrderBean.getData().getProduct().getNeedContactInfo();
                setContactAdapter(needContactInfo);
                // The remaining time is worked out from the server's countdown value and its
                // current time, both turned into strings for DateUtil.
                timeTotal = DateUtil.timeCountDown(groupOrderBean.getData().getGroupShop().getCountDownTime() + "", groupOrderBean.getData().getGroupShop().getCurrentTime() + "");
                // Starts the self-repeating countdown. It keeps running until timeTotal reaches 0
                // or the screen is destroyed (onDestroy removes it).
                handler.post(runnable);
                tvName.setText(groupOrderBean.getData().getProduct().getName());
                tvGroupOrderMinPrice.setText(groupOrderBean.getData().getGroupShop().getMinSellPrice() + "");
                tvGroupOrderSellPrice.setText("单买价:￥" + groupOrderBean.getData().getGroupShop().getSellPrice());
                tvWholeGroupNumber.setText(groupOrderBean.getData().getGroupShop().getStock() + "");
                tvGroupOrderNum.setText("/" + groupOrderBean.getData().getGroupShop().getNum() + "人成团");
                Glide.with(ScenicOrderEditActivity.this).load(groupOrderBean.getData().getProduct().getImgs()).error(R.mipmap.banner_default).into(ivImg);
                // The first day-price entry sets the limits and price used until getGroupDatePrice
                // replies; that reply clears numList and sets them again.
                if (ObjectUtils.isNotEmpty(groupOrderBean.getData().getDayPrice()) && groupOrderBean.getData().getDayPrice().size() > 0) {
                    minBuyNum = groupOrderBean.getData().getDayPrice().get(0).getMinBuyNum();
                    num = minBuyNum;
                    maxBuyNum = groupOrderBean.getData().getDayPrice().get(0).getMaxBuyNum();
                    for (int i = minBuyNum; i <= maxBuyNum; i++) {
                        numList.add(i + "");
                    }
                    price = groupOrderBean.getData().getDayPrice().get(0).getSellPrice() + "";
                }
                // Runs only after the group reply, because the date-price callback calls
                // setInfoAdapter2, which reads groupOrderBean.
                getGroupDatePrice();

            }
        });
    }

    /**
     * 获取线路订单的总费用
     */
    public void getLineOrderMoney() {
        // Sends the child count, the date and the adult count; the line plus and minus buttons
        // call this again after each change.
        CommonOrderEdit.getLineOrderMoney(this, id, childNum + "", date, num + "", token, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                totalAmount = data + "";
                tvPayMoney.setText("￥" + totalAmount);
            }
        });
    }

    /**
     * Asks the total for num on the chosen day. Scenic, group and food orders rebuild their
     * passenger rows first (food orders once their detail has come), while hotel orders only
     * re-price. Line orders never reach here because their counts use the plus and minus buttons.
     */
    private void getCountMoney() {
        // One callback serves every branch below and puts the reply into totalAmount and the pay
        // label.
        CommonOrderEdit.DataCallBack moneyCallBack = new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                totalAmount = data + "";
                tvPayMoney.setText("￥" + totalAmount);
            }
        };
        // Scenic rows are rebuilt before the money request, so the row count matches num even
        // before the total arrives.
        if (payType == 0) {
            setInfoAdapter(true);
            CommonOrderEdit.getScenicOrderMoney(this, num, id, tvTime.getText().toString().trim(), token, moneyCallBack);
        } else if (payType == 1) {
            CommonOrderEdit.getHotelOrderMoney(this, id, token, startTime, endTime, num, moneyCallBack);
        } else if (payType == 4) {
            setInfoAdapter2(true);
            CommonOrderEdit.getGroupOrderMoney(this, num, id, tvTime.getText().toString().trim(), token, moneyCallBack);
        } else if (payType == 3) {
            // Food rows are rebuilt only when foodOrderBean has arrived, because setInfoAdapter2
            // reads its product rules.
            if (Utils.isnotNull(foodOrderBean)) {
                setInfoAdapter2(true);
            }
            CommonOrderEdit.getFoodOrderMoney(this, num, id, tvTime.getText().toString().trim(), token, moneyCallBack);
        }
    }

    /**
     * 获取景区大门票的详情数据
     */
    public void getSceneryData() {
        CommonOrderEdit.getScenicDetail(this, id, token, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                // The detail is stored first because setInfoAdapter and the order-info window both
                // read sceneryResource later.
                sceneryResource = (SceneryTicketOrderEntity) data;
                if (ObjectUtils.isNotEmpty(sceneryResource.getProductImages()) && sceneryResource.getProductImages().size() > 0)
                    Glide.with(ScenicOrderEditActivity.this).load(sceneryResource.getProductImages().get(0).getThumbnail()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into(ivImg);
                tvName.setText(sceneryResource.getName());
                tvPrice.setText(sceneryResource.getSellPrice());
                // Builds info only if contactInfosBean is already set; on first load it is still
                // null until setInfoAdapter runs in the date-price reply.
                getNeedInfo();
                needContactInfo = sceneryResource.getNeedContactInfo();
                setContactAdapter(sceneryResource.getNeedContactInfo());
                // Chained after the detail on purpose: the date-price callback calls
                // setInfoAdapter(true), which reads sceneryResource's passenger data.
                getDatePrice();
            }
        });
    }

    /**
     * 获取酒店订单的详情
     */
    public void getHotelData() {
        CommonOrderEdit.getHotelDetail(this, id, token, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                // Hotel limits come from the product detail instead of a date-price request, and
                // the nightly price becomes price.
                hotelResource = (HotelProductDetailBean.ProductBean) data;
                if (ObjectUtils.isNotEmpty(hotelResource.getProductImages()) && hotelResource.getProductImages().size() > 0)
                    Glide.with(ScenicOrderEditActivity.this).load(hotelResource.getProductImages().get(0).getThumbnail()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into(ivImg);
                tvName.setText(hotelResource.getName());
                tvPrice.setText(hotelResource.getDayPrice() + "");
                price = hotelResource.getDayPrice() + "";
                needContactInfo = hotelResource.getNeedContactInfo();
                setContactAdapter(hotelResource.getNeedContactInfo());
                minBuyNum = hotelResource.getMinBuyNum();
                maxBuyNum = hotelResource.getMaxBuyNum();
                // Fills the room-count picker from min to max inclusive; the count starts at the
                // minimum and the total is asked for with the current stay dates.
                for (int i = minBuyNum; i <= maxBuyNum; i++) {
                    numList.add(i + "");
                }
                num = minBuyNum;
                tvNum.setText(num + "间");
                CommonOrderEdit.getHotelOrderMoney(ScenicOrderEditActivity.this, id, token, startTime, endTime, num, new CommonOrderEdit.DataCallBack() {
                    @Override
                    public void dataCallBack(Object data) {
                        totalAmount = data + "";
                        tvPayMoney.setText("￥" + totalAmount);
                    }
                });
            }
        });

    }

    /**
     * 获取线路订单详情数据
     */
    public void getLineData() {
        CommonOrderEdit.getLineDetail(this, id, token, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                // The line detail provides the passenger rules and the fee text for the order-info
                // window; prices and limits came from the intent.
                lineResource = (LineOrderDetailBean.ProductBean) data;
                if (ObjectUtils.isNotEmpty(lineResource.getProductImage()))
                    Glide.with(ScenicOrderEditActivity.this).load(lineResource.getProductImage().getSource()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into(ivImg);
                tvName.setText(lineResource.getProductName());
                needContactInfo = lineResource.getNeedContactInfo();
                setContactAdapter(lineResource.getNeedContactInfo());
                // For line orders the date-price reply sets limits, numList, price and num but
                // changes no view, since its UI branch is for scenic only.
                getDatePrice();
            }
        });
    }

    /**
     * 获取美食的订单详情
     */
    public void getFoodData() {
        CommonOrderEdit.getFoodDetail(this, id, token, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                // Food detail fills the header and the feature tags; limits and price come later
                // from getFoodDatePrice.
                foodResource = (FoodOrderDetailBean.ProductsBean) data;
                if (ObjectUtils.isNotEmpty(foodResource.getProductImages()) && foodResource.getProductImages().size() > 0)
                    Glide.with(ScenicOrderEditActivity.this).load(foodResource.getProductImages().get(0).getThumbnail()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into(ivImg);
                tvName.setText(foodResource.getName());
                tvPrice.setText(foodResource.getDayPrice().getPrice() + "");
                // The static tag list is cleared before adding, so tags from another product do
                // not build up.
                featureName.clear();
                featureName.addAll(foodResource.getFeature());
                featureAdapter.notifyDataSetChanged();
                getFoodDatePrice();

            }
        });
    }

    /**
     * One handler covers date, agreement, fee details, pay, order info, count and the four line
     * count buttons, telling them apart by view id.
     */
    @OnClick({R.id.ll_scenic_order_time, R.id.tv_scenic_order_agreement, R.id.tv_scenic_order_pay_info, R.id.tv_scenic_order_pay, R.id.tv_scenic_order_info, R.id.ll_scenic_order_num, R.id.ll_hotel_order_time, R.id.iv_line_order_num_minus, R.id.iv_line_order_num_plus, R.id.iv_line_order_num_minus_child, R.id.iv_line_order_num_plus_child})
    public void onClick(View view) {
        int type = view.getId();
        if (type == R.id.ll_hotel_order_time) {
            // Asks the calendar for a date range starting from the current stay; the reply comes
            // back to onActivityResult under request code 101.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSelectDouble", true);
            bundle.putString("endDate", endTime);
            bundle.putString("begDate", startTime);
            bundle.putInt("type", payType);
            Utils.goToOtherClass(this, CalendarActivity.class, bundle, 101);
        } else if (type == R.id.iv_line_order_num_minus) {
            // An adult count already at the minimum only shows the disabled minus icon and
            // returns.
            if (num <= minBuyNum) {
                ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
                return;
            }
            ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
            num = num - 1;
            tvLineNum.setText(num + "");
            getLineOrderMoney();
            setInfoAdapter(true);
            // The plus icons follow the combined count; with a max of 5, three adults and two
            // children make 5, so both plus buttons turn disabled.
            if (num + childNum >= maxBuyNum) {
                ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
            } else {
                ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
            }


        } else if (type == R.id.iv_line_order_num_plus) {
            // The adult count alone at the max stops at once; otherwise the combined count decides
            // whether one more adult fits.
            if (num >= maxBuyNum) {
                ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                return;
            }
            ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
            if (num + childNum >= maxBuyNum) {
                ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
            }
            // With a max of 4, two adults and two children add up to 4, so no adult is added and
            // only the icons are refreshed.
            if (num + childNum < maxBuyNum) {
                num = num + 1;
                tvLineNum.setText(num + "");
                getLineOrderMoney();
                setInfoAdapter(true);
            }
            if (num + childNum >= maxBuyNum) {
                ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
            } else {
                ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
            }
            if (childNum <= 0) {
                ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
            } else {
                ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
            }
            if (num <= minBuyNum) {
                ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
            } else {
                ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
            }

        } else if (type == R.id.iv_line_order_num_minus_child) {
            // With a purchase max of 1, both child buttons return at once, so no child can be
            // added or removed.
            if (maxBuyNum == 1) {//最大购买数为1 则不能再选择
                return;
            }
            if (childNum <= 0) {
                ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
                return;
            } else {
                ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
            }
            childNum = childNum - 1;
            tvLineNumChild.setText(childNum + "");
            getLineOrderMoney();
            setInfoAdapter(true);
            if (num + childNum >= maxBuyNum) {
                ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
            } else {
                ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
            }
        } else if (type == R.id.iv_line_order_num_plus_child) {
            if (maxBuyNum == 1) {//最大购买数为1 则不能再选择
                return;
            }

            // A child count already at the max stops at once; below it, a child is added only
            // while adults plus children stay under maxBuyNum.
            if (childNum >= maxBuyNum) {
                ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                return;
            }
            ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
            if (num + childNum < maxBuyNum) {
                childNum = childNum + 1;
                tvLineNumChild.setText(childNum + "");
                getLineOrderMoney();
                setInfoAdapter(true);
            }
            if (num + childNum >= maxBuyNum) {
                ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
            } else {
                ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
            }
            if (childNum <= 0) {
                ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
            } else {
                ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
            }
            if (num <= minBuyNum) {
                ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
            } else {
                ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
            }
        } else if (type == R.id.ll_scenic_order_num) {
            // Builds a fresh picker on each tap; choosing a value sets num and numIndex and then
            // reprices through getCountMoney.
            pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvNum.setText(numList.get(options1) + company);
                    numIndex = options1;
                    num = Integer.parseInt(numList.get(options1));
                    getCountMoney();
                }
            }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvSure = (TextView) v.findViewById(R.id.choose_date_sure);
                    TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                    tvSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData makes the picker deliver the current wheel position to
                            // onOptionsSelect before the dialog closes.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvOptions.dismiss();
                        }
                    });
                }
            }).isDialog(false).setSelectOptions(numIndex).build();

            pvOptions.setPicker(numList);
            pvOptions.show();
        } else if (type == R.id.ll_scenic_order_time) {
            // Passes the current date and whichever month calendars this kind uses; food orders
            // pass no month data. The reply comes back under request code 100.
            Bundle bundle = new Bundle();
            bundle.putString("begDate", date);
            if (payType == 2) {
                bundle.putSerializable(CURRENT, currentLineMonthPrice);
                bundle.putSerializable(NEXT, nextLineMonthPrice);
            } else if (payType == 0 || payType == 4) {
                bundle.putSerializable(CURRENT, currentMonthPrice);
                bundle.putSerializable(NEXT, nextMonthPrice);
            }
            bundle.putInt("type", payType);
            Utils.goToOtherClass(this, CalendarActivity.class, bundle, 100);
        } else if (type == R.id.tv_scenic_order_agreement) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", agreementTitle);
            bundle.putString("CONTENT", agreementContent);
            // Opens the agreement text in WebActivity with the title and content from
            // getAgreeMent.
            Utils.goToOtherClass(this, WebActivity.class, bundle);
            tvAgreement.setSelected(true);
        } else if (type == R.id.tv_scenic_order_info) {//订单须知
            // Scenic and hotel show a toast when detail data has not arrived; the line, food and
            // group branches read their detail data directly.
            if (payType == 0) {
                if (Utils.isnotNull(sceneryResource)) {
                    CommonWindow.PayInfoWindow(this, scrollView, sceneryResource.getRefundInfo(), sceneryResource.getFeeInfo(), sceneryResource.getFeeExclude(), sceneryResource.getRemind(), sceneryResource.getEnterSightLimitType(), sceneryResource.getRefundRule());
                } else {
                    ToastUtils.showShort("暂无预订须知信息");
                }
            } else if (payType == 1) {
                if (Utils.isnotNull(hotelResource)) {
                    CommonWindow.PayInfoWindow(this, scrollView, hotelResource.getRefundInfo(), hotelResource.getFeeInfo(), hotelResource.getFeeExclude(), hotelResource.getRemind(), hotelResource.getEnterSightLimitType(), hotelResource.getRefundRule());
                } else {
                    ToastUtils.showShort("暂无预订须知信息");
                }
            } else if (payType == 2) {
                // Joins the content of each line fee-exclusion entry with no separator, then
                // passes the result as the exclusion text.
                StringBuilder feeExcludeString = new StringBuilder();
                for (int i = 0; i < lineResource.getFeeExclude().size(); i++) {
                    feeExcludeString.append(lineResource.getFeeExclude().get(i).getContent());
                }
                CommonWindow.PayInfoWindow(this, scrollView, lineResource.getRefundInfo(), "", feeExcludeString.toString(), lineResource.getRemind(), lineResource.getEnterSightLimitType(), lineResource.getRefundRule());
            } else if (payType == 3) {
                CommonWindow.PayInfoWindow(this, scrollView, foodOrderBean.getProducts().getRefundInfo(), foodOrderBean.getProducts().getFeeInfo(), "", foodOrderBean.getProducts().getRemind(), foodOrderBean.getProducts().getEnterSightLimitType(),"");
            } else if (payType == 4) {
                CommonWindow.PayInfoWindow(this, scrollView, groupOrderBean.getData().getProduct().getRefundInfo(), groupOrderBean.getData().getProduct().getFeeInfo(), "", groupOrderBean.getData().getProduct().getRemind(), groupOrderBean.getData().getProduct().getEnterSightLimitType(),"");
            }
        } else if (type == R.id.tv_scenic_order_pay) {//支付
            // Checks run in this order: agreement, required contact fields, then passenger rows,
            // which are checked only for scenic and line orders.
            if (!tvAgreement.isSelected()) {
                ToastUtils.showShort("请阅读并同意购买协议");
                return;
            }
            if (!judgeContact(needContactInfo)) return;
            if (payType == 0 || payType == 2) {
                if (!judgeInfo()) return;
            }
            if (payType == 0) {
                // Each save call gets the lists filled by the row watchers together with the last
                // totalAmount and price; this activity is passed along too.
                CommonOrderEdit.saveScenicOrder(passengerInfosList, contactList, date, totalAmount, price, num + "", id, token, tvName.getText().toString().trim(), this);
            } else if (payType == 1) {
                CommonOrderEdit.saveHotelOrder(id, token, contactList, num + "", startTime, endTime, this, totalAmount, tvName.getText().toString().trim(), price, dayNum + "");
            } else if (payType == 2) {
                CommonOrderEdit.saveLineOrder(passengerInfosList, contactList, date, totalAmount, price, num + "", id, childPrice, childNum + "", supplierId, lineResource.getPassengerInfoPerNum() + "", token, tvName.getText().toString().trim(), this);
            } else if (payType == 4) {
                CommonOrderEdit.saveGroupOrder(passengerInfosList, contactList, date, totalAmount, price, num + "", id, groupOpenId, token, tvName.getText().toString(), this);
            } else if (payType == 3) {
                CommonOrderEdit.saveFoodOrder(passengerInfosList, contactList, date, totalAmount, price, num + "", id, token, tvName.getText().toString(), this);
            }
        } else if (type == R.id.tv_scenic_order_pay_info) {//点击显示费用明细
            // The fee-detail window shows the product name, the unit price and the current count.
            CommonWindow.PayInfoDetailWindow(this, llPay, tvName.getText().toString().trim(), price, num + "");
        }
    }

    /**
     * 联系人信息
     */
    public void setContactAdapter(final String needContactInfo) {
        // Resets the contact list to one new SceneryOrder, so any contact typed earlier is dropped
        // whenever this runs again.
        final SceneryOrder order = new SceneryOrder();
        contactList.clear();
        contactList.add(order);
        contactAdapter = new CommonAdapter<SceneryOrder>(this, contactList, R.layout.include_scenery_order_item) {
            @Override
            public void convert(final ViewHolder holder, final SceneryOrder order) {
                // Row sections are shown by substring tests, so a value of "guidename" shows the
                // name and guide-name sections alike.
                if (Utils.isnotNull(needContactInfo)) {
                    if (needContactInfo.contains("name")) {//景区须知需要提交联系人姓名
                        holder.setVisible(R.id.ll_item_name, true);
                    }
                    if (needContactInfo.contains("phone")) {//景区须知需要提交联系人联系方式
                        holder.setVisible(R.id.ll_item_phone, true);
                    }
                    if (needContactInfo.contains("pinyin")) {//景区须知需要提交联系人姓名拼音
                        holder.setVisible(R.id.ll_item_name_pinyin, true);
                    }
                    if (needContactInfo.contains("guideno")) {//景区须知需要提交导游证号
                        holder.setVisible(R.id.ll_item_guide_card, true);
                    }
                    if (needContactInfo.contains("guidename")) {//景区须知需要提交导游姓名
                        holder.setVisible(R.id.ll_item_guide_name, true);
                    }
                    if (needContactInfo.contains("guideidcard")) {//景区须知需要提交导游身份证号
                        holder.setVisible(R.id.ll_item_guide_idcard, true);
                    }
                }
                // Fills the fields from the model so a refresh after a contact pick shows the
                // chosen name and phone.
                if (Utils.isnotNull(order.getContactName()))
                    holder.setText(R.id.et_item_name, order.getContactName() + "");
                if (Utils.isnotNull(order.getContactPhone()))
                    holder.setText(R.id.et_item_phone, order.getContactPhone() + "");
                if (Utils.isnotNull(order.getContactPinyin()))
                    holder.setText(R.id.et_item_name_pinyin, order.getContactPinyin());
                ((EditText) holder.getView(R.id.et_item_name)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            order.setContactName("");
                        else
                            order.setContactName(editable + "");
                    }
                });
                ((EditText) holder.getView(R.id.et_item_phone)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            order.setContactPhone("");
                        else
                            order.setContactPhone(editable + "");
                        LogUtils.e(order.toString() + "---" + contactList.toString());
                    }
                });
                ((EditText) holder.getView(R.id.et_item_name_pinyin)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            order.setContactPinyin("");
                        else
                            order.setContactPinyin(editable + "");
                        LogUtils.e(order.toString() + "---" + contactList.toString());
                    }
                });

                ((EditText) holder.getView(R.id.et_item_guide_name)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            order.setGuideName("");
                        else
                            order.setGuideName(editable + "");
                    }
                });
                ((EditText) holder.getView(R.id.et_item_guide_idcard)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            order.setGuideIdcard("");
                        else
                            order.setGuideIdcard(editable + "");
                    }
                });

                ((EditText) holder.getView(R.id.et_item_guide_card)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            order.setGuideNo("");
                        else
                            order.setGuideNo(editable + "");
                        LogUtils.e(order.toString() + "---" + contactList.toString());
                    }
                });
                // Both pick icons open ChooseContactActivity under request code 2 with the row
                // position, which onActivityResult uses to index contactList.
                holder.setOnClickListener(R.id.iv_item_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("position", holder.getPosition());
                        Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle2, 2);
                    }
                });

                holder.setOnClickListener(R.id.iv_item_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("position", holder.getPosition());
                        Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle2, 2);
                    }
                });
            }
        };
        listContact.setAdapter(contactAdapter);
    }

    /**
     * 判断联系人信息否填写
     */
    public boolean judgeContact(String needInfo) {
        // Only the first contact is checked. Each missing required field shows its own toast, and
        // all checks run before false is returned.
        boolean isOk = true;
        if (Utils.isnotNull(contactList) && contactList.size() > 0) {
            SceneryOrder order = contactList.get(0);
            if (Utils.isnotNull(needInfo)) {
                // Uses the same substring tests as the row layout, so "guidename" also requires
                // the contact name.
                if (needInfo.contains("name")) {
                    if (!Utils.isnotNull(order.getContactName())) {
                        ToastUtils.showShort("请输入联系人姓名");
                        isOk = false;
                    }
                }
                if (needInfo.contains("phone")) {
                    if (!Utils.isnotNull(order.getContactPhone())) {
                        ToastUtils.showShort("请输入联系人的联系方式");
                        isOk = false;
                    }
                }
                if (needInfo.contains("pinyin")) {
                    if (!Utils.isnotNull(order.getContactPinyin())) {
                        ToastUtils.showShort("请输入联系人姓名拼音");
                        isOk = false;
                    }
                }
                if (needInfo.contains("guideno")) {
                    if (!Utils.isnotNull(order.getGuideNo())) {
                        ToastUtils.showShort("请输入导游证号");
                        isOk = false;
                    }
                }
                if (needInfo.contains("guidename")) {
                    if (!Utils.isnotNull(order.getGuideName())) {
                        ToastUtils.showShort("请输入导游姓名");
                        isOk = false;
                    }
                }
            }
        }
        return isOk;
    }

    /**
     * 游客信息
     *
     * @param refresh 是否重新生成游客列表
     */
    public void setInfoAdapter(boolean refresh) {
        // Stays 0 unless refresh is set, so a call with refresh false skips the rebuild and binds
        // the existing rows again.
        int passengerInfoPerNum = 0;//游客信息展示方式

        if (refresh) {
            // A refresh also clears info, which the bind step then rebuilds from contactInfosBean.
            passengerInfosList.clear();
            info = "";
            if (payType == 0) {
                // Scenic and line orders read their passenger rules from the product detail; for
                // other types contactInfosBean keeps whatever it held before.
                contactInfosBean = sceneryResource.getPassengerInfo().getPassengerInfos();
                passengerInfoPerNum = sceneryResource.getPassengerInfoPerNum();
            } else if (payType == 2) {
                passengerInfoPerNum = lineResource.getPassengerInfoPerNum();
                contactInfosBean = lineResource.getPassengerInfo().getPassengerInfos();
            }
            if (passengerInfoPerNum == 0) {//0：不需要提交
                return;
            } else if (passengerInfoPerNum == 1) {//1：单独填写
                // Adds adult rows and then child rows, each numbered from zero within its own
                // type. Two adults and one child give adult 0, adult 1 and child 0.
                for (int i = 0; i < num; i++) {
                    PassengerInfo passengerInfo = new PassengerInfo();
                    passengerInfo.setNum(i);
                    passengerInfo.setType(0);
                    passengerInfosList.add(passengerInfo);
                }
                for (int i = 0; i < childNum; i++) {
                    PassengerInfo passengerInfo = new PassengerInfo();
                    passengerInfo.setNum(i);
                    passengerInfo.setType(1);
                    passengerInfosList.add(passengerInfo);
                }
            } else if (passengerInfoPerNum == 9999) {//9999：只提交一个
                PassengerInfo passengerInfo = new PassengerInfo();
                passengerInfo.setNum(0);
                passengerInfosList.add(passengerInfo);
            }
        }
        LogUtils.e("----------------------------" + passengerInfosList.size() + "----");
        // Vertical scrolling is turned off so the list lays out fully inside the page's
        // ScrollView.
        listInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        infoAdapter = new BaseQuickAdapter<PassengerInfo, BaseViewHolder>(R.layout.include_scenery_order_item, passengerInfosList) {
            @Override
            protected void convert(final BaseViewHolder holder, final PassengerInfo passengerInfo) {
                LogUtils.e(passengerInfo.toString() + "----------------------------" + passengerInfosList.size() + "," + holder.getPosition());
                if (payType == 0) {
                    // Row 0 of a type has no number in its title; any other row shows num+1, so
                    // the second adult line row reads "出行人信息2(成人票)".
                    if (passengerInfo.getNum() != 0) {
                        holder.setText(R.id.tv_item_title, "游玩人信息" + (passengerInfo.getNum() + 1));
                    } else {
                        holder.setText(R.id.tv_item_title, "游玩人信息");
                    }
                } else if (payType == 2) {
                    if (passengerInfo.getNum() != 0) {
                        if (passengerInfo.getType() == 0) {
                            holder.setText(R.id.tv_item_title, "出行人信息" + (passengerInfo.getNum() + 1) + "(成人票)");
                        } else {
                            holder.setText(R.id.tv_item_title, "出行人信息" + (passengerInfo.getNum() + 1) + "(儿童票)");
                        }
                    } else {
                        if (passengerInfo.getType() == 0) {
                            holder.setText(R.id.tv_item_title, "出行人信息(成人票)");
                        } else {
                            holder.setText(R.id.tv_item_title, "出行人信息(儿童票)");
                        }
                    }
                }
                // info gets each field name again every time a row binds; repeats are harmless
                // because readers only use contains.
                if (Utils.isnotNull(contactInfosBean)) {
                    for (int i = 0; i < contactInfosBean.size(); i++) {
                        info = info + contactInfosBean.get(i).getName() + ",";
                        if ("name".equals(contactInfosBean.get(i).getName())) {
                            holder.setVisible(R.id.ll_item_name, true);
                        }
                        if ("phone".equals(contactInfosBean.get(i).getName())) {
                            holder.setVisible(R.id.ll_item_phone, true);
                        }
                        if ("pinyin".equals(contactInfosBean.get(i).getName())) {
                            holder.setVisible(R.id.ll_item_name_pinyin, true);
                        }
                        final List<SceneryTicketOrderEntity.PassengerInfoBean.PassengerInfosBean.CredentialsTypeBean> typeBeans = contactInfosBean.get(i).getCredentialsType();
                        // A field with credential types shows the type and number sections and
                        // adds "type" to info, which then requires both in judgeInfo.
                        if (Utils.isnotNull(typeBeans) && typeBeans.size() > 0) {
                            info = info + "type" + ",";
                            holder.setVisible(R.id.ll_item_card_type, true);
                            holder.setVisible(R.id.ll_item_card, true);
                            final String[] firstType = {""};
                            for (int j = 0; j < typeBeans.size(); j++) {
                                if (!typeList.contains(typeBeans.get(j).getValue())) {
                                    typeList.add(typeBeans.get(j).getValue());
                                }
                                if (j == 0) {
                                    firstType[0] = typeBeans.get(j).getValue();
                                    // Shows the first type as the default label, but the block at
                                    // the end of convert overwrites it from the row's stored
                                    // credential type.
                                    holder.setText(R.id.tv_item_card_type, typeBeans.get(0).getValue());
                                }
                            }
                            holder.setOnClickListener(R.id.ll_item_card_type, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pvOptions = new OptionsPickerView.Builder(ScenicOrderEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                            holder.setText(R.id.tv_item_card_type, typeList.get(options1));
                                            // Converts the picked label into the code stored on
                                            // the row; any other label changes only the text, not
                                            // the stored type.
                                            if ("身份证".equals(typeList.get(options1))) {
                                                passengerInfo.setCredentialsType("Idcard");
                                            } else if ("护照".equals(typeList.get(options1))) {
                                                passengerInfo.setCredentialsType("Passport");
                                            } else if ("台胞证".equals(typeList.get(options1))) {
                                                passengerInfo.setCredentialsType("TaiwanPermit");
                                            } else if ("港澳通行证".equals(typeList.get(options1))) {
                                                passengerInfo.setCredentialsType("HKAndMacauPermit");
                                            }
                                            typeIndex = options1;
                                        }
                                    }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                        @Override
                                        public void customLayout(View v) {
                                            final TextView tvSure = (TextView) v.findViewById(R.id.choose_date_sure);
                                            TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                                            tvSure.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    pvOptions.returnData();
                                                    pvOptions.dismiss();
                                                }
                                            });
                                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    pvOptions.dismiss();
                                                }
                                            });
                                        }
                                    }).isDialog(false)
                                            .setSelectOptions(typeIndex).build();

                                    pvOptions.setPicker(typeList);
                                    pvOptions.show();
                                }
                            });
                        }
                    }
                }
                ((EditText) holder.getView(R.id.et_item_name)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            passengerInfo.setName("");
                        else
                            passengerInfo.setName(editable + "");
                    }
                });
                ((EditText) holder.getView(R.id.et_item_name_pinyin)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            passengerInfo.setPinyin("");
                        else
                            passengerInfo.setPinyin(editable + "");

                    }
                });
                ((EditText) holder.getView(R.id.et_item_phone)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            passengerInfo.setPhone("");
                        else
                            passengerInfo.setPhone(editable + "");
                    }
                });
                ((EditText) holder.getView(R.id.et_item_card)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            passengerInfo.setCredentials("");
                        else
                            passengerInfo.setCredentials(editable + "");
                    }
                });

                // Both pick icons start ChooseContactActivity under request code 1 with the row
                // position; the result fills that PassengerInfo.
                holder.setOnClickListener(R.id.iv_item_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", holder.getPosition());
                        Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle, 1);
                    }
                });
                holder.setOnClickListener(R.id.iv_item_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", holder.getPosition());
                        Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle, 1);
                    }
                });
                // Fields are written back from the model so that rebinding with refresh false
                // restores the values already entered.
                holder.setText(R.id.et_item_name, passengerInfo.getName());
                holder.setText(R.id.et_item_phone, passengerInfo.getPhone());
                holder.setText(R.id.et_item_name_pinyin, passengerInfo.getPinyin());
                holder.setText(R.id.et_item_card, passengerInfo.getCredentials());
                // Maps the stored code back to its label and falls back to "请选择" when no type has
                // been chosen.
                if ("Idcard".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "身份证");
                } else if ("Passport".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "护照");
                } else if ("TaiwanPermit".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "台胞证");
                } else if ("HKAndMacauPermit".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "港澳通行证");
                } else {
                    holder.setText(R.id.tv_item_card_type, "请选择");
                }
            }
        };
        listInfo.setAdapter(infoAdapter);

    }

    /**
     * 游客信息 拼组团订单和美食订单中的
     *
     * @param refresh 是否重新生成游客列表
     */
    public void setInfoAdapter2(boolean refresh) {
        // Unlike setInfoAdapter, info and the credential list are rebuilt from the product on
        // every call, refresh or not.
        int passengerInfoPerNum = 0;//游客信息展示方式
        if (payType == 4) {//拼组团订单的游客信息
            // Needs groupOrderBean for group orders and foodOrderBean for food orders; the callers
            // only reach here after those replies.
            info = groupOrderBean.getData().getProduct().getNeedPassengerInfo();
            credentialsTypeList = groupOrderBean.getData().getProduct().getCredentialsType();
            if (Utils.isnotNull(credentialsTypeList) && credentialsTypeList.size() > 0) {
                // A product with credential types adds "type", so each row then needs a credential
                // number and type.
                info = info + "," + "type";
            }
            passengerInfoPerNum = groupOrderBean.getData().getProduct().getPassengerInfoPerNum();

        } else if (payType == 3) {//美食订单的游客信息
            info = foodOrderBean.getProducts().getNeedPassengerInfo();
            foodCredentialsTypeList = foodOrderBean.getProducts().getCredentialsType();
            if (Utils.isnotNull(foodCredentialsTypeList) && foodCredentialsTypeList.size() > 0) {
                info = info + "," + "type";
            }
            passengerInfoPerNum = foodOrderBean.getProducts().getPassengerInfoPerNum();
        }
        if (refresh) {
            passengerInfosList.clear();
            if (passengerInfoPerNum == 0) {//0：不需要提交
                return;
            } else if (passengerInfoPerNum == 1) {//1：单独填写
                // Same row layout as setInfoAdapter; childNum changes only through the line
                // buttons, so these orders normally get adult rows only.
                for (int i = 0; i < num; i++) {
                    PassengerInfo passengerInfo = new PassengerInfo();
                    passengerInfo.setNum(i);
                    passengerInfo.setType(0);
                    passengerInfosList.add(passengerInfo);
                }
                for (int i = 0; i < childNum; i++) {
                    PassengerInfo passengerInfo = new PassengerInfo();
                    passengerInfo.setNum(i);
                    passengerInfo.setType(1);
                    passengerInfosList.add(passengerInfo);
                }
            } else if (passengerInfoPerNum == 9999) {//9999：只提交一个
                PassengerInfo passengerInfo = new PassengerInfo();
                passengerInfo.setNum(0);
                passengerInfosList.add(passengerInfo);
            }
        }
        LogUtils.e("----------------------------" + passengerInfosList.size() + "----");
        listInfo.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        infoAdapter = new BaseQuickAdapter<PassengerInfo, BaseViewHolder>(R.layout.include_scenery_order_item, passengerInfosList) {
            @Override
            protected void convert(final BaseViewHolder holder, final PassengerInfo passengerInfo) {
                LogUtils.e(passengerInfo.toString() + "----------------------------" + passengerInfosList.size() + "," + holder.getPosition());
                // The row title depends on the kind of order: play for group, dining for food. Row
                // 0 has no number.
                String orderType = "";
                if (payType == 4) {
                    orderType = "游玩人信息";
                } else if (payType == 3) {
                    orderType = "就餐人信息";
                }
                if (passengerInfo.getNum() != 0) {
                    holder.setText(R.id.tv_item_title, orderType  + (passengerInfo.getNum() + 1));
                } else {
                    holder.setText(R.id.tv_item_title, orderType);
                }
                if (Utils.isnotNull(info)) {
                    if (info.contains("name")) {
                        holder.setVisible(R.id.ll_item_name, true);
                    }
                    if (info.contains("phone")) {
                        holder.setVisible(R.id.ll_item_phone, true);
                    }
                    if (info.contains("pinyin")) {
                        holder.setVisible(R.id.ll_item_name_pinyin, true);
                    }
                    // The credential label is taken from each entry's type and shown by default
                    // from the first entry; convert later replaces it from the stored code.
                    if (info.contains("type")) {
                        if (payType == 4) {
                            if (Utils.isnotNull(credentialsTypeList) && credentialsTypeList.size() > 0) {
                                holder.setVisible(R.id.ll_item_card_type, true);
                                holder.setVisible(R.id.ll_item_card, true);
                                final String[] firstType = {""};
                                for (int j = 0; j < credentialsTypeList.size(); j++) {
                                    if (!typeList.contains(credentialsTypeList.get(j).getType())) {
                                        typeList.add(credentialsTypeList.get(j).getType());
                                    }
                                    if (j == 0) {
                                        firstType[0] = credentialsTypeList.get(j).getName();
                                        holder.setText(R.id.tv_item_card_type, Utils.isnotNull(credentialsTypeList.get(0).getType()) ? credentialsTypeList.get(0).getType() : "");
                                    }
                                }
                            }
                        } else if (payType == 3) {
                            if (Utils.isnotNull(foodCredentialsTypeList) && foodCredentialsTypeList.size() > 0) {
                                holder.setVisible(R.id.ll_item_card_type, true);
                                holder.setVisible(R.id.ll_item_card, true);
                                final String[] firstType = {""};
                                for (int j = 0; j < foodCredentialsTypeList.size(); j++) {
                                    if (!typeList.contains(foodCredentialsTypeList.get(j).getType())) {
                                        typeList.add(foodCredentialsTypeList.get(j).getType());
                                    }
                                    if (j == 0) {
                                        firstType[0] = foodCredentialsTypeList.get(j).getName();
                                        holder.setText(R.id.tv_item_card_type, foodCredentialsTypeList.get(0).getType());
                                    }
                                }
                            }
                        }
                    }

                    // The type picker is attached only when info is non-empty, and it uses the
                    // shared typeList and typeIndex.
                    holder.setOnClickListener(R.id.ll_item_card_type, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pvOptions = new OptionsPickerView.Builder(ScenicOrderEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                                    holder.setText(R.id.tv_item_card_type, typeList.get(options1));
                                    if ("身份证".equals(typeList.get(options1))) {
                                        passengerInfo.setCredentialsType("Idcard");
                                    } else if ("护照".equals(typeList.get(options1))) {
                                        passengerInfo.setCredentialsType("Passport");
                                    } else if ("台胞证".equals(typeList.get(options1))) {
                                        passengerInfo.setCredentialsType("TaiwanPermit");
                                    } else if ("港澳通行证".equals(typeList.get(options1))) {
                                        passengerInfo.setCredentialsType("HKAndMacauPermit");
                                    }
                                    typeIndex = options1;
                                }
                            }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    final TextView tvSure = (TextView) v.findViewById(R.id.choose_date_sure);
                                    TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                                    tvSure.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            pvOptions.returnData();
                                            pvOptions.dismiss();
                                        }
                                    });
                                    tvCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            pvOptions.dismiss();
                                        }
                                    });
                                }
                            }).isDialog(false)
                                    .setSelectOptions(typeIndex).build();

                            pvOptions.setPicker(typeList);
                            pvOptions.show();
                        }
                    });
                }

                ((EditText) holder.getView(R.id.et_item_name)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            passengerInfo.setName("");
                        else
                            passengerInfo.setName(editable + "");
                    }
                });

                ((EditText) holder.getView(R.id.et_item_phone)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            passengerInfo.setPhone("");
                        else
                            passengerInfo.setPhone(editable + "");
                    }
                });
                ((EditText) holder.getView(R.id.et_item_card)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable))
                            passengerInfo.setCredentials("");
                        else
                            passengerInfo.setCredentials(editable + "");
                    }
                });

                holder.setOnClickListener(R.id.iv_item_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", holder.getPosition());
                        Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle, 1);
                    }
                });
                holder.setOnClickListener(R.id.iv_item_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", holder.getPosition());
                        Utils.goToOtherClass(ScenicOrderEditActivity.this, ChooseContactActivity.class, bundle, 1);
                    }
                });

                // Restores the stored values into the views so that rebinding after a contact pick
                // keeps what was typed.
                holder.setText(R.id.et_item_name, passengerInfo.getName());
                holder.setText(R.id.et_item_phone, passengerInfo.getPhone());
                holder.setText(R.id.et_item_name_pinyin, passengerInfo.getPinyin());
                holder.setText(R.id.et_item_card, passengerInfo.getCredentials());
                if ("Idcard".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "身份证");
                } else if ("Passport".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "护照");
                } else if ("TaiwanPermit".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "台胞证");
                } else if ("HKAndMacauPermit".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "港澳通行证");
                } else {
                    holder.setText(R.id.tv_item_card_type, "请选择");
                }
            }
        };
        listInfo.setAdapter(infoAdapter);

    }



    /**
     * 判断提交的订单信息是否填写
     */
    public boolean judgeInfo() {
        // Checks every row and every required field without stopping early, so several toasts can
        // appear before false is returned.
        boolean isOk = true;
        if (Utils.isnotNull(passengerInfosList) && passengerInfosList.size() > 0) {
            for (int i = 0; i < passengerInfosList.size(); i++) {
                PassengerInfo order = passengerInfosList.get(i);
                order.toString();
                if (Utils.isnotNull(info)) {
                    if (info.contains("name")) {
                        if (!Utils.isnotNull(order.getName())) {
                            ToastUtils.showShort("请选择游玩人" + (i + 1) + "姓名");
                            isOk = false;
                        }
                    }
                    if (info.contains("phone")) {
                        if (!Utils.isnotNull(order.getPhone())) {
                            ToastUtils.showShort("请选择游玩人" + (i + 1) + "的联系方式");
                            isOk = false;
                        }
                    }
                    if (info.contains("pinyin")) {
                        if (!Utils.isnotNull(order.getPinyin())) {
                            ToastUtils.showShort("请选择游玩人" + (i + 1) + "姓名拼音");
                            isOk = false;
                        }
                    }
                    // A required credential needs both a number and a chosen type; the two checks
                    // give separate messages.
                    if (info.contains("type")) {
                        if (!Utils.isnotNull(order.getCredentials())) {
                            ToastUtils.showShort("请输入游玩人" + (i + 1) + "证件号");
                            isOk = false;
                        }
                    }
                    if (info.contains("type")) {
                        if (!Utils.isnotNull(order.getCredentialsType())) {
                            ToastUtils.showShort("请选择游玩人" + (i + 1) + "证件类型");
                            isOk = false;
                        }
                    }
                }
            }
        }
        return isOk;

    }

    /**
     * 获取景区某月门票价格
     *
     * @param type 当前月或下个月
     */
    public void getSceneryMonthPrice(final String type) {
        // Both calls send the same month and differ only in type. The current-month reply also
        // picks the chosen day's entry at position selectNum-1.
        CommonOrderEdit.getSceneryMonthPrice(this, id, month, token, type, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                if (CURRENT.equals(type)) {
                    currentMonthPrice = (SceneryMonthPriceEntity) data;
                    datePriceBean = currentMonthPrice.getDataPrices().getDatePrice().get(selectNum - 1);
                } else if (NEXT.equals(type)) {
                    nextMonthPrice = (SceneryMonthPriceEntity) data;
                }
            }
        });
    }

    /**
     * 获取拼组团订单某个月的价格日历
     *
     * @param type 当前月或下个月
     */
    public void getGroupMonthPrice(final String type) {
        // Group calendars use the same entity and the same fields as the scenic ones, so
        // CalendarActivity receives them under the same keys.
        CommonOrderEdit.getGroupMonthPrice(this, id, month, token, type, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                if (CURRENT.equals(type)) {
                    currentMonthPrice = (SceneryMonthPriceEntity) data;
                    datePriceBean = currentMonthPrice.getDataPrices().getDatePrice().get(selectNum - 1);
                } else if (NEXT.equals(type)) {
                    nextMonthPrice = (SceneryMonthPriceEntity) data;
                }
            }
        });
    }

    /**
     * 获取美食订单的某个月的价格日历
     *
     * @param type 当前月或下个月
     */
    public void getFoodMonthPrice(final String type) {
        // Same pattern as the group and scenic requests, writing into the shared month fields.
        CommonOrderEdit.getFoodMonthPrice(this, id, month, token, type, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                if (CURRENT.equals(type)) {
                    currentMonthPrice = (SceneryMonthPriceEntity) data;
                    datePriceBean = currentMonthPrice.getDataPrices().getDatePrice().get(selectNum - 1);
                } else if (NEXT.equals(type)) {
                    nextMonthPrice = (SceneryMonthPriceEntity) data;
                }
            }
        });
    }

    /**
     * 获取线路的某月的门票价格
     *
     * @param type 当前月或下个月
     */
    public void getLineMonthPrice(final String type) {
        // Sends supplierId where the other month requests send token, and fills the line-specific
        // month fields.
        CommonOrderEdit.getLineMonthPrice(this, id, month, supplierId, type, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                if (CURRENT.equals(type)) {
                    currentLineMonthPrice = (LineMonthPriceBean) data;
                    lineDatePriceBean = currentLineMonthPrice.getDataPrices().getDatePrice().get(selectNum - 1);
                } else if (NEXT.equals(type)) {
                    nextLineMonthPrice = (LineMonthPriceBean) data;
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the single-date calendar; the reply carries the new date and, under
        // "dayPrice", that day's price entry.
        if (requestCode == 100 && resultCode == 200) {
            date = data.getStringExtra("begDate");
            tvTime.setText(date);
            if (payType == 0 || payType == 4 || payType == 3) {
                datePriceBean = (SceneryMonthPriceEntity.DataPricesBean.DatePriceBean) data.getSerializableExtra("dayPrice");
                // Limits and price change only when the returned day price and all four of its
                // fields are present. Either way the count goes back to the minimum and the total
                // is asked again for the new date.
                if (Utils.isnotNull(datePriceBean) && Utils.isnotNull(datePriceBean.getMinBuyNum()) && Utils.isnotNull(datePriceBean.getMaxBuyNum()) && Utils.isnotNull(datePriceBean.getPrice()) && Utils.isnotNull(datePriceBean.getStock())) {
                    // An empty max sets the max to 0; otherwise an empty min sets the min to 0;
                    // otherwise both strings are parsed, and numList is rebuilt from min to max.
                    if (datePriceBean.getMaxBuyNum().equals("")) {
                        maxBuyNum = 0;
                    } else if (datePriceBean.getMinBuyNum().equals("")) {
                        minBuyNum = 0;
                    } else {
                        minBuyNum = Integer.parseInt(datePriceBean.getMinBuyNum());
                        maxBuyNum = Integer.parseInt(datePriceBean.getMaxBuyNum());
                    }
                    price = datePriceBean.getPrice() + "";
                    tvLineMaxNum.setText("限购" + maxBuyNum + "张");
                    numList.clear();
                    for (int k = minBuyNum; k <= maxBuyNum; k++) {
                        numList.add(k + "");
                    }
                }
                // The count goes back to the minimum and the picker back to its first option, so
                // the shown count matches the first entry of numList.
                num = minBuyNum;
                numIndex = 0;
                tvNum.setText(num + company);
                getCountMoney();
            } else if (payType == 2) {
                // For lines the adult and child counts are kept; the limits, adult price and child
                // price change and only the total is requested again.
                lineDatePriceBean = (LineMonthPriceBean.DataPricesBean.DatePriceBean) data.getSerializableExtra("dayPrice");
                if (Utils.isnotNull(lineDatePriceBean) && Utils.isnotNull(lineDatePriceBean.getMinBuyNum()) && Utils.isnotNull(lineDatePriceBean.getMaxBuyNum()) && Utils.isnotNull(lineDatePriceBean.getPrice()) && Utils.isnotNull(lineDatePriceBean.getStock())) {
                    minBuyNum = Integer.parseInt(lineDatePriceBean.getMinBuyNum().startsWith("0") ? lineDatePriceBean.getMinBuyNum() : lineDatePriceBean.getMinBuyNum());
                    maxBuyNum = Integer.parseInt(lineDatePriceBean.getMaxBuyNum().startsWith("0") ? lineDatePriceBean.getMaxBuyNum() : lineDatePriceBean.getMaxBuyNum());
                    price = lineDatePriceBean.getPrice() + "";
                    childPrice = lineDatePriceBean.getChildPrice() + "";
                    tvLineMaxNum.setText("限购" + maxBuyNum + "张");
                }
                getLineOrderMoney();
            }
        } else if (requestCode == 101 && resultCode == 200) {
            // Request 101 is the hotel range calendar. The nights are worked out again and the
            // total is requested with the current room count.
            startTime = data.getStringExtra("begDate");
            endTime = data.getStringExtra("endDate");
            tvStartTime.setText(startTime.substring(5));
            tvEndTime.setText(endTime.substring(5));
            dayNum = DateUtil.daysBetween(startTime, endTime);
            tvTimeNum.setText("共" + dayNum + "晚");
            CommonOrderEdit.getHotelOrderMoney(this, id, token, startTime, endTime, num, new CommonOrderEdit.DataCallBack() {
                @Override
                public void dataCallBack(Object data) {
                    totalAmount = data + "";
                    tvPayMoney.setText("￥" + totalAmount);
                }
            });
        } else if (requestCode == 1 && resultCode == 1) {
            // Request 1 comes from a passenger row. Only the fields that info requires are copied;
            // a required credential is filled as Idcard with the contact's id number.
            int position = data.getIntExtra("position", 0);
            LogUtils.e(position);
            ContactEntity contactEntity = (ContactEntity) data.getSerializableExtra("contact");//联系人
            LogUtils.e(contactEntity.toString());
            LogUtils.e(passengerInfosList.get(position).toString());

            if (info.contains("name")) {//景区须知需要提交联系人姓名
                passengerInfosList.get(position).setName(contactEntity.getName());
            }
            if (info.contains("phone")) {//景区须知需要提交联系人联系方式
                passengerInfosList.get(position).setPhone(contactEntity.getMobile());
            }
            if (info.contains("type")) {
                passengerInfosList.get(position).setCredentialsType("Idcard");
                passengerInfosList.get(position).setCredentials(contactEntity.getIdcard());
            }
            // Rebinds without refresh so the edited rows, and what other rows hold, stay in place.
            if (payType == 4 || payType == 3) {
                setInfoAdapter2(false);
            } else
                setInfoAdapter(false);
        } else if (requestCode == 2 && resultCode == 2) {
            // A result of 2 for request code 2 closes this screen.
            finish();
        } else if (requestCode == 2 && resultCode == 1) {
            // A picked contact fills only the name and phone that needContactInfo asks for, in the
            // row at the returned position.
            int position = data.getIntExtra("position", 0);
            ContactEntity contactEntity = (ContactEntity) data.getSerializableExtra("contact");//联系人
            LogUtils.e(contactEntity.toString());
            if (needContactInfo.contains("name")) {//景区须知需要提交联系人姓名
                contactList.get(position).setContactName(contactEntity.getName());
            }
            if (needContactInfo.contains("phone")) {//景区须知需要提交联系人联系方式
                contactList.get(position).setContactPhone(contactEntity.getMobile());
            }
            contactAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 用户协议
     */
    public void getAgreeMent() {
        // Fetches the agreement; a reply with data and code 0 shows it with its title, any other
        // successful reply hides it, and the error callback changes nothing.
        RequestData.getSiteAgreement("product", new HttpCallBack<AgreeMentEntity>(AgreeMentEntity.class, this) {
            @Override
            public void success(HttpResultBean<AgreeMentEntity> data) {
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData()) && data.getCode() == 0) {
                    tvAgreement.setVisibility(View.VISIBLE);
                    agreementTitle = data.getData().getTitle();
                    tvAgreement.setText("同意《" + data.getData().getTitle() + "》");
                    agreementContent = data.getData().getContent();
                } else {
                    tvAgreement.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(HttpResultBean<AgreeMentEntity> data) {

            }
        });
    }

    /**
     * 获取某个日期的官方挂单的库存与价格等详情
     */
    public void getDatePrice() {
        // One method serves scenic and line orders through datePriceUrl. It appends the limits to
        // numList, sets price and num to the minimum, and updates the views only for scenic.
        CommonOrderEdit.getSceneryDatePrice(this, datePriceUrl, id, date, token, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                SceneryDatePrice.PricesBean priceBean = (SceneryDatePrice.PricesBean) data;
                if (Utils.isnotNull(priceBean)) {
                    minBuyNum = priceBean.getMinBuyNum();
                    maxBuyNum = priceBean.getMaxBuyNum();
                    for (int i = minBuyNum; i <= maxBuyNum; i++) {
                        numList.add(i + "");
                    }
                    price = priceBean.getPrice();
                    num = minBuyNum;
                    if (payType == 0) {
                        tvNum.setText(minBuyNum + "张");
                        setInfoAdapter(true);
                        // The first scenic total is requested here, once the day's limits are
                        // known, using the date shown in tvTime.
                        CommonOrderEdit.getScenicOrderMoney(ScenicOrderEditActivity.this, num, id, tvTime.getText().toString().trim(), token, new CommonOrderEdit.DataCallBack() {
                            @Override
                            public void dataCallBack(Object data) {
                                totalAmount = data + "";
                                tvPayMoney.setText("￥" + totalAmount);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 获取某个日期的拼组团订单的挂单价格等详情
     */
    public void getGroupDatePrice() {
        CommonOrderEdit.getGroupDatePrice(this, date, id, token, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                GroupDatePrice priceBean = (GroupDatePrice) data;
                if (Utils.isnotNull(priceBean)) {
                    minBuyNum = priceBean.getMinBuyNum();
                    maxBuyNum = priceBean.getMaxBuyNum();
                    // Clears numList before filling it, replacing the options built from the group
                    // reply's first day price.
                    numList.clear();
                    for (int i = minBuyNum; i <= maxBuyNum; i++) {
                        numList.add(i + "");
                    }
                    price = priceBean.getPrice() + "";
                    num = minBuyNum;
                    tvNum.setText(minBuyNum + "张");
                    // Rebuilds the group passenger rows to match the new minimum count before the
                    // total request.
                    setInfoAdapter2(true);
                    CommonOrderEdit.getGroupOrderMoney(ScenicOrderEditActivity.this, num, id, tvTime.getText().toString().trim(), token, new CommonOrderEdit.DataCallBack() {
                        @Override
                        public void dataCallBack(Object ob) {
                            totalAmount = ob + "";
                            tvPayMoney.setText("￥" + totalAmount);
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取某个日期的美食的库存与价格等详情
     */
    public void getFoodDatePrice() {
        // Appends the day's limits to numList and resets num to the minimum; only food orders
        // update the count view and ask for the total.
        CommonOrderEdit.getFoodDatePrice(this, id, date, token, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                FoodDatePrice.PricesBean priceBean = (FoodDatePrice.PricesBean) data;
                if (Utils.isnotNull(priceBean)) {
                    minBuyNum = priceBean.getMinBuyNum();
                    maxBuyNum = priceBean.getMaxBuyNum();
                    for (int i = minBuyNum; i <= maxBuyNum; i++) {
                        numList.add(i + "");
                    }
                    price = priceBean.getPrice();
                    num = minBuyNum;
                    if (payType == 3) {
                        tvNum.setText(minBuyNum + "");
                        // Whichever of this reply and setFoodTeamOrderInfo arrives second builds
                        // the rows with the right count, because this guard skips the build while
                        // foodOrderBean is null.
                        if (Utils.isnotNull(foodOrderBean)) {
                            setInfoAdapter2(true);
                        }
                        CommonOrderEdit.getFoodOrderMoney(ScenicOrderEditActivity.this, num, id, tvTime.getText().toString().trim(), token, new CommonOrderEdit.DataCallBack() {
                            @Override
                            public void dataCallBack(Object ob) {
                                totalAmount = ob + "";
                                tvPayMoney.setText("￥" + totalAmount);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 美食订单中的tag
     */
    private void setFoodTagAdapter() {
        // Lays the tags out horizontally and binds them to the static featureName list that
        // getFoodData refills.
        rvFeature.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        featureAdapter = new BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder>(R.layout.item_tag3, featureName) {
            @Override
            protected void convert(BaseViewHolder helper, FoodOrderDetailBean.ProductsBean.FeatureBean item) {
                helper.setText(R.id.tv_label, item.getFeatureName());
            }
        };
        rvFeature.setAdapter(featureAdapter);
    }

    /**
     * 美食订单中的游客信息和联系人信息
     */
    public void setFoodTeamOrderInfo() {
        // Reads the token again from SPUtils. On success it stores foodOrderBean, builds the
        // contact row, and builds passenger rows from the current num.
        RequestData.getFoodOrderInfo("1", SPUtils.getInstance().getString("token"), id, new HttpCallBack<FoodOrderBean>(FoodOrderBean.class, this) {
            @Override
            public void success(HttpResultBean<FoodOrderBean> data) {
                foodOrderBean = data.getData();
                needContactInfo = data.getData().getProducts().getNeedContactInfo();
                setContactAdapter(data.getData().getProducts().getNeedContactInfo());
                setInfoAdapter2(true);
            }

            @Override
            public void error(HttpResultBean<FoodOrderBean> data) {

            }
        });
    }

    /**
     * 获取购票人信息
     */
    public void getNeedInfo() {
        // Adds each required field name to info once, then "type" once if any field has credential
        // types; fields name and phone with types give "name,phone,type,".
        if (Utils.isnotNull(contactInfosBean)) {
            for (int i = 0; i < contactInfosBean.size(); i++) {
                if (!info.contains(contactInfosBean.get(i).getName())) {
                    info = info + contactInfosBean.get(i).getName() + ",";
                }
                final List<SceneryTicketOrderEntity.PassengerInfoBean.PassengerInfosBean.CredentialsTypeBean> typeBeans = contactInfosBean.get(i).getCredentialsType();
                if (Utils.isnotNull(typeBeans) && typeBeans.size() > 0 && !info.contains("type")) {
                    info = info + "type" + ",";
                }
            }
        }
    }
}
