/*
 * Connects SmartRobotActivity to its layout: the constructor looks up the four bound views by id,
 * stores them in the activity's fields, and routes clicks on the send button to click through a
 * debouncing listener. unbind reverses this by nulling those fields and removing the listener. It
 * may run only once; a second call throws IllegalStateException.
 */
package com.example.dravevel.healthpassport.activity.smartrobot;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class SmartRobotActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private SmartRobotActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity field is nulled.
   */
  private View tvSendMessageViewRef;

  @UiThread
  public SmartRobotActivity_ViewBinding(SmartRobotActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartRobotActivity_ViewBinding(final SmartRobotActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    // One lookup serves both the field and the click handler; the descriptive string names both in
    // the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_send_message, "field 'tvSendMessage' and method 'click'");
    target.tvSendMessage = Utils.castView(view, R.id.tv_send_message, "field 'tvSendMessage'", TextView.class);
    tvSendMessageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.llRobotRoot = Utils.findRequiredViewAsType(source, R.id.ll_robot_root, "field 'llRobotRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmartRobotActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.etText = null;
    target.tvSendMessage = null;
    target.llRobotRoot = null;

    tvSendMessageViewRef.setOnClickListener(null);
    tvSendMessageViewRef = null;

    // Base-class bindings are released last, after this class's own.
    super.unbind();
  }
}
