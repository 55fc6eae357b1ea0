/*
 * Binds SettingActivity's five views on top of the base binding and sends clicks on the security,
 * cache, about and log-out views to click. tvCache is only looked up and gets no listener, so it
 * needs no saved view field. unbind undoes all of this: it clears the activity fields, detaches
 * the four listeners and then hands over to the base unbind.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private SettingActivity target;

  private View llSecurityView;
  private View llCacheView;
  private View llAboutView;
  private View tvLoginOutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the method, so a missing or mistyped id reports
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.ll_security, "field 'llSecurity' and method 'click'");
    target.llSecurity = Utils.castView(view, R.id.ll_security, "field 'llSecurity'", LinearLayout.class);
    llSecurityView = view;
    // The debouncing listener ignores a fast second tap, which would otherwise open the same
    // dialog or page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cache, "field 'llCache' and method 'click'");
    target.llCache = Utils.castView(view, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
    llCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'click'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'click'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSecurity = null;
    target.tvCache = null;
    target.llCache = null;
    target.llAbout = null;
    target.tvLoginOut = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    llSecurityView.setOnClickListener(null);
    llSecurityView = null;
    llCacheView.setOnClickListener(null);
    llCacheView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;

    // This runs after the subclass cleanup so the base class clears its own bound fields too.
    super.unbind();
  }
}
