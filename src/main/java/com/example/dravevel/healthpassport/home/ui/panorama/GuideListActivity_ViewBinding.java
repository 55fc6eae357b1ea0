/*
 * Sets GuideListActivity's three view fields by looking up ids under a root view, and unbind sets
 * them back to null. Build it only after the layout is inflated, because a lookup throws when its
 * id is missing or the view has another type.
 */
package com.example.dravevel.healthpassport.home.ui.panorama;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;

/**
 * Binds headView, the pull-to-refresh list and the view animator. Each id must exist in the layout
 * or binding fails.
 */
public class GuideListActivity_ViewBinding implements Unbinder {
  private GuideListActivity target;

  @UiThread
  public GuideListActivity_ViewBinding(GuideListActivity target) {
    // The decor view is the root of the window, so every id in the activity's content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideListActivity_ViewBinding(GuideListActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // R.id.recyclerView gives the pull-to-refresh wrapper. The inner XRecyclerView field is not
    // bound here; initView takes it from getRefreshableView.
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.map_va, "field 'mVa'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideListActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call hits the check above.
    this.target = null;

    target.headView = null;
    target.pullToRefreshXRecyclerView = null;
    target.mVa = null;
  }
}
