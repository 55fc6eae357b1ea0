/*
 * Binds the diary screen's views onto AddDiaryActivity's fields with Butter Knife and routes four
 * of them to its click(View) handler, then undoes all of it in unbind. The base binding runs first
 * in the constructor, so toolbar views are bound before these. unbind clears this class's fields
 * and listeners and calls the base unbind last. Every lookup is required, so a layout missing any
 * of these ids throws at bind time with a message quoting the field description.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.wx.wheelview.widget.WheelView;

public class AddDiaryActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private AddDiaryActivity target;

  /**
   * Each clickable view is held here only so unbind can detach its listener, because the
   * activity's own fields are nulled before the listeners are removed.
   */
  private View viewRemindTime;

  private View viewRemindVoice;

  private View viewDeleteRemind;

  private View viewVoice;

  @UiThread
  public AddDiaryActivity_ViewBinding(AddDiaryActivity target) {
    // The window's decor view is the root, so the ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiaryActivity_ViewBinding(final AddDiaryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.wheelview1 = Utils.findRequiredViewAsType(source, R.id.wheelview_1, "field 'wheelview1'", WheelView.class);
    target.wheelview2 = Utils.findRequiredViewAsType(source, R.id.wheelview_2, "field 'wheelview2'", WheelView.class);
    // All four clickable views call the same click(View), so that method must tell them apart by
    // the view it receives. The debouncing listener filters out rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.ll_remind_time, "field 'llRemindTime' and method 'click'");
    target.llRemindTime = Utils.castView(view, R.id.ll_remind_time, "field 'llRemindTime'", LinearLayout.class);
    viewRemindTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.llRemindName = Utils.findRequiredViewAsType(source, R.id.ll_remind_name, "field 'llRemindName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_remind_voice, "field 'llRemindVoice' and method 'click'");
    target.llRemindVoice = Utils.castView(view, R.id.ll_remind_voice, "field 'llRemindVoice'", LinearLayout.class);
    viewRemindVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_remind, "field 'tvDeleteRemind' and method 'click'");
    target.tvDeleteRemind = Utils.castView(view, R.id.tv_delete_remind, "field 'tvDeleteRemind'", TextView.class);
    viewDeleteRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
    // The tv_remind_name view is cast to EditText, so the layout must declare an EditText or
    // subclass there or binding throws.
    target.tvRemindName = Utils.findRequiredViewAsType(source, R.id.tv_remind_name, "field 'tvRemindName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'click'");
    target.tvVoice = Utils.castView(view, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    viewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddDiaryActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelview1 = null;
    target.wheelview2 = null;
    target.llRemindTime = null;
    target.llRemindName = null;
    target.llRemindVoice = null;
    target.tvDeleteRemind = null;
    target.tvRemindTime = null;
    target.tvRemindName = null;
    target.tvVoice = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from the
    // views.
    viewRemindTime.setOnClickListener(null);
    viewRemindTime = null;
    viewRemindVoice.setOnClickListener(null);
    viewRemindVoice = null;
    viewDeleteRemind.setOnClickListener(null);
    viewDeleteRemind = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;

    super.unbind();
  }
}
