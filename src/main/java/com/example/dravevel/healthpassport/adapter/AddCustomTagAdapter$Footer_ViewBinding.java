/*
 * Looks up the text view with id tv_text in a custom-tag footer row and stores it on the Footer
 * holder, and unbind releases it again; ButterKnife.bind in the holder's constructor creates this
 * binding.
 */
package com.example.dravevel.healthpassport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class AddCustomTagAdapter$Footer_ViewBinding implements Unbinder {
  private AddCustomTagAdapter.Footer target;

  @UiThread
  public AddCustomTagAdapter$Footer_ViewBinding(AddCustomTagAdapter.Footer target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomTagAdapter.Footer target = this.target;
    // Because target is cleared on the first call, a second unbind throws here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
