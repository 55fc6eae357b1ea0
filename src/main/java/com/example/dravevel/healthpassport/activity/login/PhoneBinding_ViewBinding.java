/*
 * Wires PhoneBinding's layout views into the activity's fields and routes four of them to its
 * single click(View) method. The constructor lets the toolbar base binding run first, then binds
 * three plain fields. Each clickable view is cast and stored on the target, kept in a private
 * field, and given a listener that passes the clicked view through. click then chooses the action
 * by the view's id. unbind clears all seven target fields, detaches the four listeners and finally
 * calls the base unbind.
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

public class PhoneBinding_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private PhoneBinding target;

    /**
     * Kept so unbind can detach each listener after the target's fields are already nulled.
     */
    private View webProtocolClickedView;
    private View llAgreeClickedView;
    private View tvNextClickedView;
    private View tvSendSmsClickedView;

    @UiThread
    public PhoneBinding_ViewBinding(PhoneBinding target) {
        // Searches from the window's decor view so views anywhere in the activity window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneBinding_ViewBinding(final PhoneBinding target, View source) {
        super(target, source);
        this.target = target;

        // These three are fields only, with no listener; a missing id or wrong type throws with
        // the field name.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.etVerificationNumber = Utils.findRequiredViewAsType(source, R.id.et_verification_number, "field 'etVerificationNumber'", EditText.class);
        target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);

        // One lookup feeds both the typed field and the listener; castView checks the type against
        // TextView.
        View view = Utils.findRequiredView(source, R.id.web_protocol, "field 'webProtocol' and method 'click'");
        target.webProtocol = Utils.castView(view, R.id.web_protocol, "field 'webProtocol'", TextView.class);
        webProtocolClickedView = view;
        // v is the clicked view itself, so the switch in click sees web_protocol's id and picks
        // that branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'click'");
        target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
        llAgreeClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'click'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendsms' and method 'click'");
        target.tvSendsms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendsms'", TextView.class);
        tvSendSmsClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhoneBinding target = this.target;
        // A second unbind throws here instead of failing on the already-null clicked-view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneNumber = null;
        target.etVerificationNumber = null;
        target.ivAgree = null;
        target.webProtocol = null;
        target.llAgree = null;
        target.tvNext = null;
        target.tvSendsms = null;

        // Detaching the listeners releases the anonymous listeners that capture the target
        // activity.
        webProtocolClickedView.setOnClickListener(null);
        webProtocolClickedView = null;
        llAgreeClickedView.setOnClickListener(null);
        llAgreeClickedView = null;
        tvNextClickedView.setOnClickListener(null);
        tvNextClickedView = null;
        tvSendSmsClickedView.setOnClickListener(null);
        tvSendSmsClickedView = null;

        // The base unbind runs last, the reverse of the constructor's order.
        super.unbind();
    }
}
