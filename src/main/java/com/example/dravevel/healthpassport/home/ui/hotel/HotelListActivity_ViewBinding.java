/*
 * Connects a HotelListActivity to the views of its layout using Butter Knife helpers. The
 * constructor looks up each required id under a root view and casts it into one of the activity's
 * fields. For ten of those views it also installs a debouncing click listener that forwards to
 * target.onClick. The ten clickable views are also kept in this object's own fields, so unbind can
 * later detach their listeners. unbind may run once; it nulls the 25 bound fields on the activity,
 * then removes and forgets the listeners.
 */
package com.example.dravevel.healthpassport.home.ui.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.dravevel.healthpassport.view.MyRadioGroup;
import com.example.dravevel.healthpassport.view.rangbar.RangeSeekBar;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

public class HotelListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set in the constructor and nulled by unbind,
   * which treats null here as a sign that bindings were already cleared.
   */
  private HotelListActivity target;

  /**
   * This and the other view* fields hold the same instances assigned to the activity's clickable
   * fields. They are kept here so unbind can detach listeners after the activity's fields are
   * nulled.
   */
  private View viewHotelChooseReorder;

  private View viewScenicChooseDistance;

  private View viewScenicChoosePrice;

  private View viewScenicChooseFilter;

  private View viewFrameNoData;

  private View viewHotelChooseDate;

  private View viewHotelChooseName;

  private View viewHotelChooseMap;

  private View viewChooseHotelCancel;

  private View viewChooseHotelSure;

  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window. The content must already be set on the window, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelListActivity_ViewBinding(final HotelListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string only
    // feeds that error message. castView then throws if the view is not a CenterDrawableTextView.
    view = Utils.findRequiredView(source, R.id.hotel_choose_reorder, "field 'hotelChooseReorder' and method 'onClick'");
    target.hotelChooseReorder = Utils.castView(view, R.id.hotel_choose_reorder, "field 'hotelChooseReorder'", CenterDrawableTextView.class);
    viewHotelChooseReorder = view;
    // Each listener captures the final target. DebouncingOnClickListener drops a click that
    // arrives while a previous one is still being debounced, so a rapid double tap reaches onClick
    // once. All ten listeners call the same onClick, which must tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_distance, "field 'scenicChooseDistance' and method 'onClick'");
    target.scenicChooseDistance = Utils.castView(view, R.id.scenic_choose_distance, "field 'scenicChooseDistance'", CenterDrawableTextView.class);
    viewScenicChooseDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_price, "field 'scenicChoosePrice' and method 'onClick'");
    target.scenicChoosePrice = Utils.castView(view, R.id.scenic_choose_price, "field 'scenicChoosePrice'", CenterDrawableTextView.class);
    viewScenicChoosePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_choose_filter, "field 'scenicChooseFilter' and method 'onClick'");
    target.scenicChooseFilter = Utils.castView(view, R.id.scenic_choose_filter, "field 'scenicChooseFilter'", CenterDrawableTextView.class);
    viewScenicChooseFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are bound with findRequiredViewAsType. It finds and casts in one
    // step and throws on a missing id or a wrong type.
    target.llScenicChoose = Utils.findRequiredViewAsType(source, R.id.ll_scenic_choose, "field 'llScenicChoose'", LinearLayout.class);
    target.hotelList2 = Utils.findRequiredViewAsType(source, R.id.hotel_list2, "field 'hotelList2'", PullDownView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    // The id frame_no_data is bound to the field framelayoutTabindex, and failure messages name
    // the field, not the id.
    view = Utils.findRequiredView(source, R.id.frame_no_data, "field 'framelayoutTabindex' and method 'onClick'");
    target.framelayoutTabindex = Utils.castView(view, R.id.frame_no_data, "field 'framelayoutTabindex'", FrameLayout.class);
    viewFrameNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.animatorHotel2 = Utils.findRequiredViewAsType(source, R.id.animator_hotel2, "field 'animatorHotel2'", ViewAnimator.class);
    target.activityHotelList2 = Utils.findRequiredViewAsType(source, R.id.activity_hotel_list2, "field 'activityHotelList2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hotel_choose_date, "field 'hotelChooseDate' and method 'onClick'");
    target.hotelChooseDate = Utils.castView(view, R.id.hotel_choose_date, "field 'hotelChooseDate'", LinearLayout.class);
    viewHotelChooseDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hotelStartDate = Utils.findRequiredViewAsType(source, R.id.hotel_start_date, "field 'hotelStartDate'", TextView.class);
    target.hotelEndDate = Utils.findRequiredViewAsType(source, R.id.hotel_end_date, "field 'hotelEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_choose_name, "field 'hotelChooseName' and method 'onClick'");
    // An EditText also gets the shared click handler, so taps on the name field are routed to
    // onClick as well.
    target.hotelChooseName = Utils.castView(view, R.id.hotel_choose_name, "field 'hotelChooseName'", EditText.class);
    viewHotelChooseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_choose_map, "field 'hotelChooseMap' and method 'onClick'");
    target.hotelChooseMap = Utils.castView(view, R.id.hotel_choose_map, "field 'hotelChooseMap'", ImageView.class);
    viewHotelChooseMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rgFilterItems = Utils.findRequiredViewAsType(source, R.id.rg_filter_items, "field 'rgFilterItems'", RadioGroup.class);
    target.hsvFilterItems = Utils.findRequiredViewAsType(source, R.id.hsv_filter_items, "field 'hsvFilterItems'", ScrollView.class);
    target.chooseRanger = Utils.findRequiredViewAsType(source, R.id.choose_ranger, "field 'chooseRanger'", RangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.choose_hotel_cancel, "field 'chooseHotelCancel' and method 'onClick'");
    target.chooseHotelCancel = Utils.castView(view, R.id.choose_hotel_cancel, "field 'chooseHotelCancel'", TextView.class);
    viewChooseHotelCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_hotel_sure, "field 'chooseHotelSure' and method 'onClick'");
    target.chooseHotelSure = Utils.castView(view, R.id.choose_hotel_sure, "field 'chooseHotelSure'", TextView.class);
    viewChooseHotelSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activityChooseLevel = Utils.findRequiredViewAsType(source, R.id.activity_choose_level, "field 'activityChooseLevel'", LinearLayout.class);
    target.headHotel = Utils.findRequiredViewAsType(source, R.id.head_hotel, "field 'headHotel'", HeadView.class);
    target.rgChooseHotelLevel = Utils.findRequiredViewAsType(source, R.id.rg_choose_hotel_level, "field 'rgChooseHotelLevel'", MyRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListActivity target = this.target;
    // target is read and cleared before anything else, so a second call finds null here and
    // throws. Callers must unbind once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, including the ten clickable ones, so
    // the activity no longer references its views.
    target.hotelChooseReorder = null;
    target.scenicChooseDistance = null;
    target.scenicChoosePrice = null;
    target.scenicChooseFilter = null;
    target.llScenicChoose = null;
    target.hotelList2 = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.framelayoutTabindex = null;
    target.animatorHotel2 = null;
    target.activityHotelList2 = null;
    target.hotelChooseDate = null;
    target.hotelStartDate = null;
    target.hotelEndDate = null;
    target.hotelChooseName = null;
    target.hotelChooseMap = null;
    target.rgFilterItems = null;
    target.hsvFilterItems = null;
    target.chooseRanger = null;
    target.chooseHotelCancel = null;
    target.chooseHotelSure = null;
    target.activityChooseLevel = null;
    target.headHotel = null;
    target.rgChooseHotelLevel = null;

    // Removing each listener drops, from the views, the anonymous objects that capture the
    // activity. The view* fields are non-null here because the constructor either set all ten or
    // threw.
    viewHotelChooseReorder.setOnClickListener(null);
    viewHotelChooseReorder = null;
    viewScenicChooseDistance.setOnClickListener(null);
    viewScenicChooseDistance = null;
    viewScenicChoosePrice.setOnClickListener(null);
    viewScenicChoosePrice = null;
    viewScenicChooseFilter.setOnClickListener(null);
    viewScenicChooseFilter = null;
    viewFrameNoData.setOnClickListener(null);
    viewFrameNoData = null;
    viewHotelChooseDate.setOnClickListener(null);
    viewHotelChooseDate = null;
    viewHotelChooseName.setOnClickListener(null);
    viewHotelChooseName = null;
    viewHotelChooseMap.setOnClickListener(null);
    viewHotelChooseMap = null;
    viewChooseHotelCancel.setOnClickListener(null);
    viewChooseHotelCancel = null;
    viewChooseHotelSure.setOnClickListener(null);
    viewChooseHotelSure = null;
  }
}
