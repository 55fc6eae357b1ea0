/*
 * Binds TipsActivity's five view fields on top of the toolbar bindings made by
 * ToolbarsBaseActivity_ViewBinding. It releases them in the opposite order: its own fields first,
 * then the superclass's.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class TipsActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private TipsActivity target;

  @UiThread
  public TipsActivity_ViewBinding(TipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipsActivity_ViewBinding(TipsActivity target, View source) {
    // The superclass binds its own fields first, from the same source view.
    super(target, source);

    // This class keeps its own target reference, so its unbind() can detect a second call
    // independently of the superclass.
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'framelayoutTabindex'", FrameLayout.class);
  }

  /**
   * Throws if already unbound. Otherwise it clears the five fields and then delegates, so the
   * superclass clears its own bindings and listeners.
   */
  @Override
  public void unbind() {
    TipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;

    super.unbind();
  }
}
