/*
 * Binds SurgeryActivity's list and three text views, and routes clicks on the add-case text to
 * target.click. unbind clears every bound field, detaches that click listener and then lets the
 * toolbar base binding clean up. The lookups throw if a required id is missing from the layout.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class SurgeryActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    private SurgeryActivity target;

    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View addCaseView;

    @UiThread
    public SurgeryActivity_ViewBinding(SurgeryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurgeryActivity_ViewBinding(final SurgeryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click method, which is why the failure
        // description names both.
        view = Utils.findRequiredView(source, R.id.tv_add_case, "field 'tvAddCase' and method 'click'");
        target.tvAddCase = Utils.castView(view, R.id.tv_add_case, "field 'tvAddCase'", TextView.class);
        addCaseView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a
        // double tap opens the add screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", TextView.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    }

    @Override
    public void unbind() {
        SurgeryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerview = null;
        target.tvAddCase = null;
        target.tvDiseaseName = null;
        target.tvTime1 = null;

        // The listener holds a reference to the activity, so it is detached before the view
        // reference is dropped; otherwise the view could still call into the unbound activity.
        addCaseView.setOnClickListener(null);
        addCaseView = null;

        super.unbind();
    }
}
