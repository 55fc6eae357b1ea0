/*
 * Wires RegisterCompleteActivity's two text views into its fields and connects the go-login view
 * to its login method. The constructor lets the toolbar base binding run first, then binds
 * tvUserPhone as a plain field. tvGoLogin is cast, stored and given a click listener, and the view
 * is kept here for later cleanup. unbind clears both fields, removes that listener and then calls
 * the base unbind; calling it a second time throws.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class RegisterCompleteActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    /**
     * Null after unbind, which is what the guard there checks to reject a second call.
     */
    private RegisterCompleteActivity target;

    /**
     * Kept so unbind can remove the listener after the target's tvGoLogin field is nulled.
     */
    private View tvGoLoginClickedView;

    @UiThread
    public RegisterCompleteActivity_ViewBinding(RegisterCompleteActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterCompleteActivity_ViewBinding(final RegisterCompleteActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws, naming the field, if the id is absent or the view is not a TextView.
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.tv_go_login, "field 'tvGoLogin' and method 'login'");
        target.tvGoLogin = Utils.castView(view, R.id.tv_go_login, "field 'tvGoLogin'", TextView.class);
        tvGoLoginClickedView = view;
        // Debounced, so a quick double tap starts LoginActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterCompleteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserPhone = null;
        target.tvGoLogin = null;

        // Removing the listener releases the anonymous listener that captures the target.
        tvGoLoginClickedView.setOnClickListener(null);
        tvGoLoginClickedView = null;

        // The base unbind runs last, the reverse of the constructor's order.
        super.unbind();
    }
}
