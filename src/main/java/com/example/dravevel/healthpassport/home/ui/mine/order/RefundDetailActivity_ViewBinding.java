/*
 * Connects RefundDetailActivity's @BindView fields to its views and later detaches them. The
 * constructor looks up each id under a root view and stores the result in the matching field.
 * unbind clears the target and nulls every field.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value means the bindings were already cleared.
     */
    private RefundDetailActivity target;

    @UiThread
    public RefundDetailActivity_ViewBinding(RefundDetailActivity activity) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
        target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
        target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        target.tvRefundFee = Utils.findRequiredViewAsType(source, R.id.tv_refund_fee, "field 'tvRefundFee'", TextView.class);
        target.tvRefundStartDate = Utils.findRequiredViewAsType(source, R.id.tv_refund_start_date, "field 'tvRefundStartDate'", TextView.class);
        target.tvRefundEndDate = Utils.findRequiredViewAsType(source, R.id.tv_refund_end_date, "field 'tvRefundEndDate'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RefundDetailActivity target = this.target;
        // A second unbind call fails here rather than silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so any later unbind hits the check above.
        this.target = null;

        // Nulling the fields stops the activity from holding on to its views after unbinding.
        target.headView = null;
        target.tvRefundNumber = null;
        target.tvRefundWay = null;
        target.tvRefundNum = null;
        target.tvRefundMoney = null;
        target.tvRefundFee = null;
        target.tvRefundStartDate = null;
        target.tvRefundEndDate = null;
    }
}
