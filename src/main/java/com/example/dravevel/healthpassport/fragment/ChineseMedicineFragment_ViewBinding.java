/*
 * Binds the questionnaire fragment's views and click handlers to its inflated layout, and releases
 * them again. The constructor finds each required view by id and casts it into the matching target
 * field. For the five radio buttons and the finish text, it also attaches a debouncing listener
 * that forwards to the fragment's click method. Those clickable views are kept in private fields
 * so unbind can remove their listeners after it clears the fragment's view fields.
 */
package com.example.dravevel.healthpassport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class ChineseMedicineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ChineseMedicineFragment target;

  /**
   * These views are kept only so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View rb1Click;
  private View rb2Click;
  private View rb3Click;
  private View rb4Click;
  private View rb5Click;
  private View finishClick;

  @UiThread
  public ChineseMedicineFragment_ViewBinding(final ChineseMedicineFragment target, View source) {
    this.target = target;

    View view;
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // findRequiredView throws if the id is absent from the layout. The message names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.rb_1, "field 'rb1' and method 'click'");
    target.rb1 = Utils.castView(view, R.id.rb_1, "field 'rb1'", RadioButton.class);
    rb1Click = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
    // rapid taps do not store an answer or post a page change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'click'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
    rb2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb3' and method 'click'");
    target.rb3 = Utils.castView(view, R.id.rb_3, "field 'rb3'", RadioButton.class);
    rb3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4, "field 'rb4' and method 'click'");
    target.rb4 = Utils.castView(view, R.id.rb_4, "field 'rb4'", RadioButton.class);
    rb4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5, "field 'rb5' and method 'click'");
    target.rb5 = Utils.castView(view, R.id.rb_5, "field 'rb5'", RadioButton.class);
    rb5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    // radioGroup is bound as a field only, with no listener attached.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'click'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    finishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChineseMedicineFragment target = this.target;
    // A second call throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.tvPage = null;
    target.radioGroup = null;
    target.tvFinish = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    rb1Click.setOnClickListener(null);
    rb1Click = null;
    rb2Click.setOnClickListener(null);
    rb2Click = null;
    rb3Click.setOnClickListener(null);
    rb3Click = null;
    rb4Click.setOnClickListener(null);
    rb4Click = null;
    rb5Click.setOnClickListener(null);
    rb5Click = null;
    finishClick.setOnClickListener(null);
    finishClick = null;
  }
}
