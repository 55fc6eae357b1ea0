/*
 * Binds RegisterStep3Activity's password form views to its fields with ButterKnife and routes taps
 * on them to the activity. The constructor looks up each view under the source root and stores it
 * on the activity. For clickable views it also keeps the view here and attaches a debounced
 * listener; unbind later reverses both steps. Four icons share the activity's onViewClicked, which
 * receives the tapped view so it can tell them apart, while the commit text goes to next. Each
 * binding is built once after the content view exists and unbound at most once.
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

public class RegisterStep3Activity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value afterwards is how a second unbind is detected.
   */
  private RegisterStep3Activity target;

  /**
   * Clickable views are kept apart from the activity's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View passwordClearView;
  private View passwordComfirmClearView;
  private View commitView;
  private View passwordVisibleView;
  private View passwordComfirmVisibleView;

  @UiThread
  public RegisterStep3Activity_ViewBinding(RegisterStep3Activity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterStep3Activity_ViewBinding(final RegisterStep3Activity target, View source) {
    // The base binding runs first, so toolbar views are bound before this screen's views.
    super(target, source);

    this.target = target;

    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_password_clear, "field 'ivPasswordClear' and method 'onViewClicked'");
    target.ivPasswordClear = Utils.castView(view, R.id.iv_password_clear, "field 'ivPasswordClear'", ImageView.class);
    passwordClearView = view;
    // The debouncing listener drops taps that arrive while an earlier one is still being handled,
    // so a double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPasswordComfirm = Utils.findRequiredViewAsType(source, R.id.et_password_comfirm, "field 'etPasswordComfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_comfirm_clear, "field 'ivPasswordComfirmClear' and method 'onViewClicked'");
    target.ivPasswordComfirmClear = Utils.castView(view, R.id.iv_password_comfirm_clear, "field 'ivPasswordComfirmClear'", ImageView.class);
    passwordComfirmClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the icons, the commit view calls next rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'next'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_visible, "field 'ivPasswordVisible' and method 'onViewClicked'");
    target.ivPasswordVisible = Utils.castView(view, R.id.iv_password_visible, "field 'ivPasswordVisible'", ImageView.class);
    passwordVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_comfirm_visible, "field 'ivPasswordComfirmVisible' and method 'onViewClicked'");
    target.ivPasswordComfirmVisible = Utils.castView(view, R.id.iv_password_comfirm_visible, "field 'ivPasswordComfirmVisible'", ImageView.class);
    passwordComfirmVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterStep3Activity target = this.target;
    // A second unbind throws here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.ivPasswordClear = null;
    target.etPasswordComfirm = null;
    target.ivPasswordComfirmClear = null;
    target.tvCommit = null;
    target.ivPasswordVisible = null;
    target.ivPasswordComfirmVisible = null;

    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    passwordComfirmClearView.setOnClickListener(null);
    passwordComfirmClearView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    passwordVisibleView.setOnClickListener(null);
    passwordVisibleView = null;
    passwordComfirmVisibleView.setOnClickListener(null);
    passwordComfirmVisibleView = null;

    // The base unbind runs last, after this screen's own references are cleared.
    super.unbind();
  }
}
