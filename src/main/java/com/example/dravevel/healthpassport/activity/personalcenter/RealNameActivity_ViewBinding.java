/*
 * Connects RealNameActivity's four annotated view fields to the views with matching ids, and
 * releases them in unbind. The one-argument constructor searches the activity window's decor view.
 * A required lookup throws if the id is absent or the view has a different type.
 */
package com.example.dravevel.healthpassport.activity.personalcenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class RealNameActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private RealNameActivity target;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCertificationTime = Utils.findRequiredViewAsType(source, R.id.tv_certification_time, "field 'tvCertificationTime'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvIdCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_card_number, "field 'tvIdCardNumber'", TextView.class);
    target.tvRealNamePrivilege = Utils.findRequiredViewAsType(source, R.id.tv_real_name_privilege, "field 'tvRealNamePrivilege'", WebView.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once. A second call finds target already null and throws. The fields are
    // cleared before the parent binding releases its own.
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCertificationTime = null;
    target.tvRealName = null;
    target.tvIdCardNumber = null;
    target.tvRealNamePrivilege = null;

    super.unbind();
  }
}
