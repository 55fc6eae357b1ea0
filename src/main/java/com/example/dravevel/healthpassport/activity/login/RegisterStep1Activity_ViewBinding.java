/*
 * Connects RegisterStep1Activity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields, and installs click listeners that forward to protocol(), agree(),
 * next() and loginImmediatily(). unbind() undoes this by nulling those fields and removing each
 * listener. It may be called only once.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class RegisterStep1Activity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private RegisterStep1Activity target;

  /**
   * Keeps the clickable view so unbind() can remove its listener. The other View fields below do
   * the same for their own views.
   */
  private View view2131298586;

  private View view2131297056;

  private View view2131298203;

  private View view2131298170;

  @UiThread
  public RegisterStep1Activity_ViewBinding(RegisterStep1Activity target) {
    // Uses the window's decor view as the root, so the lookups search the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterStep1Activity_ViewBinding(final RegisterStep1Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // class, so a layout change fails at bind time rather than on first use.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.web_protocol, "field 'webProtocol' and method 'protocol'");
    target.webProtocol = Utils.castView(view, R.id.web_protocol, "field 'webProtocol'", TextView.class);
    view2131298586 = view;
    // DebouncingOnClickListener drops further taps until the next frame, so a rapid double tap
    // calls protocol() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'agree'");
    target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131298203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_immediatily, "field 'tvLoginImmediatily' and method 'loginImmediatily'");
    target.tvLoginImmediatily = Utils.castView(view, R.id.tv_login_immediatily, "field 'tvLoginImmediatily'", TextView.class);
    view2131298170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginImmediatily();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterStep1Activity target = this.target;
    // A second unbind() finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.ivAgree = null;
    target.webProtocol = null;
    target.llAgree = null;
    target.tvNext = null;
    target.tvLoginImmediatily = null;

    // Removing each listener stops the views from keeping a reference back to the activity.
    view2131298586.setOnClickListener(null);
    view2131298586 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131298203.setOnClickListener(null);
    view2131298203 = null;
    view2131298170.setOnClickListener(null);
    view2131298170 = null;

    super.unbind();
  }
}
