/*
 * Connects DiaryActivity's views to its fields and its add-button click to addDiary, and undoes
 * both in unbind. The one-argument constructor looks the views up in the activity's decor view.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class DiaryActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private DiaryActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view2131297840;

  @UiThread
  public DiaryActivity_ViewBinding(DiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaryActivity_ViewBinding(final DiaryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_diary, "field 'tvAddDiary' and method 'addDiary'");
    target.tvAddDiary = Utils.castView(view, R.id.tv_add_diary, "field 'tvAddDiary'", TextView.class);
    view2131297840 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the current one has
    // been handled, so a double tap starts AddDiaryActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDiary();
      }
    });
  }

  @Override
  public void unbind() {
    DiaryActivity target = this.target;
    // A second unbind throws rather than passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.viewAnimator = null;
    target.tvAddDiary = null;

    view2131297840.setOnClickListener(null);
    view2131297840 = null;

    super.unbind();
  }
}
