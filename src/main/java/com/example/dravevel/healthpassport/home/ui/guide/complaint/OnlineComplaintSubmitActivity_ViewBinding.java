/*
 * Connects the activity's annotated fields and its submit handler to views in its window. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor finds each required view by id, casts it to the field's type, and routes btn_submit
 * clicks to onclick_submit. unbind clears every bound field and the click listener, and it may
 * succeed only once per binding.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class OnlineComplaintSubmitActivity_ViewBinding implements Unbinder {
    private OnlineComplaintSubmitActivity target;

    /**
     * Kept so unbind can detach the listener set on the submit button.
     */
    private View btnSubmitView;

    @UiThread
    public OnlineComplaintSubmitActivity_ViewBinding(OnlineComplaintSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineComplaintSubmitActivity_ViewBinding(final OnlineComplaintSubmitActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout or the view has the wrong type, this throws an
        // exception whose message names the field.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
        target.txt_open = Utils.findRequiredViewAsType(source, R.id.txt_open, "field 'txt_open'", TextView.class);
        target.txt_to_complaint = Utils.findRequiredViewAsType(source, R.id.txt_to_complaint, "field 'txt_to_complaint'", TextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick_submit'");
        btnSubmitView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a fast double tap calls onclick_submit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick_submit(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineComplaintSubmitActivity target = this.target;
        // A second call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.txt_name = null;
        target.txt_sex = null;
        target.txt_open = null;
        target.txt_to_complaint = null;
        target.txt_title = null;
        target.txt_content = null;
        target.recyclerView = null;

        // Removing the listener drops its reference to the activity, so the button no longer holds
        // onto the released target.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
