/*
 * Binds the ll_add layout of an allergy footer row to the Footer holder's llAdd field and clears
 * it on unbind; the holder's constructor triggers the lookup through ButterKnife.bind.
 */
package com.example.dravevel.healthpassport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class AddFooterAdapter$Footer_ViewBinding implements Unbinder {
  private AddFooterAdapter.Footer target;

  @UiThread
  public AddFooterAdapter$Footer_ViewBinding(AddFooterAdapter.Footer target, View source) {
    this.target = target;

    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFooterAdapter.Footer target = this.target;
    // Throws on a second unbind, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAdd = null;
  }
}
