/*
 * Connects a RobotAdapter.RobotTextViewHolder to its item view: the constructor finds the portrait
 * ImageView and text TextView by id and stores them in the holder, and unbind sets them back to
 * null. A missing or wrongly typed view makes Utils.findRequiredViewAsType fail during
 * construction.
 */
package com.example.dravevel.healthpassport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class RobotAdapter$RobotTextViewHolder_ViewBinding implements Unbinder {
  private RobotAdapter.RobotTextViewHolder target;

  @UiThread
  public RobotAdapter$RobotTextViewHolder_ViewBinding(RobotAdapter.RobotTextViewHolder target,
      View source) {
    this.target = target;

    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotAdapter.RobotTextViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
    target.tvText = null;
  }
}
