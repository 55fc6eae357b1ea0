/*
 * Connects a MeFragment to its inflated layout. Each view id is looked up in the source view, cast
 * to the expected widget type, and assigned to a field on the fragment. Fourteen of those views
 * get debounced click listeners that call back into the fragment. Most call their own no-argument
 * method, but five rows all call target.click with the clicked view. unbind reverses everything
 * once: it nulls the fragment's fields, then strips the listeners through references kept here.
 */
package com.example.dravevel.healthpassport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.flyco.tablayout.CommonTabLayout;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on this null state to detect a
     * repeated call.
     */
    private MeFragment target;

    /**
     * There is one reference for each view that gets a listener, fourteen in all. They stay
     * separate from the fragment's fields so unbind can still reach the views after nulling those
     * fields.
     */
    private View llMyCollectViewRef;
    private View llActivitiesViewRef;
    private View ivAvatarViewRef;
    private View tvAreaViewRef;
    private View llMySmartDeviceViewRef;
    private View llHealthAdvisoryViewRef;
    private View llAppointmentRegistrationViewRef;
    private View llData3ViewRef;
    private View llHealthProfileViewRef;
    private View llConsultationOnlineViewRef;
    private View llMyFamilyViewRef;
    private View llDeviceManagerViewRef;
    private View llMessageViewRef;
    private View llMoreViewRef;

    /**
     * This must run on the UI thread, with source as the fragment's inflated root. Every lookup is
     * required, so a missing id or a wrong widget type makes construction throw. In that case the
     * fields assigned before the failure stay set on the fragment.
     */
    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // This variable is reused for each clickable view. It holds the plain View for one id
        // until that view is cast, stored on the target, recorded in its ViewRef field and given a
        // listener.
        View view;
        // The description string is used only in the exception message; it names both the field
        // and the method the click goes to.
        view = Utils.findRequiredView(source, R.id.ll_my_collect, "field 'llMyCollect' and method 'myCollect'");
        target.llMyCollect = Utils.castView(view, R.id.ll_my_collect, "field 'llMyCollect'", LinearLayout.class);
        llMyCollectViewRef = view;
        // Each anonymous listener captures the final target parameter, so the fragment stays
        // reachable from the view until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myCollect();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activities, "field 'llActivities' and method 'activities'");
        target.llActivities = Utils.castView(view, R.id.ll_activities, "field 'llActivities'", LinearLayout.class);
        llActivitiesViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.activities();
            }
        });
        // Views without click handling use findRequiredViewAsType, which looks up and casts in one
        // step and keeps no reference in this class.
        target.tabMe = Utils.findRequiredViewAsType(source, R.id.tab_me, "field 'tabMe'", CommonTabLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The avatar image is clickable like the rows; a tap calls avatar with no argument.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'avatar'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        ivAvatarViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avatar();
            }
        });

        // The weather, loading-error and no-data views are only assigned here; this class attaches
        // no listener to them.
        target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
        target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
        target.tvTmp = Utils.findRequiredViewAsType(source, R.id.tv_tmp, "field 'tvTmp'", TextView.class);
        target.tvWeatherDesc = Utils.findRequiredViewAsType(source, R.id.tv_weather_desc, "field 'tvWeatherDesc'", TextView.class);
        target.tvWeatherNum = Utils.findRequiredViewAsType(source, R.id.tv_weather_num, "field 'tvWeatherNum'", TextView.class);
        target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
        target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
        target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
        target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
        target.ivWeatherImg = Utils.findRequiredViewAsType(source, R.id.iv_weather_img, "field 'ivWeatherImg'", ImageView.class);
        // tvArea is a TextView yet gets a listener like the LinearLayout rows. The type passed to
        // castView must match the layout's widget, or the cast throws.
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'area'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        tvAreaViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.area();
            }
        });
        // These are four label and value pairs numbered 1 to 4. Only the third pair's container,
        // llData3, is made clickable further down.
        target.tvDataType1 = Utils.findRequiredViewAsType(source, R.id.tv_data_type1, "field 'tvDataType1'", TextView.class);
        target.tvData1 = Utils.findRequiredViewAsType(source, R.id.tv_data1, "field 'tvData1'", TextView.class);
        target.tvDataType2 = Utils.findRequiredViewAsType(source, R.id.tv_data_type2, "field 'tvDataType2'", TextView.class);
        target.tvData2 = Utils.findRequiredViewAsType(source, R.id.tv_data2, "field 'tvData2'", TextView.class);
        target.tvDataType3 = Utils.findRequiredViewAsType(source, R.id.tv_data_type3, "field 'tvDataType3'", TextView.class);
        target.tvData3 = Utils.findRequiredViewAsType(source, R.id.tv_data3, "field 'tvData3'", TextView.class);
        target.tvDataType4 = Utils.findRequiredViewAsType(source, R.id.tv_data_type4, "field 'tvDataType4'", TextView.class);
        target.tvData4 = Utils.findRequiredViewAsType(source, R.id.tv_data4, "field 'tvData4'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tvHealth'", TextView.class);
        // The swipe-refresh layout is assigned without any listener; this binding wires no refresh
        // callback.
        target.swipeRefreshHome = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_home, "field 'swipeRefreshHome'", SwipeRefreshLayout.class);
        target.tvWeatherLevel = Utils.findRequiredViewAsType(source, R.id.tv_weather_level, "field 'tvWeatherLevel'", TextView.class);
        // The field and method names differ here: tapping llMySmartDevice calls smartDevice.
        view = Utils.findRequiredView(source, R.id.ll_my_smart_device, "field 'llMySmartDevice' and method 'smartDevice'");
        target.llMySmartDevice = Utils.castView(view, R.id.ll_my_smart_device, "field 'llMySmartDevice'", LinearLayout.class);
        llMySmartDeviceViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.smartDevice();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_health_advisory, "field 'llHealthAdvisory' and method 'healthAdvisory'");
        target.llHealthAdvisory = Utils.castView(view, R.id.ll_health_advisory, "field 'llHealthAdvisory'", LinearLayout.class);
        llHealthAdvisoryViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.healthAdvisory();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_appointment_registration, "field 'llAppointmentRegistration' and method 'appointmentRegistration'");
        target.llAppointmentRegistration = Utils.castView(view, R.id.ll_appointment_registration, "field 'llAppointmentRegistration'", LinearLayout.class);
        llAppointmentRegistrationViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.appointmentRegistration();
            }
        });
        // Tapping llData3 calls stepData, whose name does not follow the field name.
        view = Utils.findRequiredView(source, R.id.ll_data3, "field 'llData3' and method 'stepData'");
        target.llData3 = Utils.castView(view, R.id.ll_data3, "field 'llData3'", LinearLayout.class);
        llData3ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stepData();
            }
        });
        // llTagParent sits between clickable rows but is only assigned, with no listener and no
        // reference field.
        target.llTagParent = Utils.findRequiredViewAsType(source, R.id.ll_tag_parent, "field 'llTagParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_health_profile, "field 'llHealthProfile' and method 'healthProfile'");
        target.llHealthProfile = Utils.castView(view, R.id.ll_health_profile, "field 'llHealthProfile'", LinearLayout.class);
        llHealthProfileViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.healthProfile();
            }
        });
        // From here on, five rows share one handler, target.click, and pass the clicked view. The
        // listener carries nothing else, so click has to tell these rows apart by the view it
        // receives.
        view = Utils.findRequiredView(source, R.id.ll_consultation_online, "field 'llConsultationOnline' and method 'click'");
        target.llConsultationOnline = Utils.castView(view, R.id.ll_consultation_online, "field 'llConsultationOnline'", LinearLayout.class);
        llConsultationOnlineViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view this listener is attached to, here llConsultationOnline, so click
                // receives that row itself.
                target.click(p0);
            }
        });
        // llMyFamily goes to the same click method; only the View passed in distinguishes it from
        // the other four rows.
        view = Utils.findRequiredView(source, R.id.ll_my_family, "field 'llMyFamily' and method 'click'");
        target.llMyFamily = Utils.castView(view, R.id.ll_my_family, "field 'llMyFamily'", LinearLayout.class);
        llMyFamilyViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_device_manager, "field 'llDeviceManager' and method 'click'");
        target.llDeviceManager = Utils.castView(view, R.id.ll_device_manager, "field 'llDeviceManager'", LinearLayout.class);
        llDeviceManagerViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'click'");
        target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        llMessageViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'click'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        llMoreViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * The target is copied into a local and the field cleared before any work. A second call then
     * sees null and throws IllegalStateException instead of nulling the fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its hold on the view tree. The fragment will see
        // null in every one of these fields after unbind, so it must not use them afterwards.
        target.llMyCollect = null;
        target.llActivities = null;
        target.tabMe = null;
        target.recyclerview = null;
        target.ivAvatar = null;
        target.tvSignIn = null;
        target.viewAnimator = null;
        target.tvTmp = null;
        target.tvWeatherDesc = null;
        target.tvWeatherNum = null;
        target.ibLoadError = null;
        target.includeNoDataName = null;
        target.llWebActivityAnim = null;
        target.frameNoData = null;
        target.ivWeatherImg = null;
        target.tvArea = null;
        target.tvDataType1 = null;
        target.tvData1 = null;
        target.tvDataType2 = null;
        target.tvData2 = null;
        target.tvDataType3 = null;
        target.tvData3 = null;
        target.tvDataType4 = null;
        target.tvData4 = null;
        target.tvTips = null;
        target.tvHealth = null;
        target.swipeRefreshHome = null;
        target.tvWeatherLevel = null;
        target.llMySmartDevice = null;
        target.llHealthAdvisory = null;
        target.llAppointmentRegistration = null;
        target.llData3 = null;
        target.llTagParent = null;
        target.llHealthProfile = null;
        target.llConsultationOnline = null;
        target.llMyFamily = null;
        target.llDeviceManager = null;
        target.llMessage = null;
        target.llMore = null;

        // Listeners are removed through the stored references, because the fragment's fields are
        // already null at this point. Each listener captured the fragment, so clearing it also
        // cuts the view's link back to the fragment.
        llMyCollectViewRef.setOnClickListener(null);
        llMyCollectViewRef = null;
        llActivitiesViewRef.setOnClickListener(null);
        llActivitiesViewRef = null;
        ivAvatarViewRef.setOnClickListener(null);
        ivAvatarViewRef = null;
        tvAreaViewRef.setOnClickListener(null);
        tvAreaViewRef = null;
        llMySmartDeviceViewRef.setOnClickListener(null);
        llMySmartDeviceViewRef = null;
        llHealthAdvisoryViewRef.setOnClickListener(null);
        llHealthAdvisoryViewRef = null;
        llAppointmentRegistrationViewRef.setOnClickListener(null);
        llAppointmentRegistrationViewRef = null;
        llData3ViewRef.setOnClickListener(null);
        llData3ViewRef = null;
        llHealthProfileViewRef.setOnClickListener(null);
        llHealthProfileViewRef = null;
        llConsultationOnlineViewRef.setOnClickListener(null);
        llConsultationOnlineViewRef = null;
        llMyFamilyViewRef.setOnClickListener(null);
        llMyFamilyViewRef = null;
        llDeviceManagerViewRef.setOnClickListener(null);
        llDeviceManagerViewRef = null;
        llMessageViewRef.setOnClickListener(null);
        llMessageViewRef = null;
        // llMore is the last of the fourteen. A new clickable view needs its own reference field
        // and a matching pair of lines here, or its listener outlives unbind.
        llMoreViewRef.setOnClickListener(null);
        llMoreViewRef = null;
    }
}
