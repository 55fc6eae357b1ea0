/*
 * Connects SearchActivity to its layout: the constructor finds the toolbar, sliding tab strip,
 * view pager and search box by id and stores them in the activity's fields, and unbind clears them
 * again. The one-argument constructor searches the window's decor view, so it has to run after the
 * activity's content view is set.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
    target.slidTablayout = Utils.findRequiredViewAsType(source, R.id.slid_tablayout, "field 'slidTablayout'", SlidingTabLayout.class);
    target.vpDoctorSearch = Utils.findRequiredViewAsType(source, R.id.vp_doctor_search, "field 'vpDoctorSearch'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared right after this check, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarHome = null;
    target.slidTablayout = null;
    target.vpDoctorSearch = null;
    target.etSearch = null;
  }
}
