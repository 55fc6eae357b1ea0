/*
 * Binds and releases the label view of a TagAdapter.VH. The constructor fills tvText from the
 * tv_text id and throws if the row layout lacks it. unbind clears the field and can run only once.
 */
package com.example.dravevel.healthpassport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class TagAdapter$VH_ViewBinding implements Unbinder {
  private TagAdapter.VH target;

  @UiThread
  public TagAdapter$VH_ViewBinding(TagAdapter.VH target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAdapter.VH target = this.target;
    // A repeated unbind throws because the target was already dropped by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
