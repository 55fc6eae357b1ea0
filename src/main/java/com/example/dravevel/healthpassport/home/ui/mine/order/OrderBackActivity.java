/*
 * Shows a refund request screen for one order and submits the request. onCreate reads the order id
 * from the launching intent. initData then sends two independent requests: one fills the refund
 * summary (counts, fee, image, amount) and stores refundsDetailBean, and the other fills product
 * and order details from orderDetailBean. The plus and minus handlers change the adult and child
 * counts, which are held only as text in two TextViews and bounded by refundsDetailBean; the adult
 * count also rescales the amount. commit sends the counts and the reason picked in the options
 * picker, and on success opens the completion screen and closes this one.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.common.OrderDetailBean;
import com.example.dravevel.healthpassport.domain.common.RefundsDetailBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderBackActivity extends BaseActivity {

  private String TAG;
  @BindView(R.id.iv_order_num_minus) ImageView ivOrderNumMinus;
  @BindView(R.id.iv_order_num_plus) ImageView ivOrderNumPlus;
  @BindView(R.id.tv_order_num) TextView tvOrderNum;
  @BindView(R.id.tv_refund_reason) TextView tvRefundReason;
  @BindView(R.id.tv_refund_money) TextView tvRefundMoney;
  @BindView(R.id.headView) HeadView headView;
  @BindView(R.id.text) TextView text;
  @BindView(R.id.tv_supplier) TextView tvSupplier;
  @BindView(R.id.item_order_img) ImageView itemOrderImg;
  @BindView(R.id.item_route_order_name) TextView itemRouteOrderName;
  @BindView(R.id.tv_price) TextView tvPrice;
  @BindView(R.id.item_route_order_num) TextView itemRouteOrderNum;
  @BindView(R.id.tv_fee) TextView tvFee;
  @BindView(R.id.tv_detail_2) TextView tvDetail2;
  @BindView(R.id.tv_total_price) TextView tvTotalPrice;
  @BindView(R.id.tv_freight) TextView tvFreight;
  @BindView(R.id.tv_real_payment) TextView tvRealPayment;
  @BindView(R.id.tv_order_number2) TextView tvOrderNumber2;
  @BindView(R.id.tv_order_time) TextView tvOrderTime;
  @BindView(R.id.tv_pay_time) TextView tvPayTime;
  @BindView(R.id.tv_pay_way) TextView tvPayWay;
  @BindView(R.id.ll) LinearLayout ll;
  @BindView(R.id.tv_refund_num) TextView tvRefundNum;
  @BindView(R.id.layout_product_info) LinearLayout layoutProductInfo;
  @BindView(R.id.tv_delivery_address) TextView tvDeliveryAddress;
  @BindView(R.id.ll_delivery_address) LinearLayout llDeliveryAddress;
  @BindView(R.id.tv_validity_period_2) TextView tvValidityPeriod2;
  @BindView(R.id.ll_validity_period_2) LinearLayout llValidityPeriod2;
  @BindView(R.id.tv_contact) TextView tvContact;
  @BindView(R.id.ll_contact) LinearLayout llContact;
  @BindView(R.id.tv_copy) TextView tvCopy;
  @BindView(R.id.tv_commit) TextView tvCommit;
  @BindView(R.id.ll_freight) LinearLayout llFreight;
  @BindView(R.id.ll_order_number) LinearLayout llOrderNumber;
  @BindView(R.id.ll_order_time) LinearLayout llOrderTime;
  @BindView(R.id.ll_pay_time) LinearLayout llPayTime;
  @BindView(R.id.ll_pay_way) LinearLayout llPayWay;
  @BindView(R.id.ll_real_payment) LinearLayout llRealPayment;
  @BindView(R.id.ll_refund_reason) LinearLayout llRefundReason;
  @BindView(R.id.ll_total_price) LinearLayout llTotalPrice;
  @BindView(R.id.ll_child) LinearLayout mLL_Child;
  @BindView(R.id.tv_order_num_chidl) TextView tvOrderNumChild;
  @BindView(R.id.iv_order_num_pluschild) ImageView ivOrderNumChild;
  @BindView(R.id.rv_visitor) RecyclerView rvVisitor;
  @BindView(R.id.tv_parent_num) TextView tvParentTagName;
  /**
   * initView replaces this with a fixed-size list backed by the refund_reason string array, and
   * the picker's options1 index selects from it.
   */
  private List<String> refundReasonList = new ArrayList<>();
  private String refundReason;
  private OptionsPickerView pvOptions;
  /**
   * Null until the pre-refund request succeeds. add and adds check it, so their upper bounds
   * always come from the server's counts.
   */
  private RefundsDetailBean refundsDetailBean;

  @Override public int getLayoutId() {
    return R.layout.activity_order_back;
  }

  @Override public void initPresenter() {

  }

  /**
   * Sent as a string with every request and passed to the completion screen under the key "id".
   */
  private int orderId;
  private String[] refundReasons;
  private OrderDetailBean orderDetailBean;
  @BindView(R.id.layout_order_info) LinearLayout layoutOrderInfo;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife.bind must follow setContentView so the BindView fields resolve against the
    // inflated layout. initView and initData both use those fields, so they run afterwards.
    setContentView(R.layout.activity_order_back);
    ButterKnife.bind(this);
    TAG = this.getClass().getName();
    try {
      // getExtras() is null when the intent has no extras. The exception that follows is caught,
      // and orderId keeps its default of 0.
      orderId = getIntent().getExtras().getInt("orderId");
    } catch (Exception e) {
      e.printStackTrace();
    }
    initView();
    initData();
  }

  @Override public void initView() {

    headView.setTitle("申请退款");
    // The picker list and the chosen text both come from this one resource array.
    refundReasons = getResources().getStringArray(R.array.refund_reason);
    refundReasonList = Arrays.asList(refundReasons);
    // Hides rows this screen does not fill. setProductInfo may show the freight row again once
    // order details arrive.
    hideLayout();
  }

  private void hideLayout() {
    llFreight.setVisibility(View.GONE);
    llDeliveryAddress.setVisibility(View.GONE);
    llValidityPeriod2.setVisibility(View.GONE);
    llContact.setVisibility(View.GONE);
    rvVisitor.setVisibility(View.GONE);
  }

  private void initData() {
    // The two requests are not ordered against each other, so either callback may run first. Each
    // callback writes only its own bean and views.
    RequestData.getPreRefunds(String.valueOf(orderId),
        new HttpCallBack<RefundsDetailBean>(RefundsDetailBean.class, this) {
          @Override
          public void success(HttpResultBean<RefundsDetailBean> refundsDetailBeanHttpResultBean) {
            refundsDetailBean = refundsDetailBeanHttpResultBean.getData();
            // The "line" category splits the refund into child and adult counts and shows the
            // child row. Any other category shows a single count. Example: child 1 and quantity 2
            // give "儿童1成人2".
            if (refundsDetailBeanHttpResultBean.getData().getCategory().equals("line")) {
              mLL_Child.setVisibility(View.VISIBLE);
              tvRefundNum.setText(
                  "儿童" + refundsDetailBean.getChild() + "成人" + refundsDetailBean.getQuantity());
              tvParentTagName.setText("退款数量(成人)");
            } else {
              mLL_Child.setVisibility(View.GONE);
              tvParentTagName.setText("退款数量");
              tvRefundNum.setText(refundsDetailBean.getQuantity() + "");
            }
            // Shows the fee of the first refund entry, or 0 when the list is empty.
            if (refundsDetailBean.getRefunds().size() > 0) {
              tvFee.setText(
                  "已扣除￥" + refundsDetailBean.getRefunds().get(0).getFee() + "的手续费");
            } else {
              tvFee.setText("已扣除￥0的手续费");
            }
            // Glide ties the load to this activity's lifecycle and shows the default banner if the
            // thumbnail fails to load.
            Glide.with(OrderBackActivity.this)
                .load(refundsDetailBean.getThumbnail())
                .error(R.mipmap.banner_default)
                .into(itemOrderImg);
            // The starting refund amount is the unit price alone, not multiplied by any count.
            tvRefundMoney.setText(refundsDetailBean.getPrice() + "");
          }

          @Override
          public void error(HttpResultBean<RefundsDetailBean> refundsDetailBeanHttpResultBean) {

          }
        });
    RequestData.getOrderDetail(SPUtils.getInstance().getString("token"), String.valueOf(orderId),
        new HttpCallBack<OrderDetailBean>(OrderDetailBean.class, this) {
          @Override public void success(HttpResultBean<OrderDetailBean> orderDetailBeanHttpResultBean) {
            // Stored before setProductInfo and setOrderInfo run, because both read it.
            orderDetailBean = orderDetailBeanHttpResultBean.getData();
            setProductInfo();
            setOrderInfo();
          }

          @Override public void error(HttpResultBean<OrderDetailBean> orderDetailBeanHttpResultBean) {

          }

          @Override public void onError(Throwable throwable, boolean b) {

          }
        });
  }

  private void setProductInfo() {
    tvSupplier.setText(orderDetailBean.getSupplier());
    itemRouteOrderName.setText(orderDetailBean.getProductName());
    tvPrice.setText("￥" + orderDetailBean.getPrice());
    itemRouteOrderNum.setText("×" + orderDetailBean.getQuantity());
    tvDetail2.setText(orderDetailBean.getCreateDate());
    tvTotalPrice.setText("￥" + orderDetailBean.getTotalAmount());
    // The freight row is shown only when the delivery fee passes Utils.isnotNull; otherwise it
    // stays hidden.
    if (Utils.isnotNull(orderDetailBean.getDeliverFee())) {
      tvFreight.setText("￥" + orderDetailBean.getDeliverFee());
      llFreight.setVisibility(View.VISIBLE);
    } else {
      llFreight.setVisibility(View.GONE);
    }

    tvRealPayment.setText("￥" + orderDetailBean.getPaymentAmount());
  }

  private void setOrderInfo() {
    tvOrderNumber2.setText(orderDetailBean.getSn());
    tvOrderTime.setText(orderDetailBean.getCreateDate());
    tvPayTime.setText(orderDetailBean.getPaymentDate());
    tvPayWay.setText(orderDetailBean.getMethod());
  }

  @OnClick(2131296951) public void minus() {
    // The count is parsed back from the TextView, which is the only place the selected count is
    // kept, so its text must be a plain integer.
    int selectNum = Integer.parseInt(tvOrderNum.getText().toString());
    // The count floors at 0. The amount is price times the new count: with a price of 50 and the
    // count falling from 3 to 2, the amount becomes 50 times 2.
    if (selectNum > 0) {
      selectNum = selectNum - 1;
      tvOrderNum.setText(String.valueOf(selectNum));
      tvRefundMoney.setText(refundsDetailBean.getPrice() * selectNum + "");
    }
  }

  @OnClick(2131296953) public void add() {
    int selectNum = Integer.parseInt(tvOrderNum.getText().toString());
    // The upper bound is the server's quantity. Until the refund details arrive, the null check
    // leaves the count unchanged.
    if (refundsDetailBean != null && selectNum < refundsDetailBean.getQuantity()) {
      selectNum = selectNum + 1;
      tvOrderNum.setText(String.valueOf(selectNum));
      tvRefundMoney.setText(refundsDetailBean.getPrice() * selectNum + "");
    }
  }

  @OnClick(R.id.iv_order_num_pluschild) public void adds() {
    int selectNum = Integer.parseInt(tvOrderNumChild.getText().toString());
    // The child count is bounded by getChild and, unlike the adult count, does not change the
    // refund amount.
    if (refundsDetailBean != null && selectNum < refundsDetailBean.getChild()) {
      selectNum = selectNum + 1;
      tvOrderNumChild.setText(String.valueOf(selectNum));
    }
  }

  @OnClick(2131296952) public void minusc() {
    int selectNum = Integer.parseInt(tvOrderNumChild.getText().toString());
    // The child count floors at 0, the same as the adult count.
    if (selectNum > 0) {
      selectNum = selectNum - 1;
      tvOrderNumChild.setText(String.valueOf(selectNum));
    }
  }

  @OnClick(R.id.tv_copy) public void copy() {
    ClipboardManager clipboardManager =
        (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    // Copies whatever the order number view shows, which setOrderInfo fills once the order details
    // arrive.
    clipboardManager.setText(tvOrderNumber2.getText().toString());
    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }

  @OnClick(R.id.tv_commit) public void commit() {
    // The order id, child count, adult count and reason text are all read when the button is
    // tapped, so the request reflects the views as they stand.
    RequestData.commitRefund(String.valueOf(orderId), "",
        String.valueOf(tvOrderNumChild.getText().toString()), tvOrderNum.getText().toString(),
        tvRefundReason.getText().toString(),
        new HttpCallBack<HttpResultBean>(HttpResultBean.class, this) {
          @Override public void success(HttpResultBean httpResultBean) {
            // On success, opens the completion screen with the order id, sets result code 2 with
            // the same intent for the caller, then finishes so that Back does not return here.
            Intent intent = new Intent(OrderBackActivity.this, OrderBackCompleteActivity.class);
            intent.putExtra("id", orderId);
            startActivity(intent);
            setResult(2, intent);
            finish();
          }

          @Override
          public void error(HttpResultBean<HttpResultBean> httpResultBeanHttpResultBean) {

          }

        });
  }

  /**
   * Index of the last reason picked. It preselects that reason when the picker is rebuilt on the
   * next tap and starts at 0.
   */
  private int resonSelected;

  @OnClick(2131297234) public void refundReason() {
    // A new picker is built on every tap, using a custom layout whose own confirm and cancel views
    // control it.
    pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        tvRefundReason.setText(refundReasonList.get(options1));
        // The index is kept for preselection. refundReason holds the same text that commit reads
        // back from tvRefundReason.
        resonSelected = options1;
        refundReason = tvRefundReason.getText().toString();
      }
    }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
      @Override
      public void customLayout(View v) {
        final TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
        TextView ivCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // returnData fires onOptionsSelect with the current wheel positions, so confirm calls
            // it before dismiss. Cancel only dismisses, which leaves the reason unchanged.
            pvOptions.returnData();
            pvOptions.dismiss();
          }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            pvOptions.dismiss();
          }
        });
      }
    }).isDialog(false).setSelectOptions(resonSelected).build();

    // The options are set after build and before show, so the wheels open already filled with the
    // reason list.
    pvOptions.setPicker(refundReasonList);//设置选项数据
    pvOptions.show();
  }
}
