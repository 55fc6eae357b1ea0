/*
 * Connects AppointmentSectionListActivity's @BindView fields to views found by id and releases
 * them on unbind. It extends ToolbarsBaseActivity_ViewBinding, so the base activity's views are
 * bound first through super and released last, around this class's own eight fields.
 */
package com.example.dravevel.healthpassport.activity;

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

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class AppointmentSectionListActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private AppointmentSectionListActivity target;

  @UiThread
  public AppointmentSectionListActivity_ViewBinding(AppointmentSectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentSectionListActivity_ViewBinding(AppointmentSectionListActivity target,
      View source) {
    // Base bindings run first, so toolbar views declared on the base class are ready before this
    // class's fields are set.
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails at once with a message
    // naming the field.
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
  public void unbind() {
    // The target is cleared first so a second unbind throws IllegalStateException instead of
    // nulling the fields twice.
    AppointmentSectionListActivity target = this.target;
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

    // Base fields are released after this class's own fields, the reverse of the binding order.
    super.unbind();
  }
}
