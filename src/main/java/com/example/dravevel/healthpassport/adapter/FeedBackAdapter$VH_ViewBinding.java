/*
 * Binds and releases the single text view of a FeedBackAdapter.VH for ButterKnife. The constructor
 * fills target.textView from the tv_txt id, and unbind clears it again. Each binding can be
 * unbound only once.
 */
package com.example.dravevel.healthpassport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class FeedBackAdapter$VH_ViewBinding implements Unbinder {
  private FeedBackAdapter.VH target;

  @UiThread
  public FeedBackAdapter$VH_ViewBinding(FeedBackAdapter.VH target, View source) {
    this.target = target;

    // ButterKnife throws here if the row layout has no tv_txt view of type TextView, naming the
    // field in the message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackAdapter.VH target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
