/*
 * Binds three views of FamilyHistoryActivity by id from a root view: the no-data text, the
 * ViewAnimator and the RecyclerView. It writes them straight into the activity's fields. The
 * superclass binding is built first with the same target and root. On unbind, these fields are
 * cleared before the superclass unbinds.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class FamilyHistoryActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Set by the constructor and reset to null by unbind; that null is how a repeated unbind is
   * detected.
   */
  private FamilyHistoryActivity target;

  @UiThread
  public FamilyHistoryActivity_ViewBinding(FamilyHistoryActivity target) {
    // The one-argument form uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyHistoryActivity_ViewBinding(FamilyHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all three views.
    target.tvMedicalNoData = Utils.findRequiredViewAsType(source, R.id.tv_medical_no_data, "field 'tvMedicalNoData'", TextView.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyHistoryActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMedicalNoData = null;
    target.viewAnimator = null;
    target.recyclerview = null;

    // The superclass is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
