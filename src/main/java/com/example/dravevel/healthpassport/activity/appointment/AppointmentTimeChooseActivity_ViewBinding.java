/*
 * Binds the time-choice screen's header views, slot list and confirm button into the activity's
 * fields with ButterKnife, and routes the button's clicks to the activity's click method. unbind
 * nulls each field, detaches the click listener from the kept view reference, and then hands off
 * to the base binding.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class AppointmentTimeChooseActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private AppointmentTimeChooseActivity target;

  /**
   * The button view is kept here so unbind can remove its listener after target.tvOk has been
   * cleared.
   */
  private View tvOkView;

  @UiThread
  public AppointmentTimeChooseActivity_ViewBinding(AppointmentTimeChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentTimeChooseActivity_ViewBinding(final AppointmentTimeChooseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorLevel = Utils.findRequiredViewAsType(source, R.id.tv_doctor_level, "field 'tvDoctorLevel'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvSection2 = Utils.findRequiredViewAsType(source, R.id.tv_section_2, "field 'tvSection2'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up once as a plain View, and then used both as the tvOk field and as the click
    // source.
    View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'click'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // DebouncingOnClickListener drops extra clicks that arrive right after one is handled, which
    // prevents double-firing click and pay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentTimeChooseActivity target = this.target;
    // Reaching this line with a null target means unbind was already called, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvDoctorName = null;
    target.tvDoctorLevel = null;
    target.tvSection = null;
    target.tvSection2 = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.recyclerView = null;
    target.tvOk = null;

    // Removing the listener ends the button's link back to the activity once the binding is
    // cleared.
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    super.unbind();
  }
}
