/*
 * Binds SetAlertTypeActivity's four option TextViews and routes each one's clicks to
 * onViewClicked, after the base binding has handled the views it owns. Each view is also kept in
 * its own field so that unbind can detach its listener later. unbind clears the activity fields,
 * removes the listeners and then calls the base unbind.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class SetAlertTypeActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private SetAlertTypeActivity target;

  private View alertType1View;
  private View alertType2View;
  private View alertType3View;
  private View alertType4View;

  @UiThread
  public SetAlertTypeActivity_ViewBinding(SetAlertTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAlertTypeActivity_ViewBinding(final SetAlertTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The message names both, so a missing
    // id reports what needed it.
    view = Utils.findRequiredView(source, R.id.tv_alert_type_1, "field 'tvAlertType1' and method 'onViewClicked'");
    target.tvAlertType1 = Utils.castView(view, R.id.tv_alert_type_1, "field 'tvAlertType1'", TextView.class);
    alertType1View = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice and set the result or call finish a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alert_type_2, "field 'tvAlertType2' and method 'onViewClicked'");
    target.tvAlertType2 = Utils.castView(view, R.id.tv_alert_type_2, "field 'tvAlertType2'", TextView.class);
    alertType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alert_type_3, "field 'tvAlertType3' and method 'onViewClicked'");
    target.tvAlertType3 = Utils.castView(view, R.id.tv_alert_type_3, "field 'tvAlertType3'", TextView.class);
    alertType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alert_type_4, "field 'tvAlertType4' and method 'onViewClicked'");
    target.tvAlertType4 = Utils.castView(view, R.id.tv_alert_type_4, "field 'tvAlertType4'", TextView.class);
    alertType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetAlertTypeActivity target = this.target;
    // target was nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlertType1 = null;
    target.tvAlertType2 = null;
    target.tvAlertType3 = null;
    target.tvAlertType4 = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity, after unbinding.
    alertType1View.setOnClickListener(null);
    alertType1View = null;
    alertType2View.setOnClickListener(null);
    alertType2View = null;
    alertType3View.setOnClickListener(null);
    alertType3View = null;
    alertType4View.setOnClickListener(null);
    alertType4View = null;

    // This is called last so the base class clears its own fields after these ones.
    super.unbind();
  }
}
