/*
 * Connects MainActivity's bound view fields to views found under a root view and attaches click
 * listeners that call its handler methods. The constructor fills the fields and listeners, and
 * unbind undoes both: it nulls the activity's fields, detaches each listener, and drops the
 * references it kept. unbind can run only once per instance.
 */
package com.example.dravevel.healthpassport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the activity's fields
   * have been cleared.
   */
  private View tvSearchView;
  private View llHealthCommunityView;
  private View llMeView;
  private View llHealthPlusView;
  private View ivRobotView;
  private View ivMenuView;
  private View llHomeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has the wrong type, so layout and
    // field types must match.
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
    target.framelayoutHome = Utils.findRequiredViewAsType(source, R.id.framelayout_home, "field 'framelayoutHome'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'search'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run a
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_community, "field 'llHealthCommunity' and method 'switchHealthCommunity'");
    target.llHealthCommunity = Utils.castView(view, R.id.ll_health_community, "field 'llHealthCommunity'", LinearLayout.class);
    llHealthCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchHealthCommunity();
      }
    });
    // The ll_me tab calls switchPerson, which switches to index 3.
    view = Utils.findRequiredView(source, R.id.ll_me, "field 'llMe' and method 'switchPerson'");
    target.llMe = Utils.castView(view, R.id.ll_me, "field 'llMe'", LinearLayout.class);
    llMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_plus, "field 'llHealthPlus' and method 'switchHealthPlus'");
    target.llHealthPlus = Utils.castView(view, R.id.ll_health_plus, "field 'llHealthPlus'", LinearLayout.class);
    llHealthPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchHealthPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_robot, "field 'ivRobot' and method 'robot'");
    target.ivRobot = Utils.castView(view, R.id.iv_robot, "field 'ivRobot'", ImageView.class);
    ivRobotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.robot();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'menu'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu();
      }
    });
    // llTab is only bound as a field and gets no click listener.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llhome' and method 'switchHome'");
    target.llhome = Utils.castView(view, R.id.ll_home, "field 'llhome'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a failure partway through still marks the
    // bindings as cleared.
    this.target = null;

    target.toolbarHome = null;
    target.framelayoutHome = null;
    target.tvSearch = null;
    target.llHealthCommunity = null;
    target.llMe = null;
    target.llHealthPlus = null;
    target.ivRobot = null;
    target.ivMenu = null;
    target.llTab = null;
    target.llhome = null;

    // Detaching the listeners drops their references to the activity, which would otherwise be
    // held through the views.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llHealthCommunityView.setOnClickListener(null);
    llHealthCommunityView = null;
    llMeView.setOnClickListener(null);
    llMeView = null;
    llHealthPlusView.setOnClickListener(null);
    llHealthPlusView = null;
    ivRobotView.setOnClickListener(null);
    ivRobotView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
  }
}
