/*
 * Binds the views of WeightHistoryActivity to its fields. The constructor lets the base binding
 * run first, then finds each view by id under the source view and assigns it to the matching
 * field. unbind nulls those fields and then delegates to the base unbind, and calling it a second
 * time throws.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class WeightHistoryActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private WeightHistoryActivity target;

  @UiThread
  public WeightHistoryActivity_ViewBinding(WeightHistoryActivity target) {
    // Without an explicit source view, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightHistoryActivity_ViewBinding(WeightHistoryActivity target, View source) {
    super(target, source);

    // Keeping the target lets unbind clear its fields and detect whether the binding has already
    // been released.
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, naming
    // the quoted field in its error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WeightHistoryActivity target = this.target;
    // Guards against a second unbind: target is null after the first one, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.recyclerview = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.viewAnimator = null;
    target.swiperefreshlayout = null;

    // The base unbind is called only after this class has cleared its own fields.
    super.unbind();
  }
}
