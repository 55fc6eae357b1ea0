/*
 * Binds the views of the message detail screen to the fields of a MessageHistoryDetailActivity and
 * sends clicks on the expand/collapse arrow to that activity's click method. The constructor runs
 * the base binding first, then looks up each view by id under the given root and assigns it.
 * unbind reverses this: it clears the fields and the arrow's listener, and only then runs the base
 * unbind.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class MessageHistoryDetailActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private MessageHistoryDetailActivity target;

  /**
   * Reference to the arrow view, kept so its listener can be removed on unbind after the
   * activity's field is cleared.
   */
  private View viewIvMoreOrLess;

  @UiThread
  public MessageHistoryDetailActivity_ViewBinding(MessageHistoryDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageHistoryDetailActivity_ViewBinding(final MessageHistoryDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.rvUserPic = Utils.findRequiredViewAsType(source, R.id.rv_user_pic, "field 'rvUserPic'", RecyclerView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    // Looked up as a plain view first, because it is both cast into a field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_more_or_less, "field 'ivMoreOrLess' and method 'click'");
    target.ivMoreOrLess = Utils.castView(view, R.id.iv_more_or_less, "field 'ivMoreOrLess'", ImageView.class);
    viewIvMoreOrLess = view;
    // Debounced, so a second click right behind the first is dropped before click() toggles the
    // message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvDoctorMessage = Utils.findRequiredViewAsType(source, R.id.rv_doctor_message, "field 'rvDoctorMessage'", RecyclerView.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    target.tvNoResponse = Utils.findRequiredViewAsType(source, R.id.tv_no_response, "field 'tvNoResponse'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageHistoryDetailActivity target = this.target;
    // Unbinding a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvMessage = null;
    target.rvUserPic = null;
    target.llMessage = null;
    target.ivMoreOrLess = null;
    target.tvCount = null;
    target.rvDoctorMessage = null;
    target.viewAnimator = null;
    target.tvNoResponse = null;

    viewIvMoreOrLess.setOnClickListener(null);
    viewIvMoreOrLess = null;

    super.unbind();
  }
}
