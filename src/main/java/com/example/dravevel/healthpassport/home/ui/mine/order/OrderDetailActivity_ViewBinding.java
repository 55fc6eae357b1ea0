/*
 * Connects an order-detail activity to the views of its layout using ButterKnife's Unbinder
 * contract. The constructor finds each view by resource id in a source view tree and stores it in
 * a field of the activity. For nine of those views it also attaches a debounced click listener
 * that calls a method on the activity, and it keeps each of those nine views in a field of its
 * own. Later, unbind() clears every activity field, removes the nine listeners and drops this
 * object's references. A binding is made once and unbound at most once: a second unbind() throws.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

/**
 * Holds the activity being bound and the nine views that carry click listeners. Each of those
 * views is stored both here and in an activity field, because unbind() has to reach the listeners
 * even after the activity's fields are cleared.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind(). unbind() tests it for null to
   * reject a second call.
   */
  private OrderDetailActivity target;

  /**
   * Views kept only so unbind() can detach their listeners. After a constructor finishes, all nine
   * are non-null, because findRequiredView throws rather than return null. That is why unbind()
   * calls setOnClickListener on them without null checks.
   */
  private View cancelOrderClickView;

  private View buyImmediatelyClickView;

  private View orderBackClickView;

  private View rebuyClickView;

  private View refundDetailClickView;

  private View expressInformationClickView;

  private View detailClickView;

  private View copyClickView;

  private View urgeClickView;

  /**
   * Uses the window's decor view as the root to search. All of the layout's views must already be
   * attached to the window, or the first required lookup throws.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Delegates to the two-argument constructor, so both entry points bind the same way.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the layout. This lets a caller pass an inflated tree
   * instead of the whole window. Each lookup is required: a missing id, or a view of another
   * class, ends construction with an exception. Fields bound before that point stay set on the
   * activity, while this binder is never returned.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler, so the lookup happens once
    // and the same instance is cast, stored and given a listener.
    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.tvOrderDetailName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tvOrderDetailName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.itemContactMerchant = Utils.findRequiredViewAsType(source, R.id.item_contact_merchant, "field 'itemContactMerchant'", TextView.class);
    // The view is first found untyped and then cast. The description string names both the field
    // and the method, so an error message for a missing view points at both uses of the id.
    view = Utils.findRequiredView(source, R.id.item_cancel_order, "field 'itemCancelOrder' and method 'cancelOrder'");
    target.itemCancelOrder = Utils.castView(view, R.id.item_cancel_order, "field 'itemCancelOrder'", TextView.class);
    // Kept here so unbind() can later clear the listener on this exact view.
    cancelOrderClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls cancelOrder() once
    // rather than several times. The anonymous class captures target, which is why unbind() must
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelOrder();
      }
    });
    // Same find, cast, store and listen sequence as above, but calling buyimmediately().
    view = Utils.findRequiredView(source, R.id.item_buy_immediately, "field 'itemBuyImmediately' and method 'buyimmediately'");
    target.itemBuyImmediately = Utils.castView(view, R.id.item_buy_immediately, "field 'itemBuyImmediately'", TextView.class);
    buyImmediatelyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buyimmediately();
      }
    });
    // Clicks on this view call orderBackClicked().
    view = Utils.findRequiredView(source, R.id.item_route_order_back, "field 'itemRouteOrderBack' and method 'orderBackClicked'");
    target.itemRouteOrderBack = Utils.castView(view, R.id.item_route_order_back, "field 'itemRouteOrderBack'", TextView.class);
    orderBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.orderBackClicked();
      }
    });
    // Clicks on this view call rebuy().
    view = Utils.findRequiredView(source, R.id.item_route_order_rebuy, "field 'itemRouteOrderRebuy' and method 'rebuy'");
    target.itemRouteOrderRebuy = Utils.castView(view, R.id.item_route_order_rebuy, "field 'itemRouteOrderRebuy'", TextView.class);
    rebuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rebuy();
      }
    });
    // Bound as a field only: no listener is attached here, so any click handling for this view is
    // up to the activity.
    target.itemReviewNow = Utils.findRequiredViewAsType(source, R.id.item_review_now, "field 'itemReviewNow'", TextView.class);
    // Clicks on this view call refundDetail().
    view = Utils.findRequiredView(source, R.id.item_refund_detail, "field 'itemRefundDetail' and method 'refundDetail'");
    target.itemRefundDetail = Utils.castView(view, R.id.item_refund_detail, "field 'itemRefundDetail'", TextView.class);
    refundDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.refundDetail();
      }
    });
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llOrderAddress = Utils.findRequiredViewAsType(source, R.id.ll_order_address, "field 'llOrderAddress'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvContactWay = Utils.findRequiredViewAsType(source, R.id.item_tv_contact_way, "field 'tvContactWay'", TextView.class);
    // The click target here is a whole LinearLayout rather than a TextView, so a tap anywhere
    // inside the layout calls expressInformation().
    view = Utils.findRequiredView(source, R.id.layout_express_information, "field 'layoutExpressInformation' and method 'expressInformation'");
    target.layoutExpressInformation = Utils.castView(view, R.id.layout_express_information, "field 'layoutExpressInformation'", LinearLayout.class);
    expressInformationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.expressInformation();
      }
    });
    // A long run of field-only bindings follows. Each one pairs a value TextView with the
    // LinearLayout row that wraps it, and the two are looked up separately by their own ids.
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.llBuyCount = Utils.findRequiredViewAsType(source, R.id.ll_buy_count, "field 'llBuyCount'", LinearLayout.class);
    target.tvUseStatus = Utils.findRequiredViewAsType(source, R.id.tv_use_status, "field 'tvUseStatus'", TextView.class);
    target.llUseStatus = Utils.findRequiredViewAsType(source, R.id.ll_use_status, "field 'llUseStatus'", LinearLayout.class);
    target.tvValidityPeriod = Utils.findRequiredViewAsType(source, R.id.tv_validity_period, "field 'tvValidityPeriod'", TextView.class);
    target.llValidityPeriod = Utils.findRequiredViewAsType(source, R.id.ll_validity_period, "field 'llValidityPeriod'", LinearLayout.class);
    target.layoutConsumption = Utils.findRequiredViewAsType(source, R.id.layout_consumption, "field 'layoutConsumption'", LinearLayout.class);
    target.itemOrderImg = Utils.findRequiredViewAsType(source, R.id.item_order_img, "field 'itemOrderImg'", ImageView.class);
    target.itemRouteOrderName = Utils.findRequiredViewAsType(source, R.id.item_route_order_name, "field 'itemRouteOrderName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The field name ll is used as it stands. It is bound like the others, as a required
    // LinearLayout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.itemRouteOrderNum = Utils.findRequiredViewAsType(source, R.id.item_route_order_num, "field 'itemRouteOrderNum'", TextView.class);
    // tvDetail2 is a separate view from tvDetail below. The ids differ, and only tvDetail receives
    // a click listener.
    target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_detail_2, "field 'tvDetail2'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    target.tvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'tvRealPayment'", TextView.class);
    target.llRealPayment = Utils.findRequiredViewAsType(source, R.id.ll_real_payment, "field 'llRealPayment'", LinearLayout.class);
    target.layoutProductInfo = Utils.findRequiredViewAsType(source, R.id.layout_product_info, "field 'layoutProductInfo'", LinearLayout.class);
    // Clicks on this view call detail().
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'detail'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    detailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.detail();
      }
    });
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.llRefundTime = Utils.findRequiredViewAsType(source, R.id.ll_refund_time, "field 'llRefundTime'", LinearLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
    target.llRefundWay = Utils.findRequiredViewAsType(source, R.id.ll_refund_way, "field 'llRefundWay'", LinearLayout.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    target.llRefundNum = Utils.findRequiredViewAsType(source, R.id.ll_refund_num, "field 'llRefundNum'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.llFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    target.tvRealRefund = Utils.findRequiredViewAsType(source, R.id.tv_real_refund, "field 'tvRealRefund'", TextView.class);
    target.llRealRefund = Utils.findRequiredViewAsType(source, R.id.ll_real_refund, "field 'llRealRefund'", LinearLayout.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.llRefundReason = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
    target.layoutRefundNum = Utils.findRequiredViewAsType(source, R.id.layout_refund_num, "field 'layoutRefundNum'", LinearLayout.class);
    // tvOrderNumber2 has an id of its own, separate from tvOrderNumber, and both must be present
    // in the layout.
    target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
    // Clicks on this view call copy().
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'copy'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.copy();
      }
    });
    target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    target.tvPayWay2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_way2, "field 'tvPayWay2'", TextView.class);
    target.llPayWay2 = Utils.findRequiredViewAsType(source, R.id.ll_pay_way2, "field 'llPayWay2'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.llDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    target.layoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'layoutOrderInfo'", LinearLayout.class);
    // Clicks on this view call urge(). This is the last of the nine listener bindings.
    view = Utils.findRequiredView(source, R.id.item_urge, "field 'itemUrge' and method 'urge'");
    target.itemUrge = Utils.castView(view, R.id.item_urge, "field 'itemUrge'", TextView.class);
    urgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.urge();
      }
    });
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvValidityPeriod2 = Utils.findRequiredViewAsType(source, R.id.tv_validity_period_2, "field 'tvValidityPeriod2'", TextView.class);
    target.llValidityPeriod2 = Utils.findRequiredViewAsType(source, R.id.ll_validity_period_2, "field 'llValidityPeriod2'", LinearLayout.class);
    target.tvConsumptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_consumption_number, "field 'tvConsumptionNumber'", TextView.class);
    // The RecyclerViews are only found and stored here. No adapter or layout manager is set in
    // this class.
    target.rvVisitor = Utils.findRequiredViewAsType(source, R.id.rv_visitor, "field 'rvVisitor'", RecyclerView.class);
    target.layoutTogether = Utils.findRequiredViewAsType(source, R.id.layout_together, "field 'layoutTogether'", LinearLayout.class);
    target.rvTogether = Utils.findRequiredViewAsType(source, R.id.rv_together, "field 'rvTogether'", RecyclerView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.tvExpressStatus = Utils.findRequiredViewAsType(source, R.id.tv_express_status, "field 'tvExpressStatus'", TextView.class);
    // This is the final lookup. Once it succeeds, every activity field listed in unbind() is
    // non-null.
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and then clearing the field makes a second call fail at the check below,
    // instead of nulling everything twice.
    OrderDetailActivity target = this.target;
    // Clearing again is treated as a caller error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity. After this, any activity code that
    // reads these fields gets null, so it must not touch views after unbinding.
    target.headView = null;
    target.tvOrderDetailName = null;
    target.tvOrderStatus = null;
    target.itemContactMerchant = null;
    target.itemCancelOrder = null;
    target.itemBuyImmediately = null;
    target.itemRouteOrderBack = null;
    target.itemRouteOrderRebuy = null;
    target.itemReviewNow = null;
    target.itemRefundDetail = null;
    target.tvOrderName = null;
    target.tvAddress = null;
    target.llOrderAddress = null;
    target.tvOrderNumber = null;
    target.tvContactWay = null;
    target.layoutExpressInformation = null;
    target.tvBuyCount = null;
    target.llBuyCount = null;
    target.tvUseStatus = null;
    target.llUseStatus = null;
    target.tvValidityPeriod = null;
    target.llValidityPeriod = null;
    target.layoutConsumption = null;
    target.itemOrderImg = null;
    target.itemRouteOrderName = null;
    target.tvPrice = null;
    target.ll = null;
    target.itemRouteOrderNum = null;
    target.tvDetail2 = null;
    target.tvTotalPrice = null;
    target.llTotalPrice = null;
    target.tvFreight = null;
    target.llFreight = null;
    target.tvRealPayment = null;
    target.llRealPayment = null;
    target.layoutProductInfo = null;
    target.tvDetail = null;
    target.tvRefundTime = null;
    target.llRefundTime = null;
    target.tvPayWay = null;
    target.llPayWay = null;
    target.tvRefundWay = null;
    target.llRefundWay = null;
    target.tvRefundNum = null;
    target.llRefundNum = null;
    target.tvFee = null;
    target.llFee = null;
    target.tvRealRefund = null;
    target.llRealRefund = null;
    target.tvRefundReason = null;
    target.llRefundReason = null;
    target.layoutRefundNum = null;
    target.tvOrderNumber2 = null;
    target.tvCopy = null;
    target.llOrderNumber = null;
    target.tvOrderTime = null;
    target.llOrderTime = null;
    target.tvPayWay2 = null;
    target.llPayWay2 = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvDeliveryAddress = null;
    target.llDeliveryAddress = null;
    target.layoutOrderInfo = null;
    target.itemUrge = null;
    target.tvContactPhone = null;
    target.tvSupplier = null;
    target.tvValidityPeriod2 = null;
    target.llValidityPeriod2 = null;
    target.tvConsumptionNumber = null;
    target.rvVisitor = null;
    target.layoutTogether = null;
    target.rvTogether = null;
    target.tvContact = null;
    target.llContact = null;
    target.tvExpressStatus = null;
    target.tvRefundNumber = null;

    // Each listener holds a reference to the activity through its captured target. Setting it to
    // null breaks the link from the view back to the activity before this binder forgets the view.
    cancelOrderClickView.setOnClickListener(null);
    cancelOrderClickView = null;
    buyImmediatelyClickView.setOnClickListener(null);
    buyImmediatelyClickView = null;
    orderBackClickView.setOnClickListener(null);
    orderBackClickView = null;
    rebuyClickView.setOnClickListener(null);
    rebuyClickView = null;
    refundDetailClickView.setOnClickListener(null);
    refundDetailClickView = null;
    expressInformationClickView.setOnClickListener(null);
    expressInformationClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;
    urgeClickView.setOnClickListener(null);
    // With this, each of the nine click views has been detached and released, and the binder holds
    // no views or activity.
    urgeClickView = null;
  }
}
