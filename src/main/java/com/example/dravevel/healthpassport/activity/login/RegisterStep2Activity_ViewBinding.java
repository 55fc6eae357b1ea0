/*
 * Binds RegisterStep2Activity's views by id into its fields and sends taps on the second resend
 * view to sendAgain(). unbind() clears those fields and that listener, and can run only once.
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

public class RegisterStep2Activity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private RegisterStep2Activity target;

  /**
   * Holds the resend view so unbind() can remove its click listener.
   */
  private View view2131298358;

  @UiThread
  public RegisterStep2Activity_ViewBinding(RegisterStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterStep2Activity_ViewBinding(final RegisterStep2Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is absent or the view has a different type.
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verificationCode, "field 'verificationCode'", VerificationCodeEditText.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvSendAgain1 = Utils.findRequiredViewAsType(source, R.id.tv_send_again_1, "field 'tvSendAgain1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_again_2, "field 'tvSendAgain2' and method 'sendAgain'");
    target.tvSendAgain2 = Utils.castView(view, R.id.tv_send_again_2, "field 'tvSendAgain2'", TextView.class);
    view2131298358 = view;
    // Debounced, so a repeat tap arriving before the next frame does not send a second code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendAgain();
      }
    });
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    RegisterStep2Activity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationCode = null;
    target.tvPhoneNumber = null;
    target.tvSendAgain1 = null;
    target.tvSendAgain2 = null;
    target.viewAnimator = null;

    view2131298358.setOnClickListener(null);
    view2131298358 = null;

    super.unbind();
  }
}
