/*
 * Binds SecuritySetting's six clickable views by id and sends every click to onViewClicked, which
 * switches on the clicked view's id. Each listener is a ButterKnife DebouncingOnClickListener,
 * which ignores clicks that follow one another too quickly. unbind undoes all of this: it nulls
 * the activity's view fields, detaches each listener and drops the view held for it. Calling
 * unbind a second time throws.
 */
package com.example.dravevel.healthpassport.activity.personalcenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class SecuritySetting_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private SecuritySetting target;

  /**
   * Each click field keeps the view whose listener was set, so unbind can detach that listener
   * after the activity's fields are nulled. clickLlSecurity holds the ll_verified view.
   */
  private View clickLlSecurity;

  private View clickLlChangePwd;

  private View clickIvAgree;

  private View clickTvUserProtocal;

  private View clickLlProtocal;

  private View clickTvLogout;

  @UiThread
  public SecuritySetting_ViewBinding(SecuritySetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuritySetting_ViewBinding(SecuritySetting target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. castView then checks the type
    // before the field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_verified, "field 'llVerified' and method 'onViewClicked'");
    target.llVerified = Utils.castView(view, R.id.ll_verified, "field 'llVerified'", LinearLayout.class);
    clickLlSecurity = view;
    // All six listeners pass the clicked view to the same handler. A new clickable view therefore
    // needs both a binding here and a case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "field 'llChangePwd' and method 'onViewClicked'");
    target.llChangePwd = Utils.castView(view, R.id.ll_change_pwd, "field 'llChangePwd'", LinearLayout.class);
    clickLlChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    clickIvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocal, "field 'tvUserProtocal' and method 'onViewClicked'");
    target.tvUserProtocal = Utils.castView(view, R.id.tv_user_protocal, "field 'tvUserProtocal'", TextView.class);
    clickTvUserProtocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocal, "field 'llProtocal' and method 'onViewClicked'");
    target.llProtocal = Utils.castView(view, R.id.ll_protocal, "field 'llProtocal'", LinearLayout.class);
    clickLlProtocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    clickTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared by the first call, so a second call throws here.
    SecuritySetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVerified = null;
    target.llChangePwd = null;
    target.ivAgree = null;
    target.tvUserProtocal = null;
    target.llProtocal = null;
    target.tvLogout = null;

    // Setting each listener to null removes the view's reference to a listener that captured the
    // activity.
    clickLlSecurity.setOnClickListener(null);
    clickLlSecurity = null;
    clickLlChangePwd.setOnClickListener(null);
    clickLlChangePwd = null;
    clickIvAgree.setOnClickListener(null);
    clickIvAgree = null;
    clickTvUserProtocal.setOnClickListener(null);
    clickTvUserProtocal = null;
    clickLlProtocal.setOnClickListener(null);
    clickLlProtocal = null;
    clickTvLogout.setOnClickListener(null);
    clickTvLogout = null;

    // The parent binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
