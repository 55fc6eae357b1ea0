/*
 * Binds MessageDetailActivity's two size buttons and three text views to its fields, and sends
 * debounced taps on the buttons to plusTextSize and reduceTextSize. The constructor resolves every
 * view under the source root and also keeps the two clickable views here. unbind nulls the
 * activity's fields, removes both listeners, clears the kept views and finishes with the base
 * unbind.
 */
package com.example.dravevel.healthpassport.activity.message;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class MessageDetailActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private MessageDetailActivity target;

  /**
   * Held so their listeners can be removed in unbind after the activity's own fields are cleared.
   */
  private View plusTextSizeView;
  private View reduceTextSizeView;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Falls back to the decor view, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported along
    // with what needed it.
    view = Utils.findRequiredView(source, R.id.iv_plus_text_size, "field 'ivPlusTextSize' and method 'plusTextSize'");
    target.ivPlusTextSize = Utils.castView(view, R.id.iv_plus_text_size, "field 'ivPlusTextSize'", ImageView.class);
    plusTextSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.plusTextSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce_text_size, "field 'ivReduceTextSize' and method 'reduceTextSize'");
    target.ivReduceTextSize = Utils.castView(view, R.id.iv_reduce_text_size, "field 'ivReduceTextSize'", ImageView.class);
    reduceTextSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reduceTextSize();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Throws on a second call, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlusTextSize = null;
    target.ivReduceTextSize = null;
    target.tvTitle = null;
    target.tvMsgTime = null;
    target.tvMessageContent = null;

    plusTextSizeView.setOnClickListener(null);
    plusTextSizeView = null;
    reduceTextSizeView.setOnClickListener(null);
    reduceTextSizeView = null;

    super.unbind();
  }
}
