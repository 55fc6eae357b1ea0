/*
 * Binds SmartMonitoringActivity's tab strip and nested view pager after the toolbar base binding
 * has run, and unbind clears them again. Each view is looked up by id in the source tree and cast
 * to its expected type.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.example.dravevel.healthpassport.wight.NestedViewPager;

public class SmartMonitoringActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    private SmartMonitoringActivity target;

    @UiThread
    public SmartMonitoringActivity_ViewBinding(SmartMonitoringActivity target) {
        // The window's decor view is used as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartMonitoringActivity_ViewBinding(SmartMonitoringActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NestedViewPager.class);
    }

    @Override
    public void unbind() {
        SmartMonitoringActivity target = this.target;
        // Unbinding is allowed only once: the first call nulls target, so any second call throws
        // here instead of touching stale fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;

        super.unbind();
    }
}
