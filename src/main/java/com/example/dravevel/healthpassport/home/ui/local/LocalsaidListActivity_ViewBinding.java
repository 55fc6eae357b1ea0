/*
 * Binds the head view, tab layout and view pager of LocalsaidListActivity by id and clears them
 * again on unbind. It sets no click listeners.
 */
package com.example.dravevel.healthpassport.home.ui.local;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class LocalsaidListActivity_ViewBinding implements Unbinder {
  private LocalsaidListActivity target;

  @UiThread
  public LocalsaidListActivity_ViewBinding(LocalsaidListActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalsaidListActivity_ViewBinding(LocalsaidListActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time, quoting the field, if the id is missing or the view
    // is of another type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalsaidListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
