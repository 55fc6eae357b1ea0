/*
 * Connects a ComplaintListActivity to the views of its layout. The constructor looks up each
 * required view by ID and stores it in the activity's field. For the two images and the button it
 * also attaches a debouncing listener that forwards every click to the activity's single onClick.
 * unbind reverses this by nulling the activity's fields and detaching the listeners, and it may
 * run only once per binding.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;

public class ComplaintListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private ComplaintListActivity target;

  /**
   * Kept only so unbind can remove the click listeners; each holds the same object as the matching
   * activity field, typed as a plain View.
   */
  private View ivComplaintDescriptionView;
  private View ivComplaintInquireView;
  private View btnComplaintView;

  @UiThread
  public ComplaintListActivity_ViewBinding(ComplaintListActivity target) {
    // With no explicit root, the lookups search the whole window's decor view, so the activity's
    // content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintListActivity_ViewBinding(final ComplaintListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent or the view is of another class; the quoted text
    // names the field in that error message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    // The ll_web_activity_anim ID fills frameLayoutNoData, which is typed as a LinearLayout
    // despite its name.
    target.frameLayoutNoData = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'frameLayoutNoData'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    // Clickable views are found untyped first, so the same reference can be cast into the typed
    // field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_complaint_description, "field 'ivComplaintDescription' and method 'onClick'");
    target.ivComplaintDescription = Utils.castView(view, R.id.iv_complaint_description, "field 'ivComplaintDescription'", ImageView.class);
    ivComplaintDescriptionView = view;
    // All three listeners call the same onClick, so the activity must tell them apart by the
    // clicked view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_inquire, "field 'ivComplaintInquire' and method 'onClick'");
    target.ivComplaintInquire = Utils.castView(view, R.id.iv_complaint_inquire, "field 'ivComplaintInquire'", ImageView.class);
    ivComplaintInquireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complaint, "field 'btnComplaint' and method 'onClick'");
    target.btnComplaint = Utils.castView(view, R.id.btn_complaint, "field 'btnComplaint'", Button.class);
    btnComplaintView = view;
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
    ComplaintListActivity target = this.target;
    // Because target is cleared before the fields, a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.pullToRefreshXRecyclerView = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.frameLayoutNoData = null;
    target.frameNoData = null;
    target.ivComplaintDescription = null;
    target.ivComplaintInquire = null;
    target.btnComplaint = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, so the view tree
    // no longer keeps it reachable.
    ivComplaintDescriptionView.setOnClickListener(null);
    ivComplaintDescriptionView = null;
    ivComplaintInquireView.setOnClickListener(null);
    ivComplaintInquireView = null;
    btnComplaintView.setOnClickListener(null);
    btnComplaintView = null;
  }
}
