/*
 * Binds the four annotated views of ActivityDetailsActivity to its fields by id, and sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class ActivityDetailsActivity_ViewBinding implements Unbinder {
  private ActivityDetailsActivity target;

  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target, View source) {
    this.target = target;

    // If an id is missing or its view has another type, the lookup fails with an error that names
    // the field.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_activity, "field 'headView'", HeadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_details_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_details_time, "field 'tvTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_details_content, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailsActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.webView = null;
  }
}
