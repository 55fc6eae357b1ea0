/*
 * Binds ForgetPassword1Activity's phone field and next button under a root view and routes
 * debounced taps on the button to next(). unbind nulls both fields, detaches the listener, and
 * throws IllegalStateException if called twice.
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

public class ForgetPassword1Activity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    private ForgetPassword1Activity target;

    private View viewNext;

    @UiThread
    public ForgetPassword1Activity_ViewBinding(ForgetPassword1Activity target) {
        // Uses the window's decor view, so every id in the activity's layout is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPassword1Activity_ViewBinding(final ForgetPassword1Activity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing or mistyped view throws IllegalStateException here, naming the field.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewNext = view;
        // The listener calls through the final constructor argument, so unbind must detach it for
        // clicks to stop.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPassword1Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind fails before touching released views.
        this.target = null;

        target.etPhoneNumber = null;
        target.tvNext = null;

        viewNext.setOnClickListener(null);
        viewNext = null;

        super.unbind();
    }
}
