/*
 * Connects MessageDetailActivity's fields to its views and routes taps on the message image to
 * onViewClicked. The constructor looks up each view under a root and stores it in the matching
 * field. It also attaches a click listener to the image. unbind clears the target, nulls each
 * field and removes that listener.
 */
package com.example.dravevel.healthpassport.home.ui.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    /**
     * Keeps the image view so unbind can remove its click listener later.
     */
    private View view2131297472;

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity activity) {
        // The decor view makes the lookups cover the whole activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
        this.target = target;

        target.msgDetailTime = Utils.findRequiredViewAsType(source, R.id.msg_detail_time, "field 'msgDetailTime'", TextView.class);
        target.msgDetailContent = Utils.findRequiredViewAsType(source, R.id.msg_detail_content, "field 'msgDetailContent'", TextView.class);
        // The view is fetched untyped so it can take the listener, then cast for the field. The
        // quoted text names both the field and the method for errors. castView throws if the view
        // is not an ImageView.
        view2131297472 = Utils.findRequiredView(source, R.id.msg_detail_img, "field 'msgDetailImg' and method 'onViewClicked'");
        target.msgDetailImg = Utils.castView(view2131297472, R.id.msg_detail_img, "field 'msgDetailImg'", ImageView.class);
        // DebouncingOnClickListener drops further taps until the main thread has run once more, so
        // a fast double tap starts only one PicturePageActivity.
        view2131297472.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing the clicked view lets onViewClicked match it by id in its switch.
                target.onViewClicked(v);
            }
        });
        target.msgDetailImgNum = Utils.findRequiredViewAsType(source, R.id.msg_detail_img_num, "field 'msgDetailImgNum'", TextView.class);
        target.msgDetailImgFl = Utils.findRequiredViewAsType(source, R.id.msg_detail_img_fl, "field 'msgDetailImgFl'", FrameLayout.class);
        target.headMessageDetail = Utils.findRequiredViewAsType(source, R.id.head_message_detail, "field 'headMessageDetail'", HeadView.class);
        target.msgDetailTitle = Utils.findRequiredViewAsType(source, R.id.msg_detail_title, "field 'msgDetailTitle'", TextView.class);
        target.activityMessageDetail = Utils.findRequiredViewAsType(source, R.id.activity_message_detail, "field 'activityMessageDetail'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes any later unbind hit the check above.
        this.target = null;

        // Nulling the fields stops the activity from keeping its views after unbinding.
        target.msgDetailTime = null;
        target.msgDetailContent = null;
        target.msgDetailImg = null;
        target.msgDetailImgNum = null;
        target.msgDetailImgFl = null;
        target.headMessageDetail = null;
        target.msgDetailTitle = null;
        target.activityMessageDetail = null;

        // The listener captures the activity, so removing it keeps the view from referring back to
        // the activity.
        view2131297472.setOnClickListener(null);
        view2131297472 = null;
    }
}
