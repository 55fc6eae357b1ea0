/*
 * Binds the robot chat screen's views onto RobotActivity fields and sends taps on three of them to
 * the activity's single onViewClicked method. The constructor first lets the toolbar base binding
 * attach its own views. It then looks up each view by id in the source view and assigns it to the
 * target. unbind reverses this by clearing fields and listeners before handing off to the base
 * class. Only one unbind call per instance succeeds, because the target reference is nulled on the
 * first.
 */
package com.example.dravevel.healthpassport.home.ui.robot;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class RobotActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    /**
     * Set only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private RobotActivity target;

    /**
     * These three views are kept only so unbind can detach their click listeners; the voice icon
     * has no field of its own on the activity.
     */
    private View rvChatView;
    private View tvStartView;
    private View ivRobotVoiceView;

    @UiThread
    public RobotActivity_ViewBinding(RobotActivity target) {
        // With the window's decor view as the search root, every id must exist somewhere in the
        // activity's inflated layout, toolbar included.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RobotActivity_ViewBinding(final RobotActivity target, View source) {
        // Binds the base class's views from the same source before this class does its own
        // lookups.
        super(target, source);

        this.target = target;

        target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.robot_rv_seach, "field 'mRvSearch'", RecyclerView.class);
        // rv_chat is both a field and a click source, so the view is looked up once, cast for the
        // field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.rv_chat, "field 'mRvChat' and method 'onViewClicked'");
        target.mRvChat = Utils.castView(view, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
        rvChatView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEtChat = Utils.findRequiredViewAsType(source, R.id.et_robot_input, "field 'mEtChat'", EditText.class);
        target.mRootview = Utils.findRequiredViewAsType(source, R.id.ll_routll, "field 'mRootview'", LinearLayout.class);
        target.mRvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'mRvBottom'", RecyclerView.class);
        target.mLlInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mLlInput'", LinearLayout.class);
        target.mVa = Utils.findRequiredViewAsType(source, R.id.robot_va, "field 'mVa'", ViewAnimator.class);
        target.view_record = Utils.findRequiredViewAsType(source, R.id.view_record, "field 'view_record'", MarqueeView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_audiostart, "field 'mTvStart' and method 'onViewClicked'");
        target.mTvStart = Utils.castView(view1, R.id.tv_audiostart, "field 'mTvStart'", TextView.class);
        tvStartView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvAudioing = Utils.findRequiredViewAsType(source, R.id.tv_audioing, "field 'tvAudioing'", TextView.class);
        // Bound only for its click, so a missing view's error message names just the onViewClicked
        // method.
        View view2 = Utils.findRequiredView(source, R.id.iv_robot_voice, "method 'onViewClicked'");
        ivRobotVoiceView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RobotActivity target = this.target;
        // A second unbind fails at once instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSearch = null;
        target.mRvChat = null;
        target.mEtChat = null;
        target.mRootview = null;
        target.mRvBottom = null;
        target.mLlInput = null;
        target.mVa = null;
        target.view_record = null;
        target.mTvStart = null;
        target.tvAudioing = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // holding a reference to it.
        rvChatView.setOnClickListener(null);
        rvChatView = null;
        tvStartView.setOnClickListener(null);
        tvStartView = null;
        ivRobotVoiceView.setOnClickListener(null);
        ivRobotVoiceView = null;

        // The base class's views are cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
