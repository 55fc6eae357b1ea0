/*
 * Wires MySmartDeviceActivity's views from a root view and later detaches them. The constructor
 * first lets the parent binding run. It then looks up the add-device label, the root layout and
 * the device list by id and assigns them into the activity's fields. Clicks on the label go to
 * addSmartDevice. unbind undoes all of this once, and the parent is torn down only after these
 * fields are cleared.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class MySmartDeviceActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private MySmartDeviceActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View addSmartDeviceView;

  @UiThread
  public MySmartDeviceActivity_ViewBinding(MySmartDeviceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySmartDeviceActivity_ViewBinding(final MySmartDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws an exception naming the field and method if the layout lacks this id, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_add_smart_device, "field 'tvAddSmartDevice' and method 'addSmartDevice'");
    target.tvAddSmartDevice = Utils.castView(view, R.id.tv_add_smart_device, "field 'tvAddSmartDevice'", TextView.class);
    addSmartDeviceView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls addSmartDevice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addSmartDevice();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySmartDeviceActivity target = this.target;
    // A second unbind call fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddSmartDevice = null;
    target.llRoot = null;
    target.rvDevice = null;

    addSmartDeviceView.setOnClickListener(null);
    addSmartDeviceView = null;

    super.unbind();
  }
}
