/*
 * Connects AddDiseaseActivity's annotated fields to its layout's views. It routes taps on the
 * organ row, the disease-name row and the confirmation-time view to the single click(View) method.
 * unbind() nulls those fields, detaches the three listeners and then hands over to the parent
 * binding. Each lookup throws if a required id is absent or its view has the wrong type.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class AddDiseaseActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private AddDiseaseActivity target;

  /**
   * One kept view per click target, so unbind() can remove each listener.
   */
  private View organView;

  private View diseaseNameView;

  private View confirmationTimeView;

  @UiThread
  public AddDiseaseActivity_ViewBinding(AddDiseaseActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiseaseActivity_ViewBinding(final AddDiseaseActivity target, View source) {
    // The parent binding runs first; this class then fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // The row is both a field and a click target, so it is found once, cast for the field and kept
    // for unbind().
    view = Utils.findRequiredView(source, R.id.ll_organ, "field 'llOrgan' and method 'click'");
    target.llOrgan = Utils.castView(view, R.id.ll_organ, "field 'llOrgan'", LinearLayout.class);
    organView = view;
    // Passes the clicked view through so click() can switch on its id; the other two listeners do
    // the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // llCase has no handler, so only its field is set.
    target.llCase = Utils.findRequiredViewAsType(source, R.id.ll_case, "field 'llCase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_disease_name, "field 'llDiseaseName' and method 'click'");
    target.llDiseaseName = Utils.castView(view, R.id.ll_disease_name, "field 'llDiseaseName'", LinearLayout.class);
    diseaseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", TextView.class);
    target.tvOrgan = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tvOrgan'", TextView.class);
    target.etDiseaseName = Utils.findRequiredViewAsType(source, R.id.et_disease_name, "field 'etDiseaseName'", EditText.class);
    // Like the organ and name rows, the time view is looked up once and serves as both field and
    // click target.
    view = Utils.findRequiredView(source, R.id.tv_confirmation_time, "field 'tvConfirmationTime' and method 'click'");
    target.tvConfirmationTime = Utils.castView(view, R.id.tv_confirmation_time, "field 'tvConfirmationTime'", TextView.class);
    confirmationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.llModifyTime = Utils.findRequiredViewAsType(source, R.id.ll_modify_time, "field 'llModifyTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddDiseaseActivity target = this.target;
    // A second unbind() throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOrgan = null;
    target.llCase = null;
    target.llDiseaseName = null;
    target.llRoot = null;
    target.tvDiseaseName = null;
    target.tvOrgan = null;
    target.etDiseaseName = null;
    target.tvConfirmationTime = null;
    target.tvUpdateTime = null;
    target.llModifyTime = null;

    // Detaching the listeners stops the views from calling click() on an activity whose fields are
    // now null.
    organView.setOnClickListener(null);
    organView = null;
    diseaseNameView.setOnClickListener(null);
    diseaseNameView = null;
    confirmationTimeView.setOnClickListener(null);
    confirmationTimeView = null;

    // Parent bindings are cleared last.
    super.unbind();
  }
}
