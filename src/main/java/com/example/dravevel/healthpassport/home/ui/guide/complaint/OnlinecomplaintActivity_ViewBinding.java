/*
 * Wires OnlinecomplaintActivity: eight views are looked up in the source and stored in the
 * activity's fields, and five clickable views get debounced listeners that forward to the
 * activity's handlers. The click views are kept in their own fields so unbind can detach the
 * listeners. unbind also clears every field it set and can run only once. btn_authen is the only
 * view that is both a field and a click target; the other four click views are reached only
 * through their listeners.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.AuthenButton;

public class OnlinecomplaintActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private OnlinecomplaintActivity target;

    /**
     * These are the views whose listeners this class installs, kept so unbind can remove them.
     */
    private View btnAuthenView;
    private View rbtnCodeView;
    private View rbtnPhoneView;
    private View btnCodeSelectView;
    private View btnPhoneSelectView;

    @UiThread
    public OnlinecomplaintActivity_ViewBinding(OnlinecomplaintActivity target) {
        // With no explicit root, the window's decor view is searched, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlinecomplaintActivity_ViewBinding(final OnlinecomplaintActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with a message naming the quoted field when the id is missing or the
        // view has another type.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        target.ll_authenCode = Utils.findRequiredViewAsType(source, R.id.ll_authenCode, "field 'll_authenCode'", LinearLayout.class);
        target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
        target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
        target.edt_authen_code = Utils.findRequiredViewAsType(source, R.id.edt_authen_code, "field 'edt_authen_code'", EditText.class);
        // findRequiredView comes first so the same View can be cast into the AuthenButton field
        // and also given the click listener.
        view = Utils.findRequiredView(source, R.id.btn_authen, "field 'btn_authen' and method 'onclick_authen'");
        target.btn_authen = Utils.castView(view, R.id.btn_authen, "field 'btn_authen'", AuthenButton.class);
        btnAuthenView = view;
        // The debouncing listener collapses rapid repeated clicks, so a quick double tap reaches
        // onclick_authen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick_authen(v);
            }
        });
        // rbtn_code and rbtn_phone are click-only: the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.rbtn_code, "method 'onclick_code'");
        rbtnCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick_code(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbtn_phone, "method 'onclick_phone'");
        rbtnPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick_phone(v);
            }
        });
        // Each select button forwards to its own handler on the activity.
        view = Utils.findRequiredView(source, R.id.btn_code_select, "method 'onclick_formCodeSelect'");
        btnCodeSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick_formCodeSelect(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_phone_select, "method 'onclick_fromPhoneSelect'");
        btnPhoneSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick_fromPhoneSelect(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlinecomplaintActivity target = this.target;
        // target is nulled right after this check, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are dropped so the activity no longer references these views after unbinding.
        target.headView = null;
        target.ll_code = null;
        target.ll_phone = null;
        target.ll_authenCode = null;
        target.edt_code = null;
        target.edt_phone = null;
        target.edt_authen_code = null;
        target.btn_authen = null;

        // Listeners are removed before the references are cleared, since afterwards these views
        // can no longer be reached from here.
        btnAuthenView.setOnClickListener(null);
        btnAuthenView = null;
        rbtnCodeView.setOnClickListener(null);
        rbtnCodeView = null;
        rbtnPhoneView.setOnClickListener(null);
        rbtnPhoneView = null;
        btnCodeSelectView.setOnClickListener(null);
        btnCodeSelectView = null;
        btnPhoneSelectView.setOnClickListener(null);
        btnPhoneSelectView = null;
    }
}
