/*
 * Binds views from an inflated layout into a PersonFragment's fields and sends clicks on nineteen
 * of them to the fragment's single click(View) method. The constructor looks up each id in source
 * and casts it to the type of the matching fragment field. It keeps every clickable view in a
 * private field of its own, including six the fragment has no field for. unbind undoes all of
 * this: it nulls the twenty-one fragment fields, detaches all nineteen listeners and drops the
 * held views. The constructor must run first, and unbind at most once, since a second call finds
 * target null and throws IllegalStateException.
 */
package com.example.dravevel.healthpassport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.library.flowlayout.NestedRecyclerView;

public class PersonFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound, set in the constructor and nulled by unbind, so a null value means the
     * bindings are already cleared.
     */
    private PersonFragment target;

    /**
     * Each of these nineteen fields holds a clickable view so that unbind can remove its listener.
     * This includes views the fragment stores no reference to, such as the order text views bound
     * near the end of the constructor.
     */
    private View viewIvSetting;
    private View viewIvHeadPortrait;
    private View viewLlHealthProfile;
    private View viewLlHealthFamily;
    private View viewLlDiary;
    private View viewLlMessage;
    private View viewRlAppointmentRegister;
    private View viewRlActivity;
    private View viewRlCollect;
    private View viewRlMyWallet;
    private View viewIvQrCode;
    private View viewRlMyIntegral;
    private View viewTvMyOrder;
    private View viewRlSmartDevice;
    private View viewTvPendingPayment;
    private View viewTvUse;
    private View viewTvComment;
    private View viewTvRefundAfterSale;
    private View viewRlIntegralOrder;

    /**
     * Runs on the UI thread, like any view access, and performs the lookups in the order written.
     * If an id is missing from source, or a view is not of the expected class, ButterKnife's Utils
     * throws IllegalStateException quoting the description string. The fragment is then left with
     * only the fields assigned before that point.
     */
    @UiThread
    public PersonFragment_ViewBinding(final PersonFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view: it is found as a plain View, cast for
        // the fragment field, stored in the matching view field and then given a listener.
        View view;
        // The description names both the field and the click method, so an error for a missing id
        // shows which binding needed it.
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'click'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        viewIvSetting = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable post has run, so
        // a rapid double tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view goes to the same click(View), so the fragment must tell
                // them apart by v's id, for example R.id.iv_setting here.
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait' and method 'click'");
        target.ivHeadPortrait = Utils.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
        viewIvHeadPortrait = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept here, so
        // unbind only has to null the fragment field for them.
        target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_health_profile, "field 'llHealthProfile' and method 'click'");
        target.llHealthProfile = Utils.castView(view, R.id.ll_health_profile, "field 'llHealthProfile'", LinearLayout.class);
        viewLlHealthProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_health_family, "field 'llHealthFamily' and method 'click'");
        target.llHealthFamily = Utils.castView(view, R.id.ll_health_family, "field 'llHealthFamily'", LinearLayout.class);
        viewLlHealthFamily = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvDiaryHint = Utils.findRequiredViewAsType(source, R.id.tv_diary_hint, "field 'tvDiaryHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_diary, "field 'llDiary' and method 'click'");
        target.llDiary = Utils.castView(view, R.id.ll_diary, "field 'llDiary'", LinearLayout.class);
        viewLlDiary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvMessageHint = Utils.findRequiredViewAsType(source, R.id.tv_message_hint, "field 'tvMessageHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'click'");
        target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        viewLlMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // ll_root must be a ScrollView in the layout; any other class fails the cast at bind time.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.rl_appointment_register, "field 'rlAppointmentRegister' and method 'click'");
        target.rlAppointmentRegister = Utils.castView(view, R.id.rl_appointment_register, "field 'rlAppointmentRegister'", RelativeLayout.class);
        viewRlAppointmentRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_activity, "field 'rlActivity' and method 'click'");
        target.rlActivity = Utils.castView(view, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
        viewRlActivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'click'");
        target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
        viewRlCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_wallet, "field 'rlMyWallet' and method 'click'");
        target.rlMyWallet = Utils.castView(view, R.id.rl_my_wallet, "field 'rlMyWallet'", RelativeLayout.class);
        viewRlMyWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_smart_device, "field 'rlSmartDevice' and method 'click'");
        target.rlSmartDevice = Utils.castView(view, R.id.rl_smart_device, "field 'rlSmartDevice'", RelativeLayout.class);
        viewRlSmartDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The layout id nest_recyclerview_tag and the field name recyclerViewTag differ, so
        // renaming either one means updating this pair together.
        target.recyclerViewTag = Utils.findRequiredViewAsType(source, R.id.nest_recyclerview_tag, "field 'recyclerViewTag'", NestedRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_QR_code, "field 'ivQrCode' and method 'click'");
        target.ivQrCode = Utils.castView(view, R.id.iv_QR_code, "field 'ivQrCode'", ImageView.class);
        viewIvQrCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_integral, "field 'rlMyIntegral' and method 'click'");
        target.rlMyIntegral = Utils.castView(view, R.id.rl_my_integral, "field 'rlMyIntegral'", RelativeLayout.class);
        viewRlMyIntegral = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // From here on the views only carry a click handler. The fragment has no field for them,
        // so the description names only the method, and each view is held solely in its view field
        // here.
        view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'click'");
        viewTvMyOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pending_payment, "method 'click'");
        viewTvPendingPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use, "method 'click'");
        viewTvUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'click'");
        viewTvComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refund_after_sale, "method 'click'");
        viewTvRefundAfterSale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_integral_order, "method 'click'");
        viewRlIntegralOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Subclasses overriding this must call super because of CallSuper. State is cleared in two
     * passes: first the fragment fields, then the listeners and the held views.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonFragment target = this.target;
        // A second call finds target null and throws, so a double unbind shows up as an error
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is nulled before the field clears, an exception in the later steps still
        // leaves this binding marked as cleared.
        this.target = null;

        // Nulling these fields releases the fragment's references to the view hierarchy, so the
        // views can be collected while the fragment instance lives on.
        target.ivSetting = null;
        target.ivHeadPortrait = null;
        target.ivRealName = null;
        target.tvName = null;
        target.tvSignIn = null;
        target.tvPhoneNumber = null;
        target.llHealthProfile = null;
        target.llHealthFamily = null;
        target.tvDiaryHint = null;
        target.llDiary = null;
        target.tvMessageHint = null;
        target.llMessage = null;
        target.llRoot = null;
        target.rlAppointmentRegister = null;
        target.rlActivity = null;
        target.rlCollect = null;
        target.rlMyWallet = null;
        target.rlSmartDevice = null;
        target.recyclerViewTag = null;
        target.ivQrCode = null;
        target.rlMyIntegral = null;

        // The anonymous listeners capture the final target, so leaving them attached would keep
        // the fragment reachable from the views. Detaching each one and nulling its holder breaks
        // that link.
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        viewIvHeadPortrait.setOnClickListener(null);
        viewIvHeadPortrait = null;
        viewLlHealthProfile.setOnClickListener(null);
        viewLlHealthProfile = null;
        viewLlHealthFamily.setOnClickListener(null);
        viewLlHealthFamily = null;
        viewLlDiary.setOnClickListener(null);
        viewLlDiary = null;
        viewLlMessage.setOnClickListener(null);
        viewLlMessage = null;
        viewRlAppointmentRegister.setOnClickListener(null);
        viewRlAppointmentRegister = null;
        viewRlActivity.setOnClickListener(null);
        viewRlActivity = null;
        viewRlCollect.setOnClickListener(null);
        viewRlCollect = null;
        viewRlMyWallet.setOnClickListener(null);
        viewRlMyWallet = null;
        viewRlSmartDevice.setOnClickListener(null);
        viewRlSmartDevice = null;
        viewIvQrCode.setOnClickListener(null);
        viewIvQrCode = null;
        viewRlMyIntegral.setOnClickListener(null);
        viewRlMyIntegral = null;
        viewTvMyOrder.setOnClickListener(null);
        viewTvMyOrder = null;
        viewTvPendingPayment.setOnClickListener(null);
        viewTvPendingPayment = null;
        viewTvUse.setOnClickListener(null);
        viewTvUse = null;
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
        viewTvRefundAfterSale.setOnClickListener(null);
        viewTvRefundAfterSale = null;
        // This is the last of the six views that have no fragment field. They are reachable only
        // through these holder fields, so this is the only place their listeners get removed.
        viewRlIntegralOrder.setOnClickListener(null);
        viewRlIntegralOrder = null;
    }
}
