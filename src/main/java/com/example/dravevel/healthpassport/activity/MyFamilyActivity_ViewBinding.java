/*
 * Binds MyFamilyActivity's banner, tab layout, list, intro text and view animator from the layout,
 * after the toolbar base binding has run. The one-argument form searches the window's decor view.
 * unbind clears the same five fields and may be called only once.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.flyco.tablayout.CommonTabLayout;
import com.youth.banner.Banner;

public class MyFamilyActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private MyFamilyActivity target;

  @UiThread
  public MyFamilyActivity_ViewBinding(MyFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFamilyActivity_ViewBinding(MyFamilyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each of these views must exist in the layout with the matching type; otherwise construction
    // throws an exception that names the field.
    target.bannerFamily = Utils.findRequiredViewAsType(source, R.id.banner_family, "field 'bannerFamily'", Banner.class);
    target.tabMyFamily = Utils.findRequiredViewAsType(source, R.id.tab_my_family, "field 'tabMyFamily'", CommonTabLayout.class);
    target.rvCareAbout = Utils.findRequiredViewAsType(source, R.id.rv_care_about, "field 'rvCareAbout'", RecyclerView.class);
    target.tvFunctionIntro = Utils.findRequiredViewAsType(source, R.id.tv_function_intro, "field 'tvFunctionIntro'", TextView.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    MyFamilyActivity target = this.target;
    // A null target marks the binding as already released, so a second unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerFamily = null;
    target.tabMyFamily = null;
    target.rvCareAbout = null;
    target.tvFunctionIntro = null;
    target.viewAnimator = null;

    super.unbind();
  }
}
