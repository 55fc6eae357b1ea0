/*
 * Binds the add-picture footer holder's ivAddPicture field to the ImageView found in the holder's
 * inflated row, and clears it again on unbind. The constructor fails if the id is missing from the
 * row, and unbind works only once per instance, because it nulls target before clearing the field.
 */
package com.example.dravevel.healthpassport.wight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class MessageView$MessageViewAdapter$FOOTER_ViewBinding implements Unbinder {
  private MessageView.MessageViewAdapter.FOOTER target;

  @UiThread
  public MessageView$MessageViewAdapter$FOOTER_ViewBinding(MessageView.MessageViewAdapter.FOOTER target,
      View source) {
    this.target = target;

    target.ivAddPicture = Utils.findRequiredViewAsType(source, R.id.iv_add_picture, "field 'ivAddPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageView.MessageViewAdapter.FOOTER target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a second unbind call hits the null check above and
    // throws.
    this.target = null;

    target.ivAddPicture = null;
  }
}
