/*
 * Wires a train-ticket screen's views to fields and click handlers on a TrainticketsActivity, and
 * later detaches them. The constructor finds each view by id under a source view and stores typed
 * references on the activity. It also attaches debounced click listeners that forward to the
 * activity's onclick methods. The four clickable views are also kept here so that unbind can
 * remove their listeners. unbind may run only once; afterwards the activity's bound fields and
 * this object's references are null.
 */
package com.example.dravevel.healthpassport.home.ui.guide.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.banner.MyIndexBanner;

public class TrainticketsActivity_ViewBinding implements Unbinder {
  private TrainticketsActivity target;

  private View llDateView;

  private View btnSubmitView;

  private View imgChangeView;

  private View imgBackView;

  @UiThread
  public TrainticketsActivity_ViewBinding(TrainticketsActivity target) {
    // With no explicit source, the activity's window decor view is searched, so the layout must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainticketsActivity_ViewBinding(final TrainticketsActivity target, View source) {
    this.target = target;

    View view;
    target.edt_fromAdr = Utils.findRequiredViewAsType(source, R.id.edt_fromAdr, "field 'edt_fromAdr'", TextView.class);
    target.edt_toAdr = Utils.findRequiredViewAsType(source, R.id.edt_toAdr, "field 'edt_toAdr'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_week = Utils.findRequiredViewAsType(source, R.id.txt_week, "field 'txt_week'", TextView.class);
    target.ticketBanner = Utils.findRequiredViewAsType(source, R.id.ticket_banner, "field 'ticketBanner'", MyIndexBanner.class);
    // One lookup serves both the llDate field and its click handler, and the description names
    // both, so an error for a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onclick_chooseDate'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_chooseDate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onclick_submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_submit(v);
      }
    });
    // The change and back images get only click handlers and no activity field, so these fields
    // are the sole references unbind uses to clear them.
    view = Utils.findRequiredView(source, R.id.img_change, "method 'onclick_change'");
    imgChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_change(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onclick_back'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick_back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainticketsActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_fromAdr = null;
    target.edt_toAdr = null;
    target.txt_date = null;
    target.txt_week = null;
    target.ticketBanner = null;
    target.llDate = null;
    target.btnSubmit = null;

    // Clearing each listener drops the view's link to the anonymous listener, which refers to the
    // activity.
    llDateView.setOnClickListener(null);
    llDateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imgChangeView.setOnClickListener(null);
    imgChangeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
