/*
 * Binds DeviceMannagerActivity's webview field to the WebView with id R.id.webview, found under
 * the given root view or, with the one-argument constructor, under the window's decor view. The
 * lookup fails if the view is absent or has another type. unbind nulls the field, then unbinds the
 * base class, and throws if the bindings were already cleared.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class DeviceMannagerActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private DeviceMannagerActivity target;

  @UiThread
  public DeviceMannagerActivity_ViewBinding(DeviceMannagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMannagerActivity_ViewBinding(DeviceMannagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    DeviceMannagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;

    super.unbind();
  }
}
