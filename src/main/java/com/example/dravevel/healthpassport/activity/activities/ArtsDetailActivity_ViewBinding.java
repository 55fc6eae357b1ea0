/*
 * Binds the views of an ArtsDetailActivity layout into the activity's fields and wires six
 * clickable views to its click and plusOrreduce methods. The constructor runs the superclass
 * binding first. It then looks up each required view by id under the source view, casts it to the
 * field's type and assigns it. unbind nulls those fields, detaches the listeners and lets the
 * superclass clear its own bindings. A second unbind throws, so each instance serves one
 * bind/unbind cycle.
 */
package com.example.dravevel.healthpassport.activity.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class ArtsDetailActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null here marks the bindings as already cleared.
   */
  private ArtsDetailActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields. unbind nulls those
   * fields before it removes the listeners, so it still needs these references.
   */
  private View tvLikeView;
  private View tvCollectView;
  private View tvCommentView;
  private View tvJoinView;
  private View ivPlusTextSizeView;
  private View ivReduceTextSizeView;

  @UiThread
  public ArtsDetailActivity_ViewBinding(ArtsDetailActivity target) {
    // Uses the window's decor view as the search root, so any view id in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtsDetailActivity_ViewBinding(final ArtsDetailActivity target, View source) {
    // Superclass bindings go first, so the base class's toolbar views are in place before this
    // class's fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type. A layout that drops one of these ids fails at bind time, not later as a null field.
    target.tvAdvisoryDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_advisory_detail_title, "field 'tvAdvisoryDetailTitle'", TextView.class);
    target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'llAuthor'", LinearLayout.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // Looked up as a plain View first, so one reference serves both the typed field and the
    // listener. The description also names the method, so a failure message shows what the view
    // was wired to.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'click'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    // The debouncing listener ignores a click that comes right after another one. It passes on the
    // tapped view, so click must tell like, collect, comment and join apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'click'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'click'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'click'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    // Both text-size buttons call the same plusOrreduce method, which has to use the passed view's
    // id to choose between growing and shrinking.
    view = Utils.findRequiredView(source, R.id.iv_plus_text_size, "field 'ivPlusTextSize' and method 'plusOrreduce'");
    target.ivPlusTextSize = Utils.castView(view, R.id.iv_plus_text_size, "field 'ivPlusTextSize'", ImageView.class);
    ivPlusTextSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusOrreduce(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce_text_size, "field 'ivReduceTextSize' and method 'plusOrreduce'");
    target.ivReduceTextSize = Utils.castView(view, R.id.iv_reduce_text_size, "field 'ivReduceTextSize'", ImageView.class);
    ivReduceTextSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusOrreduce(p0);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ArtsDetailActivity target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdvisoryDetailTitle = null;
    target.llAuthor = null;
    target.ivSubscribe = null;
    target.llComment = null;
    target.tvLike = null;
    target.tvCollect = null;
    target.tvComment = null;
    target.tvJoin = null;
    target.llBottom = null;
    target.tvAddTime = null;
    target.ivPlusTextSize = null;
    target.ivReduceTextSize = null;
    target.ivCover = null;
    target.webview = null;
    target.tvCommentNum = null;
    target.recyclerview = null;
    target.scrollView = null;

    // Each anonymous listener captured the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    ivPlusTextSizeView.setOnClickListener(null);
    ivPlusTextSizeView = null;
    ivReduceTextSizeView.setOnClickListener(null);
    ivReduceTextSizeView = null;

    // Base-class bindings are cleared last, the reverse of the order they were made in.
    super.unbind();
  }
}
