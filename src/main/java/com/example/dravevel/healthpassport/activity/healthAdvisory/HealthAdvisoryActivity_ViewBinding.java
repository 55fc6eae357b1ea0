/*
 * Binds the banner, tab layout, pager and three shortcut rows of HealthAdvisoryActivity, and sends
 * clicks on the three rows to its click method. The superclass binds the base toolbar views first.
 * The row views are also kept in fields of this binding, so unbind can both detach their listeners
 * and clear the activity's fields.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public class HealthAdvisoryActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private HealthAdvisoryActivity target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View llHistoryView;

  private View llAdvisoryView;

  private View llMessageView;

  @UiThread
  public HealthAdvisoryActivity_ViewBinding(HealthAdvisoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the click listeners created here can call its click method.
   */
  @UiThread
  public HealthAdvisoryActivity_ViewBinding(final HealthAdvisoryActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.bannerAdvisory = Utils.findRequiredViewAsType(source, R.id.banner_advisory, "field 'bannerAdvisory'", Banner.class);
    target.slidTablayout = Utils.findRequiredViewAsType(source, R.id.slid_tablayout, "field 'slidTablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Each row is looked up once, cast to LinearLayout for the activity field, and given a click
    // listener. A missing id or a wrong type throws, with the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'click'");
    target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    llHistoryView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advisory, "field 'llAdvisory' and method 'click'");
    target.llAdvisory = Utils.castView(view, R.id.ll_advisory, "field 'llAdvisory'", LinearLayout.class);
    llAdvisoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'click'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HealthAdvisoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerAdvisory = null;
    target.slidTablayout = null;
    target.viewpager = null;
    target.llHistory = null;
    target.llAdvisory = null;
    target.llMessage = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference this binding and the activity.
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    llAdvisoryView.setOnClickListener(null);
    llAdvisoryView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;

    // Base bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
