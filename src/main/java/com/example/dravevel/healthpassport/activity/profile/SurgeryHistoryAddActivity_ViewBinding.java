/*
 * Binds SurgeryHistoryAddActivity's labels, selectors, counter and description box after the
 * toolbar base binding has run. unbind nulls each of them before handing off to the base class.
 * Every lookup is required, so a layout lacking any of these ids fails at bind time.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class SurgeryHistoryAddActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    private SurgeryHistoryAddActivity target;

    @UiThread
    public SurgeryHistoryAddActivity_ViewBinding(SurgeryHistoryAddActivity target) {
        // With no explicit root, the activity's decor view is searched, covering the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurgeryHistoryAddActivity_ViewBinding(SurgeryHistoryAddActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each call finds the view by id and casts it; the quoted field name appears in the
        // exception if the view is missing or of another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNameSelect = Utils.findRequiredViewAsType(source, R.id.tv_name_select, "field 'tvNameSelect'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.tvName2Select = Utils.findRequiredViewAsType(source, R.id.tv_name_2_select, "field 'tvName2Select'", TextView.class);
        target.tvContentDescribe = Utils.findRequiredViewAsType(source, R.id.tv_content_describe, "field 'tvContentDescribe'", TextView.class);
        target.tvNumLimit = Utils.findRequiredViewAsType(source, R.id.tv_num_limit, "field 'tvNumLimit'", TextView.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    }

    @Override
    public void unbind() {
        SurgeryHistoryAddActivity target = this.target;
        // A second unbind throws because the first already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the activity drop its view references once unbound.
        target.tvName = null;
        target.tvNameSelect = null;
        target.tvName2 = null;
        target.tvName2Select = null;
        target.tvContentDescribe = null;
        target.tvNumLimit = null;
        target.etDescribe = null;

        super.unbind();
    }
}
