/*
 * Connects BloodSugarFragment's annotated fields to views found under the given root and forwards
 * tv_add clicks to its click method; unbind undoes this. The constructor fails for any required
 * view that is missing or of the wrong type. unbind works once: a second call finds target cleared
 * and throws.
 */
package com.example.dravevel.healthpassport.fragment.smartmonitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class BloodSugarFragment_ViewBinding implements Unbinder {
  private BloodSugarFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View tvAddView;

  @UiThread
  public BloodSugarFragment_ViewBinding(final BloodSugarFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'click'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener drops rapid repeat taps before calling click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSugarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call hits the check above.
    this.target = null;

    target.recyclerview = null;
    target.tvAdd = null;
    target.swipeRefresh = null;
    target.llNoData = null;
    target.viewAnimator = null;

    // Removing the listener drops the view's link to target held by the anonymous listener.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
