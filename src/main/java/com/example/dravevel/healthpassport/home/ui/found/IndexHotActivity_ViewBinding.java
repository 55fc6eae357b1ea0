/*
 * Binds IndexHotActivity's views by looking up seven required views, assigning them to the
 * activity's fields, and wiring the back button to onViewClicked through a debounced listener.
 * unbind clears those fields and the listener, and it can run only once.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;

public class IndexHotActivity_ViewBinding implements Unbinder {
  private IndexHotActivity target;

  private View viewBindingPhoneBack;

  @UiThread
  public IndexHotActivity_ViewBinding(IndexHotActivity target) {
    // The decor view serves as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexHotActivity_ViewBinding(final IndexHotActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // contain all seven views.
    target.indexHotPullList = Utils.findRequiredViewAsType(source, R.id.index_hot_pull_list, "field 'indexHotPullList'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'framelayoutTabindex'", FrameLayout.class);
    target.animatorIndexHot = Utils.findRequiredViewAsType(source, R.id.animator_index_hot, "field 'animatorIndexHot'", ViewAnimator.class);
    target.headHot = Utils.findRequiredViewAsType(source, R.id.head_hot, "field 'headHot'", HeadView.class);
    // The back button has no field on the activity. Only this binding keeps its reference, so the
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.binding_phone_back, "method 'onViewClicked'");
    viewBindingPhoneBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexHotActivity target = this.target;
    // Nulling target marks the binding as cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexHotPullList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorIndexHot = null;
    target.headHot = null;

    // The listener is detached through the saved reference, since the activity holds none for this
    // view.
    viewBindingPhoneBack.setOnClickListener(null);
    viewBindingPhoneBack = null;
  }
}
