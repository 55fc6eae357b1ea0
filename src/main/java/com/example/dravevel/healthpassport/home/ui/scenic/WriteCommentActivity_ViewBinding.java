/*
 * Binds the views of a comment-writing screen into fields of WriteCommentActivity and sends clicks
 * on the commit text and the five star images to its onViewClicked. The constructor looks up each
 * view by id under a root view, casts it and stores it on the target. It also keeps the six
 * clickable views in its own fields so that unbind can detach their listeners. unbind may run only
 * once: it nulls every bound field, and a second call throws.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class WriteCommentActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are already cleared, which is what unbind checks.
     */
    private WriteCommentActivity target;

    /**
     * Each of these six fields keeps one clickable view for unbind: view2131297948 holds the
     * commit text and the other five hold the star images.
     */
    private View view2131297948;
    private View view2131296991;
    private View view2131296993;
    private View view2131296992;
    private View view2131296990;
    private View view2131296989;

    @UiThread
    public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's window is
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing or has the wrong
        // type, so the layout must contain all twelve ids.
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        // Fetched untyped once so that the same reference can be cast into the field, kept for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131297948 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its shared re-enable step
        // runs on the main thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // All five stars and the commit text share onViewClicked, so the activity must tell them
        // apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.iv_star_one, "field 'ivStarOne' and method 'onViewClicked'");
        target.ivStarOne = Utils.castView(view, R.id.iv_star_one, "field 'ivStarOne'", ImageView.class);
        view2131296991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star_two, "field 'ivStarTwo' and method 'onViewClicked'");
        target.ivStarTwo = Utils.castView(view, R.id.iv_star_two, "field 'ivStarTwo'", ImageView.class);
        view2131296993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star_three, "field 'ivStarThree' and method 'onViewClicked'");
        target.ivStarThree = Utils.castView(view, R.id.iv_star_three, "field 'ivStarThree'", ImageView.class);
        view2131296992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star_four, "field 'ivStarFour' and method 'onViewClicked'");
        target.ivStarFour = Utils.castView(view, R.id.iv_star_four, "field 'ivStarFour'", ImageView.class);
        view2131296990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star_five, "field 'ivStarFive' and method 'onViewClicked'");
        target.ivStarFive = Utils.castView(view, R.id.iv_star_five, "field 'ivStarFive'", ImageView.class);
        view2131296989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views get no listener, so no view field is kept for them.
        target.tvScoreDes = Utils.findRequiredViewAsType(source, R.id.tv_score_des, "field 'tvScoreDes'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.recyclerViewWriteComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_write_comment, "field 'recyclerViewWriteComment'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WriteCommentActivity target = this.target;
        // A second unbind fails loudly here instead of calling setOnClickListener on fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields stops the activity from referencing its views after unbind.
        target.tvComment = null;
        target.etComment = null;
        target.tvLimit = null;
        target.tvCommit = null;
        target.ivStarOne = null;
        target.ivStarTwo = null;
        target.ivStarThree = null;
        target.ivStarFour = null;
        target.ivStarFive = null;
        target.tvScoreDes = null;
        target.tvName = null;
        target.recyclerViewWriteComment = null;

        // Each anonymous listener captures target, so removing them stops views that outlive the
        // activity from keeping it reachable.
        view2131297948.setOnClickListener(null);
        view2131297948 = null;
        view2131296991.setOnClickListener(null);
        view2131296991 = null;
        view2131296993.setOnClickListener(null);
        view2131296993 = null;
        view2131296992.setOnClickListener(null);
        view2131296992 = null;
        view2131296990.setOnClickListener(null);
        view2131296990 = null;
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
    }
}
