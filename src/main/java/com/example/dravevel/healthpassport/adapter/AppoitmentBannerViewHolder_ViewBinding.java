/*
 * Fills the ten text views of an appointment page on an AppoitmentBannerViewHolder from a given
 * source view, and nulls them all again on unbind. These are named for time, hospital, section,
 * doctor, grade, address, type and appointment money.
 */
package com.example.dravevel.healthpassport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class AppoitmentBannerViewHolder_ViewBinding implements Unbinder {
  private AppoitmentBannerViewHolder target;

  @UiThread
  public AppoitmentBannerViewHolder_ViewBinding(AppoitmentBannerViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if source lacks that id, so source must
    // contain all ten ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvGrade2 = Utils.findRequiredViewAsType(source, R.id.tv_grade_2, "field 'tvGrade2'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAppointmentMoney = Utils.findRequiredViewAsType(source, R.id.tv_appointment_money, "field 'tvAppointmentMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppoitmentBannerViewHolder target = this.target;
    // target is nulled before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the holder object is still referenced.
    target.tvTime = null;
    target.tvTime2 = null;
    target.tvHospitalName = null;
    target.tvSection = null;
    target.tvDoctorName = null;
    target.tvGrade = null;
    target.tvGrade2 = null;
    target.tvAddress = null;
    target.tvType = null;
    target.tvAppointmentMoney = null;
  }
}
