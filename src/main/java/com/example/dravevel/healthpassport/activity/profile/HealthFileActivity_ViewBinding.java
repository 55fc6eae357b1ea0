/*
 * Binds five views of HealthFileActivity by id from a root view and connects three rows to the
 * activity's click methods. Base-message goes to baseMessage, medical-examination to
 * llMedicalExaminationChecked, and record to llRecord. Each clickable row is found, cast to
 * LinearLayout, stored in both the activity field and a field here, and then given a debouncing
 * listener. The two text views get no listener. On unbind, the activity fields are cleared and the
 * row listeners removed before the superclass unbinds.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class HealthFileActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private HealthFileActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View baseMessageView;
  private View medicalExaminationView;
  private View recordView;

  @UiThread
  public HealthFileActivity_ViewBinding(HealthFileActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthFileActivity_ViewBinding(final HealthFileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Finding and casting are separate steps so the same View can be kept in baseMessageView for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.ll_base_message, "field 'llBaseMessage' and method 'baseMessage'");
    target.llBaseMessage = Utils.castView(view, R.id.ll_base_message, "field 'llBaseMessage'", LinearLayout.class);
    baseMessageView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled. A
    // double tap therefore starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baseMessage();
      }
    });
    // Plain fields with no click handling, so only the activity field is set.
    target.tvHealthFileCreate = Utils.findRequiredViewAsType(source, R.id.tv_health_file_create, "field 'tvHealthFileCreate'", TextView.class);
    target.tvFileNum = Utils.findRequiredViewAsType(source, R.id.tv_file_num, "field 'tvFileNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_medical_examination_message, "field 'llMedicalExaminationMessage' and method 'llMedicalExaminationChecked'");
    target.llMedicalExaminationMessage = Utils.castView(view, R.id.ll_medical_examination_message, "field 'llMedicalExaminationMessage'", LinearLayout.class);
    medicalExaminationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llMedicalExaminationChecked();
      }
    });
    // Same pattern as the other rows: required lookup, cast, keep the view, attach a debounced
    // click.
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'llRecord'");
    target.llRecord = Utils.castView(view, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llRecord();
      }
    });
  }

  @Override
  public void unbind() {
    HealthFileActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBaseMessage = null;
    target.tvHealthFileCreate = null;
    target.tvFileNum = null;
    target.llMedicalExaminationMessage = null;
    target.llRecord = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners after unbind.
    baseMessageView.setOnClickListener(null);
    baseMessageView = null;
    medicalExaminationView.setOnClickListener(null);
    medicalExaminationView = null;
    recordView.setOnClickListener(null);
    recordView = null;

    // The superclass unbinds only after this class's fields and listeners are cleared.
    super.unbind();
  }
}
