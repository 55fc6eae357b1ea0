/*
 * Connects CommentMoreActivity to its layout. The constructor looks up each required view in
 * source by id, fails if a view is missing or has the wrong type, and stores it in the activity's
 * field. The two clickable views get debouncing listeners that forward clicks to onViewClicked.
 * unbind clears those fields and listeners, and it throws if called a second time.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;

public class CommentMoreActivity_ViewBinding implements Unbinder {
  private CommentMoreActivity target;

  private View viewTvCommentWrite;

  private View viewFrameNoData;

  @UiThread
  public CommentMoreActivity_ViewBinding(CommentMoreActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentMoreActivity_ViewBinding(final CommentMoreActivity target, View source) {
    this.target = target;

    View view;
    target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", PullDownView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_write, "field 'tvCommentWrite' and method 'onViewClicked'");
    target.tvCommentWrite = Utils.castView(view, R.id.tv_comment_write, "field 'tvCommentWrite'", TextView.class);
    // The clicked views are kept here so that unbind can detach their listeners.
    viewTvCommentWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.frame_no_data, "field 'framelayoutTabindex' and method 'onViewClicked'");
    target.framelayoutTabindex = Utils.castView(view, R.id.frame_no_data, "field 'framelayoutTabindex'", FrameLayout.class);
    viewFrameNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentMoreActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshComment = null;
    target.tvCommentWrite = null;
    target.headView = null;
    target.framelayoutTabindex = null;

    viewTvCommentWrite.setOnClickListener(null);
    viewTvCommentWrite = null;
    viewFrameNoData.setOnClickListener(null);
    viewFrameNoData = null;
  }
}
