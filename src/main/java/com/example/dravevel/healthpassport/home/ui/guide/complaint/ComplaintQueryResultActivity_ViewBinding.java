/*
 * Connects a ComplaintQueryResultActivity to its header, three text views and pull-to-refresh list
 * by looking up each required view by ID and storing it in the activity's field, and unbind nulls
 * those fields. No click handlers are attached, so unbind has no listeners to remove.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;

public class ComplaintQueryResultActivity_ViewBinding implements Unbinder {
  private ComplaintQueryResultActivity target;

  @UiThread
  public ComplaintQueryResultActivity_ViewBinding(ComplaintQueryResultActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintQueryResultActivity_ViewBinding(ComplaintQueryResultActivity target, View source) {
    this.target = target;

    // A missing ID or a view of another class makes the lookup throw, naming the field from the
    // quoted text.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintQueryResultActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.txt_type = null;
    target.txt_phone = null;
    target.txt_count = null;
    target.pullToRefreshXRecyclerView = null;
  }
}
