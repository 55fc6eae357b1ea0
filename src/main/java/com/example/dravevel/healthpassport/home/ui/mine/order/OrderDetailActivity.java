/*
 * Loads one order and shows its details, chosen by the order's category and status strings.
 * onCreate reads orderId, productId and resouceCode from the launching intent and builds two list
 * adapters. Each onResume then sends three independent requests, for order detail, companions and
 * express tracking, and their callbacks fill the views. setLayoutVisible stores category and
 * status in fields before calling setProductInfo, setOrderInfo and setRefundNum, which read them.
 * Click handlers use the stored orderDetailBean, logBean and ids to open other screens, cancel the
 * order or copy the order number.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.common.LogisticsBean;
import com.example.dravevel.healthpassport.domain.common.OrderDetailBean;
import com.example.dravevel.healthpassport.domain.common.TogetherPeopleBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.hotel.HotelDetailActivity;
import com.example.dravevel.healthpassport.home.ui.line.RouteDetailActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicDetailActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicOrderChooseActivity;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity's initPresenter and initView are overridden empty; all setup happens in onCreate,
 * and loading happens in onResume.
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * These five category keys are matched with equals against the bean's category; any other
     * category gets no section shown after hideAllLayout runs.
     */
    private String LINE_TYPE = "line";//线路
    private String ROOM_TYPE = "room";//住宿
    private String TICKET_TYPE = "ticket";//景区
    private String TEAM_TYPE = "team";//团价
    private String SPECIALTY_TYPE = "specialty";//特产
    /**
     * Set by each detail load and read later by setProductInfo, setOrderInfo and rebuy, so those
     * reflect the most recently loaded order.
     */
    private String category;
    private String status;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tv_order_detail_name)
    TextView tvOrderDetailName;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.item_tv_contact_way)
    TextView tvContactWay;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.item_contact_merchant)
    TextView itemContactMerchant;
    @BindView(R.id.item_route_order_back)
    TextView itemRouteOrderBack;
    @BindView(R.id.ll)
    LinearLayout ll; //快递layout
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.item_order_img)
    ImageView itemOrderImg;
    @BindView(R.id.item_route_order_name)
    TextView itemRouteOrderName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.item_route_order_num)
    TextView itemRouteOrderNum;
    @BindView(R.id.tv_consumption_number)
    TextView tvConsumptionNumber;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_use_status)
    TextView tvUseStatus;
    @BindView(R.id.tv_validity_period)
    TextView tvValidityPeriod;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_express_status)
    TextView tvExpressStatus;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_pay_way2)
    TextView tvPayWay2;
    @BindView(R.id.tv_refund_way)
    TextView tvRefundWay;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_real_refund)
    TextView tvRealRefund;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_detail_2)
    TextView tvDetail2;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_real_payment)
    TextView tvRealPayment;
    @BindView(R.id.tv_order_number2)
    TextView tvOrderNumber2;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_validity_period_2)
    TextView tvValidityPeriod2;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.item_refund_detail)
    TextView itemRefundDetail;
    @BindView(R.id.item_cancel_order)
    TextView itemCancelOrder;
    @BindView(R.id.item_buy_immediately)
    TextView itemBuyImmediately;
    @BindView(R.id.item_urge)
    TextView itemUrge;
    @BindView(R.id.item_review_now)
    TextView itemReviewNow;
    @BindView(R.id.item_route_order_rebuy)
    TextView itemRouteOrderRebuy;
    @BindView(R.id.layout_express_information)
    LinearLayout layoutExpressInformation;
    @BindView(R.id.layout_order_info)
    LinearLayout layoutOrderInfo;
    @BindView(R.id.layout_product_info)
    LinearLayout layoutProductInfo;
    @BindView(R.id.layout_consumption)
    LinearLayout layoutConsumption;
    @BindView(R.id.ll_pay_way2)
    LinearLayout llPayWay2;
    @BindView(R.id.ll_refund_time)
    LinearLayout llRefundTime;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.ll_refund_way)
    LinearLayout llRefundWay;
    @BindView(R.id.ll_refund_num)
    LinearLayout llRefundNum;
    @BindView(R.id.ll_refund_reason)
    LinearLayout llRefundReason;
    @BindView(R.id.ll_fee)
    LinearLayout llFee;
    @BindView(R.id.ll_real_refund)
    LinearLayout llRealRefund;
    @BindView(R.id.layout_refund_num)
    LinearLayout layoutRefundNum;
    @BindView(R.id.ll_real_payment)
    LinearLayout llRealPayment;
    @BindView(R.id.ll_freight)
    LinearLayout llFreight;
    @BindView(R.id.ll_order_time)
    LinearLayout llOrderTime;
    @BindView(R.id.ll_total_price)
    LinearLayout llTotalPrice;
    @BindView(R.id.ll_order_number)
    LinearLayout llOrderNumber;
    @BindView(R.id.ll_validity_period)
    LinearLayout llValidityPeriod;
    @BindView(R.id.ll_buy_count)
    LinearLayout llBuyCount;
    @BindView(R.id.ll_use_status)
    LinearLayout llUseStatus;
    @BindView(R.id.ll_delivery_address)
    LinearLayout llDeliveryAddress;
    @BindView(R.id.ll_order_address)
    LinearLayout llOrderAddress;   // 快递个人信息
    @BindView(R.id.ll_validity_period_2)
    LinearLayout llValidityPeriod2;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.layout_together)
    LinearLayout layoutTogether;
    @BindView(R.id.rv_together)
    RecyclerView rvTogether;
    @BindView(R.id.rv_visitor)
    RecyclerView rvVisitor;
    /**
     * Assigned only when an express response has at least one entry; a later response with no
     * entries hides the section but keeps the previous value here.
     */
    private LogisticsBean logBean = null;
    /**
     * Starts as an empty bean so setPassengerRvAdapter, which runs in onCreate before any
     * response, has an object to call getPassengerInfos on; each successful detail load replaces
     * it.
     */
    private OrderDetailBean orderDetailBean = new OrderDetailBean();
    /**
     * The first list handed to the companion adapter; each successful companion load replaces both
     * this reference and the adapter's data via setNewData.
     */
    private List<TogetherPeopleBean> togetherPeopleBeans = new ArrayList<>();
    private BaseQuickAdapter<TogetherPeopleBean, BaseViewHolder> togetherPeopleAdapter;
    private BaseQuickAdapter<OrderDetailBean.PassengerInfosBean, BaseViewHolder> passengerInfosAdapter;
    /**
     * Receives the "id" extra returned by OrderBackActivity when it finishes with result code 2.
     */
    private int id;
    /**
     * orderId keys all three requests and is forwarded to OrderBackActivity and
     * LogisticsInfoActivity; productId and resouceCode are read only by rebuy. Each stays 0 when
     * the intent does not carry it.
     */
    private int orderId;
    private int resouceCode;
    private int productId;

    /**
     * Returns the same layout that onCreate also sets directly with setContentView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        headView.setTitle("订单详情");
        // getExtras() returns null when the intent has no extras; the catch then leaves the
        // remaining ids at their default of 0. getInt also returns 0 for a key that is absent.
        try {
            orderId =  getIntent().getExtras().getInt("orderId");
            productId = getIntent().getExtras().getInt("productId");
            resouceCode =  getIntent().getExtras().getInt("resouceCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both adapters must exist before onResume runs initData, because the detail and companion
        // callbacks call setNewData on them.
        setPassengerRvAdapter();
        setTogetherPeopleAdapter();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Sends three requests that do not wait for each other, so their callbacks can arrive in any
     * order. hideAllLayout in setLayoutVisible hides the express section, so when the detail
     * arrives after the express response, that section stays visible only for statuses that show
     * it again ("已发货", "已签收" and "已消费" for specialty or team orders).
     */
    private void initData() {
        // The token is read from SPUtils under "token"; an error response and a thrown failure
        // show the same toast and leave the previous views unchanged.
        RequestData.getOrderDetail(SPUtils.getInstance().getString("token"),String.valueOf(orderId), new HttpCallBack<OrderDetailBean>(OrderDetailBean.class, this) {
            @Override
            public void success(HttpResultBean<OrderDetailBean> result) {
                // Kept in a field because the click handlers for refund detail, cancel, rebuy and
                // buy read it after the load.
                orderDetailBean = result.getData();
                setLayoutVisible(result.getData());
            }

            @Override
            public void error(HttpResultBean<OrderDetailBean> result) {
                ToastUtils.showShort("订单详情加载失败");
            }

            @Override
            public void onError(Throwable paramThrowable, boolean paramBoolean) {
                ToastUtils.showShort("订单详情加载失败");
            }
        });

        // The first and third arguments are passed as empty strings; companions are read with
        // getDatas as a list rather than with getData. Both failure callbacks do nothing, so the
        // list keeps its earlier contents.
        RequestData.getTogetherPeople("",String.valueOf(orderId),"",SPUtils.getInstance().getString("token"),new HttpCallBack<TogetherPeopleBean>(TogetherPeopleBean.class, this) {
            @Override
            public void success(HttpResultBean<TogetherPeopleBean> result) {
                togetherPeopleBeans = result.getDatas();
                togetherPeopleAdapter.setNewData(togetherPeopleBeans);
            }

            @Override
            public void error(HttpResultBean<TogetherPeopleBean> result) {

            }

            @Override
            public void onError(Throwable paramThrowable, boolean paramBoolean) {

            }
        });
        // Only this request decides the express section's content; only the first tracking entry
        // is ever shown.
        RequestData.getExpressInfo(String.valueOf(orderId),new HttpCallBack<LogisticsBean>(LogisticsBean.class, this) {
            @Override
            public void success(HttpResultBean<LogisticsBean> result) {
                // The section is shown only when the code is 0, the data and its entry list pass
                // Utils.isnotNull, and the list has at least one entry. For an entry with shipper
                // name S and logistic code C, the number line reads "S：C".
                if (result.getCode() == 0 && Utils.isnotNull(result.getData()) && Utils.isnotNull(result.getData().getExpressInfo()) && result.getData().getExpressInfo().size() > 0) {
                    layoutExpressInformation.setVisibility(View.VISIBLE);
                    logBean = result.getData();
                    tvExpressStatus.setText("" + setState(result.getData()));
                    tvOrderNumber.setText(result.getData().getExpressInfo().get(0).getShipperName() + "：" + result.getData().getExpressInfo().get(0).getLogisticCode());
                    tvContactWay.setText("订单编号：" + logBean.getExpressInfo().get(0).getOrderSn());
                } else {
                    layoutExpressInformation.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(HttpResultBean<LogisticsBean> result) {

            }
        });
    }

    /**
     * Maps the state of the first tracking entry to a label: 0, 2, 3 and 4 each have a label, and
     * any other value, such as 1, gives an empty string. The list must have an entry; the only
     * caller checks this first.
     */
    public String setState(LogisticsBean result) {
        switch (result.getExpressInfo().get(0).getState()) {
            case 0:
                return "暂无信息";
            case 2:
                return "在途中";
            case 3:
                return "已签收";
            case 4:
                return "问题件";
            default:
                return "";
        }
    }

    /**
     * Hides every section first so nothing from an earlier load or another category remains, and
     * makes tvOrderStatus visible again because some statuses hide it.
     */
    private void setLayoutVisible(OrderDetailBean bean) {
        hideAllLayout();
        tvOrderStatus.setVisibility(View.VISIBLE);
        category = bean.getCategory();
        status = bean.getOrderStatus();
        bean.getOrderId();
        // category and status must be non-null: equals and the string switch below throw on null.
        // Line orders are laid out by the second branch.
        if (category.equals(SPECIALTY_TYPE) || category.equals(TEAM_TYPE)) {
            // Specialty and team orders always show the receiver address, product and order-info
            // sections. Each status case calls hideLabel before showing its own buttons, then
            // fills the product info and the order info.
            llOrderAddress.setVisibility(View.VISIBLE);
            layoutProductInfo.setVisibility(View.VISIBLE);
            layoutOrderInfo.setVisibility(View.VISIBLE);
            tvOrderName.setText(bean.getContactInfo().getName());
            tvContactPhone.setText(Utils.settingPhone(bean.getContactInfo().getPhone()));
            tvAddress.setText(bean.getReceiverAddress());
            // The match is exact and case-sensitive; a status with no case keeps the shared
            // sections but leaves the header, buttons and product fields as they were.
            switch (status) {
                case "待付款":
                case "未支付":
                    tvOrderDetailName.setText("等待买家付款");
                    // For example, an auto-cancel time of 15 displays "剩15分钟订单自动关闭".
                    tvOrderStatus.setText("剩" + bean.getAutoCancelTime() + "分钟订单自动关闭");
                    hideLabel();
                    itemCancelOrder.setVisibility(View.VISIBLE);
                    itemBuyImmediately.setVisibility(View.VISIBLE);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setOrderInfo(bean);
                    break;
                case "未发货":
                    tvOrderDetailName.setText("订单待发货");
                    tvOrderStatus.setText("您的订单未发货");
                    hideLabel();
                    itemUrge.setVisibility(View.VISIBLE);
                    itemRouteOrderBack.setVisibility(View.VISIBLE);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setOrderInfo(bean);
                    break;
                case "已取消":
                    tvOrderDetailName.setText("订单已取消");
                    tvOrderStatus.setText("取消原因：过期未支付或手动取消");
                    hideLabel();
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setOrderInfo(bean);
                    break;
                case "已发货":
                    tvOrderDetailName.setText("订单已发货");
                    tvOrderStatus.setText("您的订单待签收");
                    hideLabel();
                    itemRouteOrderBack.setVisibility(View.VISIBLE);
                    // Shown whatever the express response was; if that response arrives later with
                    // no entries, its callback hides the section again.
                    layoutExpressInformation.setVisibility(View.VISIBLE);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setOrderInfo(bean);
                    break;
                case "已签收":
                    tvOrderDetailName.setText("订单已签收");
                    tvOrderStatus.setText("您的订单已签收");
                    hideLabel();
                    itemContactMerchant.setVisibility(View.VISIBLE);
                    itemRouteOrderBack.setVisibility(View.VISIBLE);
                    layoutExpressInformation.setVisibility(View.VISIBLE);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setOrderInfo(bean);
                    break;
                // The refund cases call setRefundNum, which needs the bean to have at least one
                // refund entry.
                case "已退款":
                    tvOrderDetailName.setText("退款成功");
                    tvOrderStatus.setText("您的订单已退款");
                    hideLabel();
                    itemRefundDetail.setVisibility(View.VISIBLE);
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    layoutRefundNum.setVisibility(View.VISIBLE);
                    setRefundNum(bean);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setOrderInfo(bean);
                    break;
                case "审核中":
                    tvOrderDetailName.setText("卖家处理退款申请");
                    tvOrderStatus.setText("审核中，请耐心等候");
                    hideLabel();
                    itemRefundDetail.setVisibility(View.VISIBLE);
                    itemCancelOrder.setVisibility(View.VISIBLE);
                    layoutRefundNum.setVisibility(View.VISIBLE);
                    setRefundNum(bean);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setOrderInfo(bean);
                    break;
                // This status and "部分退款" hide the status line instead of setting its text.
                case "已支付":
                    tvOrderDetailName.setText("订单已支付");
                    hideLabel();
                    itemRouteOrderBack.setVisibility(View.VISIBLE);
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    tvOrderStatus.setVisibility(View.GONE);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setOrderInfo(bean);
                    break;
                case "已消费":
                    tvOrderDetailName.setText("订单已消费");
                    tvOrderStatus.setText("您的订单已消费");
                    hideLabel();
                    itemContactMerchant.setVisibility(View.VISIBLE);
                    itemRouteOrderBack.setVisibility(View.GONE);
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    layoutExpressInformation.setVisibility(View.VISIBLE);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setOrderInfo(bean);
                    break;
                case "部分退款":
                    tvOrderDetailName.setText("部分退款");
                    hideLabel();
                    itemRouteOrderBack.setVisibility(View.VISIBLE);
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    tvOrderStatus.setVisibility(View.GONE);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setOrderInfo(bean);
                    break;
            }
        } else if (category.equals(TICKET_TYPE) || category.equals(ROOM_TYPE) || category.equals(LINE_TYPE)) {
            hideLayoutOrderInfo();
            hideLabel();
            llFreight.setVisibility(View.GONE);
            layoutProductInfo.setVisibility(View.VISIBLE);
            layoutOrderInfo.setVisibility(View.VISIBLE);
            passengerInfosAdapter.setNewData(bean.getPassengerInfos());
            // Only line orders show the companion section; its rows come from the separate
            // companion request.
            if (category.equals(LINE_TYPE)) {
                layoutTogether.setVisibility(View.VISIBLE);
            }
            switch (status) {
                case "待付款":
                    tvOrderDetailName.setText("等待买家付款");
                    tvOrderStatus.setText("剩" + bean.getAutoCancelTime() + "分钟订单自动关闭");
                    itemCancelOrder.setVisibility(View.VISIBLE);
                    itemBuyImmediately.setVisibility(View.VISIBLE);
                    tvOrderNumber2.setText(bean.getSn());
                    tvOrderTime.setText(bean.getCreateDate());
                    tvValidityPeriod.setText(bean.getCanUseDate() + "至" + bean.getCanUseEndDate());
                    setProductInfo(bean);
                    setOrderInfo(bean);
                    break;
                case "已支付":
                case "已消费":
                case "未消费":
                    // Three statuses share this case; the two checks below choose the header and
                    // buttons, and the consumption section is filled for all three.
                    if (status.equals("已支付") || status.equals("未消费")) {
                        tvOrderDetailName.setText("订单待使用");
                        tvOrderStatus.setText("您的订单未发货");
                        itemRouteOrderBack.setVisibility(View.VISIBLE);
                        itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    }
                    if (status.equals("已消费")) {
                        tvOrderDetailName.setText("订单已消费");
                        tvOrderStatus.setText("您的订单已完成");
                        itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    }
                    layoutConsumption.setVisibility(View.VISIBLE);
                    tvConsumptionNumber.setText("" + bean.getEticket());
                    if (category.equals(LINE_TYPE)) {
                        // Line orders show adult and child counts; for example, quantity 2 and
                        // child 1 give "成人票:2  儿童票:1". Other categories show only the quantity.
                        tvBuyCount.setText("成人票:" + bean.getQuantity() + "  儿童票:" + bean.getChild());
                    } else {
                        tvBuyCount.setText("" + bean.getQuantity());
                    }
                    // The raw consume status is shown first, and setUseStatus then replaces it for
                    // the three codes it knows; any other code stays as received.
                    tvUseStatus.setText(bean.getConsumeStatus());
                    setUseStatus(bean);
                    tvValidityPeriod.setText(bean.getCanUseDate() + "至" + bean.getCanUseEndDate());
                    setProductInfo(bean);
                    setOrderInfo(bean);
                    break;
                case "审核中":
                    tvOrderDetailName.setText("卖家处理退款申请");
                    tvOrderStatus.setText("审核中，请耐心等待");
                    itemRefundDetail.setVisibility(View.VISIBLE);
                    itemCancelOrder.setVisibility(View.VISIBLE);
                    // setRefundNum makes the refund section visible itself, so this branch does
                    // not set it directly.
                    setRefundNum(bean);
                    setProductInfo(bean);
                    setOrderInfo(bean);
                    break;
                case "已退款":
                    tvOrderDetailName.setText("退款成功");
                    tvOrderStatus.setText("您的订单已退款");
                    itemRefundDetail.setVisibility(View.VISIBLE);
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    setRefundNum(bean);
                    setProductInfo(bean);
                    setOrderInfo(bean);
                    break;
                case "已取消":
                    tvOrderDetailName.setText("订单已取消");
                    tvOrderStatus.setText("取消原因：过期未支付或手动取消");
                    hideLabel();
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setOrderInfo(bean);
                    break;
                case "部分退款":
                    tvOrderDetailName.setText("部分退款");
                    itemRouteOrderBack.setVisibility(View.VISIBLE);
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    tvOrderStatus.setVisibility(View.GONE);
                    setProductInfo(bean);
                    hideLayoutOrderInfo();
                    setRefundNum(bean);
                    setOrderInfo(bean);
                    break;
            }
        }
    }


    /**
     * Hides the five optional order-info rows. setOrderInfo calls this first and then shows only
     * the rows that suit the status; rows not listed here stay as the layout sets them.
     */
    private void hideLayoutOrderInfo() {
        llPayWay.setVisibility(View.GONE);
        llPayTime.setVisibility(View.GONE);
        llDeliveryAddress.setVisibility(View.GONE);
        llValidityPeriod2.setVisibility(View.GONE);
        llContact.setVisibility(View.GONE);
    }

    /**
     * Hides the seven top-level sections; the action buttons are reset separately by hideLabel.
     */
    private void hideAllLayout() {
        llOrderAddress.setVisibility(View.GONE);
        layoutExpressInformation.setVisibility(View.GONE);
        layoutConsumption.setVisibility(View.GONE);
        layoutProductInfo.setVisibility(View.GONE);
        layoutRefundNum.setVisibility(View.GONE);
        layoutOrderInfo.setVisibility(View.GONE);
        layoutTogether.setVisibility(View.GONE);
    }


    /**
     * Reads the shared category field, so it must run after setLayoutVisible has stored it. Line
     * orders show, for example, "成人票X2儿童票X1", and other categories show "×3". Prices are prefixed
     * with "￥", and Glide loads the thumbnail into the product image.
     */
    private void setProductInfo(OrderDetailBean bean) {
        tvSupplier.setText(bean.getSupplier());
        itemRouteOrderName.setText(bean.getProductName());
        tvPrice.setText("￥" + bean.getPrice());
        if (category.equals(LINE_TYPE)) {
            itemRouteOrderNum.setText("成人票X" + bean.getQuantity() + "儿童票X" + bean.getChild());
        } else {
            itemRouteOrderNum.setText("×" + bean.getQuantity());
        }
        // tvDetail2 shows the creation date, and tapping it opens the first refund's detail when
        // the order has any refunds.
        tvDetail2.setText(bean.getCreateDate());
        tvTotalPrice.setText("￥" + bean.getTotalAmount());
        tvFreight.setText("￥" + bean.getDeliverFee());
        tvRealPayment.setText("￥" + bean.getPaymentAmount());
        Glide.with(this).load(bean.getThumbnail()).into(itemOrderImg);
    }

    /**
     * The consume status must be non-null, because a switch on a String throws on null; codes
     * other than the three listed leave the text that was set before.
     */
    private void setUseStatus(OrderDetailBean bean) {
        switch (bean.getConsumeStatus()) {
            case "inited":
                tvUseStatus.setText("未消费");
                break;
            case "completed":
                tvUseStatus.setText("已消费");
                break;
            case "cancelled":
                tvUseStatus.setText("已取消");
                break;
        }
    }

    /**
     * Rebuilds the optional order-info rows from category and status. It hides them all, then
     * shows pay way, pay time, validity or contact as each case needs; statuses without a case
     * here end up with all of these rows hidden.
     */
    private void setOrderInfo(OrderDetailBean bean) {
        hideLayoutOrderInfo();
        if (category.equals(SPECIALTY_TYPE) || category.equals(TEAM_TYPE)) {
            switch (status) {
                case "待付款":
                case "未支付":
                    tvOrderNumber2.setText(bean.getSn());
                    tvOrderTime.setText(bean.getCreateDate());
                    break;
                case "未发货":
                    llPayWay.setVisibility(View.VISIBLE);
                    tvPayWay.setText(bean.getMethod());
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayTime.setText(bean.getPaymentDate());
                    break;
                case "已发货":
                case "已签收":
                    llPayWay.setVisibility(View.VISIBLE);
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayWay.setText(bean.getMethod());
                    tvPayTime.setText(bean.getPaymentDate());
                    break;
                case "审核中":
                    llPayWay.setVisibility(View.VISIBLE);
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayWay.setText(bean.getMethod());
                    tvPayTime.setText(bean.getPaymentDate());
                    break;
                case "已取消":
                    tvOrderNumber2.setText(bean.getSn());
                    tvOrderTime.setText(bean.getCreateDate());
                    break;
                case "已退款":
                    llPayWay.setVisibility(View.VISIBLE);
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayWay.setText(bean.getMethod());
                    tvPayTime.setText(bean.getPaymentDate());
                    tvOrderNumber2.setText(bean.getSn());
                    tvOrderTime.setText(bean.getCreateDate());
                    break;
                case "已支付":
                    tvOrderNumber2.setText(bean.getSn());
                    tvOrderTime.setText(bean.getCreateDate());
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayTime.setText(bean.getPaymentDate());
                    llPayWay.setVisibility(View.VISIBLE);
                    tvPayWay.setText(bean.getMethod());
                    break;
            }
        } else if (category.equals(TICKET_TYPE) || category.equals(ROOM_TYPE) || category.equals(LINE_TYPE)) {
            // The contact text "name，phone" is filled for all three of these categories, but its
            // row is shown only for unpaid statuses.
            tvContact.setText(bean.getContactInfo().getName() + "，" + bean.getContactInfo().getPhone());
            switch (status) {
                case "未支付":
                case "待付款":
                    tvOrderNumber2.setText(bean.getSn());
                    tvOrderTime.setText(bean.getCreateDate());
                    tvValidityPeriod2.setVisibility(View.VISIBLE);
                    llValidityPeriod2.setVisibility(View.VISIBLE);
                    tvValidityPeriod2.setText(bean.getCanUseDate() + "至" + bean.getCanUseEndDate());
                    llContact.setVisibility(View.VISIBLE);
                    break;
                case "已支付":
                case "已消费":
                    tvOrderNumber2.setText(bean.getSn());
                    tvOrderTime.setText(bean.getCreateDate());
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayTime.setText(bean.getPaymentDate());
                    llPayWay.setVisibility(View.VISIBLE);
                    tvPayWay.setText(bean.getMethod());
                    break;
                case "审核中":
                    tvOrderNumber2.setText(bean.getSn());
                    tvOrderTime.setText(bean.getCreateDate());
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayTime.setText(bean.getPaymentDate());
                    llPayWay.setVisibility(View.VISIBLE);
                    tvPayWay.setText(bean.getMethod());
                    llValidityPeriod2.setVisibility(View.VISIBLE);
                    tvValidityPeriod2.setText(bean.getCanUseDate() + "至" + bean.getCanUseEndDate());
                    break;
                case "已取消":
                    tvOrderNumber2.setText(bean.getSn());
                    tvOrderTime.setText(bean.getCreateDate());
                    llValidityPeriod2.setVisibility(View.VISIBLE);
                    tvValidityPeriod2.setText(bean.getCanUseDate() + "至" + bean.getCanUseEndDate());
                    break;
            }
        }
    }


    @OnClick(R.id.tv_copy)
    public void copy() {
        // Copies whatever tvOrderNumber2 shows at that moment; before a load sets it, that is the
        // layout's initial text.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(tvOrderNumber2.getText().toString());
        Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Each passenger row shows "name，mobile". The adapter starts with the initial bean's list and
     * gets new data in setLayoutVisible.
     */
    private void setPassengerRvAdapter() {
        rvVisitor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        passengerInfosAdapter = new BaseQuickAdapter<OrderDetailBean.PassengerInfosBean, BaseViewHolder>(R.layout.item_passenger_info,orderDetailBean.getPassengerInfos()) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailBean.PassengerInfosBean item) {
                helper.setText(R.id.tv_passenger,item.getName() + "，" + item.getMobile());
            }
        };
        rvVisitor.setAdapter(passengerInfosAdapter);
    }

    /**
     * Each companion row shows a nickname and a head image loaded by Glide; rows change only
     * through setNewData in the companion callback.
     */
    private void setTogetherPeopleAdapter() {
        rvTogether.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        togetherPeopleAdapter = new BaseQuickAdapter<TogetherPeopleBean, BaseViewHolder>(R.layout.item_together_rv,togetherPeopleBeans) {
            @Override
            protected void convert(BaseViewHolder helper, TogetherPeopleBean item) {
                helper.setText(R.id.tv_passenger_name,item.getNickName());
                Glide.with(OrderDetailActivity.this).load(item.getHead()).into((ImageView) helper.getView(R.id.iv_passenger_head));
            }
        };
        rvTogether.setAdapter(togetherPeopleAdapter);
    }


    /**
     * Reads only the first refund, so the bean's refund list must be non-null and non-empty. The
     * pay way comes from the order and the refund way from the refund, and the section is made
     * visible here, so callers need not do it.
     */
    private void setRefundNum(OrderDetailBean bean) {
        layoutRefundNum.setVisibility(View.VISIBLE);
        OrderDetailBean.RefundsBean refundsBean = bean.getRefunds().get(0);
        tvRefundNumber.setText("" + refundsBean.getSn());//退款编号
        tvRefundTime.setText(refundsBean.getRefundsDate());//退款日期
        tvPayWay2.setText(bean.getMethod());
        tvRefundWay.setText(refundsBean.getMethod());
        tvRefundNum.setText("" + refundsBean.getQuantity());//数量
        tvFee.setText("" + refundsBean.getFee());//手续费
        tvRealRefund.setText("￥" + refundsBean.getAmount());//实退金额
        tvRefundReason.setText(refundsBean.getRefundsMemo());//退款原因
    }

    /**
     * Request code 2 here pairs with the check in onActivityResult, which also expects result code
     * 2.
     */
    @OnClick(R.id.item_route_order_back)
    public void orderBackClicked() {
        Intent intent = new Intent(this, OrderBackActivity.class);
        intent.putExtra("orderId",orderId);
        startActivityForResult(intent, 2);
    }

    /**
     * Runs before onResume, so the reload in initData follows right after. When both codes are 2,
     * data must carry extras for getExtras().getInt to succeed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 2) {
            id = data.getExtras().getInt("id");
        }
    }

    /**
     * Hides all eight action buttons; each status path then shows only the buttons it needs.
     */
    private void hideLabel() {
        itemRouteOrderRebuy.setVisibility(View.GONE);
        itemContactMerchant.setVisibility(View.GONE);
        itemUrge.setVisibility(View.GONE);
        itemCancelOrder.setVisibility(View.GONE);
        itemBuyImmediately.setVisibility(View.GONE);
        itemRouteOrderBack.setVisibility(View.GONE);
        itemReviewNow.setVisibility(View.GONE);
        itemRefundDetail.setVisibility(View.GONE);
    }

    /**
     * Opens the first refund's detail; this button is shown only for refund statuses, whose layout
     * already read the first refund through setRefundNum.
     */
    @OnClick(R.id.item_refund_detail)
    public void refundDetail() {
        Intent intent = new Intent(this, RefundDetailActivity.class);
        intent.putExtra("id", orderDetailBean.getRefunds().get(0).getId());
        startActivity(intent);
    }

    @OnClick(R.id.ll)
    public void expressInformation() {
        // Opens tracking only when the express data has loaded and the first entry's state passes
        // Utils.isnotNull and is not 0; otherwise, including before any express response, a toast
        // is shown.
        if (logBean != null && Utils.isnotNull(logBean.getExpressInfo().get(0).getState()) && logBean.getExpressInfo().get(0).getState() != 0) {
            Intent intent = new Intent(this, LogisticsInfoActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        } else {
            ToastUtils.showShort("暂无信息");
        }
    }

    @OnClick(R.id.tv_detail_2)
    public void detail() {
        // Unlike refundDetail, this checks for a null or empty refund list first, so tapping the
        // date on an order with no refunds does nothing.
        if (orderDetailBean.getRefunds() == null || orderDetailBean.getRefunds().isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, RefundDetailActivity.class);
        intent.putExtra("id", orderDetailBean.getRefunds().get(0).getId());
        startActivity(intent);
    }


    @OnClick(R.id.item_cancel_order)
    public void cancelOrder() {
        // Cancels by the order's sn. Both success paths show the same toast and close the screen,
        // so no reload follows; onCache returns false, and error does nothing.
        RequestData.cancelOrder(orderDetailBean.getSn(), new HttpCallBack(this) {
            @Override
            public void success(HttpResultBean result) {
                ToastUtils.showShort("订单取消成功");
                finish();
            }

            @Override
            public void error(HttpResultBean result) {

            }

            @Override
            public boolean onCache(Object data) {
                return false;
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("订单取消成功");
                finish();
            }

            @Override
            public void onError(Throwable e, boolean cache) {
                ToastUtils.showShort("订单取消失败");
            }
        });
    }

    @OnClick(R.id.item_route_order_rebuy)
    public void rebuy() {
        Intent intent = new Intent();
        // isMarketable is compared with the string "true", and any other value shows the delisted
        // toast. Only line, room and ticket orders open a product page: line passes productId,
        // while room and ticket pass resouceCode under the key "resourcecode". Team and specialty
        // orders do nothing.
        if (orderDetailBean.getIsMarketable().equals("true")) {
            if (category.equals(LINE_TYPE)) {
                intent.setClass(this, RouteDetailActivity.class);
                intent.putExtra("id", String.valueOf(productId));
                startActivity(intent);
            } else if (category.equals(ROOM_TYPE)) {
                intent.setClass(this, HotelDetailActivity.class);
                intent.putExtra("resourcecode", String.valueOf(resouceCode));
                startActivity(intent);
            } else if (category.equals(TICKET_TYPE)) {
                intent.setClass(this, ScenicDetailActivity.class);
                intent.putExtra("resourcecode", String.valueOf(resouceCode));
                startActivity(intent);
            } else if (category.equals(TEAM_TYPE)) {
                //团价
            } else if (category.equals(SPECIALTY_TYPE)) {
                //特产
            }
        } else {
            ToastUtils.showShort("商品已下架！");
        }
    }

    @OnClick(R.id.item_buy_immediately)
    public void buyimmediately() {
        // Sends payType 0 and the order id as a string to ScenicOrderChooseActivity, whatever the
        // order's category.
        Bundle mBundle = new Bundle();
        mBundle.putInt("payType", 0);
        mBundle.putString("orderId", orderDetailBean.getOrderId() + "");
        Utils.goToOtherClass(this, ScenicOrderChooseActivity.class, mBundle);
    }

    @OnClick(R.id.item_urge)
    public void urge() {
        // Shows only a toast; nothing else happens.
        ToastUtils.showShort("功能正在开发中，敬请期待");
    }
}
