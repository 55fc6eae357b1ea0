/*
 * Attaches the views of OnlineVoteActivity to its fields by resource id and routes taps on the
 * no-data frame to onViewClicked; unbind undoes both. Each lookup throws if the view is missing or
 * has the wrong type, naming the field in the message.
 */
package com.example.dravevel.healthpassport.home.ui.found.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;

public class OnlineVoteActivity_ViewBinding implements Unbinder {
  private OnlineVoteActivity target;

  private View frameNoDataView;

  @UiThread
  public OnlineVoteActivity_ViewBinding(OnlineVoteActivity target) {
    // Without an explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineVoteActivity_ViewBinding(final OnlineVoteActivity target, View source) {
    this.target = target;

    View view;
    target.headOnlinePoll = Utils.findRequiredViewAsType(source, R.id.head_online_poll, "field 'headOnlinePoll'", HeadView.class);
    target.listOnlinePoll = Utils.findRequiredViewAsType(source, R.id.list_online_poll, "field 'listOnlinePoll'", PullDownView.class);
    view = Utils.findRequiredView(source, R.id.frame_no_data, "field 'framelayoutTabindex' and method 'onViewClicked'");
    target.framelayoutTabindex = Utils.castView(view, R.id.frame_no_data, "field 'framelayoutTabindex'", FrameLayout.class);
    frameNoDataView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a double tap issues one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineVoteActivity target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headOnlinePoll = null;
    target.listOnlinePoll = null;
    target.framelayoutTabindex = null;

    // The listener is removed as well, so the frame no longer holds a path back to the activity.
    frameNoDataView.setOnClickListener(null);
    frameNoDataView = null;
  }
}
