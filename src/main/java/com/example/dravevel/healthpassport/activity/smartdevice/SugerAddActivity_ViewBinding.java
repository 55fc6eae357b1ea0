/*
 * Binds the time label, sugar input and save button of the sugar entry screen onto the activity's
 * fields. Taps on the label and on the button both go to the activity's save method. The two
 * clickable views are kept so that unbind can remove their listeners.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class SugerAddActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private SugerAddActivity target;

  private View tvTimeView;

  private View tvSaveView;

  @UiThread
  public SugerAddActivity_ViewBinding(SugerAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugerAddActivity_ViewBinding(final SugerAddActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view is both assigned to the field and given the click listener, so the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'save'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call save, which chooses what to do from the view's id.
        target.save(p0);
      }
    });
    // The input takes part in no click, so it is only looked up and typed.
    target.etSugar = Utils.findRequiredViewAsType(source, R.id.et_sugar, "field 'etSugar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SugerAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.etSugar = null;
    target.tvSave = null;

    // Listeners are removed so the views stop referring to the activity after unbind.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    super.unbind();
  }
}
