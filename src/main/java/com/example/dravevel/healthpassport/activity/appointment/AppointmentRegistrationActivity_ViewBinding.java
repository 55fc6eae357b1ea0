/*
 * Binds the registration screen's hint text, banner, section grid and scroll view into the
 * activity's fields with ButterKnife, and clears them on unbind. The base toolbar binding is set
 * up first and torn down last.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class AppointmentRegistrationActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private AppointmentRegistrationActivity target;

  @UiThread
  public AppointmentRegistrationActivity_ViewBinding(AppointmentRegistrationActivity target) {
    // With no source given, the window's decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentRegistrationActivity_ViewBinding(
      AppointmentRegistrationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.bannerDetail = Utils.findRequiredViewAsType(source, R.id.banner_detail, "field 'bannerDetail'", MZBannerView.class);
    target.rvSection = Utils.findRequiredViewAsType(source, R.id.rv_section, "field 'rvSection'", RecyclerView.class);
    // The scroll view bound here is later used as the popup anchor, so the layout must contain a
    // ScrollView with this id.
    target.slAppointmentRegistration = Utils.findRequiredViewAsType(source, R.id.sl_appointment_registration, "field 'slAppointmentRegistration'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AppointmentRegistrationActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.bannerDetail = null;
    target.rvSection = null;
    target.slAppointmentRegistration = null;

    super.unbind();
  }
}
