/*
 * Connects the activity's three view fields to views found by id under a source view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that source.
 * Each lookup throws if the id is absent or the view has the wrong type, and the field name goes
 * into the message.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;

public class TravelnotesActivity_ViewBinding implements Unbinder {
  private TravelnotesActivity target;

  @UiThread
  public TravelnotesActivity_ViewBinding(TravelnotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelnotesActivity_ViewBinding(TravelnotesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.headView, "field 'headView'");
    target.headView = Utils.castView(view, R.id.headView, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.pull_list, "field 'pullDownView'");
    target.pullDownView = Utils.castView(view, R.id.pull_list, "field 'pullDownView'", PullDownView.class);
    view = Utils.findRequiredView(source, R.id.frame_no_data, "field 'rlNoData'");
    target.rlNoData = Utils.castView(view, R.id.frame_no_data, "field 'rlNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelnotesActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.headView = null;
    target.pullDownView = null;
    target.rlNoData = null;
  }
}
