/*
 * Fills ScenicListActivity's view fields from the source view and sends clicks on the three filter
 * buttons and the no-data frame to the activity's onClick handlers. Each lookup is required, so a
 * view missing from the layout throws an exception that names the field. unbind nulls the fields
 * and removes the listeners, and it may run only once.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

public class ScenicListActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null there, which marks the
   * bindings as cleared.
   */
  private ScenicListActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View scenicChooseLocationView;

  private View scenicChooseTypeView;

  private View scenicChooseDistanceView;

  private View frameNoDataView;

  @UiThread
  public ScenicListActivity_ViewBinding(ScenicListActivity target) {
    // For an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicListActivity_ViewBinding(final ScenicListActivity target, View source) {
    // The base class binds its own fields before this class binds the scenic-list ones.
    super(target, source);

    this.target = target;

    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.animatorList = Utils.findRequiredViewAsType(source, R.id.animator_list, "field 'animatorList'", ViewAnimator.class);
    target.activityScenic = Utils.findRequiredViewAsType(source, R.id.activity_scenic, "field 'activityScenic'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scenic_choose_location, "field 'scenicChooseLocation' and method 'onClick'");
    target.scenicChooseLocation = Utils.castView(view, R.id.scenic_choose_location, "field 'scenicChooseLocation'", CenterDrawableTextView.class);
    scenicChooseLocationView = view;
    // DebouncingOnClickListener lets through one click and ignores further taps that follow too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_type, "field 'scenicChooseType' and method 'onClick'");
    target.scenicChooseType = Utils.castView(view, R.id.scenic_choose_type, "field 'scenicChooseType'", CenterDrawableTextView.class);
    scenicChooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_distance, "field 'scenicChooseDistance' and method 'onClick'");
    target.scenicChooseDistance = Utils.castView(view, R.id.scenic_choose_distance, "field 'scenicChooseDistance'", CenterDrawableTextView.class);
    scenicChooseDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llScenicChoose = Utils.findRequiredViewAsType(source, R.id.ll_scenic_choose, "field 'llScenicChoose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frame_no_data, "field 'frameNoData' and method 'onClick'");
    target.frameNoData = Utils.castView(view, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    frameNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-data frame calls the no-argument onClick, which reloads from page one.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScenicListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.animatorList = null;
    target.activityScenic = null;
    target.scenicChooseLocation = null;
    target.scenicChooseType = null;
    target.scenicChooseDistance = null;
    target.llScenicChoose = null;
    target.frameNoData = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    scenicChooseLocationView.setOnClickListener(null);
    scenicChooseLocationView = null;
    scenicChooseTypeView.setOnClickListener(null);
    scenicChooseTypeView = null;
    scenicChooseDistanceView.setOnClickListener(null);
    scenicChooseDistanceView = null;
    frameNoDataView.setOnClickListener(null);
    frameNoDataView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
