/*
 * Binds AppointmentDoctorListActivity's tab strip and pager with Butter Knife after the base
 * toolbar binding, and clears them in unbind before calling the base unbind. Both ids are
 * required, so a layout without either one throws while binding.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class AppointmentDoctorListActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private AppointmentDoctorListActivity target;

  @UiThread
  public AppointmentDoctorListActivity_ViewBinding(AppointmentDoctorListActivity target) {
    // The window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDoctorListActivity_ViewBinding(AppointmentDoctorListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AppointmentDoctorListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
