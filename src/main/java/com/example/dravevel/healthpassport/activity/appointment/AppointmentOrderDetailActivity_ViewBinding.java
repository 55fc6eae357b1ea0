/*
 * Binds the order-detail screen's text views and room-address row into
 * AppointmentOrderDetailActivity's fields with ButterKnife, and clears them on unbind. The
 * constructor lets the toolbar base binding run first, then looks up each view by id under the
 * source view. A missing view or a view of the wrong type fails the lookup at once. unbind works
 * in the reverse order: it drops the target reference, nulls every field, then calls the base
 * unbind.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class AppointmentOrderDetailActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private AppointmentOrderDetailActivity target;

  @UiThread
  public AppointmentOrderDetailActivity_ViewBinding(AppointmentOrderDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentOrderDetailActivity_ViewBinding(AppointmentOrderDetailActivity target,
      View source) {
    // The base binding is set up before this class's own fields, so the toolbar views exist before
    // the screen's views are looked up.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent, so the layout must contain every id bound
    // here.
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvAppointmentMoney = Utils.findRequiredViewAsType(source, R.id.tv_appointment_money, "field 'tvAppointmentMoney'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvRoomAddress = Utils.findRequiredViewAsType(source, R.id.tv_room_address, "field 'tvRoomAddress'", TextView.class);
    // This row is cast to LinearLayout, so the layout must declare ll_room_address as a
    // LinearLayout or binding fails.
    target.llRoomAddress = Utils.findRequiredViewAsType(source, R.id.ll_room_address, "field 'llRoomAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentOrderDetailActivity target = this.target;
    // Clearing this.target right after the check makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarning = null;
    target.tvTime = null;
    target.tvHospitalName = null;
    target.tvUserId = null;
    target.tvOrderNum = null;
    target.tvAddress = null;
    target.tvSection = null;
    target.tvDoctorName = null;
    target.tvGrade = null;
    target.tvAppointmentMoney = null;
    target.tvHint = null;
    target.tvState = null;
    target.tvRoomAddress = null;
    target.llRoomAddress = null;

    // The base unbind runs last, after the subclass fields are released.
    super.unbind();
  }
}
