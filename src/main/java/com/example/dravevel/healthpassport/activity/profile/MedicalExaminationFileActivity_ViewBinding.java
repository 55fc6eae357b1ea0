/*
 * Binds the medical examination screen's views into a MedicalExaminationFileActivity and wires its
 * tappable rows to that activity's onclick handler, using ButterKnife's internal helpers. The
 * constructor looks up each view by resource id under a root view, stores it in the matching
 * activity field and, for twelve LinearLayout rows, installs a debounced click listener that
 * forwards to target.onclick. Each listened-to row is also kept in a field of this class, so
 * unbind can detach its listener. unbind nulls every activity field, removes the listeners and
 * then delegates to the base toolbar binding; it may run only once per instance.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class MedicalExaminationFileActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    /**
     * Activity being bound; it stays non-null from construction until unbind, and unbind uses a
     * null value here to detect a second call.
     */
    private MedicalExaminationFileActivity target;

    /**
     * One field per row that received a click listener (twelve in all), kept only so unbind can
     * call setOnClickListener(null) on exactly those views.
     */
    private View viewPillow;
    private View viewBodyTemperature;
    private View viewHeart;
    private View viewOxygen;
    private View viewBloodPressure;
    private View viewBloodSugar;
    private View viewUrineRoutine;
    private View viewPulmonaryFunction;
    private View viewCalorie;
    private View viewStep;
    private View viewWeight;
    private View viewBmi;

    @UiThread
    public MedicalExaminationFileActivity_ViewBinding(MedicalExaminationFileActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set; otherwise every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MedicalExaminationFileActivity_ViewBinding(final MedicalExaminationFileActivity target, View source) {
        // The base binding runs first and binds the shared toolbar views from the same root before
        // this class binds its own fields.
        super(target, source);

        this.target = target;

        // Scratch holder reused for each row that needs both a field assignment and a click
        // listener.
        View view;
        // findRequiredView throws with this description if the id is absent from the hierarchy.
        // The text names both the field and the method because the same view feeds both.
        view = Utils.findRequiredView(source, R.id.ll_pillow, "field 'llPillow' and method 'onclick'");
        // castView checks that the found view is a LinearLayout and throws if it is not. The field
        // on the activity therefore always holds a correctly typed view or is never assigned.
        target.llPillow = Utils.castView(view, R.id.ll_pillow, "field 'llPillow'", LinearLayout.class);
        viewPillow = view;
        // The anonymous listener captures the final target parameter rather than this.target, so
        // it keeps calling the activity until unbind removes it. ButterKnife's debouncing wrapper
        // ignores further clicks until a runnable posted after the first click re-enables them, so
        // a quick double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every row shares this one handler; onclick receives the tapped view and must
                // tell the rows apart itself, for example by the view's id.
                target.onclick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step and is used for
        // the views that get no click listener.
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
        target.tvTemperatureTime = Utils.findRequiredViewAsType(source, R.id.tv_temperature_time, "field 'tvTemperatureTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_body_temperature, "field 'llBodyTemperature' and method 'onclick'");
        target.llBodyTemperature = Utils.castView(view, R.id.ll_body_temperature, "field 'llBodyTemperature'", LinearLayout.class);
        viewBodyTemperature = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
        target.tvHeartRateTime = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_time, "field 'tvHeartRateTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_heart, "field 'llHeart' and method 'onclick'");
        target.llHeart = Utils.castView(view, R.id.ll_heart, "field 'llHeart'", LinearLayout.class);
        viewHeart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen, "field 'tvBloodOxygen'", TextView.class);
        // A second oxygen text view, bound the same way as the first; both are required, so the
        // layout must contain both ids.
        target.tvBloodOxygen2 = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen2, "field 'tvBloodOxygen2'", TextView.class);
        target.tvBloodOxygenTime = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen_time, "field 'tvBloodOxygenTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_oxygen, "field 'llOxygen' and method 'onclick'");
        target.llOxygen = Utils.castView(view, R.id.ll_oxygen, "field 'llOxygen'", LinearLayout.class);
        viewOxygen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure, "field 'tvBloodPressure'", TextView.class);
        target.tvBloodPressureTime = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_time, "field 'tvBloodPressureTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_blood_pressure, "field 'llBloodPressure' and method 'onclick'");
        target.llBloodPressure = Utils.castView(view, R.id.ll_blood_pressure, "field 'llBloodPressure'", LinearLayout.class);
        viewBloodPressure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar, "field 'tvBloodSugar'", TextView.class);
        target.tvBloodSugarTime = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar_time, "field 'tvBloodSugarTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_blood_sugar, "field 'llBloodSugar' and method 'onclick'");
        target.llBloodSugar = Utils.castView(view, R.id.ll_blood_sugar, "field 'llBloodSugar'", LinearLayout.class);
        viewBloodSugar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvBloodRoutine = Utils.findRequiredViewAsType(source, R.id.tv_blood_routine, "field 'tvBloodRoutine'", TextView.class);
        target.tvBloodRoutineTime = Utils.findRequiredViewAsType(source, R.id.tv_blood_routine_time, "field 'tvBloodRoutineTime'", TextView.class);
        // This row is bound with findRequiredViewAsType and gets no listener, so it has no entry
        // among the view fields above. Tapping it does not reach onclick through this binding.
        target.llBloodRoutine = Utils.findRequiredViewAsType(source, R.id.ll_blood_routine, "field 'llBloodRoutine'", LinearLayout.class);
        target.tvUrineRoutine = Utils.findRequiredViewAsType(source, R.id.tv_urine_routine, "field 'tvUrineRoutine'", TextView.class);
        target.tvUrineRoutineTime = Utils.findRequiredViewAsType(source, R.id.tv_urine_routine_time, "field 'tvUrineRoutineTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_urine_routine, "field 'llUrineRoutine' and method 'onclick'");
        target.llUrineRoutine = Utils.castView(view, R.id.ll_urine_routine, "field 'llUrineRoutine'", LinearLayout.class);
        viewUrineRoutine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvPulmonaryFunction = Utils.findRequiredViewAsType(source, R.id.tv_pulmonary_function, "field 'tvPulmonaryFunction'", TextView.class);
        target.tvPulmonaryFunctionTime = Utils.findRequiredViewAsType(source, R.id.tv_pulmonary_function_time, "field 'tvPulmonaryFunctionTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pulmonary_function, "field 'llPulmonaryFunction' and method 'onclick'");
        target.llPulmonaryFunction = Utils.castView(view, R.id.ll_pulmonary_function, "field 'llPulmonaryFunction'", LinearLayout.class);
        viewPulmonaryFunction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Field and id names are used as they stand, and they sit in the same group as the
        // ll_calorie row bound just below.
        target.tvAlorie = Utils.findRequiredViewAsType(source, R.id.tv_alorie, "field 'tvAlorie'", TextView.class);
        target.tvAlorieTime = Utils.findRequiredViewAsType(source, R.id.tv_alorie_time, "field 'tvAlorieTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_calorie, "field 'llCalorie' and method 'onclick'");
        target.llCalorie = Utils.castView(view, R.id.ll_calorie, "field 'llCalorie'", LinearLayout.class);
        viewCalorie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
        // Like the oxygen group, the step group binds two value text views plus a time view before
        // its row.
        target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
        target.tvStepTime = Utils.findRequiredViewAsType(source, R.id.tv_step_time, "field 'tvStepTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_step, "field 'llStep' and method 'onclick'");
        target.llStep = Utils.castView(view, R.id.ll_step, "field 'llStep'", LinearLayout.class);
        viewStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvWeightTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_time, "field 'tvWeightTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_weight, "field 'llWeight' and method 'onclick'");
        target.llWeight = Utils.castView(view, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
        viewWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvBMI = Utils.findRequiredViewAsType(source, R.id.tv_BMI, "field 'tvBMI'", TextView.class);
        target.tvBMITime = Utils.findRequiredViewAsType(source, R.id.tv_BMI_time, "field 'tvBMITime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_BMI, "field 'llBMI' and method 'onclick'");
        target.llBMI = Utils.castView(view, R.id.ll_BMI, "field 'llBMI'", LinearLayout.class);
        viewBmi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        // These fields are typed TextView, so the cast accepts any view that is a TextView or a
        // subclass of it. None of them receives a click listener here.
        target.btnTemperature = Utils.findRequiredViewAsType(source, R.id.btn_temperature, "field 'btnTemperature'", TextView.class);
        target.btnOxygen = Utils.findRequiredViewAsType(source, R.id.btn_blood_oxygen, "field 'btnOxygen'", TextView.class);
        target.btnSugar = Utils.findRequiredViewAsType(source, R.id.btn_blood_sugar, "field 'btnSugar'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared before the per-field work starts.
        MedicalExaminationFileActivity target = this.target;
        // A second unbind, or one after the target was already released, fails fast here instead
        // of throwing a NullPointerException partway through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing happens before the rest of the method. Even if a later step throws, the binding
        // counts as released and a retry hits the guard above.
        this.target = null;

        // Nulling the activity's fields drops its references to the view hierarchy. Code in the
        // activity that touches these fields after unbind will see null.
        target.llPillow = null;
        target.tvTemperature = null;
        target.tvTemperatureTime = null;
        target.llBodyTemperature = null;
        target.tvHeartRate = null;
        target.tvHeartRateTime = null;
        target.llHeart = null;
        target.tvBloodOxygen = null;
        target.tvBloodOxygen2 = null;
        target.tvBloodOxygenTime = null;
        target.llOxygen = null;
        target.tvBloodPressure = null;
        target.tvBloodPressureTime = null;
        target.llBloodPressure = null;
        target.tvBloodSugar = null;
        target.tvBloodSugarTime = null;
        target.llBloodSugar = null;
        target.tvBloodRoutine = null;
        target.tvBloodRoutineTime = null;
        target.llBloodRoutine = null;
        target.tvUrineRoutine = null;
        target.tvUrineRoutineTime = null;
        target.llUrineRoutine = null;
        target.tvPulmonaryFunction = null;
        target.tvPulmonaryFunctionTime = null;
        target.llPulmonaryFunction = null;
        target.tvAlorie = null;
        target.tvAlorieTime = null;
        target.llCalorie = null;
        target.tvStep = null;
        target.tvStep2 = null;
        target.tvStepTime = null;
        target.llStep = null;
        target.tvWeight = null;
        target.tvWeightTime = null;
        target.llWeight = null;
        target.tvBMI = null;
        target.tvBMITime = null;
        target.llBMI = null;
        target.tvHeight = null;
        target.btnTemperature = null;
        target.btnOxygen = null;
        target.btnSugar = null;

        // Each listener holds the activity through its captured target, so removing it breaks the
        // view-to-activity reference. The field is nulled afterwards so this binding drops the
        // view too. The order within each pair matters, because nulling first would leave no
        // handle to detach the listener.
        viewPillow.setOnClickListener(null);
        viewPillow = null;
        viewBodyTemperature.setOnClickListener(null);
        viewBodyTemperature = null;
        viewHeart.setOnClickListener(null);
        viewHeart = null;
        viewOxygen.setOnClickListener(null);
        viewOxygen = null;
        viewBloodPressure.setOnClickListener(null);
        viewBloodPressure = null;
        viewBloodSugar.setOnClickListener(null);
        viewBloodSugar = null;
        viewUrineRoutine.setOnClickListener(null);
        viewUrineRoutine = null;
        viewPulmonaryFunction.setOnClickListener(null);
        viewPulmonaryFunction = null;
        viewCalorie.setOnClickListener(null);
        viewCalorie = null;
        viewStep.setOnClickListener(null);
        viewStep = null;
        viewWeight.setOnClickListener(null);
        viewWeight = null;
        viewBmi.setOnClickListener(null);
        viewBmi = null;

        // The base class is released last, after this class has cleared its own fields and
        // listeners. This mirrors the constructor, where the base bound its views first.
        super.unbind();
    }
}
