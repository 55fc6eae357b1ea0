/*
 * Connects the complaint activity to its layout. The constructor finds each required view under
 * source, casts it to the field's type and stores it in the activity, then attaches click
 * handlers. The sex, address, next and complaint-phone views each call the matching activity
 * method, and those four views are also kept here. unbind() nulls every field it set in the
 * activity, detaches the four click listeners and clears the saved target. A second call throws
 * because the target is already null.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class OnlinecomplaintContentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); unbind() uses this to detect a repeated call.
   */
  private OnlinecomplaintContentActivity target;

  /**
   * Kept so unbind() can remove the listener that was set on this view.
   */
  private View viewTxtSex;

  private View viewTxtAddress;

  private View viewBtnNext;

  private View viewComplaintPhone;

  @UiThread
  public OnlinecomplaintContentActivity_ViewBinding(OnlinecomplaintContentActivity target) {
    // Binds against the activity's decor view, so every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlinecomplaintContentActivity_ViewBinding(final OnlinecomplaintContentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    // The sex view is found once and used both as a field and as a click source, so the cast and
    // the listener share the same view.
    view = Utils.findRequiredView(source, R.id.txt_sex, "field 'txt_sex' and method 'onclick_sex'");
    target.txt_sex = Utils.castView(view, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    viewTxtSex = view;
    // A DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_sex(v);
      }
    });
    target.edt_to_comlpaint = Utils.findRequiredViewAsType(source, R.id.edt_to_comlpaint, "field 'edt_to_comlpaint'", EditText.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", EditText.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.txt_title_count = Utils.findRequiredViewAsType(source, R.id.txt_title_count, "field 'txt_title_count'", TextView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.txt_content_count = Utils.findRequiredViewAsType(source, R.id.txt_content_count, "field 'txt_content_count'", TextView.class);
    target.chk_open = Utils.findRequiredViewAsType(source, R.id.chk_open, "field 'chk_open'", CheckBox.class);
    target.chk_agree = Utils.findRequiredViewAsType(source, R.id.chk_agree, "field 'chk_agree'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_address, "field 'txtAddress' and method 'onclick_address_choose'");
    target.txtAddress = Utils.castView(view, R.id.txt_address, "field 'txtAddress'", TextView.class);
    viewTxtAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_address_choose(v);
      }
    });
    // Each tap on the next button runs the whole validation and send in onclick_next.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onclick_next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_next(v);
      }
    });
    // The complaint-phone view only gets a click handler; no field in the activity holds it.
    view = Utils.findRequiredView(source, R.id.complaint_phone, "method 'onViewClicked'");
    viewComplaintPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields are nulled, so any later call fails fast instead of
    // writing to a released activity.
    OnlinecomplaintContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_name = null;
    target.txt_sex = null;
    target.edt_to_comlpaint = null;
    target.txt_phone = null;
    target.edt_title = null;
    target.txt_title_count = null;
    target.edt_content = null;
    target.txt_content_count = null;
    target.chk_open = null;
    target.chk_agree = null;
    target.recyclerView = null;
    target.txtAddress = null;
    target.btnNext = null;

    // The listeners are detached after the fields are cleared, because the saved view references
    // here still hold each view.
    viewTxtSex.setOnClickListener(null);
    viewTxtSex = null;
    viewTxtAddress.setOnClickListener(null);
    viewTxtAddress = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewComplaintPhone.setOnClickListener(null);
    viewComplaintPhone = null;
  }
}
