/*
 * Wires OrderBackActivity to its layout for ButterKnife. The constructor looks up each view id
 * under a source view, stores the typed view in the activity's fields, and attaches click
 * listeners that forward to the activity's copy, refundReason, commit, minus, add, adds and minusc
 * methods. The views that get listeners are also kept in this object's own fields, which is the
 * state shared between construction and unbind. Construction must come after the activity's
 * content view is set. unbind later clears every bound field and listener, and may run only once
 * per instance.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class OrderBackActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is also how a repeated
     * unbind is detected.
     */
    private OrderBackActivity target;

    /**
     * Views that received a click listener, kept so unbind can remove those listeners. The
     * activity's own fields do not cover all of them, since the iv_order_num_minus_child view has
     * no activity field.
     */
    private View tvCopyView;
    private View llRefundReasonView;
    private View tvCommitView;
    private View ivOrderNumMinusView;
    private View ivOrderNumPlusView;
    private View ivOrderNumChildView;
    private View ivOrderNumMinusChildView;

    @UiThread
    public OrderBackActivity_ViewBinding(OrderBackActivity target) {
        // Binds against the window's decor view, so the activity must already have called
        // setContentView or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderBackActivity_ViewBinding(final OrderBackActivity target, View source) {
        this.target = target;

        // Lookups run in the order written. The first missing id or wrong view type throws
        // IllegalStateException from ButterKnife's Utils, quoting the description string, and
        // leaves earlier fields assigned and later ones null.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        target.itemOrderImg = Utils.findRequiredViewAsType(source, R.id.item_order_img, "field 'itemOrderImg'", ImageView.class);
        target.itemRouteOrderName = Utils.findRequiredViewAsType(source, R.id.item_route_order_name, "field 'itemRouteOrderName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.itemRouteOrderNum = Utils.findRequiredViewAsType(source, R.id.item_route_order_num, "field 'itemRouteOrderNum'", TextView.class);
        target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_detail_2, "field 'tvDetail2'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
        target.tvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'tvRealPayment'", TextView.class);
        target.llRealPayment = Utils.findRequiredViewAsType(source, R.id.ll_real_payment, "field 'llRealPayment'", LinearLayout.class);
        target.layoutProductInfo = Utils.findRequiredViewAsType(source, R.id.layout_product_info, "field 'layoutProductInfo'", LinearLayout.class);
        target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
        // view is reused for each id that needs both a field and a click handler. It is looked up
        // once, cast for the activity field, remembered here for unbind, and then given a
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'copy'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by an
        // earlier debounced click has run, across all such listeners, so a quick double tap calls
        // copy only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copy();
            }
        });
        target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
        target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
        target.llDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
        target.tvValidityPeriod2 = Utils.findRequiredViewAsType(source, R.id.tv_validity_period_2, "field 'tvValidityPeriod2'", TextView.class);
        target.llValidityPeriod2 = Utils.findRequiredViewAsType(source, R.id.ll_validity_period_2, "field 'llValidityPeriod2'", LinearLayout.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        target.rvVisitor = Utils.findRequiredViewAsType(source, R.id.rv_visitor, "field 'rvVisitor'", RecyclerView.class);
        target.layoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'layoutOrderInfo'", LinearLayout.class);
        target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        // The refund-reason row is clickable as a whole LinearLayout and its clicks go to
        // refundReason. The text shown in it is bound separately to tvRefundReason further down.
        view = Utils.findRequiredView(source, R.id.ll_refund_reason, "field 'llRefundReason' and method 'refundReason'");
        target.llRefundReason = Utils.castView(view, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
        llRefundReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refundReason();
            }
        });
        // Taps on tvCommit go through the same debounce, so a double tap calls commit only once.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
        // minus is wired to iv_order_num_minus here, and add to iv_order_num_plus a few lines
        // below. tvOrderNum, bound between them, is a plain field with no listener.
        view = Utils.findRequiredView(source, R.id.iv_order_num_minus, "field 'ivOrderNumMinus' and method 'minus'");
        target.ivOrderNumMinus = Utils.castView(view, R.id.iv_order_num_minus, "field 'ivOrderNumMinus'", ImageView.class);
        ivOrderNumMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.minus();
            }
        });
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderNumChild = Utils.findRequiredViewAsType(source, R.id.tv_order_num_chidl, "field 'tvOrderNumChild'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_order_num_plus, "field 'ivOrderNumPlus' and method 'add'");
        target.ivOrderNumPlus = Utils.castView(view, R.id.iv_order_num_plus, "field 'ivOrderNumPlus'", ImageView.class);
        ivOrderNumPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        // The view with id iv_order_num_pluschild is stored in ivOrderNumChild and forwards to
        // adds. Its minus partner is wired at the end of the constructor without an activity
        // field.
        view = Utils.findRequiredView(source, R.id.iv_order_num_pluschild, "field 'ivOrderNumChild' and method 'adds'");
        target.ivOrderNumChild = Utils.castView(view, R.id.iv_order_num_pluschild, "field 'ivOrderNumChild'", ImageView.class);
        ivOrderNumChildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.adds();
            }
        });
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        target.tvParentTagName = Utils.findRequiredViewAsType(source, R.id.tv_parent_num, "field 'tvParentTagName'", TextView.class);
        target.mLL_Child = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'mLL_Child'", LinearLayout.class);
        // Only a click handler is requested for this id. The view therefore reaches only
        // ivOrderNumMinusChildView and the listener that calls minusc, and never an activity
        // field.
        view = Utils.findRequiredView(source, R.id.iv_order_num_minus_child, "method 'minusc'");
        ivOrderNumMinusChildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.minusc();
            }
        });
    }

    /**
     * CallSuper makes any subclass that overrides unbind also run this clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderBackActivity target = this.target;
        // The member is read into a local and then nulled before anything is cleared, so a second
        // call fails fast with IllegalStateException instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding views after unbind. From here
        // on, activity code that reads any of these fields gets null.
        target.headView = null;
        target.tvSupplier = null;
        target.itemOrderImg = null;
        target.itemRouteOrderName = null;
        target.tvPrice = null;
        target.ll = null;
        target.itemRouteOrderNum = null;
        target.tvDetail2 = null;
        target.tvTotalPrice = null;
        target.llTotalPrice = null;
        target.tvFreight = null;
        target.llFreight = null;
        target.tvRealPayment = null;
        target.llRealPayment = null;
        target.layoutProductInfo = null;
        target.tvOrderNumber2 = null;
        target.tvCopy = null;
        target.llOrderNumber = null;
        target.tvOrderTime = null;
        target.llOrderTime = null;
        target.tvPayWay = null;
        target.llPayWay = null;
        target.tvPayTime = null;
        target.llPayTime = null;
        target.tvDeliveryAddress = null;
        target.llDeliveryAddress = null;
        target.tvValidityPeriod2 = null;
        target.llValidityPeriod2 = null;
        target.tvContact = null;
        target.llContact = null;
        target.rvVisitor = null;
        target.layoutOrderInfo = null;
        target.tvRefundNum = null;
        target.tvRefundMoney = null;
        target.llRefundReason = null;
        target.tvCommit = null;
        target.ivOrderNumMinus = null;
        target.tvOrderNum = null;
        target.tvOrderNumChild = null;
        target.ivOrderNumPlus = null;
        target.ivOrderNumChild = null;
        target.text = null;
        target.tvFee = null;
        target.tvRefundReason = null;
        target.tvParentTagName = null;
        target.mLL_Child = null;

        // Removing each listener breaks the link from the view to the activity captured in its
        // listener, and nulling the stored view releases it from this binder. All seven are
        // non-null here because the constructor either assigns every one or throws.
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        llRefundReasonView.setOnClickListener(null);
        llRefundReasonView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        ivOrderNumMinusView.setOnClickListener(null);
        ivOrderNumMinusView = null;
        ivOrderNumPlusView.setOnClickListener(null);
        ivOrderNumPlusView = null;
        ivOrderNumChildView.setOnClickListener(null);
        ivOrderNumChildView = null;
        ivOrderNumMinusChildView.setOnClickListener(null);
        ivOrderNumMinusChildView = null;
    }
}
