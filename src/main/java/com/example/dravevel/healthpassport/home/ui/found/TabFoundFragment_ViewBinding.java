/*
 * Fills the fragment's view fields from an already inflated layout. The constructor looks up each
 * id in the source view, casts the result to the field's type and stores it on the fragment, and
 * for the nine clickable text views it also installs a listener and keeps a reference to the view.
 * unbind undoes both steps in reverse: it clears the fragment's fields, then detaches and drops
 * the listeners. The binding's state lasts from construction until unbind, and unbind is valid
 * only once after a constructor that returned normally.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.SwipeRefreshView;
import com.example.dravevel.healthpassport.view.MyGridView;
import com.example.tomasyb.baselib.widget.MyListView;
import com.youth.banner.Banner;

/**
 * Binds the fragment's view fields from the inflated layout and sends nine click targets to
 * onViewClicked. Call unbind exactly once, when the fragment's view is torn down.
 */
public class TabFoundFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  private TabFoundFragment target;

  /**
   * These references are kept only so that unbind can detach the click listeners. The target's own
   * fields are cleared separately.
   */
  private View tvSpotView;
  private View tvHotelView;
  private View tvFoodView;
  private View tvShoppingView;
  private View tvFunView;
  private View tvSelfDrivingMoreView;
  private View tvActivityMoreView;
  private View tvVideoMoreView;
  private View tvStrategyMoreView;

  @UiThread
  public TabFoundFragment_ViewBinding(final TabFoundFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, because each result is used only until the next lookup
    // replaces it.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted description becomes part of that message. A layout change that removes an id
    // therefore fails here, at bind time, not later as a null field.
    view = Utils.findRequiredView(source, R.id.tab_found_title, "field 'tabFoundTitle'");
    // castView checks the found view against the field's declared class and throws when it does
    // not match. That is why a view-type change in the layout must be matched by the field type in
    // the fragment.
    target.tabFoundTitle = Utils.castView(view, R.id.tab_found_title, "field 'tabFoundTitle'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tab_found_banner, "field 'tabFoundBanner'");
    target.tabFoundBanner = Utils.castView(view, R.id.tab_found_banner, "field 'tabFoundBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tab_found_gv_apply, "field 'tabFoundGvApply'");
    target.tabFoundGvApply = Utils.castView(view, R.id.tab_found_gv_apply, "field 'tabFoundGvApply'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_round_address, "field 'tvRoundAddress'");
    target.tvRoundAddress = Utils.castView(view, R.id.tv_round_address, "field 'tvRoundAddress'", TextView.class);
    // For clickable views, the description names both the field and the click method, so the error
    // message covers both bindings.
    view = Utils.findRequiredView(source, R.id.tv_found_spot, "field 'tvSpot' and method 'onViewClicked'");
    target.tvSpot = Utils.castView(view, R.id.tv_found_spot, "field 'tvSpot'", TextView.class);
    // The view is kept here as well as on the fragment because unbind nulls the fragment's field
    // before it detaches the listener.
    tvSpotView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has finished handling the current one, so a fast double tap reaches onViewClicked once. All
    // nine targets share onViewClicked, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the view this listener is set on, so each of the nine listeners passes its own view
        // to the one handler.
        target.onViewClicked(v);
      }
    });
    // The same three steps repeat for each clickable view: look up, cast and store on the
    // fragment, remember the view, then attach a new debouncing listener. A new clickable view
    // needs all of these, plus matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_found_hotel, "field 'tvHotel' and method 'onViewClicked'");
    target.tvHotel = Utils.castView(view, R.id.tv_found_hotel, "field 'tvHotel'", TextView.class);
    tvHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_found_food, "field 'tvFood' and method 'onViewClicked'");
    target.tvFood = Utils.castView(view, R.id.tv_found_food, "field 'tvFood'", TextView.class);
    tvFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_found_shopping, "field 'tvShopping' and method 'onViewClicked'");
    target.tvShopping = Utils.castView(view, R.id.tv_found_shopping, "field 'tvShopping'", TextView.class);
    tvShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_found_fun, "field 'tvFun' and method 'onViewClicked'");
    target.tvFun = Utils.castView(view, R.id.tv_found_fun, "field 'tvFun'", TextView.class);
    tvFunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views bound from here through llFoundApply get no listener, so only their fragment
    // fields need clearing in unbind.
    view = Utils.findRequiredView(source, R.id.swipe_refresh_found, "field 'swipeRefreshFound'");
    target.swipeRefreshFound = Utils.castView(view, R.id.swipe_refresh_found, "field 'swipeRefreshFound'", SwipeRefreshView.class);
    view = Utils.findRequiredView(source, R.id.list_activity_found, "field 'listViewActivity'");
    target.listViewActivity = Utils.castView(view, R.id.list_activity_found, "field 'listViewActivity'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_found_activity, "field 'llActivity'");
    target.llActivity = Utils.castView(view, R.id.ll_found_activity, "field 'llActivity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.list_video_found, "field 'listViewVideo'");
    target.listViewVideo = Utils.castView(view, R.id.list_video_found, "field 'listViewVideo'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_found_video, "field 'llVideo'");
    target.llVideo = Utils.castView(view, R.id.ll_found_video, "field 'llVideo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.list_strategy_found, "field 'listViewStrategy'");
    target.listViewStrategy = Utils.castView(view, R.id.list_strategy_found, "field 'listViewStrategy'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_found_strategy, "field 'llStrategy'");
    target.llStrategy = Utils.castView(view, R.id.ll_found_strategy, "field 'llStrategy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_found_apply, "field 'llFoundApply'");
    target.llFoundApply = Utils.castView(view, R.id.ll_found_apply, "field 'llFoundApply'", LinearLayout.class);
    // The clickable views are not grouped together; this one comes after the list views because
    // the lookups follow the order in which the fields appear.
    view = Utils.findRequiredView(source, R.id.tv_self_driving_more, "field 'tvSelfDrivingMore' and method 'onViewClicked'");
    target.tvSelfDrivingMore = Utils.castView(view, R.id.tv_self_driving_more, "field 'tvSelfDrivingMore'", TextView.class);
    tvSelfDrivingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views are only assigned; they get no listener.
    view = Utils.findRequiredView(source, R.id.ll_resource_sum, "field 'llResourceSum'");
    target.llResourceSum = Utils.castView(view, R.id.ll_resource_sum, "field 'llResourceSum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_found_round, "field 'llFoundRound'");
    target.llFoundRound = Utils.castView(view, R.id.ll_found_round, "field 'llFoundRound'", LinearLayout.class);
    // The three remaining clickable views follow the same pattern, and with them all nine listener
    // references are set once the constructor returns.
    view = Utils.findRequiredView(source, R.id.tv_activity_more, "field 'tvActivityMore' and method 'onViewClicked'");
    target.tvActivityMore = Utils.castView(view, R.id.tv_activity_more, "field 'tvActivityMore'", TextView.class);
    tvActivityMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_more, "field 'tvVideoMore' and method 'onViewClicked'");
    target.tvVideoMore = Utils.castView(view, R.id.tv_video_more, "field 'tvVideoMore'", TextView.class);
    tvVideoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_strategy_more, "field 'tvStrategyMore' and method 'onViewClicked'");
    target.tvStrategyMore = Utils.castView(view, R.id.tv_strategy_more, "field 'tvStrategyMore'", TextView.class);
    tvStrategyMoreView = view;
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
    // Copying to a local and nulling this.target first makes a second unbind fail fast with
    // IllegalStateException instead of clearing everything twice.
    TabFoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without keeping the old view tree
    // reachable.
    target.tabFoundTitle = null;
    // Every field that the constructor assigned is cleared here, so there are 23 assignments in
    // all. A field added to the constructor but left out here keeps its old view after unbind.
    target.tabFoundBanner = null;
    target.tabFoundGvApply = null;
    target.tvRoundAddress = null;
    target.tvSpot = null;
    target.tvHotel = null;
    target.tvFood = null;
    target.tvShopping = null;
    target.tvFun = null;
    target.swipeRefreshFound = null;
    target.listViewActivity = null;
    target.llActivity = null;
    target.listViewVideo = null;
    target.llVideo = null;
    target.listViewStrategy = null;
    target.llStrategy = null;
    target.llFoundApply = null;
    target.tvSelfDrivingMore = null;
    target.llResourceSum = null;
    target.llFoundRound = null;
    target.tvActivityMore = null;
    target.tvVideoMore = null;
    target.tvStrategyMore = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // fragment reachable. None of these views is null here, because the constructor assigns every
    // one of them before returning.
    tvSpotView.setOnClickListener(null);
    // The binding's own reference is dropped too, so the binding object no longer holds the view
    // once unbind has run.
    tvSpotView = null;
    tvHotelView.setOnClickListener(null);
    tvHotelView = null;
    tvFoodView.setOnClickListener(null);
    tvFoodView = null;
    tvShoppingView.setOnClickListener(null);
    tvShoppingView = null;
    tvFunView.setOnClickListener(null);
    tvFunView = null;
    // The nine detach steps match the nine setOnClickListener calls in the constructor one for
    // one.
    tvSelfDrivingMoreView.setOnClickListener(null);
    tvSelfDrivingMoreView = null;
    tvActivityMoreView.setOnClickListener(null);
    tvActivityMoreView = null;
    tvVideoMoreView.setOnClickListener(null);
    tvVideoMoreView = null;
    tvStrategyMoreView.setOnClickListener(null);
    tvStrategyMoreView = null;
  }
}
