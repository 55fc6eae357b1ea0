/*
 * Shows one unpaid order fetched by its id, lets the user pick a payment channel and pay, and
 * counts down until the order auto-cancels. onCreate reads orderId and payType from the intent and
 * calls getOrderData. Its callback hands the order to initData, which fills the header by payType
 * and binds the passenger list, then starts the countdown and reveals the channels the server
 * lists. Paying sends the chosen plugin id with sn, then passes the returned parameters to the
 * Alipay SDK on a worker thread or to the WeChat SDK. Alipay results return through mHandler,
 * which opens OrderResultActivity and finishes.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.common.AppOrderEntity;
import com.example.dravevel.healthpassport.domain.common.PayOrderEntity;
import com.example.dravevel.healthpassport.home.http.ProductRequestData;
import com.example.dravevel.healthpassport.utils.DateUtil;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class ScenicOrderChooseActivity extends BaseActivity {
    /**
     * Static, so every instance of this screen shares these values and the last loaded order
     * overwrites them; mHandler forwards money, name, sn and createTime to the result screen.
     */
    public static String money = "";
    public static String name = "";
    private static String price = "";
    public static long createTime;
    @BindView(R.id.head_choose_order)
    HeadView headView;
    @BindView(R.id.tv_choose_order_money)
    TextView tvMoney;
    @BindView(R.id.tv_choose_order_name)
    TextView tvName;
    @BindView(R.id.tv_choose_order_price_num)
    TextView tvPriceNum;
    @BindView(R.id.tv_choose_order_price_num_child)
    TextView tvPriceNumChild;
    @BindView(R.id.tv_choose_order_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_choose_order_num)
    TextView tvNum;
    @BindView(R.id.tv_choose_order_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_choose_order_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_choose_order_price_pay)
    TextView tvPricePay;
    @BindView(R.id.tv_choose_order_details)
    TextView tvDetails;
    @BindView(R.id.iv_choose_order_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_choose_order_alipy)
    ImageView ivAlipay;
    @BindView(R.id.ll_choose_order_details)
    LinearLayout llDetails;
    @BindView(R.id.ll_choose_order_num)
    LinearLayout llOrderNum;
    @BindView(R.id.ll_choose_order_wechat)
    LinearLayout llChooseOrderWechat;
    @BindView(R.id.ll_choose_order_alipay)
    LinearLayout llChooseOrderAlipay;
    @BindView(R.id.ll_hotel_choose_order_time_start)
    LinearLayout llHotelStartTime;
    @BindView(R.id.ll_hotel_choose_order_time_end)
    LinearLayout llHotelEndTime;
    @BindView(R.id.ll_scenic_choose_order_time)
    LinearLayout llScenicTime;
    @BindView(R.id.tv_choose_order_play_time_start)
    TextView tvStartTime;
    @BindView(R.id.tv_choose_order_play_time_end)
    TextView tvEndTime;
    @BindView(R.id.tv_choose_order_name_title)
    TextView tvContactTitle;
    @BindView(R.id.order_rv)
    RecyclerView mRv;
    @BindView(R.id.tv_choose_order_hour)
    TextView tvChooseOrderHour;
    @BindView(R.id.tv_choose_order_minute)
    TextView tvMinute;
    @BindView(R.id.tv_choose_order_second)
    TextView tvSecond;
    @BindView(R.id.tv_choose_hour)
    TextView tvChooseHour;
    private String num = "0";
    private String contactName = "";
    private String contactPhone = "";
    private String time = "";
    /**
     * Starts as Alipay, so paying without tapping a channel row uses Alipay; onClick switches it
     * between the two app plugin ids that pay() sends.
     */
    private String paymentPluginId = "alipayAppPlugin";//选择的支付方式
    private Intent intent;
    private String startTime;
    private String endTime;
    private String childPrice;
    private String childNum;
    private String dayNum;
    private AppOrderEntity appOrderEntity;
    public static String sn;
    /**
     * Seconds left before auto-cancel, set from the order and decremented once per tick by
     * runnable.
     */
    private long timeTotal = 0;
    /**
     * 0 and 4 pick the scenic header, 1 hotel, 2 line with child tickets, 3 food; it also picks
     * the passenger title in the list.
     */
    private int payType = 0;
    private List<PayOrderEntity.OrderBean.PassengerInfosBean> passengerInfoList = new ArrayList<>();
    BaseQuickAdapter<PayOrderEntity.OrderBean.PassengerInfosBean, BaseViewHolder> adapter;
    private String orderId = "";
    /**
     * Null until getOrderData succeeds; initData and the per-type init methods dereference it, so
     * they only run from that callback.
     */
    PayOrderEntity.OrderBean orderBean = null;
    private final String TAG = getClass().getSimpleName();
    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_order_choose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_order_choose);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        // A missing extra gives 0, the scenic layout.
        payType = getIntent().getIntExtra("payType", 0);
        headView.setTitle("支付方式");
        // sn is static: the order shown before has its own, and this one's comes with its data.
        sn = null;
        // Asynchronous: the views stay empty until the success callback fills them.
        getOrderData();

    }

    @Override
    public void initView() {
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Copies the order into fields, then picks the header layout by payType; a payType outside 0
     * to 4 fills no header views, though the passenger list is still bound.
     */
    public void initData() {
        money = orderBean.getAmount() + "";
        name = orderBean.getName();
        price = orderBean.getPrice() + "";
        num = orderBean.getQuantity() + "";
        contactName = orderBean.getContactName();
        contactPhone = orderBean.getContactMobile();
        createTime = orderBean.getCreateTime();
        sn = orderBean.getSn();
        time = orderBean.getDate();
        // Empties the list object the field held before it is pointed at the server's list;
        // setInfoAdapter then binds that new list.
        passengerInfoList.clear();
        passengerInfoList = orderBean.getPassengerInfos();
        setInfoAdapter();
        if (payType == 0 || payType == 4) {
            initScenic();
        } else if (payType == 1) {
            initHotel();
        } else if (payType == 2) {
            initLine();
        } else if (payType == 3) {
            initFood();
        }

    }

    /**
     * With price 50 and num 2 the line reads "￥50 x 2张"; money fills both the top amount and the
     * pay line.
     */
    public void initScenic() {
        tvMoney.setText("￥" + money);
        tvName.setText(name);
        tvPriceNum.setText("￥" + price + " x " + num + "张");
        tvPlayTime.setText(time);
        tvNum.setText(num + "张");
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
        tvPricePay.setText("￥" + money);
    }

    public void getOrderData() {
        ProductRequestData.payOrder(SPUtils.getInstance().getString("token"), orderId, new HttpCallBack<PayOrderEntity>
                (PayOrderEntity.class, this) {
            @Override
            public void success(HttpResultBean<PayOrderEntity> response) {
                // Only code 0 with a non-null order goes on; other codes, a null order and error()
                // all leave the screen unfilled with no message.
                if (response.getCode() == 0) {
                    if (Utils.isnotNull(response.getData()) && Utils.isnotNull(response.getData().getOrder())) {
                        orderBean = response.getData().getOrder();
                        initData();
                        //计时器
                        timeTotal = orderBean.getAutoCancelTime() * 60;
                        // Zero or a negative value starts no countdown, so the screen never closes
                        // on its own.
                        if (timeTotal > 0) {
                            handler.post(runnable);
                        }
                        //数据处理
                        if (Utils.isnotNull(orderBean.getPaymentPlugins())) {
                            for (PayOrderEntity.OrderBean.PaymentPluginsBean pp : orderBean.getPaymentPlugins()) {
                                if (pp.getPaymentPluginId().equals("alipayDirectPlugin")) {
                                    llChooseOrderAlipay.setVisibility(View.VISIBLE);
                                }
                                if (pp.getPaymentPluginId().equals("wxpayPlugin")) {
                                    llChooseOrderWechat.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void error(HttpResultBean<PayOrderEntity> response) {
            }
        });
    }

    /**
     * Dates and night count come from the intent extras, not from the order; price 300, num 1 and
     * dayNum 2 read "￥300 x 1间x2晚".
     */
    public void initHotel() {
        llScenicTime.setVisibility(View.GONE);
        llHotelEndTime.setVisibility(View.VISIBLE);
        llHotelStartTime.setVisibility(View.VISIBLE);
        tvContactTitle.setText("联系人");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        dayNum = getIntent().getStringExtra("dayNum");
        tvMoney.setText("￥" + money);
        tvName.setText(name);
        tvPriceNum.setText("￥" + price + " x " + num + "间x" + dayNum + "晚");
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        tvNum.setText(num + "间");
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
        tvPricePay.setText("￥" + money);

    }

    /**
     * Shows adult and child lines separately, with the child price and count taken from the order,
     * and hides the single ticket-count row.
     */
    public void initLine() {
        tvMoney.setText("￥" + money);
        tvName.setText(name);
        childPrice = orderBean.getChildPrice() + "";
        childNum = orderBean.getChild() + "";
        tvPriceNum.setText("￥" + price + " x 成人票 x" + num + "张");
        tvPriceNumChild.setText("￥" + childPrice + " x 儿童票 x" + childNum + "张");
        tvPriceNumChild.setVisibility(View.VISIBLE);
        tvPlayTime.setText(time);
        llOrderNum.setVisibility(View.GONE);
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
        tvPricePay.setText("￥" + money);
    }

    /**
     * Leaves tvMoney and the play time untouched, unlike the other layouts.
     */
    public void initFood() {
        tvPricePay.setText("￥" + money);
        tvName.setText(orderBean.getName());
        tvPriceNum.setText("￥" + price + "x" + num);
        tvNum.setText(num);
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
    }


    public void setInfoAdapter() {
        // Vertical scrolling is turned off on the manager.
        mRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter is made on each call, bound to whatever list passengerInfoList holds at
        // that moment.
        adapter = new BaseQuickAdapter<PayOrderEntity.OrderBean.PassengerInfosBean, BaseViewHolder>(R.layout.list_order_info_list
                , passengerInfoList) {


            // For each passenger, appends up to three label and value rows to the item's layout:
            // name, mobile and credential, each only when Utils.isnotNull accepts its value.
            @Override
            protected void convert(BaseViewHolder helper, PayOrderEntity.OrderBean.PassengerInfosBean item) {
                LinearLayout layout = helper.getView(R.id.linearLayout);
                if (Utils.isnotNull(item.getName())) {
                    // Inflating against mRv's parent with false gives the row layout params
                    // without attaching it; addView attaches it to the item layout.
                    View view = LayoutInflater.from(ScenicOrderChooseActivity.this).inflate(R.layout.item_order_choose_info, (ViewGroup) mRv.getParent(), false);
                    TextView tvTitle = view.findViewById(R.id.tv_item_order_info_name);
                    // payType 1 sets no title, so the row keeps the layout's own text.
                    if (payType == 0 || payType == 4) {
                        tvTitle.setText("游玩人");
                    } else if (payType == 2) {
                        tvTitle.setText("出行人");
                    } else if (payType == 3) {
                        tvTitle.setText("就餐人");
                    }
                    ((TextView) view.findViewById(R.id.tv_item_order_info_value)).setText(item.getName());
                    layout.addView(view);
                }
                if (Utils.isnotNull(item.getMobile())) {//联系电话
                    View view = LayoutInflater.from(ScenicOrderChooseActivity.this).inflate(R.layout.item_order_choose_info, (ViewGroup) mRv.getParent(), false);
                    ((TextView) view.findViewById(R.id.tv_item_order_info_name)).setText("联系电话");
                    ((TextView) view.findViewById(R.id.tv_item_order_info_value)).setText(item.getMobile());
                    layout.addView(view);
                }
                if (Utils.isnotNull(item.getCredentialsType())) {
                    String type = "";
                    // A recognised credential type is shown as its own label; any other value
                    // leaves an empty label while the credential number is still shown.
                    switch (item.getCredentialsType()) {
                        case "身份证":
                            type = "身份证";
                            break;
                        case "护照":
                            type = "护照";
                            break;
                        case "台胞证":
                            type = "台胞证";
                            break;
                        case "港澳通行证":
                            type = "港澳通行证";
                            break;
                        default:
                            break;
                    }
                    View view = LayoutInflater.from(ScenicOrderChooseActivity.this).inflate(R.layout.item_order_choose_info, (ViewGroup) mRv.getParent(), false);
                    ((TextView) view.findViewById(R.id.tv_item_order_info_name)).setText(type);
                    ((TextView) view.findViewById(R.id.tv_item_order_info_value)).setText(item.getCredentials());
                    layout.addView(view);
                }


            }
        };
        mRv.setAdapter(adapter);

    }

    @OnClick({R.id.ll_choose_order_pay, R.id.ll_choose_order_wechat,
            R.id.ll_choose_order_alipay, R.id.tv_choose_order_details})
    public void onClick(View view) {
        // The two channel rows swap the tick images and plugin id; the pay row starts payment; the
        // details link toggles the details block.
        switch (view.getId()) {
            case R.id.ll_choose_order_wechat:
                ivWechat.setImageResource(R.mipmap.found_group_order_pick_selected);
                ivAlipay.setImageResource(R.mipmap.found_group_order_pick_normal);
                paymentPluginId = "wxpayAppPlugin";
                break;
            case R.id.ll_choose_order_alipay:
                ivWechat.setImageResource(R.mipmap.found_group_order_pick_normal);
                ivAlipay.setImageResource(R.mipmap.found_group_order_pick_selected);
                paymentPluginId = "alipayAppPlugin";
                break;
            case R.id.ll_choose_order_pay:
                // Relies on sn from the loaded order; before the order arrives sn is still null
                // from onCreate.
                pay();
                break;
            case R.id.tv_choose_order_details:
                // The selected state records whether the details block is open, so each tap flips
                // it.
                if (tvDetails.isSelected()) {
                    tvDetails.setText("收起详情");
                    llDetails.setVisibility(View.GONE);
                    tvDetails.setSelected(false);
                } else {
                    tvDetails.setText("展开详情");
                    llDetails.setVisibility(View.VISIBLE);
                    tvDetails.setSelected(true);
                }
                break;
        }
    }

    public void pay() {
        // Asks the server to prepare payment for sn with the chosen plugin, then branches on
        // paymentPluginId as it stands when the response arrives; error() does nothing.
        ProductRequestData.appPayOrder(SPUtils.getInstance().getString("token"), paymentPluginId, sn, new HttpCallBack<AppOrderEntity>(AppOrderEntity.class, this) {
            @Override
            public void success(HttpResultBean<AppOrderEntity> response) {
                appOrderEntity = response.getData();
                if (paymentPluginId.equals("alipayAppPlugin")) {
                    // PayTask.payV2 blocks until the user leaves the payment screen, so it runs
                    // off the main thread.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                if (paymentPluginId.equals("wxpayAppPlugin")) {
                    Log.d(TAG, "success: "+appOrderEntity.toString());
                    wxPay(appOrderEntity);
                }
            }

            @Override
            public void error(HttpResultBean<AppOrderEntity> response) {

            }
        });
    }

    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // Builds the order string from the parameter map the server returned, which is read
            // from appOrderEntity set in pay()'s callback.
            String orderInfo = appOrderEntity.getPayJson().getParameterMap().getParameterStrEncode();
            PayTask alipay = new PayTask(ScenicOrderChooseActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            LogUtils.e(result);

            // The result map goes to mHandler with what 1, so the toast and navigation run on the
            // main thread.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    String resultStatus = map.get("resultStatus");
                    LogUtil.e(resultStatus + "");
                    boolean isPaySuccess = false;
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        isPaySuccess = true;
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("status", isPaySuccess);
                    bundle.putString("money", money);
                    bundle.putString("name", name);
                    bundle.putInt("way", 1);
                    bundle.putString("sn", sn);
                    bundle.putLong("time", createTime);
                    Utils.goToOtherClass(ScenicOrderChooseActivity.this, OrderResultActivity.class, bundle);
                    setResult(2);
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Made with the activity on the main thread, so runnable runs there and may update views.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Decrements before showing, so the first tick already shows one second less: 900
            // becomes 899.
            timeTotal--;
            // The split yields hour, minute and second parts, indexed 0, 1 and 2 below.
            String[] time = DateUtil.formatLongToTimeStr(timeTotal).split(":");
            for (int i = 0; i < time.length; i++) {
                if (i == 0) {
                    // The hour views are shown once the hour part is not "00" and are never hidden
                    // again.
                    if (!time[0].equals("00")) {
                        tvChooseOrderHour.setText(time[0]);
                        tvChooseHour.setVisibility(View.VISIBLE);
                        tvChooseOrderHour.setVisibility(View.VISIBLE);
                    }

                }
                if (i == 1) {
                    tvMinute.setText(time[1]);
                }
                if (i == 2) {
                    tvSecond.setText(time[2]);
                }
            }
            // Reschedules itself every second until zero, then shows a toast that the order is
            // void and closes the screen.
            if (timeTotal > 0) {
                handler.postDelayed(this, 1000);
            } else {
                ToastUtils.showShort("支付剩余时间为零，此订单作废");
                finish();
            }
        }
    };

    private void wxPay(AppOrderEntity appOrderEntity) {
        // Creates the WeChat API and registers the app before sending, so the request can be
        // handed to the WeChat app.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        // Every PayReq field is copied from the server's wxParams; sendReq hands it off and
        // nothing in this class reads the outcome.
        request.appId = appOrderEntity.getPayJson().getWxParams().getAppid();
        request.partnerId = appOrderEntity.getPayJson().getWxParams().getPartnerid();
        request.prepayId = appOrderEntity.getPayJson().getWxParams().getPrepayid();
        request.packageValue = appOrderEntity.getPayJson().getWxParams().getPackageX();
        request.nonceStr = appOrderEntity.getPayJson().getWxParams().getNoncestr();
        request.timeStamp = appOrderEntity.getPayJson().getWxParams().getTimestamp();
        request.sign = appOrderEntity.getPayJson().getWxParams().getSign();
        msgApi.sendReq(request);
    }

    private IWXAPI msgApi;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls, such as initHotel reading the dates, then see the new extras; the
        // order itself is not reloaded.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates views or calls finish after the screen is
        // destroyed.
        handler.removeCallbacks(runnable);
    }
}
