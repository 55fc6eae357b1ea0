/*
 * Binds PillowActivity's framelayout field to the view with that id under a root view and clears
 * it on unbind. The parent binding runs first when binding and last when unbinding.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class PillowActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private PillowActivity target;

  @UiThread
  public PillowActivity_ViewBinding(PillowActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PillowActivity_ViewBinding(PillowActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view has this id or the view is not a FrameLayout.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PillowActivity target = this.target;
    // A repeated unbind throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;

    super.unbind();
  }
}
