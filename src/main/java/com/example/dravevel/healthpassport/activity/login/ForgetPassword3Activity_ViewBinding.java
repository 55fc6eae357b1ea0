/*
 * Binds ForgetPassword3Activity's code field, labels and view animator from its layout, and sends
 * clicks on the second resend label to sendAgain through a debouncing listener. The constructor
 * runs after the superclass has bound the toolbar views. unbind may run only once: it nulls the
 * activity fields, removes the single listener through its kept reference, and then unbinds the
 * superclass.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.jkb.vcedittext.VerificationCodeEditText;

public class ForgetPassword3Activity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private ForgetPassword3Activity target;

  /**
   * The only clickable view is kept here so unbind can remove its listener.
   */
  private View tvSendAgain2View;

  @UiThread
  public ForgetPassword3Activity_ViewBinding(ForgetPassword3Activity target) {
    // Searches from the window's decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassword3Activity_ViewBinding(final ForgetPassword3Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a mismatch with the
    // layout surfaces at bind time.
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verificationCode, "field 'verificationCode'", VerificationCodeEditText.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvSendAgain1 = Utils.findRequiredViewAsType(source, R.id.tv_send_again_1, "field 'tvSendAgain1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_again_2, "field 'tvSendAgain2' and method 'sendAgain'");
    target.tvSendAgain2 = Utils.castView(view, R.id.tv_send_again_2, "field 'tvSendAgain2'", TextView.class);
    tvSendAgain2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendAgain();
      }
    });
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    ForgetPassword3Activity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationCode = null;
    target.tvPhoneNumber = null;
    target.tvSendAgain1 = null;
    target.tvSendAgain2 = null;
    target.viewAnimator = null;

    tvSendAgain2View.setOnClickListener(null);
    tvSendAgain2View = null;

    super.unbind();
  }
}
