/*
 * Binds LocalsaidListFragment's two view fields by id from a given root view and clears them again
 * on unbind.
 */
package com.example.dravevel.healthpassport.home.ui.local.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;

public class LocalsaidListFragment_ViewBinding implements Unbinder {
  private LocalsaidListFragment target;

  @UiThread
  public LocalsaidListFragment_ViewBinding(LocalsaidListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view is not of the
    // requested type.
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    target.flNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'flNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalsaidListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshXRecyclerView = null;
    target.flNoData = null;
  }
}
