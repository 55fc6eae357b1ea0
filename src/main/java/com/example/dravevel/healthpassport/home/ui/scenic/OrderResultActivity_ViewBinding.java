/*
 * Connects OrderResultActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity's field, then hooks the two buttons to the activity's onClick
 * through debouncing listeners. unbind reverses this by clearing the fields and listeners, and it
 * can succeed only once per binding.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class OrderResultActivity_ViewBinding implements Unbinder {
  private OrderResultActivity target;

  private View view2131298221;

  private View view2131298224;

  @UiThread
  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    // With only the activity given, views are searched under its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResultActivity_ViewBinding(final OrderResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_order_result, "field 'headView'", HeadView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_result_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_result_status, "field 'tvStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_result_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_result_name, "field 'tvName'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_order_result_way, "field 'tvWay'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_order_result_sn, "field 'tvSn'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_result_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_result_back, "method 'onClick'");
    view2131298221 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_result_order_list, "method 'onClick'");
    view2131298224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResultActivity target = this.target;
    // A second unbind finds target already cleared and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvWay = null;
    target.tvSn = null;
    target.tvTime = null;

    // The button views are kept in fields so their listeners, which hold the target, can be
    // detached here.
    view2131298221.setOnClickListener(null);
    view2131298221 = null;
    view2131298224.setOnClickListener(null);
    view2131298224 = null;
  }
}
