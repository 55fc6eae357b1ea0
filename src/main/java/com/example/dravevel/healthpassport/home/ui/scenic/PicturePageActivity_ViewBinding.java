/*
 * Connects PicturePageActivity's counter and total text views to its fields by id, and unbind
 * clears them once. The activity's other views are looked up with findViewById in its own code.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;

public class PicturePageActivity_ViewBinding implements Unbinder {
  private PicturePageActivity target;

  @UiThread
  public PicturePageActivity_ViewBinding(PicturePageActivity target) {
    // Searches for views under the activity's decor view, so the content view must already be set,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicturePageActivity_ViewBinding(PicturePageActivity target, View source) {
    this.target = target;

    target.pictureCurNum = Utils.findRequiredViewAsType(source, R.id.picture_cur_num, "field 'pictureCurNum'", TextView.class);
    target.pictureNum = Utils.findRequiredViewAsType(source, R.id.picture_num, "field 'pictureNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicturePageActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureCurNum = null;
    target.pictureNum = null;
  }
}
