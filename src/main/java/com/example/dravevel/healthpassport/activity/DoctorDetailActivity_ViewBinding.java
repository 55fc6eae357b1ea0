/*
 * Binds DoctorDetailActivity's fourteen display views by id and wires four clickable views
 * (tv_message, tv_remote, ll_phone and ll_address) to the single click(View) method, which tells
 * them apart by view id. Each clickable view is also kept in its own field so unbind can detach
 * its listener. unbind clears every bound field and listener and then lets the base class clear
 * its own bindings, and it may run only once.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class DoctorDetailActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private DoctorDetailActivity target;

  private View view2131298183;

  private View view2131298310;

  private View view2131297221;

  private View view2131297054;

  @UiThread
  public DoctorDetailActivity_ViewBinding(DoctorDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
    // The base class's bindings are set up before this screen's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so a layout change fails here at binding time rather than later with a null field.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvIsOnline = Utils.findRequiredViewAsType(source, R.id.tv_is_online, "field 'tvIsOnline'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAppointmenTimes = Utils.findRequiredViewAsType(source, R.id.tv_appointmen_times, "field 'tvAppointmenTimes'", TextView.class);
    target.tvTotalTimes = Utils.findRequiredViewAsType(source, R.id.tv_total_times, "field 'tvTotalTimes'", TextView.class);
    target.tvManNum = Utils.findRequiredViewAsType(source, R.id.tv_man_num, "field 'tvManNum'", TextView.class);
    target.tvWomanNum = Utils.findRequiredViewAsType(source, R.id.tv_woman_num, "field 'tvWomanNum'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_good_at, "field 'tvGoodAt'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // every binding that depended on it.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'click'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view2131298183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which click needs for its switch on getId.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote, "field 'tvRemote' and method 'click'");
    target.tvRemote = Utils.castView(view, R.id.tv_remote, "field 'tvRemote'", TextView.class);
    view2131298310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'click'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'click'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131297054 = view;
    // Clicks are debounced: a second tap before the first is handled is dropped, so one quick
    // double tap opens one dialer or map screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorDetailActivity target = this.target;
    // Guards against a second call, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
    target.tvDoctorName = null;
    target.tvIsOnline = null;
    target.tvGrade = null;
    target.tvPhoneNumber = null;
    target.tvAddress = null;
    target.tvAppointmenTimes = null;
    target.tvTotalTimes = null;
    target.tvManNum = null;
    target.tvWomanNum = null;
    target.tvHospital = null;
    target.tvSection = null;
    target.tvGoodAt = null;
    target.tvIntro = null;
    target.tvMessage = null;
    target.tvRemote = null;
    target.llPhone = null;
    target.llAddress = null;

    // Each anonymous listener holds the activity, so removing them leaves the views with no
    // reference to it.
    view2131298183.setOnClickListener(null);
    view2131298183 = null;
    view2131298310.setOnClickListener(null);
    view2131298310 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;

    super.unbind();
  }
}
