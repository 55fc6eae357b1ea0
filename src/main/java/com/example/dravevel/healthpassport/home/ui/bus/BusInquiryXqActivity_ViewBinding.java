/*
 * Looks up four views of a BusInquiryXqActivity by id and assigns them to its fields, after the
 * base binding has bound its own views. unbind later nulls those fields and then lets the base
 * clear its part.
 */
package com.example.dravevel.healthpassport.home.ui.bus;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class BusInquiryXqActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private BusInquiryXqActivity target;

  @UiThread
  public BusInquiryXqActivity_ViewBinding(BusInquiryXqActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusInquiryXqActivity_ViewBinding(BusInquiryXqActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_busitem, "field 'mRv'", RecyclerView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.mTvFoot = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'mTvFoot'", TextView.class);
    target.mRvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'mRvBottom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusInquiryXqActivity target = this.target;
    // A second unbind call throws here, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvMinute = null;
    target.mTvFoot = null;
    target.mRvBottom = null;

    super.unbind();
  }
}
