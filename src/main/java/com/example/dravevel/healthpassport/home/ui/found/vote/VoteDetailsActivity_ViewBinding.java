/*
 * Attaches the views of VoteDetailsActivity to its fields by resource id. Taps on the rule icon
 * and two text views are routed to onViewClicked, which receives the tapped view so it can tell
 * them apart by id. unbind clears every field and listener and may run only once. Each lookup
 * throws if the view is missing or has the wrong type, naming the field in the message.
 */
package com.example.dravevel.healthpassport.home.ui.found.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class VoteDetailsActivity_ViewBinding implements Unbinder {
  private VoteDetailsActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these three views.
   */
  private View ivRuleView;

  private View tvHumanView;

  private View tvNewView;

  @UiThread
  public VoteDetailsActivity_ViewBinding(VoteDetailsActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteDetailsActivity_ViewBinding(final VoteDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.headVoteDetails = Utils.findRequiredViewAsType(source, R.id.head_vote_details, "field 'headVoteDetails'", HeadView.class);
    target.ivVoteDetailsImg = Utils.findRequiredViewAsType(source, R.id.iv_vote_details_img, "field 'ivVoteDetailsImg'", ImageView.class);
    target.tvVoteDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_vote_details_status, "field 'tvVoteDetailsStatus'", TextView.class);
    target.tvVoteDetailsScan = Utils.findRequiredViewAsType(source, R.id.tv_vote_details_scan, "field 'tvVoteDetailsScan'", TextView.class);
    target.tvVoteDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_vote_details_name, "field 'tvVoteDetailsName'", TextView.class);
    target.tvVoteDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_vote_details_time, "field 'tvVoteDetailsTime'", TextView.class);
    target.tvVoteDetailsRule = Utils.findRequiredViewAsType(source, R.id.tv_vote_details_rule, "field 'tvVoteDetailsRule'", TextView.class);
    // This view is looked up untyped first because the same view both fills a field and gets a
    // listener; castView then checks the ImageView type.
    view = Utils.findRequiredView(source, R.id.iv_vote_details_rule, "field 'ivVoteDetailsRule' and method 'onViewClicked'");
    target.ivVoteDetailsRule = Utils.castView(view, R.id.iv_vote_details_rule, "field 'ivVoteDetailsRule'", ImageView.class);
    ivRuleView = view;
    // DebouncingOnClickListener drops a tap arriving while an earlier one is still being handled,
    // so a quick double tap on the rule icon toggles once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the rule icon: one lookup serves the field, the type check and the listener.
    view = Utils.findRequiredView(source, R.id.tv_vote_details_human, "field 'tvVoteDetailsHuman' and method 'onViewClicked'");
    target.tvVoteDetailsHuman = Utils.castView(view, R.id.tv_vote_details_human, "field 'tvVoteDetailsHuman'", TextView.class);
    tvHumanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vote_details_new, "field 'tvVoteDetailsNew' and method 'onViewClicked'");
    target.tvVoteDetailsNew = Utils.castView(view, R.id.tv_vote_details_new, "field 'tvVoteDetailsNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewVoteDetails = Utils.findRequiredViewAsType(source, R.id.recyclerView_vote_details, "field 'recyclerViewVoteDetails'", RecyclerView.class);
    target.llVoteDetailsSort = Utils.findRequiredViewAsType(source, R.id.ll_vote_details_sort, "field 'llVoteDetailsSort'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteDetailsActivity target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null, so the activity no longer refers to its views.
    target.headVoteDetails = null;
    target.ivVoteDetailsImg = null;
    target.tvVoteDetailsStatus = null;
    target.tvVoteDetailsScan = null;
    target.tvVoteDetailsName = null;
    target.tvVoteDetailsTime = null;
    target.tvVoteDetailsRule = null;
    target.ivVoteDetailsRule = null;
    target.tvVoteDetailsHuman = null;
    target.tvVoteDetailsNew = null;
    target.recyclerViewVoteDetails = null;
    target.llVoteDetailsSort = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through them.
    ivRuleView.setOnClickListener(null);
    ivRuleView = null;
    tvHumanView.setOnClickListener(null);
    tvHumanView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
