/*
 * Binds BloodPressureActivity's framelayout field to the R.id.framelayout view found under the
 * given root, after the superclass binds its own views. With only the activity given, the window's
 * decor view is the search root. unbind clears the field and then the superclass bindings.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class BloodPressureActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {

  private BloodPressureActivity target;

  @UiThread
  public BloodPressureActivity_ViewBinding(BloodPressureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressureActivity_ViewBinding(BloodPressureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BloodPressureActivity target = this.target;
    // A null target marks an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;

    super.unbind();
  }
}
