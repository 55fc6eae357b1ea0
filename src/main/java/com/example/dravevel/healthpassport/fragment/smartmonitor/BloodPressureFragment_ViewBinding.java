/*
 * Binds the fragment's annotated view fields and its tv_add click handler, in the form of Butter
 * Knife's generated binders. The constructor looks up each required view in source, assigns it to
 * the fragment, and wraps click() in a debouncing listener. unbind clears those fields and the
 * listener, and it throws if called a second time.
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

public class BloodPressureFragment_ViewBinding implements Unbinder {
  private BloodPressureFragment target;

  /**
   * Kept so that unbind can remove the click listener after target.tvAdd has been cleared.
   */
  private View tvAddView;

  @UiThread
  public BloodPressureFragment_ViewBinding(final BloodPressureFragment target, View source) {
    this.target = target;

    // Butter Knife throws if a required view is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'click'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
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
    BloodPressureFragment target = this.target;
    // Clearing target marks the bindings as released, so a repeated unbind fails here instead of
    // running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvAdd = null;
    target.swipeRefresh = null;
    target.llNoData = null;
    target.viewAnimator = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
