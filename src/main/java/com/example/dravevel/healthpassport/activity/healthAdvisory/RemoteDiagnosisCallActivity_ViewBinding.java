/*
 * Connects the activity's annotated view fields to views from its layout and routes clicks on the
 * hang-up button to the activity's onClick. One constructor looks views up under a given root; the
 * other uses the window's decor view. unbind clears every field and the click listener, and it can
 * run only once.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class RemoteDiagnosisCallActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private RemoteDiagnosisCallActivity target;

  private View viewHandUp;

  @UiThread
  public RemoteDiagnosisCallActivity_ViewBinding(RemoteDiagnosisCallActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoteDiagnosisCallActivity_ViewBinding(final RemoteDiagnosisCallActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the message
    // names the field.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorGender = Utils.findRequiredViewAsType(source, R.id.tv_doctor_gender, "field 'tvDoctorGender'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvHistoryDiagnosis = Utils.findRequiredViewAsType(source, R.id.rv_history_diagnosis, "field 'rvHistoryDiagnosis'", RecyclerView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvDoctorStatus = Utils.findRequiredViewAsType(source, R.id.tv_doctor_status, "field 'tvDoctorStatus'", TextView.class);
    target.tvWaiting = Utils.findRequiredViewAsType(source, R.id.tv_waiting, "field 'tvWaiting'", TextView.class);
    // A single lookup serves both the field and the click binding. Keeping the view in viewHandUp
    // lets unbind remove the listener later.
    view = Utils.findRequiredView(source, R.id.iv_hand_up, "field 'ivHandup' and method 'onClick'");
    target.ivHandup = Utils.castView(view, R.id.iv_hand_up, "field 'ivHandup'", ImageView.class);
    viewHandUp = view;
    // The debouncing listener drops rapid repeat clicks, so onClick does not fire twice for one
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RemoteDiagnosisCallActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorName = null;
    target.tvDoctorGender = null;
    target.tvSection = null;
    target.tvGrade = null;
    target.tvTime = null;
    target.rvHistoryDiagnosis = null;
    target.ivHeadPortrait = null;
    target.tvDoctorStatus = null;
    target.tvWaiting = null;
    target.ivHandup = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // at the activity.
    viewHandUp.setOnClickListener(null);
    viewHandUp = null;

    // The parent's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
