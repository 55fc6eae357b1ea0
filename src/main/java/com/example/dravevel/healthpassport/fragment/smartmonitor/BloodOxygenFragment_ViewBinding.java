/*
 * Binds the fragment's views and its add-button click once the layout is inflated, and undoes both
 * on unbind. The constructor looks up each required view by id and assigns it to the fragment
 * field, using the description string when a view is missing or of the wrong type. The tv_add view
 * also gets a listener that calls target.click(). unbind nulls every field and the listener, and a
 * second call throws.
 */
package com.example.dravevel.healthpassport.fragment.smartmonitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class BloodOxygenFragment_ViewBinding implements Unbinder {
    private BloodOxygenFragment target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View addClickView;

    @UiThread
    public BloodOxygenFragment_ViewBinding(final BloodOxygenFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        View view;
        // The description names both the field and the method because one view serves both
        // bindings.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'click'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        addClickView = view;
        // The debouncing listener drops rapid repeat taps, so the add screen is not opened several
        // times at once.
        addClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click();
            }
        });
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BloodOxygenFragment target = this.target;
        // target is null after the first unbind, so calling unbind again fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.swipeRefresh = null;
        target.tvAdd = null;
        target.llNoData = null;
        target.viewAnimator = null;

        // Removing the listener stops a late tap from calling click() on a fragment whose views
        // are already cleared.
        addClickView.setOnClickListener(null);
        addClickView = null;
    }
}
