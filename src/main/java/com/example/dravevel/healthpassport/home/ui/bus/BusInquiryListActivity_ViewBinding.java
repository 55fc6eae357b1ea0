/*
 * Binds the result screen's RecyclerView and ViewAnimator into BusInquiryListActivity's fields,
 * and clears them again on unbind. The constructor first lets the base binding run, then looks up
 * both views. unbind clears this class's fields before calling the base unbind.
 */
package com.example.dravevel.healthpassport.home.ui.bus;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class BusInquiryListActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private BusInquiryListActivity target;

  @UiThread
  public BusInquiryListActivity_ViewBinding(BusInquiryListActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusInquiryListActivity_ViewBinding(BusInquiryListActivity target, View source) {
    super(target, source);

    // The target is kept so that unbind can clear its fields, and so a second unbind can be
    // detected.
    this.target = target;

    // Both views are required. ButterKnife throws naming the field if either id is missing from
    // the layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.bus_xq_rv, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.buslist_va, "field 'mVa'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    BusInquiryListActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mVa = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
