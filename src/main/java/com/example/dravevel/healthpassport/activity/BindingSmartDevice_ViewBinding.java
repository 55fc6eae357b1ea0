/*
 * Binds BindingSmartDevice's two TextView fields and wires its bind button to click(), on top of
 * the base toolbar bindings. The button's view is kept in a field so that unbind can detach its
 * listener.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class BindingSmartDevice_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private BindingSmartDevice target;

  private View tvBindSmartDeviceView;

  @UiThread
  public BindingSmartDevice_ViewBinding(BindingSmartDevice target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingSmartDevice_ViewBinding(final BindingSmartDevice target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // One lookup serves as both the field and the click target, and the failure message names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_bind_smart_device, "field 'tvBindSmartDevice' and method 'click'");
    target.tvBindSmartDevice = Utils.castView(view, R.id.tv_bind_smart_device, "field 'tvBindSmartDevice'", TextView.class);
    tvBindSmartDeviceView = view;
    // DebouncingOnClickListener ignores taps that come too close together, so a fast double tap
    // does not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    BindingSmartDevice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvBindSmartDevice = null;

    // Removing the listener stops the view from referring to the activity through the captured
    // target.
    tvBindSmartDeviceView.setOnClickListener(null);
    tvBindSmartDeviceView = null;

    super.unbind();
  }
}
