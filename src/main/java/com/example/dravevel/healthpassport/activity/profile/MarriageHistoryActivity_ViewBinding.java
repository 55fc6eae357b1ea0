/*
 * Binds MarriageHistoryActivity's three TextView fields by id and routes a click on each to the
 * matching activity method. Each view is cast into its field and given a
 * DebouncingOnClickListener. The view is also kept here so unbind can detach that listener. unbind
 * then clears the activity fields and this binding's references before letting the superclass
 * unbind.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class MarriageHistoryActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private MarriageHistoryActivity target;

  /**
   * Kept so the click listeners can still be removed in unbind after the activity's own fields
   * have been nulled.
   */
  private View marriageHistoryView;
  private View fertilityStatusView;
  private View pregnancyStatusView;

  @UiThread
  public MarriageHistoryActivity_ViewBinding(MarriageHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarriageHistoryActivity_ViewBinding(final MarriageHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and castView throws if the view is not a
    // TextView; the quoted strings name the field and method in those messages.
    view = Utils.findRequiredView(source, R.id.tv_marriage_history, "field 'tvMarriageHistory' and method 'marriageHistory'");
    target.tvMarriageHistory = Utils.castView(view, R.id.tv_marriage_history, "field 'tvMarriageHistory'", TextView.class);
    marriageHistoryView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // allowed again on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.marriageHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fertility_status, "field 'tvFertilityStatus' and method 'fertilityStatus'");
    target.tvFertilityStatus = Utils.castView(view, R.id.tv_fertility_status, "field 'tvFertilityStatus'", TextView.class);
    fertilityStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fertilityStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pregnancy_status, "field 'tvPregnancyStatus' and method 'pregnacyStatus'");
    target.tvPregnancyStatus = Utils.castView(view, R.id.tv_pregnancy_status, "field 'tvPregnancyStatus'", TextView.class);
    pregnancyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pregnacyStatus();
      }
    });
  }

  @Override
  public void unbind() {
    MarriageHistoryActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarriageHistory = null;
    target.tvFertilityStatus = null;
    target.tvPregnancyStatus = null;

    marriageHistoryView.setOnClickListener(null);
    marriageHistoryView = null;
    fertilityStatusView.setOnClickListener(null);
    fertilityStatusView = null;
    pregnancyStatusView.setOnClickListener(null);
    pregnancyStatusView = null;

    super.unbind();
  }
}
