/*
 * Binds the views of an AppointmentCompleteActivity layout into its fields and routes the two
 * navigation buttons to its click method. The constructor calls the superclass binding first. It
 * then finds each required view by id under the source view and assigns it, cast to the field's
 * type. unbind reverses this: it nulls the fields, removes the two listeners and finally calls the
 * superclass unbind. Unbinding a second time throws, so each instance serves one cycle.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class AppointmentCompleteActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind; null means the bindings were already
   * cleared.
   */
  private AppointmentCompleteActivity target;

  /**
   * Extra references to the two clickable views. unbind nulls the activity's fields before it
   * detaches their listeners, so it needs these.
   */
  private View tvOrderResultBackView;
  private View tvOrderResultOrderListView;

  @UiThread
  public AppointmentCompleteActivity_ViewBinding(AppointmentCompleteActivity target) {
    // Binds against the window's decor view, so any id in the activity's window can be resolved.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentCompleteActivity_ViewBinding(final AppointmentCompleteActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type throws here, with the quoted field name in the
    // message. Every one of these ids must therefore exist in the layout.
    target.ivOrderResultStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_result_status, "field 'ivOrderResultStatus'", ImageView.class);
    target.tvOrderResultStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_result_status, "field 'tvOrderResultStatus'", TextView.class);
    target.tvOrderResultMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_result_money, "field 'tvOrderResultMoney'", TextView.class);
    target.tvOrderResultWay = Utils.findRequiredViewAsType(source, R.id.tv_order_result_way, "field 'tvOrderResultWay'", TextView.class);
    target.tvOrderResultSn = Utils.findRequiredViewAsType(source, R.id.tv_order_result_sn, "field 'tvOrderResultSn'", TextView.class);
    target.tvOrderResultTime = Utils.findRequiredViewAsType(source, R.id.tv_order_result_time, "field 'tvOrderResultTime'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'tvSectionName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvTreatTime = Utils.findRequiredViewAsType(source, R.id.tv_treat_time, "field 'tvTreatTime'", TextView.class);
    target.tvQueueNo = Utils.findRequiredViewAsType(source, R.id.tv_queueNo, "field 'tvQueueNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_result_back, "field 'tvOrderResultBack' and method 'click'");
    target.tvOrderResultBack = Utils.castView(view, R.id.tv_order_result_back, "field 'tvOrderResultBack'", TextView.class);
    tvOrderResultBackView = view;
    // Both buttons call the same click method with the tapped view, and click switches on its id.
    // The debouncing listener drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_result_order_list, "field 'tvOrderResultOrderList' and method 'click'");
    target.tvOrderResultOrderList = Utils.castView(view, R.id.tv_order_result_order_list, "field 'tvOrderResultOrderList'", TextView.class);
    tvOrderResultOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentCompleteActivity target = this.target;
    // Throws on a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderResultStatus = null;
    target.tvOrderResultStatus = null;
    target.tvOrderResultMoney = null;
    target.tvOrderResultWay = null;
    target.tvOrderResultSn = null;
    target.tvOrderResultTime = null;
    target.tvHospitalName = null;
    target.tvSectionName = null;
    target.tvAddress = null;
    target.tvUserId = null;
    target.tvTreatTime = null;
    target.tvQueueNo = null;
    target.tvOrderResultBack = null;
    target.tvOrderResultOrderList = null;
    target.tvDoctorName = null;

    // Detaching the listeners drops their hold on the activity, which each anonymous listener
    // captured.
    tvOrderResultBackView.setOnClickListener(null);
    tvOrderResultBackView = null;
    tvOrderResultOrderListView.setOnClickListener(null);
    tvOrderResultOrderListView = null;

    // Base-class bindings are released after this class's own, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
