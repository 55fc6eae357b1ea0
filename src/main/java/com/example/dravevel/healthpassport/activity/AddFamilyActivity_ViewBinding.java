/*
 * Binds AddFamilyActivity's seven view fields with Butter Knife and wires four of them to the
 * activity's methods. The agreement link calls userProtocal, the agreement row calls agree, the
 * add button calls add, and the relation field calls familyName. The base toolbar binding runs
 * first in the constructor and last in unbind. Each id is required, so a layout lacking one throws
 * while binding, naming the field in the message.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;

public class AddFamilyActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private AddFamilyActivity target;

  /**
   * Kept so unbind can detach the listener from each clickable view after the activity's fields
   * are nulled.
   */
  private View viewUserProtocal;

  private View viewAgree;

  private View viewAdd;

  private View viewRelationFamily;

  @UiThread
  public AddFamilyActivity_ViewBinding(AddFamilyActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFamilyActivity_ViewBinding(final AddFamilyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_user_protocal, "field 'tvUserProtocal' and method 'userProtocal'");
    target.tvUserProtocal = Utils.castView(view, R.id.tv_user_protocal, "field 'tvUserProtocal'", TextView.class);
    viewUserProtocal = view;
    // The debouncing listeners filter out rapid repeat taps on each clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userProtocal();
      }
    });
    // tv_name and tv_phone_number must be EditText views despite their ids, because add reads
    // typed text from them.
    target.etName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'etName'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'agree'");
    target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agree();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'add'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relation_family, "field 'tvRelationFamily' and method 'familyName'");
    target.tvRelationFamily = Utils.castView(view, R.id.tv_relation_family, "field 'tvRelationFamily'", TextView.class);
    viewRelationFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.familyName();
      }
    });
  }

  @Override
  public void unbind() {
    AddFamilyActivity target = this.target;
    // Calling unbind twice throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserProtocal = null;
    target.etName = null;
    target.etPhoneNumber = null;
    target.ivAgree = null;
    target.llAgree = null;
    target.tvAdd = null;
    target.tvRelationFamily = null;

    // The listeners are removed so the views no longer reach the activity through them.
    viewUserProtocal.setOnClickListener(null);
    viewUserProtocal = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewRelationFamily.setOnClickListener(null);
    viewRelationFamily = null;

    super.unbind();
  }
}
