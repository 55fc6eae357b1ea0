/*
 * Connects a ScenicOrderChooseActivity to the views of its inflated layout and routes its clicks.
 * The constructor looks up each view by resource id and stores it in a field of the activity. It
 * attaches a debouncing click listener to four clickable views, each of which calls the activity's
 * onClick. The constructor has to run before the activity reads any of these fields, and unbind()
 * undoes it exactly once.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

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
 * Works as an Unbinder, so the activity can keep this object and call unbind() when its views go
 * away.
 */
public class ScenicOrderChooseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here means the bindings are
   * already gone.
   */
  private ScenicOrderChooseActivity target;

  /**
   * The four clickable views are kept here only so that unbind() can remove their listeners.
   */
  private View viewTvDetails;

  private View viewLlChooseOrderAlipay;

  private View viewLlChooseOrderWechat;

  /**
   * The pay layout has no matching field on the activity, so this reference is the only handle to
   * it.
   */
  private View viewLlChooseOrderPay;

  @UiThread
  public ScenicOrderChooseActivity_ViewBinding(ScenicOrderChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicOrderChooseActivity_ViewBinding(final ScenicOrderChooseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source tree or the view has
    // another type. The quoted text only labels the error message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_choose_order, "field 'headView'", HeadView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_second, "field 'tvSecond'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_money, "field 'tvMoney'", TextView.class);
    // Looks the view up untyped, because the same view fills a field and receives a listener.
    view = Utils.findRequiredView(source, R.id.tv_choose_order_details, "field 'tvDetails' and method 'onClick'");
    // The cast is checked separately so that a wrong view type is reported against the field name.
    target.tvDetails = Utils.castView(view, R.id.tv_choose_order_details, "field 'tvDetails'", TextView.class);
    viewTvDetails = view;
    // Debouncing means a second tap that lands while the first is still being handled is dropped,
    // so the handler does not run twice for one gesture. All four listeners call the same onClick,
    // which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_name, "field 'tvName'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_price_num, "field 'tvPriceNum'", TextView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_play_time, "field 'tvPlayTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_num, "field 'tvNum'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_choose_order_alipy, "field 'ivAlipay'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_choose_order_wechat, "field 'ivWechat'", ImageView.class);
    target.tvPricePay = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_price_pay, "field 'tvPricePay'", TextView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_choose_order_details, "field 'llDetails'", LinearLayout.class);
    target.llScenicTime = Utils.findRequiredViewAsType(source, R.id.ll_scenic_choose_order_time, "field 'llScenicTime'", LinearLayout.class);
    target.llHotelStartTime = Utils.findRequiredViewAsType(source, R.id.ll_hotel_choose_order_time_start, "field 'llHotelStartTime'", LinearLayout.class);
    target.llHotelEndTime = Utils.findRequiredViewAsType(source, R.id.ll_hotel_choose_order_time_end, "field 'llHotelEndTime'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_play_time_start, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_play_time_end, "field 'tvEndTime'", TextView.class);
    target.tvContactTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_name_title, "field 'tvContactTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'mRv'", RecyclerView.class);
    target.tvPriceNumChild = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_price_num_child, "field 'tvPriceNumChild'", TextView.class);
    target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_choose_order_num, "field 'llOrderNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_order_alipay, "field 'llChooseOrderAlipay' and method 'onClick'");
    target.llChooseOrderAlipay = Utils.castView(view, R.id.ll_choose_order_alipay, "field 'llChooseOrderAlipay'", LinearLayout.class);
    viewLlChooseOrderAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_order_wechat, "field 'llChooseOrderWechat' and method 'onClick'");
    target.llChooseOrderWechat = Utils.castView(view, R.id.ll_choose_order_wechat, "field 'llChooseOrderWechat'", LinearLayout.class);
    viewLlChooseOrderWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvChooseOrderHour = Utils.findRequiredViewAsType(source, R.id.tv_choose_order_hour, "field 'tvChooseOrderHour'", TextView.class);
    target.tvChooseHour = Utils.findRequiredViewAsType(source, R.id.tv_choose_hour, "field 'tvChooseHour'", TextView.class);
    // Binds a listener only, so no activity field is filled for this view.
    view = Utils.findRequiredView(source, R.id.ll_choose_order_pay, "method 'onClick'");
    viewLlChooseOrderPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must run at most once. A second call reaches the null check below and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScenicOrderChooseActivity target = this.target;
    // Reads the field into a local and clears it before any other work. A repeated call then fails
    // fast here, before it can touch already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, so the activity no longer keeps those views
    // alive.
    target.headView = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvMoney = null;
    target.tvDetails = null;
    target.tvName = null;
    target.tvPriceNum = null;
    target.tvPlayTime = null;
    target.tvNum = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.ivAlipay = null;
    target.ivWechat = null;
    target.tvPricePay = null;
    target.llDetails = null;
    target.llScenicTime = null;
    target.llHotelStartTime = null;
    target.llHotelEndTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvContactTitle = null;
    target.mRv = null;
    target.tvPriceNumChild = null;
    target.llOrderNum = null;
    target.llChooseOrderAlipay = null;
    target.llChooseOrderWechat = null;
    target.tvChooseOrderHour = null;
    target.tvChooseHour = null;

    // Listeners are removed before the references are dropped. Without this, a view that outlives
    // the unbind would still call onClick on the activity.
    viewTvDetails.setOnClickListener(null);
    viewTvDetails = null;
    viewLlChooseOrderAlipay.setOnClickListener(null);
    viewLlChooseOrderAlipay = null;
    viewLlChooseOrderWechat.setOnClickListener(null);
    viewLlChooseOrderWechat = null;
    viewLlChooseOrderPay.setOnClickListener(null);
    viewLlChooseOrderPay = null;
  }
}
