/*
 * Copies the views from a fragment's inflated layout into that fragment's five bound fields, and
 * clears them again later. The constructor looks each view up by id and expected type under the
 * given root view. unbind() drops the fragment reference and sets the same fields to null, so the
 * fields are usable only between binding and unbinding.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when source has no view with this id or
    // the view has another type.
    target.enshrineList = Utils.findRequiredViewAsType(source, R.id.enshrine_list, "field 'enshrineList'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.animatorEnshrine = Utils.findRequiredViewAsType(source, R.id.animator_enshrine, "field 'animatorEnshrine'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind() on the same binder throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, these fields read null, which is why the list response handler checks
    // animatorEnshrine before using it.
    target.enshrineList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.animatorEnshrine = null;
  }
}
