/*
 * Binds the activity's framelayout field to the view with id framelayout inside a root view, after
 * the base binder has bound its own views, and clears that field again on unbind.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class HealthCommunityActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private HealthCommunityActivity target;

  @UiThread
  public HealthCommunityActivity_ViewBinding(HealthCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCommunityActivity_ViewBinding(HealthCommunityActivity target, View source) {
    super(target, source);

    this.target = target;

    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HealthCommunityActivity target = this.target;
    // A second unbind call fails here because the first one set target to null; the field is
    // cleared before super.unbind so the base class clears its part last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;

    super.unbind();
  }
}
