/*
 * Binds the views of the appointment registration layout to fields of
 * MyAppointmentRegistrationActivity, and clears those fields again on unbind. The base toolbar
 * binding is filled in first. Then this class looks up each of its own views by id under the same
 * root view. Binding and unbinding happen once each: unbind nulls the stored target, so a second
 * call throws instead of clearing the fields twice.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.flyco.tablayout.CommonTabLayout;

public class MyAppointmentRegistrationActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    private MyAppointmentRegistrationActivity target;

    /**
     * Uses the window's decor view as the search root. The activity's content view must already be
     * set, or the required lookups below cannot find their ids.
     */
    @UiThread
    public MyAppointmentRegistrationActivity_ViewBinding(MyAppointmentRegistrationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAppointmentRegistrationActivity_ViewBinding(MyAppointmentRegistrationActivity target, View source) {
        // The base binding runs first, so the toolbar fields exist before this screen's own fields
        // are filled in.
        super(target, source);
        this.target = target;

        // Every lookup here is required. If the id is missing from the layout, or the view found
        // is not of the given class, ButterKnife throws, and the quoted field description appears
        // in the message.
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvAppointmenTimes = Utils.findRequiredViewAsType(source, R.id.tv_appointmen_times, "field 'tvAppointmenTimes'", TextView.class);
        target.tvCancelTimes = Utils.findRequiredViewAsType(source, R.id.tv_cancel_times, "field 'tvCancelTimes'", TextView.class);
        target.tvVisitedTimes = Utils.findRequiredViewAsType(source, R.id.tv_visited_times, "field 'tvVisitedTimes'", TextView.class);
        target.tvDefaultTimes = Utils.findRequiredViewAsType(source, R.id.tv_default_times, "field 'tvDefaultTimes'", TextView.class);
        target.tvAppointmenTimesThisMonths = Utils.findRequiredViewAsType(source, R.id.tv_appointmen_times_this_months, "field 'tvAppointmenTimesThisMonths'", TextView.class);
        target.tvCancelTimesThisMonths = Utils.findRequiredViewAsType(source, R.id.tv_cancel_times_this_months, "field 'tvCancelTimesThisMonths'", TextView.class);
        target.tvVisitedTimesThisMonths = Utils.findRequiredViewAsType(source, R.id.tv_visited_times_this_months, "field 'tvVisitedTimesThisMonths'", TextView.class);
        target.tvDefaultTimesThisMonths = Utils.findRequiredViewAsType(source, R.id.tv_default_times_this_months, "field 'tvDefaultTimesThisMonths'", TextView.class);
        target.commontablayout = Utils.findRequiredViewAsType(source, R.id.commontablayout, "field 'commontablayout'", CommonTabLayout.class);
        target.tvAppointmentInfo = Utils.findRequiredViewAsType(source, R.id.tv_appointment_info, "field 'tvAppointmentInfo'", RecyclerView.class);
        target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
        target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
        target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
        target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
        target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    }

    @Override
    public void unbind() {
        // Reading and then nulling the stored target makes unbind one-shot: a repeated call sees
        // null and throws IllegalStateException.
        MyAppointmentRegistrationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to this layout's views. Any
        // use of them after unbind then fails at once with a NullPointerException instead of
        // touching stale views.
        target.tvHint = null;
        target.tvAppointmenTimes = null;
        target.tvCancelTimes = null;
        target.tvVisitedTimes = null;
        target.tvDefaultTimes = null;
        target.tvAppointmenTimesThisMonths = null;
        target.tvCancelTimesThisMonths = null;
        target.tvVisitedTimesThisMonths = null;
        target.tvDefaultTimesThisMonths = null;
        target.commontablayout = null;
        target.tvAppointmentInfo = null;
        target.ibLoadError = null;
        target.includeNoDataName = null;
        target.llWebActivityAnim = null;
        target.frameNoData = null;
        target.viewAnimator = null;

        // The base binding is cleared last, the reverse of the constructor, where it was bound
        // first.
        super.unbind();
    }
}
