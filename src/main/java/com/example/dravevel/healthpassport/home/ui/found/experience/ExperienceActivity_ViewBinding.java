/*
 * Ties ExperienceActivity's view fields to views looked up by id in a source view, and makes
 * clicks on the no-data frame call target.onClick. The one-argument constructor uses the activity
 * window's decor view as that source. unbind nulls the fields, removes the click listener and can
 * succeed only once.
 */
package com.example.dravevel.healthpassport.home.ui.found.experience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.widget.CenterDrawableEdittext;

public class ExperienceActivity_ViewBinding implements Unbinder {
  private ExperienceActivity target;

  /**
   * Kept so that unbind can remove the click listener from the frame.
   */
  private View frameNoDataView;

  @UiThread
  public ExperienceActivity_ViewBinding(ExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceActivity_ViewBinding(final ExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_experience, "field 'headView'", HeadView.class);
    target.pullDownView = Utils.findRequiredViewAsType(source, R.id.list_experience, "field 'pullDownView'", PullDownView.class);
    // The frame serves as both a field and a click source, so it is looked up once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.frame_no_data, "field 'flNoData' and method 'onClick'");
    target.flNoData = Utils.castView(view, R.id.frame_no_data, "field 'flNoData'", FrameLayout.class);
    frameNoDataView = view;
    // Clicks go through doClick, which forwards them to the activity's no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'etSearch'", CenterDrawableEdittext.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceActivity target = this.target;
    // target is nulled below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.pullDownView = null;
    target.flNoData = null;
    target.etSearch = null;

    frameNoDataView.setOnClickListener(null);
    frameNoDataView = null;
  }
}
