/*
 * Looks up the viewPager of a ChineseMedicine activity and clears it again on unbind. The
 * superclass binding runs first on construction and last on unbind, so the inherited bindings wrap
 * this one.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class ChineseMedicine_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private ChineseMedicine target;

  @UiThread
  public ChineseMedicine_ViewBinding(ChineseMedicine target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChineseMedicine_ViewBinding(ChineseMedicine target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChineseMedicine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    super.unbind();
  }
}
