/*
 * Binds MyMedicalExaminationFileFragment's label and switch fields, routes taps on the switch to
 * click(), and undoes both on unbind, following ButterKnife's Unbinder contract.
 */
package com.example.dravevel.healthpassport.fragment.remotediagnosis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class MyMedicalExaminationFileFragment_ViewBinding implements Unbinder {
  private MyMedicalExaminationFileFragment target;

  private View viewSwitch;

  @UiThread
  public MyMedicalExaminationFileFragment_ViewBinding(final MyMedicalExaminationFileFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvAuthorize = Utils.findRequiredViewAsType(source, R.id.tv_authorize, "field 'tvAuthorize'", TextView.class);
    // One lookup serves both the ivSwitch field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'click'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    // Kept so unbind can detach the listener after the fragment's fields are cleared.
    viewSwitch = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps
    // calls click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMedicalExaminationFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthorize = null;
    target.ivSwitch = null;

    // Removing the listener stops a late tap from calling click() after the fragment's fields have
    // been nulled.
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
  }
}
