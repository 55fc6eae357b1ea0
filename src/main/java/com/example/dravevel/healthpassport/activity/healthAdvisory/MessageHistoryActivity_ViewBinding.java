/*
 * Binds the views of the message history screen to the fields of a MessageHistoryActivity and
 * wires the message text view to that activity's click method. The constructor lets the base class
 * bind its own views first, then looks up each view by id under a root view and assigns it to the
 * activity. unbind reverses this by clearing the fields and the listener, and then runs the base
 * unbind. The activity's layout must already be set, because every lookup is required.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class MessageHistoryActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Activity whose fields were filled; unbind sets this to null.
   */
  private MessageHistoryActivity target;

  /**
   * The tv_message view is also held here so its click listener can still be removed after the
   * activity's field is cleared.
   */
  private View viewTvMessage;

  @UiThread
  public MessageHistoryActivity_ViewBinding(MessageHistoryActivity target) {
    // Searches from the window's decor view, so the whole content of the activity is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageHistoryActivity_ViewBinding(final MessageHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'click'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewTvMessage = view;
    // The ButterKnife debouncing listener drops a click that comes right behind another one, then
    // forwards to click().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    MessageHistoryActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.viewAnimator = null;
    target.swipeRefresh = null;
    target.tvMessage = null;

    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;

    super.unbind();
  }
}
