/*
 * Wires LoginActivity's layout views into the activity's fields and connects five of them to its
 * click handlers. The constructor first lets the toolbar base binding run, then looks up each view
 * by id, casts it and stores it on the target. For each clickable view it also keeps the view in
 * its own field and attaches a listener that calls the matching handler. unbind reverses this: it
 * clears the target's fields, detaches every listener, then calls the base unbind. Each binding
 * may be unbound once only; a second call throws.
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

public class LoginActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    /**
     * Held until unbind; null marks the bindings as cleared, which is what the guard in unbind
     * checks.
     */
    private LoginActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the target's own
     * fields have already been set to null.
     */
    private View loginClickedView;
    private View forgetPasswordClickedView;
    private View registerClickedView;
    private View wxLoginClickedView;
    private View aliLoginClickedView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so the id lookups cover the whole
        // activity window, toolbar included.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // The base binding runs first and unbinds last, so the toolbar views are in place before
        // this screen's views.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not
        // an EditText; the phone field is looked up under R.id.tv_phone_number.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);

        View view;
        // One lookup serves both the field and the listener; castView then checks the type against
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'loginClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        loginClickedView = view;
        // DebouncingOnClickListener drops further clicks until the first one has been handled, so
        // a fast double tap calls loginClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'forgetPassword'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        forgetPasswordClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forgetPassword();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'register'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.register();
            }
        });

        // The QQ icon is bound as a field only, with no handler, so it has no clicked-view field
        // to clean up.
        target.ivLoginQQ = Utils.findRequiredViewAsType(source, R.id.iv_login_QQ, "field 'ivLoginQQ'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.iv_login_wx, "field 'ivLoginWx' and method 'wxLogin'");
        target.ivLoginWx = Utils.castView(view, R.id.iv_login_wx, "field 'ivLoginWx'", ImageView.class);
        wxLoginClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wxLogin();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_ali_login, "field 'ivAliLogin' and method 'aliLogin'");
        target.ivAliLogin = Utils.castView(view, R.id.iv_ali_login, "field 'ivAliLogin'", ImageView.class);
        aliLoginClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.aliLogin();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against unbinding twice, since the clicked-view fields below would already be
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneNumber = null;
        target.etPassword = null;
        target.tvLogin = null;
        target.tvForgetPassword = null;
        target.tvRegister = null;
        target.ivLoginQQ = null;
        target.ivLoginWx = null;
        target.ivAliLogin = null;

        // Removing each listener drops the anonymous listener that captures the target, so the
        // view tree no longer references the activity.
        loginClickedView.setOnClickListener(null);
        loginClickedView = null;
        forgetPasswordClickedView.setOnClickListener(null);
        forgetPasswordClickedView = null;
        registerClickedView.setOnClickListener(null);
        registerClickedView = null;
        wxLoginClickedView.setOnClickListener(null);
        wxLoginClickedView = null;
        aliLoginClickedView.setOnClickListener(null);
        aliLoginClickedView = null;

        super.unbind();
    }
}
