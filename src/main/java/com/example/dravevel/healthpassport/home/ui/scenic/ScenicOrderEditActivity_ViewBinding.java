/*
 * Binds the views of a scenic order editing screen to fields of ScenicOrderEditActivity and sends
 * clicks on eleven of them to the activity's single onClick(View) method. The two-argument
 * constructor does every lookup against one root view. The one-argument form uses the activity's
 * window decor view as that root. Each clickable view is also kept in a private field, so unbind()
 * can remove its listener later. unbind() may run only once: it clears every bound field on the
 * activity, detaches the listeners and drops the target, and a second call throws.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.tomasyb.baselib.widget.MyListView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object releases all bindings through
 * unbind().
 */
public class ScenicOrderEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, and that null is how a
   * repeated unbind() is detected.
   */
  private ScenicOrderEditActivity target;

  /**
   * Clickable views are kept apart from the activity's fields because unbind() nulls those fields
   * first and still needs these references to detach the listeners.
   */
  private View viewTvInfo;

  private View viewTvAgreement;

  private View viewLlHotelTime;

  private View viewLlScenicTime;

  private View viewLlScenicNum;

  private View viewIvLineMinus;

  private View viewIvLinePlus;

  private View viewIvLineMinusChild;

  private View viewIvLinePlusChild;

  private View viewTvScenicOrderPayInfo;

  private View viewTvScenicOrderPay;

  /**
   * Looks views up across the whole window, so it must run after the activity's content view is
   * set. Otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public ScenicOrderEditActivity_ViewBinding(ScenicOrderEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicOrderEditActivity_ViewBinding(final ScenicOrderEditActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that also gets a click listener.
    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_scenic_order_edit, "field 'headView'", HeadView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_scenic_order_edit_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_etid_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_price, "field 'tvPrice'", TextView.class);
    // For clickable views the lookup and the cast are split, so one View object can be stored for
    // unbind() and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_info, "field 'tvInfo' and method 'onClick'");
    target.tvInfo = Utils.castView(view, R.id.tv_scenic_order_info, "field 'tvInfo'", TextView.class);
    viewTvInfo = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before calling
    // doClick. All eleven listeners forward to the same target.onClick, which receives v and so
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, which keeps the activity reachable from this
        // view until unbind() removes the listener.
        target.onClick(v);
      }
    });
    target.listContact = Utils.findRequiredViewAsType(source, R.id.list_scenic_order_contact, "field 'listContact'", MyListView.class);
    target.listInfo = Utils.findRequiredViewAsType(source, R.id.list_scenic_order_info, "field 'listInfo'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_scenery_order, "field 'scrollView'", ScrollView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_scenic_order_agreement, "field 'tvAgreement'", TextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_order_edit_des, "field 'tvDes'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_time_num, "field 'tvTimeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hotel_order_time, "field 'llHotelTime' and method 'onClick'");
    target.llHotelTime = Utils.castView(view, R.id.ll_hotel_order_time, "field 'llHotelTime'", LinearLayout.class);
    viewLlHotelTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'tvNumTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_scenic_order_time, "field 'llScenicTime' and method 'onClick'");
    target.llScenicTime = Utils.castView(view, R.id.ll_scenic_order_time, "field 'llScenicTime'", LinearLayout.class);
    viewLlScenicTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scenic_order_num, "field 'llScenicNum' and method 'onClick'");
    target.llScenicNum = Utils.castView(view, R.id.ll_scenic_order_num, "field 'llScenicNum'", LinearLayout.class);
    viewLlScenicNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLineNum = Utils.findRequiredViewAsType(source, R.id.ll_line_order_num, "field 'llLineNum'", LinearLayout.class);
    target.tvLineMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_line_order_max_num, "field 'tvLineMaxNum'", TextView.class);
    target.tvLineNum = Utils.findRequiredViewAsType(source, R.id.tv_line_order_num, "field 'tvLineNum'", TextView.class);
    target.tvLineNumChild = Utils.findRequiredViewAsType(source, R.id.tv_line_order_num_child, "field 'tvLineNumChild'", TextView.class);
    target.llLinePrice = Utils.findRequiredViewAsType(source, R.id.ll_line_order_price, "field 'llLinePrice'", LinearLayout.class);
    target.llScenicPrice = Utils.findRequiredViewAsType(source, R.id.ll_scenic_order_price, "field 'llScenicPrice'", LinearLayout.class);
    target.tvLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_order_price, "field 'tvLinePrice'", TextView.class);
    target.tvLineChildPrice = Utils.findRequiredViewAsType(source, R.id.tv_line_order_price_child, "field 'tvLineChildPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_minus, "field 'ivLineMinus' and method 'onClick'");
    target.ivLineMinus = Utils.castView(view, R.id.iv_line_order_num_minus, "field 'ivLineMinus'", ImageView.class);
    viewIvLineMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_plus, "field 'ivLinePlus' and method 'onClick'");
    target.ivLinePlus = Utils.castView(view, R.id.iv_line_order_num_plus, "field 'ivLinePlus'", ImageView.class);
    viewIvLinePlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_minus_child, "field 'ivLineMinusChild' and method 'onClick'");
    target.ivLineMinusChild = Utils.castView(view, R.id.iv_line_order_num_minus_child, "field 'ivLineMinusChild'", ImageView.class);
    viewIvLineMinusChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line_order_num_plus_child, "field 'ivLinePlusChild' and method 'onClick'");
    target.ivLinePlusChild = Utils.castView(view, R.id.iv_line_order_num_plus_child, "field 'ivLinePlusChild'", ImageView.class);
    viewIvLinePlusChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvFeature = Utils.findRequiredViewAsType(source, R.id.rv_order_feature, "field 'rvFeature'", RecyclerView.class);
    target.tvWholeGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_status, "field 'tvWholeGroupStatus'", TextView.class);
    // Each time digit is bound as its own TextView: three for hours, then two each for minutes and
    // seconds.
    target.tvWholeGroupHour1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour1, "field 'tvWholeGroupHour1'", TextView.class);
    target.tvWholeGroupHour2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour2, "field 'tvWholeGroupHour2'", TextView.class);
    target.tvWholeGroupHour3 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_hour3, "field 'tvWholeGroupHour3'", TextView.class);
    target.tvWholeGroupMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute1, "field 'tvWholeGroupMinute1'", TextView.class);
    target.tvWholeGroupMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_minute2, "field 'tvWholeGroupMinute2'", TextView.class);
    target.tvWholeGroupSecond1 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second1, "field 'tvWholeGroupSecond1'", TextView.class);
    target.tvWholeGroupSecond2 = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_second2, "field 'tvWholeGroupSecond2'", TextView.class);
    target.tvWholeGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number, "field 'tvWholeGroupNumber'", TextView.class);
    target.tvGroupOrderMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_order_min_price, "field 'tvGroupOrderMinPrice'", TextView.class);
    target.tvGroupOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_group_order_num, "field 'tvGroupOrderNum'", TextView.class);
    target.tvGroupOrderSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_order_sell_price, "field 'tvGroupOrderSellPrice'", TextView.class);
    target.llGroupOrderPrice = Utils.findRequiredViewAsType(source, R.id.ll_group_order_price, "field 'llGroupOrderPrice'", LinearLayout.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_pay_info, "field 'tvScenicOrderPayInfo' and method 'onClick'");
    target.tvScenicOrderPayInfo = Utils.castView(view, R.id.tv_scenic_order_pay_info, "field 'tvScenicOrderPayInfo'", TextView.class);
    viewTvScenicOrderPayInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scenic_order_pay, "field 'tvScenicOrderPay' and method 'onClick'");
    target.tvScenicOrderPay = Utils.castView(view, R.id.tv_scenic_order_pay, "field 'tvScenicOrderPay'", TextView.class);
    viewTvScenicOrderPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llScenicHead = Utils.findRequiredViewAsType(source, R.id.ll_scenic_head, "field 'llScenicHead'", LinearLayout.class);
    target.llOrderCountDown = Utils.findRequiredViewAsType(source, R.id.ll_order_count_down, "field 'llOrderCountDown'", LinearLayout.class);
    target.tvWholeGroupNumberDes = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number_des, "field 'tvWholeGroupNumberDes'", TextView.class);
    target.tvWholeGroupNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_whole_group_number_title, "field 'tvWholeGroupNumberTitle'", TextView.class);
    // Bound with findRequiredView and no cast, so target.view is a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  /**
   * Clears the target first, so a second call hits the null check and throws. The field nulling
   * and listener removal below therefore run only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScenicOrderEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the view hierarchy. After this, any
    // activity code that reads these fields gets null.
    target.headView = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvInfo = null;
    target.listContact = null;
    target.listInfo = null;
    target.scrollView = null;
    target.tvPayMoney = null;
    target.llPay = null;
    target.tvAgreement = null;
    target.tvDes = null;
    target.tvTimeTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTimeNum = null;
    target.llHotelTime = null;
    target.tvNumTitle = null;
    target.llScenicTime = null;
    target.llScenicNum = null;
    target.llLineNum = null;
    target.tvLineMaxNum = null;
    target.tvLineNum = null;
    target.tvLineNumChild = null;
    target.llLinePrice = null;
    target.llScenicPrice = null;
    target.tvLinePrice = null;
    target.tvLineChildPrice = null;
    target.ivLineMinus = null;
    target.ivLinePlus = null;
    target.ivLineMinusChild = null;
    target.ivLinePlusChild = null;
    target.rvFeature = null;
    target.tvWholeGroupStatus = null;
    target.tvWholeGroupHour1 = null;
    target.tvWholeGroupHour2 = null;
    target.tvWholeGroupHour3 = null;
    target.tvWholeGroupMinute1 = null;
    target.tvWholeGroupMinute2 = null;
    target.tvWholeGroupSecond1 = null;
    target.tvWholeGroupSecond2 = null;
    target.tvWholeGroupNumber = null;
    target.tvGroupOrderMinPrice = null;
    target.tvGroupOrderNum = null;
    target.tvGroupOrderSellPrice = null;
    target.llGroupOrderPrice = null;
    target.tvOrderTitle = null;
    target.tvScenicOrderPayInfo = null;
    target.tvScenicOrderPay = null;
    target.llScenicHead = null;
    target.llOrderCountDown = null;
    target.tvWholeGroupNumberDes = null;
    target.tvWholeGroupNumberTitle = null;
    target.view = null;

    // Removing each listener drops the reference to the activity that the listener captured, and
    // then the stored view is released. The constructor set every one of these views, so none is
    // null on the first call.
    viewTvInfo.setOnClickListener(null);
    viewTvInfo = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewLlHotelTime.setOnClickListener(null);
    viewLlHotelTime = null;
    viewLlScenicTime.setOnClickListener(null);
    viewLlScenicTime = null;
    viewLlScenicNum.setOnClickListener(null);
    viewLlScenicNum = null;
    viewIvLineMinus.setOnClickListener(null);
    viewIvLineMinus = null;
    viewIvLinePlus.setOnClickListener(null);
    viewIvLinePlus = null;
    viewIvLineMinusChild.setOnClickListener(null);
    viewIvLineMinusChild = null;
    viewIvLinePlusChild.setOnClickListener(null);
    viewIvLinePlusChild = null;
    viewTvScenicOrderPayInfo.setOnClickListener(null);
    viewTvScenicOrderPayInfo = null;
    viewTvScenicOrderPay.setOnClickListener(null);
    viewTvScenicOrderPay = null;
  }
}
