/*
 * Connects the nine view fields of TrainDetailActivity to views in its layout and disconnects them
 * again. The one-argument constructor searches from the window's decor view, and the two-argument
 * one does each lookup by id with Utils.findRequiredViewAsType. That call throws if a view is
 * missing or has the wrong type. unbind nulls the stored target and every bound field, and it
 * works once only, because a second call throws IllegalStateException.
 */
package com.example.dravevel.healthpassport.home.ui.guide.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class TrainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it so that a repeated unbind is detected.
   */
  private TrainDetailActivity target;

  @UiThread
  public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
    // The decor view is the window's root, so every view in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainDetailActivity_ViewBinding(TrainDetailActivity target, View source) {
    this.target = target;

    // The quoted description only ends up in the exception message when the id is absent or the
    // view has another type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txt_startTime = Utils.findRequiredViewAsType(source, R.id.txt_startTime, "field 'txt_startTime'", TextView.class);
    target.txt_startAdr = Utils.findRequiredViewAsType(source, R.id.txt_startAdr, "field 'txt_startAdr'", TextView.class);
    target.txt_code = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txt_code'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_endAdr = Utils.findRequiredViewAsType(source, R.id.txt_endAdr, "field 'txt_endAdr'", TextView.class);
    target.txt_endTime = Utils.findRequiredViewAsType(source, R.id.txt_endTime, "field 'txt_endTime'", TextView.class);
    target.recyclerView_price = Utils.findRequiredViewAsType(source, R.id.recyclerView_price, "field 'recyclerView_price'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that a second call stops at the check above.
    this.target = null;

    target.headView = null;
    target.txt_startTime = null;
    target.txt_startAdr = null;
    target.txt_code = null;
    target.txt_time = null;
    target.txt_endAdr = null;
    target.txt_endTime = null;
    target.recyclerView_price = null;
    target.recyclerView = null;
  }
}
