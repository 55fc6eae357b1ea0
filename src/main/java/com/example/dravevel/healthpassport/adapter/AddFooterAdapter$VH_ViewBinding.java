/*
 * Connects the three views of an allergy row to the VH holder's fields: the clickable choice
 * layout, the name text and the check icon. unbind nulls all three.
 */
package com.example.dravevel.healthpassport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class AddFooterAdapter$VH_ViewBinding implements Unbinder {
  private AddFooterAdapter.VH target;

  @UiThread
  public AddFooterAdapter$VH_ViewBinding(AddFooterAdapter.VH target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row lacks that id, so the row layout
    // must define all three ids.
    target.llChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFooterAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChoice = null;
    target.tvAllergy = null;
    target.ivChoice = null;
  }
}
