/*
 * Binds OrderActivity's layout views to its fields and sends clicks on two of them to the
 * activity's onClick, in the form Butter Knife's generated binders take. The constructor finds
 * each view by id under a source view and casts it to the field's type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind runs once after construction, nulls
 * every bound field on the target, and throws if it is called again.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null means the binding has already been released.
   */
  private OrderActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View view2131296724;

  private View view2131297807;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string only names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft' and method 'onClick'");
    target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
    view2131296724 = view;
    // The debouncing listener ignores further clicks until the main thread runs its next posted
    // message, so a quick double tap reaches onClick once. Both views share onClick, which must
    // tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_order, "field 'titleOrder' and method 'onClick'");
    target.titleOrder = Utils.castView(view, R.id.title_order, "field 'titleOrder'", CenterDrawableTextView.class);
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views get no listener, so finding and casting happen in one call, and a view of the
    // wrong type in the layout throws here.
    target.rbtnOrderAll = Utils.findRequiredViewAsType(source, R.id.rbtn_order_all, "field 'rbtnOrderAll'", RadioButton.class);
    target.rbtnOrderNoPay = Utils.findRequiredViewAsType(source, R.id.rbtn_order_no_pay, "field 'rbtnOrderNoPay'", RadioButton.class);
    target.rbtnOrderNoUse = Utils.findRequiredViewAsType(source, R.id.rbtn_order_no_use, "field 'rbtnOrderNoUse'", RadioButton.class);
    target.rbtnOrderNoRecommend = Utils.findRequiredViewAsType(source, R.id.rbtn_order_no_recommend, "field 'rbtnOrderNoRecommend'", RadioButton.class);
    target.rbtnOrderComplete = Utils.findRequiredViewAsType(source, R.id.rbtn_order_complete, "field 'rbtnOrderComplete'", RadioButton.class);
    target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'rgOrder'", RadioGroup.class);
    target.viewpagerOrder = Utils.findRequiredViewAsType(source, R.id.viewpager_order, "field 'viewpagerOrder'", ViewPager.class);
    target.activityUp = Utils.findRequiredViewAsType(source, R.id.activity_up, "field 'activityUp'", LinearLayout.class);
    target.ll_all_order = Utils.findRequiredViewAsType(source, R.id.ll_all_order, "field 'll_all_order'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.order_ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binder stops holding the activity even while its fields
    // are being reset.
    this.target = null;

    target.includeTitleIbLeft = null;
    target.titleOrder = null;
    target.rbtnOrderAll = null;
    target.rbtnOrderNoPay = null;
    target.rbtnOrderNoUse = null;
    target.rbtnOrderNoRecommend = null;
    target.rbtnOrderComplete = null;
    target.rgOrder = null;
    target.viewpagerOrder = null;
    target.activityUp = null;
    target.ll_all_order = null;
    target.llTitle = null;

    // Removing the listeners drops the anonymous instances that capture the target.
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
  }
}
