/*
 * Binds AboutActivity's annotated fields to views under a root view and attaches debounced click
 * listeners that call versionCheck and feedBack; unbind reverses all of it. The one-argument
 * constructor uses the activity window's decor view as that root, so the layout must already be
 * set.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * The two clickable rows are kept in fields so unbind can detach their listeners.
   */
  private View view2131297285;

  private View view2131297120;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    // The version-check row is both the llVersionCheck field and a click target, so it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_version_check, "field 'llVersionCheck' and method 'versionCheck'");
    target.llVersionCheck = Utils.castView(view, R.id.ll_version_check, "field 'llVersionCheck'", LinearLayout.class);
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.versionCheck();
      }
    });
    target.tvVersion1 = Utils.findRequiredViewAsType(source, R.id.tv_version_1, "field 'tvVersion1'", TextView.class);
    target.tvVersion2 = Utils.findRequiredViewAsType(source, R.id.tv_version_2, "field 'tvVersion2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "method 'feedBack'");
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.feedBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Clearing target before the other fields makes a second unbind fail on this check instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAbout = null;
    target.llVersionCheck = null;
    target.tvVersion1 = null;
    target.tvVersion2 = null;

    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
  }
}
