/*
 * Binds the seven view fields of RemoteDiagnosisActivity via ButterKnife: the constructor finds
 * each view by id under a root view and assigns it, and unbind sets them back to null. The base
 * class binding handles the toolbar views before and after these.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class RemoteDiagnosisActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private RemoteDiagnosisActivity target;

  @UiThread
  public RemoteDiagnosisActivity_ViewBinding(RemoteDiagnosisActivity target) {
    // The window's decor view is used as the search root, so every view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoteDiagnosisActivity_ViewBinding(RemoteDiagnosisActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, using the quoted
    // field name in the message.
    target.frameFront = Utils.findRequiredViewAsType(source, R.id.frame_front, "field 'frameFront'", FrameLayout.class);
    target.frameBack = Utils.findRequiredViewAsType(source, R.id.frame_back, "field 'frameBack'", FrameLayout.class);
    target.ivShootsSwitch = Utils.findRequiredViewAsType(source, R.id.iv_shoots_switch, "field 'ivShootsSwitch'", ImageView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvTalkingTime = Utils.findRequiredViewAsType(source, R.id.tv_talking_time, "field 'tvTalkingTime'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RemoteDiagnosisActivity target = this.target;
    // Unbinding works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameFront = null;
    target.frameBack = null;
    target.ivShootsSwitch = null;
    target.tvCurrentTime = null;
    target.tvTalkingTime = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The base class fields are cleared after this class's own fields.
    super.unbind();
  }
}
