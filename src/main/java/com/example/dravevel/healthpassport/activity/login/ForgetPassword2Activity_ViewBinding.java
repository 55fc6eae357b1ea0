/*
 * Binds the views of ForgetPassword2Activity's layout to its fields and sends their clicks to its
 * handlers, on top of the base toolbar bindings. The constructor finds each required view under
 * the source view and casts it. It stores the view on the activity, and for clickable views it
 * also keeps a private reference and attaches a debouncing listener. The four image buttons go to
 * onViewClicked and the commit label goes to next. unbind may run only once, after construction:
 * it nulls the activity fields, removes the listeners through the kept references, and then
 * unbinds the superclass.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class ForgetPassword2Activity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Activity that receives the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ForgetPassword2Activity target;

  /**
   * Views that carry click listeners are kept here so unbind can still reach them after the
   * activity's own fields have been nulled.
   */
  private View ivPasswordClearView;
  private View ivPasswordVisibleView;
  private View ivPasswordComfirmClearView;
  private View ivPasswordComfirmVisibleView;
  private View tvCommitView;

  @UiThread
  public ForgetPassword2Activity_ViewBinding(ForgetPassword2Activity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassword2Activity_ViewBinding(final ForgetPassword2Activity target, View source) {
    // The superclass binds first, so the toolbar bindings it owns exist before this class binds
    // its own views.
    super(target, source);

    this.target = target;

    View view;
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // findRequiredView throws if the id is absent from the layout, so a renamed or removed view
    // fails at bind time instead of leaving a null field; the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_password_clear, "field 'ivPasswordClear' and method 'onViewClicked'");
    target.ivPasswordClear = Utils.castView(view, R.id.iv_password_clear, "field 'ivPasswordClear'", ImageView.class);
    ivPasswordClearView = view;
    // The debouncing listener drops rapid repeat clicks; all four image buttons call the same
    // handler and pass the clicked view to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_visible, "field 'ivPasswordVisible' and method 'onViewClicked'");
    target.ivPasswordVisible = Utils.castView(view, R.id.iv_password_visible, "field 'ivPasswordVisible'", ImageView.class);
    ivPasswordVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPasswordComfirm = Utils.findRequiredViewAsType(source, R.id.et_password_comfirm, "field 'etPasswordComfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_comfirm_clear, "field 'ivPasswordComfirmClear' and method 'onViewClicked'");
    target.ivPasswordComfirmClear = Utils.castView(view, R.id.iv_password_comfirm_clear, "field 'ivPasswordComfirmClear'", ImageView.class);
    ivPasswordComfirmClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_comfirm_visible, "field 'ivPasswordComfirmVisible' and method 'onViewClicked'");
    target.ivPasswordComfirmVisible = Utils.castView(view, R.id.iv_password_comfirm_visible, "field 'ivPasswordComfirmVisible'", ImageView.class);
    ivPasswordComfirmVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The commit label calls next with no view argument, unlike the image buttons.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'next'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassword2Activity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.ivPasswordClear = null;
    target.ivPasswordVisible = null;
    target.etPasswordComfirm = null;
    target.ivPasswordComfirmClear = null;
    target.ivPasswordComfirmVisible = null;
    target.tvCommit = null;

    // Removing the listeners means the views no longer hold anonymous listeners that reference the
    // activity.
    ivPasswordClearView.setOnClickListener(null);
    ivPasswordClearView = null;
    ivPasswordVisibleView.setOnClickListener(null);
    ivPasswordVisibleView = null;
    ivPasswordComfirmClearView.setOnClickListener(null);
    ivPasswordComfirmClearView = null;
    ivPasswordComfirmVisibleView.setOnClickListener(null);
    ivPasswordComfirmVisibleView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    // The superclass is unbound last, the reverse of construction order.
    super.unbind();
  }
}
