/*
 * Binds and releases the add-button text view of a TagAdapter.FOOTVH. The constructor fills tvAdd
 * from the tv_add id and throws if the footer layout lacks it. unbind clears the field and can run
 * only once.
 */
package com.example.dravevel.healthpassport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class TagAdapter$FOOTVH_ViewBinding implements Unbinder {
  private TagAdapter.FOOTVH target;

  @UiThread
  public TagAdapter$FOOTVH_ViewBinding(TagAdapter.FOOTVH target, View source) {
    this.target = target;

    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAdapter.FOOTVH target = this.target;
    // A repeated unbind throws because the target was already dropped by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
  }
}
