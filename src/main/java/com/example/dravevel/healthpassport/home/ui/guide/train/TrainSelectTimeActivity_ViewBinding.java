/*
 * Binds headView, txt_time and the pull-to-refresh wrapper of TrainSelectTimeActivity, and sends
 * clicks on txt_time, txt_before and txt_next to onclick_time, onclick_beforeDay and
 * onclick_nextDay. Each clickable view is kept in its own field so that unbind can remove its
 * listener. The click listeners are DebouncingOnClickListener instances, which drop a click that
 * arrives before the previous one has been handled. As with any Unbinder here, unbind works once;
 * a second call throws IllegalStateException.
 */
package com.example.dravevel.healthpassport.home.ui.guide.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;

public class TrainSelectTimeActivity_ViewBinding implements Unbinder {
  private TrainSelectTimeActivity target;

  /**
   * Holds the txt_time view so unbind can detach its click listener.
   */
  private View view2131298533;

  private View view2131298486;

  private View view2131298517;

  @UiThread
  public TrainSelectTimeActivity_ViewBinding(TrainSelectTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSelectTimeActivity_ViewBinding(final TrainSelectTimeActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // Looked up once and used both for the field and as the click source; the description names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'txt_time' and method 'onclick_time'");
    target.txt_time = Utils.castView(view, R.id.txt_time, "field 'txt_time'", TextView.class);
    view2131298533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_time(p0);
      }
    });
    // The view with id recyclerView must be a PullToRefreshXRecyclerView; the inner XRecyclerView
    // is not bound here.
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    // txt_before gets no field on the activity, only its click handler.
    view = Utils.findRequiredView(source, R.id.txt_before, "method 'onclick_beforeDay'");
    view2131298486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_beforeDay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "method 'onclick_nextDay'");
    view2131298517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_nextDay(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainSelectTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the check above.
    this.target = null;

    target.headView = null;
    target.txt_time = null;
    target.pullToRefreshXRecyclerView = null;

    // Removing the listeners stops the views from holding the activity through the click handlers
    // after unbinding.
    view2131298533.setOnClickListener(null);
    view2131298533 = null;
    view2131298486.setOnClickListener(null);
    view2131298486 = null;
    view2131298517.setOnClickListener(null);
    view2131298517 = null;
  }
}
