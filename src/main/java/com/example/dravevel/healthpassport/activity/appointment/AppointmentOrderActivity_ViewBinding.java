/*
 * Binds AppointmentOrderActivity's fields to the views in its layout and routes taps on the two
 * pay rows and the pay button to the activity's click method. The constructor looks up each view
 * by id and casts it to its field type. It also keeps the three clickable views so that unbind can
 * detach their listeners. unbind then nulls every field and clears the target, so a second call
 * throws.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class AppointmentOrderActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private AppointmentOrderActivity target;

  /**
   * Kept only so unbind can remove the WeChat row's click listener.
   */
  private View viewWxPay;

  private View viewZhifubaoPay;

  private View viewPay;

  @UiThread
  public AppointmentOrderActivity_ViewBinding(AppointmentOrderActivity target) {
    // Searches from the window's decor view, so each id has to be somewhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentOrderActivity_ViewBinding(final AppointmentOrderActivity target, View source) {
    // The base binding runs first and binds its own views from the same root.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class; the string names the
    // field in that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvAppointmentMoney = Utils.findRequiredViewAsType(source, R.id.tv_appointment_money, "field 'tvAppointmentMoney'", TextView.class);
    target.ivWxPaySBox = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay_s_box, "field 'ivWxPaySBox'", ImageView.class);
    // Each clickable view is found once, cast for the field and reused for the listener, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "field 'llWxPay' and method 'click'");
    target.llWxPay = Utils.castView(view, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
    viewWxPay = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so
    // one quick double tap does not run click() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivZhifubaoSBox = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao_s_box, "field 'ivZhifubaoSBox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay' and method 'click'");
    target.llZhifubaoPay = Utils.castView(view, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay'", LinearLayout.class);
    viewZhifubaoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'click'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentOrderActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvHospitalName = null;
    target.tvAddress = null;
    target.tvSection = null;
    target.tvDoctorName = null;
    target.tvGrade = null;
    target.tvAppointmentMoney = null;
    target.ivWxPaySBox = null;
    target.llWxPay = null;
    target.ivZhifubaoSBox = null;
    target.llZhifubaoPay = null;
    target.tvPay = null;
    target.tvUserId = null;
    target.tvOrderNum = null;

    // Removing the listeners stops the detached views from holding a reference to the activity
    // through target.
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewZhifubaoPay.setOnClickListener(null);
    viewZhifubaoPay = null;
    viewPay.setOnClickListener(null);
    viewPay = null;

    // The base class unbinds its own views last.
    super.unbind();
  }
}
