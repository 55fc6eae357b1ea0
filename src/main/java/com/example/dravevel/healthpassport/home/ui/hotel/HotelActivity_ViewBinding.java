/*
 * Connects HotelActivity's seven annotated view fields to views in its layout and later
 * disconnects them. The one-argument constructor searches the activity's whole window through its
 * decor view, while the two-argument form binds against a given root after the base class has
 * bound its own views. unbind may run only once: it drops the target reference, nulls each field
 * and then lets the base class release its views.
 */
package com.example.dravevel.healthpassport.home.ui.hotel;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;

public class HotelActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private HotelActivity target;

  @UiThread
  public HotelActivity_ViewBinding(HotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelActivity_ViewBinding(HotelActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout change fails here.
    target.pullHotel = Utils.findRequiredViewAsType(source, R.id.pull_hotel, "field 'pullHotel'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.framelayoutTabindex = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'framelayoutTabindex'", FrameLayout.class);
    target.animatorHotel = Utils.findRequiredViewAsType(source, R.id.animator_hotel, "field 'animatorHotel'", ViewAnimator.class);
    target.flHotel = Utils.findRequiredViewAsType(source, R.id.fl_hotel, "field 'flHotel'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HotelActivity target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullHotel = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorHotel = null;
    target.flHotel = null;

    // The base class is released last, after this class's fields.
    super.unbind();
  }
}
