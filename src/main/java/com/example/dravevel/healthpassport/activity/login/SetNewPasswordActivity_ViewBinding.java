/*
 * Binds SetNewPasswordActivity's phone label, two password inputs and commit text to its fields,
 * and sends debounced taps on the commit text to the activity's commit method. unbind clears those
 * fields, detaches the single listener, then calls the base unbind, and it throws if it runs
 * twice.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class SetNewPasswordActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private SetNewPasswordActivity target;

  /**
   * Kept only so unbind can detach the commit listener after the activity's field is nulled.
   */
  private View commitView;

  @UiThread
  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target) {
    // Searches from the window's decor view, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPasswordActivity_ViewBinding(final SetNewPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type,
    // instead of leaving a null field.
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etNewPasswordComfirm = Utils.findRequiredViewAsType(source, R.id.et_new_password_comfirm, "field 'etNewPasswordComfirm'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    SetNewPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumber = null;
    target.etNewPassword = null;
    target.etNewPasswordComfirm = null;
    target.tvCommit = null;

    commitView.setOnClickListener(null);
    commitView = null;

    super.unbind();
  }
}
