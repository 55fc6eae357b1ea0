/*
 * Binds the smart monitor screen's five icon and row views onto the activity's fields and routes a
 * click on any of the five rows to the activity's single click method. The constructor looks up
 * each view and fails if one is missing, after the base class has bound the toolbar views. Each
 * clickable row is also kept in a private field so that unbind can detach its listener. Unbind
 * clears the activity's fields, removes the listeners and then hands off to the base class.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class SmartMonitorActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind; a null here is how a second unbind
   * is detected.
   */
  private SmartMonitorActivity target;

  /**
   * The row views are kept separately from the activity's fields so that unbind can still reach
   * them after those fields are nulled.
   */
  private View llBloodPressureView;

  private View llBloodSugarView;

  private View llBloodOxygenView;

  private View llPaceTakingView;

  private View llPillowView;

  @UiThread
  public SmartMonitorActivity_ViewBinding(SmartMonitorActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartMonitorActivity_ViewBinding(final SmartMonitorActivity target, View source) {
    // The base class binds its toolbar views before this class binds its own.
    super(target, source);

    this.target = target;

    target.ivBloodPressure = Utils.findRequiredViewAsType(source, R.id.iv_blood_pressure, "field 'ivBloodPressure'", ImageView.class);
    View view;
    // Throws if the id is absent, using the quoted text to name the field and method in the error.
    view = Utils.findRequiredView(source, R.id.ll_blood_pressure, "field 'llBloodPressure' and method 'click'");
    target.llBloodPressure = Utils.castView(view, R.id.ll_blood_pressure, "field 'llBloodPressure'", LinearLayout.class);
    llBloodPressureView = view;
    // The debouncing listener drops a rapid second click, so one tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same click method, which has to tell them apart by the id of the
        // view passed in.
        target.click(p0);
      }
    });
    target.ivBloodSugar = Utils.findRequiredViewAsType(source, R.id.iv_blood_sugar, "field 'ivBloodSugar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_blood_sugar, "field 'llBloodSugar' and method 'click'");
    target.llBloodSugar = Utils.castView(view, R.id.ll_blood_sugar, "field 'llBloodSugar'", LinearLayout.class);
    llBloodSugarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivBloodOxygen = Utils.findRequiredViewAsType(source, R.id.iv_blood_oxygen, "field 'ivBloodOxygen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_blood_oxygen, "field 'llBloodOxygen' and method 'click'");
    target.llBloodOxygen = Utils.castView(view, R.id.ll_blood_oxygen, "field 'llBloodOxygen'", LinearLayout.class);
    llBloodOxygenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivPaceTaking = Utils.findRequiredViewAsType(source, R.id.iv_pace_taking, "field 'ivPaceTaking'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pace_taking, "field 'llPaceTaking' and method 'click'");
    target.llPaceTaking = Utils.castView(view, R.id.ll_pace_taking, "field 'llPaceTaking'", LinearLayout.class);
    llPaceTakingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivPillow = Utils.findRequiredViewAsType(source, R.id.iv_pillow, "field 'ivPillow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pillow, "field 'llPillow' and method 'click'");
    target.llPillow = Utils.castView(view, R.id.ll_pillow, "field 'llPillow'", LinearLayout.class);
    llPillowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartMonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work below makes any later unbind throw instead of running twice.
    this.target = null;

    target.ivBloodPressure = null;
    target.llBloodPressure = null;
    target.ivBloodSugar = null;
    target.llBloodSugar = null;
    target.ivBloodOxygen = null;
    target.llBloodOxygen = null;
    target.ivPaceTaking = null;
    target.llPaceTaking = null;
    target.ivPillow = null;
    target.llPillow = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep it
    // alive.
    llBloodPressureView.setOnClickListener(null);
    llBloodPressureView = null;
    llBloodSugarView.setOnClickListener(null);
    llBloodSugarView = null;
    llBloodOxygenView.setOnClickListener(null);
    llBloodOxygenView = null;
    llPaceTakingView.setOnClickListener(null);
    llPaceTakingView = null;
    llPillowView.setOnClickListener(null);
    llPillowView = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
