/*
 * Connects ChangePasswordActivity's annotated fields to views found under a root view, and routes
 * clicks on the six icons and the commit button to the matching activity methods. The one-argument
 * constructor uses the activity window's decor view as that root. Each clickable view is also kept
 * in a field of this class, so unbind can detach its listener after nulling the activity's fields.
 * Clicks go through DebouncingOnClickListener, which suppresses rapid repeat taps so one tap calls
 * one handler.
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

public class ChangePasswordActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    /**
     * A null value means unbind has already run; unbind checks it to reject a second call.
     */
    private ChangePasswordActivity target;

    /**
     * These references exist only so unbind can remove the click listeners; the activity's own
     * fields are nulled separately.
     */
    private View viewOldPasswordClear;
    private View viewOldPasswordVisible;
    private View viewNewPasswordClear;
    private View viewNewPasswordVisible;
    private View viewComfirmVisible;
    private View viewComfirmClear;
    private View viewCommit;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        // The base binding sets up the toolbar base class's views before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted field name in its
        // message, when the id is missing or the view has another type. A layout change therefore
        // fails at bind time instead of later with a null field.
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
        // Clickable views are found once, then cast for the field. The description names both the
        // field and the method, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.iv_old_password_clear, "field 'ivOldPasswordClear' and method 'oldPasswordClear'");
        target.ivOldPasswordClear = Utils.castView(view, R.id.iv_old_password_clear, "field 'ivOldPasswordClear'", ImageView.class);
        viewOldPasswordClear = view;
        // The listener calls through the final constructor argument, not this.target. Nulling
        // this.target alone would not stop clicks, which is why unbind also removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.oldPasswordClear();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_old_password_visible, "field 'ivOldPasswordVisible' and method 'oldPasswordVisible'");
        target.ivOldPasswordVisible = Utils.castView(view, R.id.iv_old_password_visible, "field 'ivOldPasswordVisible'", ImageView.class);
        viewOldPasswordVisible = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.oldPasswordVisible();
            }
        });
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_new_password_clear, "field 'ivNewPasswordClear' and method 'newPasswordClear'");
        target.ivNewPasswordClear = Utils.castView(view, R.id.iv_new_password_clear, "field 'ivNewPasswordClear'", ImageView.class);
        viewNewPasswordClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newPasswordClear();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_new_password_visible, "field 'ivNewPasswordVisible' and method 'newPasswordVisible'");
        target.ivNewPasswordVisible = Utils.castView(view, R.id.iv_new_password_visible, "field 'ivNewPasswordVisible'", ImageView.class);
        viewNewPasswordVisible = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newPasswordVisible();
            }
        });
        target.etNewPasswordComfirm = Utils.findRequiredViewAsType(source, R.id.et_new_password_comfirm, "field 'etNewPasswordComfirm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_comfirm_clear, "field 'ivComfirmClear' and method 'comfirmClear'");
        target.ivComfirmClear = Utils.castView(view, R.id.iv_comfirm_clear, "field 'ivComfirmClear'", ImageView.class);
        viewComfirmClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.comfirmClear();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_comfirm_visible, "field 'ivComfirmVisible' and method 'comfirmVisible'");
        target.ivComfirmVisible = Utils.castView(view, R.id.iv_comfirm_visible, "field 'ivComfirmVisible'", ImageView.class);
        viewComfirmVisible = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.comfirmVisible();
            }
        });
        // The commit button is bound the same way as the icons and calls
        // ChangePasswordActivity.commit on a tap.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any other work, so a repeated unbind fails before touching
        // views that were already released.
        this.target = null;

        target.etOldPassword = null;
        target.ivOldPasswordClear = null;
        target.ivOldPasswordVisible = null;
        target.etNewPassword = null;
        target.ivNewPasswordClear = null;
        target.ivNewPasswordVisible = null;
        target.etNewPasswordComfirm = null;
        target.ivComfirmClear = null;
        target.ivComfirmVisible = null;
        target.tvCommit = null;

        // Removing each listener ensures no handler runs against the activity after its fields
        // have been nulled.
        viewOldPasswordClear.setOnClickListener(null);
        viewOldPasswordClear = null;
        viewOldPasswordVisible.setOnClickListener(null);
        viewOldPasswordVisible = null;
        viewNewPasswordClear.setOnClickListener(null);
        viewNewPasswordClear = null;
        viewNewPasswordVisible.setOnClickListener(null);
        viewNewPasswordVisible = null;
        viewComfirmVisible.setOnClickListener(null);
        viewComfirmVisible = null;
        viewComfirmClear.setOnClickListener(null);
        viewComfirmClear = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;

        // The base binding releases its own views last, mirroring the constructor, which bound
        // them first.
        super.unbind();
    }
}
