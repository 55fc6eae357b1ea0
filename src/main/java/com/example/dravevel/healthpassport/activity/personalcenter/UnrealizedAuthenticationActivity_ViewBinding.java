/*
 * Connects an activity's fields to views in its layout. On construction it looks up the verify
 * text view and the web view under the given root and casts each to its field's type. It also
 * routes taps on the text view to verifiedNow(). unbind() undoes all of that and then lets the
 * parent binding clear its own part.
 */
package com.example.dravevel.healthpassport.activity.personalcenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class UnrealizedAuthenticationActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private UnrealizedAuthenticationActivity target;

  private View verifiedNowView;

  @UiThread
  public UnrealizedAuthenticationActivity_ViewBinding(UnrealizedAuthenticationActivity target) {
    // With no root given, the window's decor view is searched, so the content must already be in
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnrealizedAuthenticationActivity_ViewBinding(final UnrealizedAuthenticationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_verified_now, "field 'tvVerifiedNow' and method 'verifiedNow'");
    target.tvVerifiedNow = Utils.castView(view, R.id.tv_verified_now, "field 'tvVerifiedNow'", TextView.class);
    // Kept so unbind() can detach the listener later.
    verifiedNowView = view;
    // A debouncing listener drops clicks that follow another too quickly, so a double tap does not
    // run verifiedNow() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifiedNow();
      }
    });
    target.tvRealNamePrivilege = Utils.findRequiredViewAsType(source, R.id.tv_real_name_privilege, "field 'tvRealNamePrivilege'", WebView.class);
  }

  @Override
  public void unbind() {
    UnrealizedAuthenticationActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerifiedNow = null;
    target.tvRealNamePrivilege = null;

    verifiedNowView.setOnClickListener(null);
    verifiedNowView = null;

    // The parent is cleared last, after this class's own fields and listener.
    super.unbind();
  }
}
