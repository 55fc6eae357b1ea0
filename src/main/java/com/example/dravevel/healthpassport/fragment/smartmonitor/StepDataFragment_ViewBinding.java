/*
 * Binds StepDataFragment's webview field to the view with that id in the inflated layout and nulls
 * it on unbind. A second unbind throws because target is already cleared.
 */
package com.example.dravevel.healthpassport.fragment.smartmonitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class StepDataFragment_ViewBinding implements Unbinder {
  private StepDataFragment target;

  @UiThread
  public StepDataFragment_ViewBinding(StepDataFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
