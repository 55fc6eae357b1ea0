/*
 * Fills BloodActivity's view fields from views found under a source view and routes clicks on the
 * add-case view to click(View). unbind reverses this: it clears the fields and the listener so the
 * views no longer reach the activity.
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

public class BloodActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private BloodActivity target;

  /**
   * Holds the add-case view so that unbind can remove its click listener.
   */
  private View view2131297837;

  @UiThread
  public BloodActivity_ViewBinding(BloodActivity target) {
    // When only the activity is given, the window's decor view becomes the root searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodActivity_ViewBinding(final BloodActivity target, View source) {
    // The base binding runs first and fills the fields declared in ToolbarsBaseActivity.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_case, "field 'tvAddCase' and method 'click'");
    target.tvAddCase = Utils.castView(view, R.id.tv_add_case, "field 'tvAddCase'", TextView.class);
    view2131297837 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, which filters out rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodActivity target = this.target;
    // A second call to unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvAddCase = null;
    target.tvDiseaseName = null;
    target.tvTime1 = null;

    // Removing the listener drops its reference to the activity.
    view2131297837.setOnClickListener(null);
    view2131297837 = null;

    super.unbind();
  }
}
