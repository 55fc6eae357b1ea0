/*
 * Finds the views of an ExperienceDetailsActivity layout, stores them in the activity's fields,
 * and sends clicks on three of them to the activity's onClick; unbind reverses all of this. The
 * second constructor does the work: it looks up each view by id under a root view and casts it to
 * the field's type. The three clickable views are also kept in this object, so unbind can remove
 * their listeners. Build it once, after the layout is in place, and call unbind once; a second
 * call throws IllegalStateException.
 */
package com.example.dravevel.healthpassport.home.ui.found.experience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.youth.banner.Banner;

public class ExperienceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is the "already unbound"
   * marker it checks.
   */
  private ExperienceDetailsActivity target;

  /**
   * Held only so unbind can clear this view's click listener; tvDescView and tvSignView serve the
   * same purpose.
   */
  private View tvActivityDetailsView;

  private View tvDescView;

  private View tvSignView;

  @UiThread
  public ExperienceDetailsActivity_ViewBinding(ExperienceDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; the activity's content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceDetailsActivity_ViewBinding(final ExperienceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_experience_details, "field 'headView'", HeadView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_experience_details, "field 'llDetails'", CoordinatorLayout.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_experience_details_img, "field 'banner'", Banner.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_name, "field 'tvName'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_experience_time, "field 'tvUseTime'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_sign_time, "field 'tvSignTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_total, "field 'tvTotal'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_sum, "field 'tvSum'", TextView.class);
    // Clickable views are fetched as plain View first, then cast, so the very instance stored in
    // the field is the one that gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_experience_activity_details, "field 'tvActivityDetails' and method 'onClick'");
    target.tvActivityDetails = Utils.castView(view, R.id.tv_experience_activity_details, "field 'tvActivityDetails'", TextView.class);
    tvActivityDetailsView = view;
    // All three listeners call the same target.onClick, which must tell them apart by the view
    // passed in; the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a cast because the field is typed as plain View.
    target.viewDetails = Utils.findRequiredView(source, R.id.view_experience_activity_details, "field 'viewDetails'");
    view = Utils.findRequiredView(source, R.id.tv_experience_desc, "field 'tvDesc' and method 'onClick'");
    target.tvDesc = Utils.castView(view, R.id.tv_experience_desc, "field 'tvDesc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewDesc = Utils.findRequiredView(source, R.id.view_experience_desc, "field 'viewDesc'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_experience_details_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_experience_details_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = Utils.castView(view, R.id.tv_experience_details_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llConent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llConent'", NestedScrollView.class);
    target.llContentTitle = Utils.findRequiredViewAsType(source, R.id.ll_content_title, "field 'llContentTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceDetailsActivity target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the guard above.
    this.target = null;

    target.headView = null;
    target.llDetails = null;
    target.llImg = null;
    target.banner = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvUseTime = null;
    target.tvSignTime = null;
    target.tvTotal = null;
    target.tvSum = null;
    target.tvActivityDetails = null;
    target.viewDetails = null;
    target.tvDesc = null;
    target.viewDesc = null;
    target.tvContent = null;
    target.tvSign = null;
    target.llConent = null;
    target.llContentTitle = null;

    // Removing the listeners drops the anonymous classes that refer to target, so the views no
    // longer keep the activity reachable.
    tvActivityDetailsView.setOnClickListener(null);
    tvActivityDetailsView = null;
    tvDescView.setOnClickListener(null);
    tvDescView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
  }
}
