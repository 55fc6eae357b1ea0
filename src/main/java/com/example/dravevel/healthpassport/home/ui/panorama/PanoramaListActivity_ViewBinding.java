/*
 * Sets PanoramaListActivity's two view fields by looking up ids under a root view; unbind sets
 * them to null and drops its own target reference.
 */
package com.example.dravevel.healthpassport.home.ui.panorama;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;

/**
 * Binds headView and the pull-to-refresh list; both ids are required in the layout.
 */
public class PanoramaListActivity_ViewBinding implements Unbinder {
  private PanoramaListActivity target;

  @UiThread
  public PanoramaListActivity_ViewBinding(PanoramaListActivity target) {
    // Uses the decor view as the root, so the search covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoramaListActivity_ViewBinding(PanoramaListActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // Only the wrapper is bound here; initView takes the XRecyclerView from it with
    // getRefreshableView before setting the grid layout.
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanoramaListActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.headView = null;
    target.pullToRefreshXRecyclerView = null;
  }
}
