/*
 * Binds OnlineComplaintActivity's views and clicks. The constructor looks up required views in the
 * source, assigns them to the target's package-visible fields and attaches debounced click
 * listeners that forward to onViewClicked and onclick_select. unbind reverses this once, clearing
 * those fields and listeners; a second call throws.
 */
package com.example.dravevel.healthpassport.home.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;

public class OnlineComplaintActivity_ViewBinding implements Unbinder {
  private OnlineComplaintActivity target;

  private View tvSexSearchView;

  private View btnSelectView;

  @UiThread
  public OnlineComplaintActivity_ViewBinding(OnlineComplaintActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be in
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineComplaintActivity_ViewBinding(final OnlineComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    // tv_sex_search is both a field and a click target. It is found once, cast into the field and
    // also kept in tvSexSearchView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_sex_search, "field 'tvSexSearch' and method 'onViewClicked'");
    target.tvSexSearch = Utils.castView(view, R.id.tv_sex_search, "field 'tvSexSearch'", TextView.class);
    tvSexSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The activity has no field for btn_select; only the view is kept, so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.btn_select, "method 'onclick_select'");
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_select(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineComplaintActivity target = this.target;
    // target is nulled right after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.edt_search = null;
    target.tvSexSearch = null;

    tvSexSearchView.setOnClickListener(null);
    tvSexSearchView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
  }
}
