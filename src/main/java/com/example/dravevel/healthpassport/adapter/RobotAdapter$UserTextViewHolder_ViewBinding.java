/*
 * Wires a RobotAdapter.UserTextViewHolder to its item view: the constructor finds the portrait,
 * message text and send-status icon by id and assigns them, and unbind sets all three back to
 * null. The tv_text view goes into the holder's field named textView.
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

public class RobotAdapter$UserTextViewHolder_ViewBinding implements Unbinder {
  private RobotAdapter.UserTextViewHolder target;

  @UiThread
  public RobotAdapter$UserTextViewHolder_ViewBinding(RobotAdapter.UserTextViewHolder target,
      View source) {
    this.target = target;

    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'textView'", TextView.class);
    target.ivSendFail = Utils.findRequiredViewAsType(source, R.id.iv_send_fail, "field 'ivSendFail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotAdapter.UserTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks this binding as spent, so a second unbind throws on the check above.
    this.target = null;

    target.ivHeadPortrait = null;
    target.textView = null;
    target.ivSendFail = null;
  }
}
