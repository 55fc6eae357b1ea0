/*
 * Attaches ComplaintDescriptActivity's headView field to its view and sends clicks on the
 * description text view to the activity's onClick. The clicked view is stored so that unbind can
 * detach its listener and clear the head view field.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class ComplaintDescriptActivity_ViewBinding implements Unbinder {
  private ComplaintDescriptActivity target;

  private View viewTvComplaintDescription;

  @UiThread
  public ComplaintDescriptActivity_ViewBinding(ComplaintDescriptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDescriptActivity_ViewBinding(final ComplaintDescriptActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_complaint_description, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_complaint_description, "method 'onClick'");
    viewTvComplaintDescription = view;
    // The debouncing wrapper ignores rapid repeat clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDescriptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;

    // Removing the listener stops the view from keeping a reference to the old activity through
    // the click callback.
    viewTvComplaintDescription.setOnClickListener(null);
    viewTvComplaintDescription = null;
  }
}
