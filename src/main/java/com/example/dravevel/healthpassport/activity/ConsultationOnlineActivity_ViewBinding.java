/*
 * Connects ConsultationOnlineActivity's search box, toolbar and frame layout to its layout and
 * clears them on unbind. It has no superclass binding, so it implements Unbinder directly.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class ConsultationOnlineActivity_ViewBinding implements Unbinder {
  private ConsultationOnlineActivity target;

  @UiThread
  public ConsultationOnlineActivity_ViewBinding(ConsultationOnlineActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationOnlineActivity_ViewBinding(ConsultationOnlineActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here rather than leaving the field null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationOnlineActivity target = this.target;
    // Rejects a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.toolbarHome = null;
    target.framelayout = null;
  }
}
