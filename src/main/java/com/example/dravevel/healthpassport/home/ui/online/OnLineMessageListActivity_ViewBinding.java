/*
 * Binds the views of an OnLineMessageListActivity into its fields and routes taps on two of them
 * to the activity's onViewClicked. The constructor runs first and looks up every view by ID; a
 * missing view makes the lookup throw with the quoted field name. unbind must then be called at
 * most once. It clears the fields and the two listeners this binding kept references to.
 */
package com.example.dravevel.healthpassport.home.ui.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;

public class OnLineMessageListActivity_ViewBinding implements Unbinder {
  private OnLineMessageListActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view, because the activity holds
   * no field for it.
   */
  private View frameNoDataView;

  private View messageAddView;

  @UiThread
  public OnLineMessageListActivity_ViewBinding(OnLineMessageListActivity target) {
    // Searches the window's decor view, so the activity's layout must already be inflated into its
    // window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineMessageListActivity_ViewBinding(final OnLineMessageListActivity target,
      View source) {
    this.target = target;

    View view;
    target.pullMessageList = Utils.findRequiredViewAsType(source, R.id.pull_message_list, "field 'pullMessageList'", PullDownView.class);
    view = Utils.findRequiredView(source, R.id.frame_no_data, "field 'framelayoutTabindex' and method 'onViewClicked'");
    target.framelayoutTabindex = Utils.castView(view, R.id.frame_no_data, "field 'framelayoutTabindex'", FrameLayout.class);
    frameNoDataView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before its reset runs on the
    // main thread. This stops a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.animatorMessageList = Utils.findRequiredViewAsType(source, R.id.animator_message_list, "field 'animatorMessageList'", ViewAnimator.class);
    target.headMessage = Utils.findRequiredViewAsType(source, R.id.head_message, "field 'headMessage'", HeadView.class);
    // Both clickable views share one handler, so onViewClicked must tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", TextView.class);
    messageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityOnLineMessageList = Utils.findRequiredViewAsType(source, R.id.activity_on_line_message_list, "field 'activityOnLineMessageList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineMessageListActivity target = this.target;
    // A second unbind, or an unbind after a failed one, fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullMessageList = null;
    target.framelayoutTabindex = null;
    target.animatorMessageList = null;
    target.headMessage = null;
    target.messageAdd = null;
    target.activityOnLineMessageList = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbinding.
    frameNoDataView.setOnClickListener(null);
    frameNoDataView = null;
    messageAddView.setOnClickListener(null);
    messageAddView = null;
  }
}
