/*
 * Binds SurgeryHistoryActivity's empty-state text and view animator below the toolbar base
 * binding, and unbind clears both. Each lookup throws if the id is missing or the view has the
 * wrong type.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class SurgeryHistoryActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    private SurgeryHistoryActivity target;

    @UiThread
    public SurgeryHistoryActivity_ViewBinding(SurgeryHistoryActivity target) {
        // Using the decor view as root lets the lookups find views anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurgeryHistoryActivity_ViewBinding(SurgeryHistoryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvMedicalNoData = Utils.findRequiredViewAsType(source, R.id.tv_medical_no_data, "field 'tvMedicalNoData'", TextView.class);
        target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    }

    @Override
    public void unbind() {
        SurgeryHistoryActivity target = this.target;
        if (target == null) {
            // target is nulled on the first unbind, so a repeat call fails here instead of
            // clearing fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMedicalNoData = null;
        target.viewAnimator = null;

        super.unbind();
    }
}
