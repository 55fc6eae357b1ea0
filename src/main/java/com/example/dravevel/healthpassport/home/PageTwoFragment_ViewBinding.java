/*
 * Connects the views of a PageTwoFragment layout to the fragment's fields and sends clicks on
 * fourteen of them to target.onViewClicked, then undoes all of this in unbind. The constructor
 * finds each view by id inside the given source view and stops with an exception if a required
 * view is absent or has the wrong type. Every view that gets a click listener is also kept in one
 * of viewSource to viewSource13, so unbind can detach the listeners later. The intended order is
 * to construct once after the layout is inflated and to call unbind once when the views are torn
 * down; a second unbind throws.
 */
package com.example.dravevel.healthpassport.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.MyGridView;
import com.example.tomasyb.baselib.widget.MapContainer;
import com.youth.banner.Banner;
import com.zhouwei.mzbanner.MZBannerView;

public class PageTwoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, which also marks this binding
   * as already cleared.
   */
  private PageTwoFragment target;

  /**
   * These fourteen fields hold the clickable views so unbind can remove their listeners. For
   * ll_round_map and ll_nearplay they are the only reference, because those views have no fragment
   * field.
   */
  private View viewSource;
  private View viewSource1;
  private View viewSource2;
  private View viewSource3;
  private View viewSource4;
  private View viewSource5;
  private View viewSource6;
  private View viewSource7;
  private View viewSource8;
  private View viewSource9;
  private View viewSource10;
  private View viewSource11;
  private View viewSource12;
  private View viewSource13;

  /**
   * Must run on the UI thread. source is the root view searched for every id below.
   */
  @UiThread
  public PageTwoFragment_ViewBinding(final PageTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. It is used for views that are only
    // stored and get no click listener.
    target.tabIndexBannerTwo = Utils.findRequiredViewAsType(source, R.id.tab_index_banner_two, "field 'tabIndexBannerTwo'", Banner.class);
    // Reused for each clickable view, because the raw View is needed for the listener and for the
    // viewSource field as well as for the typed fragment field.
    View view;
    // The description string appears in the exception message if the id is not found, which helps
    // tell which binding failed.
    view = Utils.findRequiredView(source, R.id.index_two_iv_local, "field 'indexTwoIvLocal' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is assigned, and throws
    // if it is not.
    target.indexTwoIvLocal = Utils.castView(view, R.id.index_two_iv_local, "field 'indexTwoIvLocal'", TextView.class);
    viewSource = view;
    // A DebouncingOnClickListener drops a further click on any debounced view until the main
    // thread re-enables clicks, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view, so the fragment must tell
        // the buttons apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_iv_ticket, "field 'indexTwoIvTicket' and method 'onViewClicked'");
    target.indexTwoIvTicket = Utils.castView(view, R.id.index_two_iv_ticket, "field 'indexTwoIvTicket'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_iv_hotel, "field 'indexTwoIvHotel' and method 'onViewClicked'");
    target.indexTwoIvHotel = Utils.castView(view, R.id.index_two_iv_hotel, "field 'indexTwoIvHotel'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_iv_line, "field 'indexTwoIvLine' and method 'onViewClicked'");
    target.indexTwoIvLine = Utils.castView(view, R.id.index_two_iv_line, "field 'indexTwoIvLine'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_iv_travel, "field 'indexTwoIvTravel' and method 'onViewClicked'");
    target.indexTwoIvTravel = Utils.castView(view, R.id.index_two_iv_travel, "field 'indexTwoIvTravel'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain containers and the MZBannerView are only stored on the fragment; they get no listener
    // here.
    target.tabIndexTwoContent = Utils.findRequiredViewAsType(source, R.id.tab_index_two_content, "field 'tabIndexTwoContent'", LinearLayout.class);
    target.tabIndexTwoBannerMap = Utils.findRequiredViewAsType(source, R.id.tab_index_two_banner_map, "field 'tabIndexTwoBannerMap'", MZBannerView.class);
    // Image views take part in the same click routing as the text buttons above.
    view = Utils.findRequiredView(source, R.id.index_two_virtua, "field 'indexTwoVirtua' and method 'onViewClicked'");
    target.indexTwoVirtua = Utils.castView(view, R.id.index_two_virtua, "field 'indexTwoVirtua'", ImageView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_guide_tour, "field 'indexTwoGuideTour' and method 'onViewClicked'");
    target.indexTwoGuideTour = Utils.castView(view, R.id.index_two_guide_tour, "field 'indexTwoGuideTour'", ImageView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_scenery, "field 'indexTwoScenery' and method 'onViewClicked'");
    target.indexTwoScenery = Utils.castView(view, R.id.index_two_scenery, "field 'indexTwoScenery'", ImageView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_two_ar, "field 'indexTwoAr' and method 'onViewClicked'");
    target.indexTwoAr = Utils.castView(view, R.id.index_two_ar, "field 'indexTwoAr'", ImageView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The map view is only assigned here. Its lifecycle calls are not made by this binding.
    target.includeIndexTwoServiceMap = Utils.findRequiredViewAsType(source, R.id.include_index_two_service_map, "field 'includeIndexTwoServiceMap'", MapView.class);
    target.includeIndexTwoServiceAddress = Utils.findRequiredViewAsType(source, R.id.include_index_two_service_address, "field 'includeIndexTwoServiceAddress'", TextView.class);
    target.indexTwoServiceMapContainer = Utils.findRequiredViewAsType(source, R.id.index_two_service_map_container, "field 'indexTwoServiceMapContainer'", MapContainer.class);
    target.indexTwo = Utils.findRequiredViewAsType(source, R.id.index_two, "field 'indexTwo'", LinearLayout.class);
    target.txIndexPreferName = Utils.findRequiredViewAsType(source, R.id.index_two_prefer_name, "field 'txIndexPreferName'", TextView.class);
    target.tvIndexFineName = Utils.findRequiredViewAsType(source, R.id.tv_index_fine_name, "field 'tvIndexFineName'", TextView.class);
    target.tvIndexSwimName = Utils.findRequiredViewAsType(source, R.id.tv_index_swim_name, "field 'tvIndexSwimName'", TextView.class);
    target.gvIndexService = Utils.findRequiredViewAsType(source, R.id.gv_index_service, "field 'gvIndexService'", MyGridView.class);
    target.llRobotName = Utils.findRequiredViewAsType(source, R.id.ll_robot_name, "field 'llRobotName'", LinearLayout.class);
    // A whole RelativeLayout is made clickable, so a tap anywhere inside it reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_index_robot, "field 'rlIndexRobot' and method 'onViewClicked'");
    target.rlIndexRobot = Utils.castView(view, R.id.rl_index_robot, "field 'rlIndexRobot'", RelativeLayout.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll view and refresh layout are stored for the fragment to drive; no listener is
    // attached here.
    target.indexScroll = Utils.findRequiredViewAsType(source, R.id.index_scroll, "field 'indexScroll'", ScrollView.class);
    target.indexSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.index_swipe_refresh, "field 'indexSwipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.index_passenger_flow, "field 'indexPassengerFlow' and method 'onViewClicked'");
    target.indexPassengerFlow = Utils.castView(view, R.id.index_passenger_flow, "field 'indexPassengerFlow'", TextView.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the other buttons, under a field name written with underscores.
    view = Utils.findRequiredView(source, R.id.index_health_community, "field 'index_health_community' and method 'onViewClicked'");
    target.index_health_community = Utils.castView(view, R.id.index_health_community, "field 'index_health_community'", TextView.class);
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for its click only. No fragment field is assigned, so unbind has no field to null for
    // it, only the listener.
    view = Utils.findRequiredView(source, R.id.ll_round_map, "method 'onViewClicked'");
    viewSource12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like ll_round_map, this view is reachable only through viewSource13.
    view = Utils.findRequiredView(source, R.id.ll_nearplay, "method 'onViewClicked'");
    viewSource13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageTwoFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding counts as unbound from here on.
    this.target = null;

    // Nulls the same 26 fields the constructor set, so the fragment stops holding its views after
    // they are gone.
    target.tabIndexBannerTwo = null;
    target.indexTwoIvLocal = null;
    target.indexTwoIvTicket = null;
    target.indexTwoIvHotel = null;
    target.indexTwoIvLine = null;
    target.indexTwoIvTravel = null;
    target.tabIndexTwoContent = null;
    target.tabIndexTwoBannerMap = null;
    target.indexTwoVirtua = null;
    target.indexTwoGuideTour = null;
    target.indexTwoScenery = null;
    target.indexTwoAr = null;
    target.includeIndexTwoServiceMap = null;
    target.includeIndexTwoServiceAddress = null;
    target.indexTwoServiceMapContainer = null;
    target.indexTwo = null;
    target.txIndexPreferName = null;
    target.tvIndexFineName = null;
    target.tvIndexSwimName = null;
    target.gvIndexService = null;
    target.llRobotName = null;
    target.rlIndexRobot = null;
    target.indexScroll = null;
    target.indexSwipeRefresh = null;
    target.indexPassengerFlow = null;
    target.index_health_community = null;

    // Each listener captures target, so removing it stops the views from keeping the fragment
    // reachable; the field is then nulled to drop this binding's own reference.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    // The two click-only views are cleared last, in the same way as the others.
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
    viewSource13.setOnClickListener(null);
    viewSource13 = null;
  }
}
