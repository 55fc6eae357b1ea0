/*
 * Binds ProtocolActivity's web view and accept button, sends button taps to agree(), and clears
 * both again in unbind, which throws if called twice.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class ProtocolActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private ProtocolActivity target;

  /**
   * Keeps the accept button so unbind can remove its click listener.
   */
  private View view2131297849;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a WebView, so a layout mismatch fails at bind
    // time.
    target.webProtocol = Utils.findRequiredViewAsType(source, R.id.web_protocol, "field 'webProtocol'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'agree'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131297849 = view;
    // Taps go through a debouncing listener, which drops a repeat tap that arrives before the
    // previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agree();
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webProtocol = null;
    target.tvAgree = null;

    view2131297849.setOnClickListener(null);
    view2131297849 = null;

    super.unbind();
  }
}
