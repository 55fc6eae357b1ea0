/*
 * Connects OrderBackCompleteActivity to its layout for ButterKnife. The constructor fills headView
 * and tvBack from the source view and routes debounced clicks on tvBack to the activity's back
 * method. It keeps that view so unbind can detach the listener. unbind may run once; a second call
 * throws IllegalStateException.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class OrderBackCompleteActivity_ViewBinding implements Unbinder {
    private OrderBackCompleteActivity target;

    private View tvBackView;

    @UiThread
    public OrderBackCompleteActivity_ViewBinding(OrderBackCompleteActivity target) {
        // Uses the decor view as the search root, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderBackCompleteActivity_ViewBinding(final OrderBackCompleteActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        View view;
        // A single lookup serves both the tvBack field and the back click handler, and the view is
        // remembered in tvBackView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderBackCompleteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before clearing, so the repeat-call check above works. Removing the
        // listener drops the activity reference that tvBack's listener captured.
        this.target = null;

        target.headView = null;
        target.tvBack = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
