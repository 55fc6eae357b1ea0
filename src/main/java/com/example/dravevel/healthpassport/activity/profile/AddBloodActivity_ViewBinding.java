/*
 * Connects AddBloodActivity's annotated fields to the views of its layout and sends taps on the
 * confirmation-time view to click(). unbind() nulls those fields, removes the listener and then
 * hands over to the parent binding. Each lookup throws if a required id is missing or its view has
 * the wrong type, so the layout must contain every one of these ids.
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

public class AddBloodActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private AddBloodActivity target;

  private View confirmationTimeView;

  @UiThread
  public AddBloodActivity_ViewBinding(AddBloodActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBloodActivity_ViewBinding(final AddBloodActivity target, View source) {
    // The parent binding runs first; this class then fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etDiseaseName = Utils.findRequiredViewAsType(source, R.id.et_disease_name, "field 'etDiseaseName'", EditText.class);
    target.llDiseaseName = Utils.findRequiredViewAsType(source, R.id.ll_disease_name, "field 'llDiseaseName'", LinearLayout.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    // The time view is both a field and a click target, so it is looked up once. It is then cast
    // for the field and kept in confirmationTimeView for unbind().
    view = Utils.findRequiredView(source, R.id.tv_confirmation_time, "field 'tvConfirmationTime' and method 'click'");
    target.tvConfirmationTime = Utils.castView(view, R.id.tv_confirmation_time, "field 'tvConfirmationTime'", TextView.class);
    confirmationTimeView = view;
    // The listener is debounced, so rapid repeat taps do not open several pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvTitleDes = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tvTitleDes'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.llModifyTime = Utils.findRequiredViewAsType(source, R.id.ll_modify_time, "field 'llModifyTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddBloodActivity target = this.target;
    // A second unbind() throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etDiseaseName = null;
    target.llDiseaseName = null;
    target.tvTime1 = null;
    target.tvConfirmationTime = null;
    target.tvUpdateTime = null;
    target.tvTitleDes = null;
    target.tvNum = null;
    target.etInfo = null;
    target.llModifyTime = null;

    // Detaching the listener stops the view from calling back into an activity whose fields are
    // now null.
    confirmationTimeView.setOnClickListener(null);
    confirmationTimeView = null;

    // Parent bindings are cleared last.
    super.unbind();
  }
}
