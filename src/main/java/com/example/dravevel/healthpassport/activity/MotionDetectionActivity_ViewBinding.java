/*
 * Connects MotionDetectionActivity's view fields to the views with matching ids under a root view,
 * and routes clicks on the three sync texts to the activity's click method. It keeps its own
 * references to those three views because unbind has to remove their listeners after the
 * activity's fields are already cleared. The toolbar base binder it extends handles the views that
 * the base activity declares.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.library.flowlayout.NestedRecyclerView;

public class MotionDetectionActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private MotionDetectionActivity target;

  private View pressureSyncView;

  private View oxygenSyncView;

  private View sugarSyncView;

  @UiThread
  public MotionDetectionActivity_ViewBinding(MotionDetectionActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotionDetectionActivity_ViewBinding(final MotionDetectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.ivPressureSyncSuccess = Utils.findRequiredViewAsType(source, R.id.iv_pressure_sync_success, "field 'ivPressureSyncSuccess'", ImageView.class);
    target.ivPressureSyncFail = Utils.findRequiredViewAsType(source, R.id.iv_pressure_sync_fail, "field 'ivPressureSyncFail'", ImageView.class);
    // Looked up once as a plain View and then cast for the field, so the same view fills
    // tvPressureSync and also gets the click listener; the oxygen and sugar rows below follow the
    // same pattern.
    view = Utils.findRequiredView(source, R.id.tv_pressure_sync, "field 'tvPressureSync' and method 'click'");
    target.tvPressureSync = Utils.castView(view, R.id.tv_pressure_sync, "field 'tvPressureSync'", TextView.class);
    pressureSyncView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivOxygenSyncSuccess = Utils.findRequiredViewAsType(source, R.id.iv_oxygen_sync_success, "field 'ivOxygenSyncSuccess'", ImageView.class);
    target.ivOxygenSyncFail = Utils.findRequiredViewAsType(source, R.id.iv_oxygen_sync_fail, "field 'ivOxygenSyncFail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_oxygen_sync, "field 'tvOxygenSync' and method 'click'");
    target.tvOxygenSync = Utils.castView(view, R.id.tv_oxygen_sync, "field 'tvOxygenSync'", TextView.class);
    oxygenSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivSugarSyncSuccess = Utils.findRequiredViewAsType(source, R.id.iv_sugar_sync_success, "field 'ivSugarSyncSuccess'", ImageView.class);
    target.ivSugarSyncFail = Utils.findRequiredViewAsType(source, R.id.iv_sugar_sync_fail, "field 'ivSugarSyncFail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sugar_sync, "field 'tvSugarSync' and method 'click'");
    target.tvSugarSync = Utils.castView(view, R.id.tv_sugar_sync, "field 'tvSugarSync'", TextView.class);
    sugarSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.recyclerViewTag = Utils.findRequiredViewAsType(source, R.id.nest_recyclerview_tag, "field 'recyclerViewTag'", NestedRecyclerView.class);
  }

  @Override
  public void unbind() {
    MotionDetectionActivity target = this.target;
    // Unbinding twice fails because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvGender = null;
    target.ivPressureSyncSuccess = null;
    target.ivPressureSyncFail = null;
    target.tvPressureSync = null;
    target.ivOxygenSyncSuccess = null;
    target.ivOxygenSyncFail = null;
    target.tvOxygenSync = null;
    target.ivSugarSyncSuccess = null;
    target.ivSugarSyncFail = null;
    target.tvSugarSync = null;
    target.recyclerViewTag = null;

    // Clearing the listeners drops the anonymous listeners that hold target, so these views no
    // longer reference the activity.
    pressureSyncView.setOnClickListener(null);
    pressureSyncView = null;
    oxygenSyncView.setOnClickListener(null);
    oxygenSyncView = null;
    sugarSyncView.setOnClickListener(null);
    sugarSyncView = null;

    super.unbind();
  }
}
