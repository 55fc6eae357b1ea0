/*
 * Binds the picture row holder's ivImg and ivCancel fields to the ImageViews found in its inflated
 * layout, and fails if either id is absent. On unbind it clears target first and then both fields,
 * so each binding instance can be released only once.
 */
package com.example.dravevel.healthpassport.wight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class MessageView$MessageViewAdapter$VH_ViewBinding implements Unbinder {
  private MessageView.MessageViewAdapter.VH target;

  @UiThread
  public MessageView$MessageViewAdapter$VH_ViewBinding(MessageView.MessageViewAdapter.VH target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageView.MessageViewAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any repeated unbind call throws instead of clearing the fields again.
    this.target = null;

    target.ivImg = null;
    target.ivCancel = null;
  }
}
