/*
 * Binds the activity's tab strip and ViewPager fields to their views by id, on top of the bindings
 * the parent toolbar activity binds. unbind clears those fields and then the parent's, and a
 * second unbind throws.
 */
package com.example.dravevel.healthpassport.activity.activities;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivitiesListActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private ActivitiesListActivity target;

  @UiThread
  public ActivitiesListActivity_ViewBinding(ActivitiesListActivity target) {
    // With no source view given, views are looked up from the activity window's decor view, which
    // covers the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesListActivity_ViewBinding(ActivitiesListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tabActivities = Utils.findRequiredViewAsType(source, R.id.tab_activities, "field 'tabActivities'", SlidingTabLayout.class);
    target.vpActivities = Utils.findRequiredViewAsType(source, R.id.vp_activities, "field 'vpActivities'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivitiesListActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabActivities = null;
    target.vpActivities = null;

    // The parent's bindings are cleared only after this class's own fields.
    super.unbind();
  }
}
