/*
 * Looks up each annotated view of RecordDetailActivity inside a root view and assigns it to its
 * field. It also routes clicks on iv_play to target.click through a debouncing listener. unbind
 * nulls every field and removes that click listener, and a second unbind throws.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class RecordDetailActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private RecordDetailActivity target;

  /**
   * Holds the iv_play view separately so unbind can still remove its listener after target.ivPlay
   * has been nulled.
   */
  private View view2131296966;

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailActivity_ViewBinding(final RecordDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_good_at, "field 'tvGoodAt'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvUserSaid = Utils.findRequiredViewAsType(source, R.id.tv_user_said, "field 'tvUserSaid'", TextView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvInfoDetail = Utils.findRequiredViewAsType(source, R.id.tv_info_detail, "field 'tvInfoDetail'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // iv_play serves both a field and the click method, so the view is found once and then cast.
    // The description names both for the error message if it is missing.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'click'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131296966 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous click has
    // been released on the main thread. This keeps a quick double tap from calling click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click dispatches on the view id, so the clicked view itself is passed through.
        target.click(p0);
      }
    });
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    RecordDetailActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled here, which is why the voice callback checks tvStartTime and
    // tvEndTime before using them.
    target.ivHead = null;
    target.tvDoctorName = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvGrade = null;
    target.tvGoodAt = null;
    target.tvHospital = null;
    target.tvSection = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvNumber = null;
    target.tvUserSaid = null;
    target.tvFirst = null;
    target.tvPlan = null;
    target.tvInfoDetail = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivPlay = null;
    target.llRecord = null;
    target.seekBar = null;

    // The listener is removed through the saved reference, and that reference is then dropped.
    view2131296966.setOnClickListener(null);
    view2131296966 = null;

    super.unbind();
  }
}
