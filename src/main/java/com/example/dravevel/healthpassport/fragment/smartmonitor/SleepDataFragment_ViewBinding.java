/*
 * Binds SleepDataFragment's webview and viewAnimator fields to the views with those ids in the
 * inflated layout, and clears them again on unbind. findRequiredViewAsType fails at bind time if a
 * view is missing or has the wrong type.
 */
package com.example.dravevel.healthpassport.fragment.smartmonitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class SleepDataFragment_ViewBinding implements Unbinder {
  private SleepDataFragment target;

  @UiThread
  public SleepDataFragment_ViewBinding(SleepDataFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepDataFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.viewAnimator = null;
  }
}
