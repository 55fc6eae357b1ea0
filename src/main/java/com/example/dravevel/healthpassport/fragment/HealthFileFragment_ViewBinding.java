/*
 * Connects a HealthFileFragment to its inflated layout and later releases it. The constructor
 * looks up each view id in the source view, casts it, and stores it on the fragment. Three rows
 * also get debounced click listeners that call fragment methods, and the binding keeps its own
 * reference to each of those rows. unbind may run only once: it nulls the fragment's fields, then
 * removes the listeners through the kept references.
 */
package com.example.dravevel.healthpassport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

/**
 * 个人健康档案 ui
 */
public class HealthFileFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already released.
     */
    private HealthFileFragment target;

    /**
     * These are kept apart from the fragment's fields so unbind can still reach the rows after
     * those fields are nulled.
     */
    private View llBaseMessageViewRef;
    private View llMedicalExaminationMessageViewRef;
    private View llRecordViewRef;

    @UiThread
    public HealthFileFragment_ViewBinding(final HealthFileFragment target, View source) {
        this.target = target;

        View view;
        // If the id is missing, the lookup throws with this description, so a layout mismatch
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.ll_base_message, "field 'llBaseMessage' and method 'baseMessage'");
        target.llBaseMessage = Utils.castView(view, R.id.ll_base_message, "field 'llBaseMessage'", LinearLayout.class);
        llBaseMessageViewRef = view;
        // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap calls
        // baseMessage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.baseMessage();
            }
        });
        // These text views are only assigned, with no listener, so they need no reference field.
        target.tvHealthFileCreate = Utils.findRequiredViewAsType(source, R.id.tv_health_file_create, "field 'tvHealthFileCreate'", TextView.class);
        target.tvFileNum = Utils.findRequiredViewAsType(source, R.id.tv_file_num, "field 'tvFileNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_medical_examination_message, "field 'llMedicalExaminationMessage' and method 'llMedicalExaminationChecked'");
        target.llMedicalExaminationMessage = Utils.castView(view, R.id.ll_medical_examination_message, "field 'llMedicalExaminationMessage'", LinearLayout.class);
        llMedicalExaminationMessageViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llMedicalExaminationChecked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'llRecord'");
        target.llRecord = Utils.castView(view, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
        llRecordViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llRecord();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthFileFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBaseMessage = null;
        target.tvHealthFileCreate = null;
        target.tvFileNum = null;
        target.llMedicalExaminationMessage = null;
        target.llRecord = null;

        // Removing each listener breaks the view's hold on the anonymous listener, which captures
        // the fragment.
        llBaseMessageViewRef.setOnClickListener(null);
        llBaseMessageViewRef = null;
        llMedicalExaminationMessageViewRef.setOnClickListener(null);
        llMedicalExaminationMessageViewRef = null;
        llRecordViewRef.setOnClickListener(null);
        llRecordViewRef = null;
    }
}
