/*
 * Attaches PressureAddActivity's four fields to views found under a root view and detaches them on
 * unbind. Clicks on the time label and on the save button both invoke save(View), which branches
 * on the clicked id. The two pressure fields are only looked up, not listened to. The clickable
 * views are remembered so unbind can strip their listeners.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class PressureAddActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; null signals the bindings were already cleared.
   */
  private PressureAddActivity target;

  private View timeClickView;

  private View saveClickView;

  @UiThread
  public PressureAddActivity_ViewBinding(PressureAddActivity target) {
    // The decor view is the lookup root, so setContentView must have happened first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PressureAddActivity_ViewBinding(final PressureAddActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws with this description at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'save'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeClickView = view;
    // Forwards the clicked view so save can tell the time label from the save button; bursts of
    // clicks are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save(v);
      }
    });
    target.etBloodMax = Utils.findRequiredViewAsType(source, R.id.et_blood_max, "field 'etBloodMax'", EditText.class);
    target.etBloodMin = Utils.findRequiredViewAsType(source, R.id.et_blood_min, "field 'etBloodMin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save(v);
      }
    });
  }

  @Override
  public void unbind() {
    PressureAddActivity target = this.target;
    // Throws on a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.etBloodMax = null;
    target.etBloodMin = null;
    target.tvSave = null;

    // Listener removal follows the field clearing, and super.unbind comes last, mirroring the
    // constructor where the parent binds first.
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;

    super.unbind();
  }
}
