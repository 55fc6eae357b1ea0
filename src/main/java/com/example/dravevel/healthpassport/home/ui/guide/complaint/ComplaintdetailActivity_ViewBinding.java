/*
 * Connects a ComplaintdetailActivity to its layout. The constructor looks up each required view by
 * ID into the activity's fields. It also gives the arrow image and the call-phone image debouncing
 * listeners that forward clicks to the activity's onClick. unbind, allowed once, nulls every field
 * and detaches both listeners. Because each lookup throws on failure, a missing view stops binding
 * at the first failing ID and leaves the later fields unset.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class ComplaintdetailActivity_ViewBinding implements Unbinder {
  private ComplaintdetailActivity target;

  /**
   * Held only so unbind can remove the listeners; the call-phone image has no field in the
   * activity, so this is its only reference here.
   */
  private View ivDetailsDownUpClickView;
  private View ivConsultCallPhoneView;

  @UiThread
  public ComplaintdetailActivity_ViewBinding(ComplaintdetailActivity target) {
    // The window's decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintdetailActivity_ViewBinding(final ComplaintdetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the ID is missing or the view has another class, naming the field
    // from the quoted text.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_to_complain = Utils.findRequiredViewAsType(source, R.id.txt_to_complain, "field 'txt_to_complain'", TextView.class);
    target.txt_complaint_content = Utils.findRequiredViewAsType(source, R.id.txt_complaint_content, "field 'txt_complaint_content'", TextView.class);
    target.txt_complaint_time = Utils.findRequiredViewAsType(source, R.id.txt_complaint_time, "field 'txt_complaint_time'", TextView.class);
    target.ll_complaint_down_up = Utils.findRequiredViewAsType(source, R.id.ll_complaint_down_up, "field 'll_complaint_down_up'", LinearLayout.class);
    target.txt_open = Utils.findRequiredViewAsType(source, R.id.txt_open, "field 'txt_open'", TextView.class);
    target.txt_code = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txt_code'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The arrow is found untyped, so one reference serves both the typed field and the listener
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_details_down_up, "field 'iv_details_down_up' and method 'onClick'");
    target.iv_details_down_up = Utils.castView(view, R.id.iv_details_down_up, "field 'iv_details_down_up'", ImageView.class);
    ivDetailsDownUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_complaint_result = Utils.findRequiredViewAsType(source, R.id.ll_complaint_result, "field 'll_complaint_result'", LinearLayout.class);
    target.tv_result_time = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tv_result_time'", TextView.class);
    target.txt_result = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'txt_result'", TextView.class);
    // Field names differ from their IDs here: ll_complaint_consult_phone fills ll_consult_phone,
    // tv_consult_phone fills txt_consult_phone, and tv_complaint_status fills tv_status.
    target.ll_consult_phone = Utils.findRequiredViewAsType(source, R.id.ll_complaint_consult_phone, "field 'll_consult_phone'", LinearLayout.class);
    target.txt_consult_phone = Utils.findRequiredViewAsType(source, R.id.tv_consult_phone, "field 'txt_consult_phone'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_complaint_status, "field 'tv_status'", TextView.class);
    // This view is bound for its click only; the error text names just the method because no field
    // receives it.
    view = Utils.findRequiredView(source, R.id.iv_consult_call_phone, "method 'onClick'");
    ivConsultCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintdetailActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.txt_name = null;
    target.txt_sex = null;
    target.txt_phone = null;
    target.txt_to_complain = null;
    target.txt_complaint_content = null;
    target.txt_complaint_time = null;
    target.ll_complaint_down_up = null;
    target.txt_open = null;
    target.txt_code = null;
    target.recyclerView = null;
    target.iv_details_down_up = null;
    target.ll_complaint_result = null;
    target.tv_result_time = null;
    target.txt_result = null;
    target.ll_consult_phone = null;
    target.txt_consult_phone = null;
    target.tv_status = null;

    // Removing both listeners drops the views' references to the activity through the anonymous
    // listener classes.
    ivDetailsDownUpClickView.setOnClickListener(null);
    ivDetailsDownUpClickView = null;
    ivConsultCallPhoneView.setOnClickListener(null);
    ivConsultCallPhoneView = null;
  }
}
