/*
 * Fills the VH holder's textView from the tv_text view of an inflated tag row, and unbind drops
 * that reference so the holder no longer keeps the view.
 */
package com.example.dravevel.healthpassport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class AddCustomTagAdapter$VH_ViewBinding implements Unbinder {
  private AddCustomTagAdapter.VH target;

  @UiThread
  public AddCustomTagAdapter$VH_ViewBinding(AddCustomTagAdapter.VH target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomTagAdapter.VH target = this.target;
    // A null target means unbind already ran, so calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
