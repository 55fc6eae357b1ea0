/*
 * Connects AppointmentHospitalListActivity's @BindView fields to views found by id, and clears
 * them again on unbind. It implements Unbinder directly, with no superclass binding, so only the
 * eight fields declared on the activity itself are set and reset.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class AppointmentHospitalListActivity_ViewBinding implements Unbinder {
  private AppointmentHospitalListActivity target;

  /**
   * Looks the views up in the activity's window decor view.
   */
  @UiThread
  public AppointmentHospitalListActivity_ViewBinding(AppointmentHospitalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentHospitalListActivity_ViewBinding(AppointmentHospitalListActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here with a message
    // naming the field, instead of leaving the field null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first so a second unbind throws instead of running again. Nulling the
    // fields stops the activity from holding on to its views.
    AppointmentHospitalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerview = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.viewAnimator = null;
    target.swiperefreshlayout = null;
  }
}
