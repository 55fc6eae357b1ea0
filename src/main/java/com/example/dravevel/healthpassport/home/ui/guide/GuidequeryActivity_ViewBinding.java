/*
 * Binds the guide query screen's views to fields on a GuidequeryActivity and routes taps on four
 * of them to its handlers. The constructor looks up each view by id, stores it on the activity,
 * and for clickable ones keeps the view locally and attaches a debouncing listener. The unbind
 * method later reverses all of this: it nulls the activity's view fields, then detaches and drops
 * the listeners it attached. Binding must run after the layout is in place, and unbinding may
 * happen only once.
 */
package com.example.dravevel.healthpassport.home.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

public class GuidequeryActivity_ViewBinding implements Unbinder {
  private GuidequeryActivity target;

  /**
   * These four views are kept here only so unbind can remove the listeners attached to them.
   */
  private View edtSearchView;

  private View guideChooseRegionView;

  private View guideChooseLevelView;

  private View frameNoDataView;

  @UiThread
  public GuidequeryActivity_ViewBinding(GuidequeryActivity target) {
    // Searches the whole window, so the activity's content view must already be set; the
    // required-view lookups throw if any id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidequeryActivity_ViewBinding(final GuidequeryActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // One lookup serves both the field cast and the click listener, and the description names both
    // so a failed lookup reports which binding broke.
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'onclick_search'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", EditText.class);
    edtSearchView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has finished
    // dispatching, so a double tap opens the search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_search(p0);
      }
    });
    target.pullToRefreshXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshXRecyclerView'", PullToRefreshXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.guide_choose_region, "field 'guideChooseRegion' and method 'onViewClicked'");
    target.guideChooseRegion = Utils.castView(view, R.id.guide_choose_region, "field 'guideChooseRegion'", CenterDrawableTextView.class);
    guideChooseRegionView = view;
    // Region, level and the no-data frame all call onViewClicked with the tapped view, which is
    // how that one handler can tell the three apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_choose_level, "field 'guideChooseLevel' and method 'onViewClicked'");
    target.guideChooseLevel = Utils.castView(view, R.id.guide_choose_level, "field 'guideChooseLevel'", CenterDrawableTextView.class);
    guideChooseLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_no_data, "field 'framelayoutTabindex' and method 'onViewClicked'");
    target.framelayoutTabindex = Utils.castView(view, R.id.frame_no_data, "field 'framelayoutTabindex'", FrameLayout.class);
    frameNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidequeryActivity target = this.target;
    // Because target is nulled just below, a second unbind call fails here rather than running
    // again on views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_search = null;
    target.pullToRefreshXRecyclerView = null;
    target.guideChooseRegion = null;
    target.guideChooseLevel = null;
    target.framelayoutTabindex = null;
    target.llChoose = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;

    // Each anonymous listener captures the activity, so detaching the listeners stops the views
    // from keeping the activity reachable after unbinding.
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    guideChooseRegionView.setOnClickListener(null);
    guideChooseRegionView = null;
    guideChooseLevelView.setOnClickListener(null);
    guideChooseLevelView = null;
    frameNoDataView.setOnClickListener(null);
    frameNoDataView = null;
  }
}
