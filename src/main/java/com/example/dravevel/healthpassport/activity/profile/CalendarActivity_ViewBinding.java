/*
 * Looks up CalendarActivity's calendarView under a source view (the window's decor view by
 * default) and sets that field to null again in unbind.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.haibin.calendarview.CalendarView;

public class CalendarActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private CalendarActivity target;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // The decor view is the root searched when no explicit source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if calendar_view is missing from the layout or is not a CalendarView.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
  }

  @Override
  public void unbind() {
    CalendarActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;

    super.unbind();
  }
}
