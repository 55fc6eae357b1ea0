/*
 * Binds PassengerFlowActivity's annotated fields to views in its layout and sends taps on the
 * three filter tabs to its onClick. Views are looked up once in the constructor. unbind later
 * clears the fields and listeners, and it may run only once.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.example.tomasyb.baselib.widget.CenterDrawableEdittext;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

public class PassengerFlowActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private PassengerFlowActivity target;

  /**
   * Keeps the address tab so unbind can remove its click listener; the next two fields do the same
   * for the day and theme tabs.
   */
  private View view2131296564;

  private View view2131296565;

  private View view2131296566;

  @UiThread
  public PassengerFlowActivity_ViewBinding(PassengerFlowActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengerFlowActivity_ViewBinding(final PassengerFlowActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired calls throw when an id is absent or the view has the wrong type, so a
    // layout mismatch fails at bind time instead of leaving a null field.
    target.lineListSearch = Utils.findRequiredViewAsType(source, R.id.line_list_search, "field 'lineListSearch'", CenterDrawableEdittext.class);
    view = Utils.findRequiredView(source, R.id.filter_line_address, "field 'filterLineAddress' and method 'onClick'");
    target.filterLineAddress = Utils.castView(view, R.id.filter_line_address, "field 'filterLineAddress'", CenterDrawableTextView.class);
    view2131296564 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_line_day, "field 'filterLineDay' and method 'onClick'");
    target.filterLineDay = Utils.castView(view, R.id.filter_line_day, "field 'filterLineDay'", CenterDrawableTextView.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_line_theme, "field 'filterLineTheme' and method 'onClick'");
    target.filterLineTheme = Utils.castView(view, R.id.filter_line_theme, "field 'filterLineTheme'", CenterDrawableTextView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lineLlFilter = Utils.findRequiredViewAsType(source, R.id.line_ll_filter, "field 'lineLlFilter'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PassengerFlowActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineListSearch = null;
    target.filterLineAddress = null;
    target.filterLineDay = null;
    target.filterLineTheme = null;
    target.lineLlFilter = null;
    target.recyclerview = null;

    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;

    // The parent's unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
