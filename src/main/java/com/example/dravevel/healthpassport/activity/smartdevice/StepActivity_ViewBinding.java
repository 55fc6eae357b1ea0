/*
 * Binds the single frame container on the step screen onto the activity's field. Unbind clears
 * that field and then unbinds the base class. A second unbind throws.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class StepActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private StepActivity target;

  @UiThread
  public StepActivity_ViewBinding(StepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepActivity_ViewBinding(StepActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id is found or if the view found is not a FrameLayout.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StepActivity target = this.target;
    // Fails on a repeat call, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;

    super.unbind();
  }
}
