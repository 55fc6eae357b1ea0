/*
 * Fills a RobotAdapter.RobotWelcomeViewHolder's portrait ImageView, text TextView and nested
 * RecyclerView from the item view by id when it is constructed, and clears all three fields in
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, so the layout must contain all
 * three ids with matching view types.
 */
package com.example.dravevel.healthpassport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class RobotAdapter$RobotWelcomeViewHolder_ViewBinding implements Unbinder {
  private RobotAdapter.RobotWelcomeViewHolder target;

  @UiThread
  public RobotAdapter$RobotWelcomeViewHolder_ViewBinding(RobotAdapter.RobotWelcomeViewHolder target,
      View source) {
    this.target = target;

    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type_5, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotAdapter.RobotWelcomeViewHolder target = this.target;
    // Only one unbind is allowed per binding: target is nulled before the holder's fields, so a
    // repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
    target.tvText = null;
    target.recyclerView = null;
  }
}
