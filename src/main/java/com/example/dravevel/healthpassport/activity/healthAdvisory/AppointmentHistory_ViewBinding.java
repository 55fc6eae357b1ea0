/*
 * Binds the history list and search box of AppointmentHistory by id, and releases them on unbind.
 * There is no base binding, so only these two views are handled.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class AppointmentHistory_ViewBinding implements Unbinder {
  private AppointmentHistory target;

  @UiThread
  public AppointmentHistory_ViewBinding(AppointmentHistory target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentHistory_ViewBinding(AppointmentHistory target, View source) {
    this.target = target;

    target.rvAppointmentHistory = Utils.findRequiredViewAsType(source, R.id.rv_appointment_history, "field 'rvAppointmentHistory'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds the target already null and throws. @CallSuper means any override must
    // still call this method.
    AppointmentHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAppointmentHistory = null;
    target.etSearch = null;
  }
}
