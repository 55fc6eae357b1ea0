/*
 * Binds views from the activity's layout into fields of a TrainticketCityActivity and clears them
 * again. The constructor finds six views by id and assigns them. unbind nulls them, then lets the
 * parent release its own bindings.
 */
package com.example.dravevel.healthpassport.home.ui.guide.train;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class TrainticketCityActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private TrainticketCityActivity target;

  @UiThread
  public TrainticketCityActivity_ViewBinding(TrainticketCityActivity target) {
    // Uses the window's decor view as root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainticketCityActivity_ViewBinding(TrainticketCityActivity target, View source) {
    // The parent binds its own views first.
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view has another type. The quoted field name appears in
    // that error.
    target.mHotRv = Utils.findRequiredViewAsType(source, R.id.rv_startcity, "field 'mHotRv'", RecyclerView.class);
    target.mCharRv = Utils.findRequiredViewAsType(source, R.id.rv_char, "field 'mCharRv'", RecyclerView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvHistroy = Utils.findRequiredViewAsType(source, R.id.rv_histroy, "field 'mRvHistroy'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.edt_toAdr, "field 'mEtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    TrainticketCityActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotRv = null;
    target.mCharRv = null;
    target.mRvList = null;
    target.mRvHistroy = null;
    target.tvLocation = null;
    target.mEtSearch = null;

    // Parent cleanup runs last, after this class's fields are released.
    super.unbind();
  }
}
