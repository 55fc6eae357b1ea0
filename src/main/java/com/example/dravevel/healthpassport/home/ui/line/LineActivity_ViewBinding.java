/*
 * Connects the views in LineActivity's layout to its fields and sends taps on five of them to its
 * click handlers. The first constructor uses the window's decor view as the root, and the second
 * searches the given source view after the parent class has bound its own views. The five
 * clickable views are also kept in private fields. Later, unbind clears the activity's fields,
 * detaches those listeners and then lets the parent class unbind.
 */
package com.example.dravevel.healthpassport.home.ui.line;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R.id;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.widget.CenterDrawableEdittext;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

public class LineActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled. Unbind sets it to null, and that null marks this binding
   * as cleared.
   */
  private LineActivity target;

  /**
   * The views that carry click listeners, kept so unbind can remove those listeners without
   * searching for the views again.
   */
  private View filterLineDayView;
  private View filterLineThemeView;
  private View lineLlFilterView;
  private View filterLineAddressView;
  private View frameNoDataView;

  @UiThread
  public LineActivity_ViewBinding(LineActivity target) {
    // The whole decor view is the search root, so the activity's content must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineActivity_ViewBinding(final LineActivity target, View source) {
    // The parent's views are bound first, before this class sets the activity's own fields.
    super(target, source);

    this.target = target;

    // Throws if the id is not found under the source view; the quoted text names the field in that
    // error.
    target.lineListSearch = Utils.findRequiredViewAsType(source, id.line_list_search, "field 'lineListSearch'", CenterDrawableEdittext.class);
    View view;
    // The view is found once, then cast into the typed field and given a listener. The label names
    // both uses so a lookup error is clear.
    view = Utils.findRequiredView(source, id.filter_line_day, "field 'filterLineDay' and method 'onClick'");
    target.filterLineDay = Utils.castView(view, id.filter_line_day, "field 'filterLineDay'", CenterDrawableTextView.class);
    filterLineDayView = view;
    // The debouncing listener drops further clicks on any debounced view until a re-enable posted
    // to the view's queue runs. It passes the tapped view, so one onClick can tell the filters
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, id.filter_line_theme, "field 'filterLineTheme' and method 'onClick'");
    target.filterLineTheme = Utils.castView(view, id.filter_line_theme, "field 'filterLineTheme'", CenterDrawableTextView.class);
    filterLineThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, id.line_ll_filter, "field 'lineLlFilter' and method 'onClick'");
    target.lineLlFilter = Utils.castView(view, id.line_ll_filter, "field 'lineLlFilter'", LinearLayout.class);
    lineLlFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.pullLine = Utils.findRequiredViewAsType(source, id.pull_line, "field 'pullLine'", PullDownView.class);
    target.activityLine = Utils.findRequiredViewAsType(source, id.activity_line, "field 'activityLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, id.filter_line_address, "field 'filterLineAddress' and method 'onClick'");
    target.filterLineAddress = Utils.castView(view, id.filter_line_address, "field 'filterLineAddress'", CenterDrawableTextView.class);
    filterLineAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ibLoadError = Utils.findRequiredViewAsType(source, id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    // The field name does not match the id here, so the error text uses the field name.
    view = Utils.findRequiredView(source, id.frame_no_data, "field 'framelayoutTabindex' and method 'onClick'");
    target.framelayoutTabindex = Utils.castView(view, id.frame_no_data, "field 'framelayoutTabindex'", FrameLayout.class);
    frameNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the filter views, this handler calls the no-argument onClick, so the tapped view
        // is not passed on.
        target.onClick();
      }
    });
    target.animatorLine = Utils.findRequiredViewAsType(source, id.animator_line, "field 'animatorLine'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    LineActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references so these views are not held after unbind.
    target.lineListSearch = null;
    target.filterLineDay = null;
    target.filterLineTheme = null;
    target.lineLlFilter = null;
    target.pullLine = null;
    target.activityLine = null;
    target.filterLineAddress = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorLine = null;

    // Each listener holds the activity, so the listener is removed before the view reference is
    // dropped.
    filterLineDayView.setOnClickListener(null);
    filterLineDayView = null;
    filterLineThemeView.setOnClickListener(null);
    filterLineThemeView = null;
    lineLlFilterView.setOnClickListener(null);
    lineLlFilterView = null;
    filterLineAddressView.setOnClickListener(null);
    filterLineAddressView = null;
    frameNoDataView.setOnClickListener(null);
    frameNoDataView = null;

    // The parent unbinds last, after this class's own state is cleared.
    super.unbind();
  }
}
