/*
 * Connects TraumaActivity's view fields to views under a root and routes clicks on the add-case
 * button to its click(View) method. unbind nulls the fields, detaches the listener and then
 * releases the base class bindings. A second unbind is rejected.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class TraumaActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private TraumaActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View tvAddCaseView;

  @UiThread
  public TraumaActivity_ViewBinding(TraumaActivity target) {
    // Uses the activity window's decor view as the root to search for view ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraumaActivity_ViewBinding(final TraumaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // A single lookup serves both the tvAddCase field and the click listener. The description in
    // any error names both.
    view = Utils.findRequiredView(source, R.id.tv_add_case, "field 'tvAddCase' and method 'click'");
    target.tvAddCase = Utils.castView(view, R.id.tv_add_case, "field 'tvAddCase'", TextView.class);
    tvAddCaseView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so quick taps do not open AddTraumaActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
  }

  @Override
  public void unbind() {
    TraumaActivity target = this.target;
    // Unbinding twice throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvAddCase = null;
    target.tvDiseaseName = null;
    target.tvTime1 = null;

    // Removes the listener so the view no longer refers to the activity through the anonymous
    // class.
    tvAddCaseView.setOnClickListener(null);
    tvAddCaseView = null;

    super.unbind();
  }
}
