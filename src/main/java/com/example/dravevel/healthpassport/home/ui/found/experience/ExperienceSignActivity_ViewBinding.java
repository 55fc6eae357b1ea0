/*
 * Finds ExperienceSignActivity's six views, stores them in its fields, and sends clicks on the
 * region field and the submit button to onViewClicked. unbind clears the fields and detaches both
 * listeners. It must run once after construction; a second call throws IllegalStateException.
 */
package com.example.dravevel.healthpassport.home.ui.found.experience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class ExperienceSignActivity_ViewBinding implements Unbinder {
  private ExperienceSignActivity target;

  /**
   * Held only so unbind can remove this view's listener; tvExperienceSignView serves the submit
   * button the same way.
   */
  private View tvExperienceSignRegionView;

  private View tvExperienceSignView;

  @UiThread
  public ExperienceSignActivity_ViewBinding(ExperienceSignActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceSignActivity_ViewBinding(final ExperienceSignActivity target, View source) {
    this.target = target;

    View view;
    target.headExperienceSign = Utils.findRequiredViewAsType(source, R.id.head_experience_sign, "field 'headExperienceSign'", HeadView.class);
    target.tvExperienceSignName = Utils.findRequiredViewAsType(source, R.id.tv_experience_sign_name, "field 'tvExperienceSignName'", EditText.class);
    target.tvExperienceSignPhone = Utils.findRequiredViewAsType(source, R.id.tv_experience_sign_phone, "field 'tvExperienceSignPhone'", EditText.class);
    // Fetched as View, then cast, so the stored field and the listener share one instance; a
    // missing id or a non-TextView throws.
    view = Utils.findRequiredView(source, R.id.tv_experience_sign_region, "field 'tvExperienceSignRegion' and method 'onViewClicked'");
    target.tvExperienceSignRegion = Utils.castView(view, R.id.tv_experience_sign_region, "field 'tvExperienceSignRegion'", TextView.class);
    tvExperienceSignRegionView = view;
    // Both listeners call onViewClicked, which switches on the view id; the debouncing base class
    // suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExperienceSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_experience_sign_address, "field 'tvExperienceSignAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_experience_sign, "field 'tvExperienceSign' and method 'onViewClicked'");
    target.tvExperienceSign = Utils.castView(view, R.id.tv_experience_sign, "field 'tvExperienceSign'", TextView.class);
    tvExperienceSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceSignActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headExperienceSign = null;
    target.tvExperienceSignName = null;
    target.tvExperienceSignPhone = null;
    target.tvExperienceSignRegion = null;
    target.tvExperienceSignAddress = null;
    target.tvExperienceSign = null;

    // Detaching the listeners releases their references to target, so the views no longer keep the
    // activity reachable.
    tvExperienceSignRegionView.setOnClickListener(null);
    tvExperienceSignRegionView = null;
    tvExperienceSignView.setOnClickListener(null);
    tvExperienceSignView = null;
  }
}
