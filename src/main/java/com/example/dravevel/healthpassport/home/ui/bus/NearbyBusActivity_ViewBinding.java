/*
 * Binds the RecyclerView with id rv_nearby to a NearbyBusActivity's mRv field after the base
 * binding runs, and clears it again on unbind.
 */
package com.example.dravevel.healthpassport.home.ui.bus;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class NearbyBusActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private NearbyBusActivity target;

  @UiThread
  public NearbyBusActivity_ViewBinding(NearbyBusActivity target) {
    // Without an explicit root view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyBusActivity_ViewBinding(NearbyBusActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_nearby, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearbyBusActivity target = this.target;
    // A repeated unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    super.unbind();
  }
}
