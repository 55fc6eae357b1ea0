/*
 * Fills ScenicMoreActivity's single pullScenic field from the source view and clears it on unbind,
 * with no base binding and no click listeners.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;

public class ScenicMoreActivity_ViewBinding implements Unbinder {
  private ScenicMoreActivity target;

  @UiThread
  public ScenicMoreActivity_ViewBinding(ScenicMoreActivity target) {
    // For an activity, the window's decor view is the root searched for the id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicMoreActivity_ViewBinding(ScenicMoreActivity target, View source) {
    this.target = target;

    // A required lookup, so a layout without pull_scenic throws an exception that names the field.
    target.pullScenic = Utils.findRequiredViewAsType(source, R.id.pull_scenic, "field 'pullScenic'", PullDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicMoreActivity target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullScenic = null;
  }
}
