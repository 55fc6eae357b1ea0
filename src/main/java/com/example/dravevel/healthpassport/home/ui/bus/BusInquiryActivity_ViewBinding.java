/*
 * Connects BusInquiryActivity to its layout: it looks up four views by id into the activity's
 * fields and routes clicks on four more views to onViewClicked. The click views are kept so that
 * unbind can detach their listeners and drop every reference it set.
 */
package com.example.dravevel.healthpassport.home.ui.bus;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.example.dravevel.healthpassport.view.banner.MyIndexBanner;

public class BusInquiryActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  private BusInquiryActivity target;

  private View viewTvSearch;

  private View viewImgChange;

  private View viewImgMore;

  private View viewBusImgBack;

  @UiThread
  public BusInquiryActivity_ViewBinding(BusInquiryActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusInquiryActivity_ViewBinding(final BusInquiryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time rather than as a null later.
    target.mEtMe = Utils.findRequiredViewAsType(source, R.id.et_location_me, "field 'mEtMe'", EditText.class);
    target.mEtelse = Utils.findRequiredViewAsType(source, R.id.et_location_else, "field 'mEtelse'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_bus, "field 'mRv'", RecyclerView.class);
    target.busBanner = Utils.findRequiredViewAsType(source, R.id.bus_banner, "field 'busBanner'", MyIndexBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    // Kept only for unbind, which must clear this listener.
    viewTvSearch = view;
    // DebouncingOnClickListener drops a click that arrives while a previous bound click is still
    // being handled, so a quick double tap on search dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_change, "method 'onViewClicked'");
    viewImgChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onViewClicked'");
    viewImgMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_img_back, "method 'onViewClicked'");
    viewBusImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BusInquiryActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMe = null;
    target.mEtelse = null;
    target.mRv = null;
    target.busBanner = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewImgChange.setOnClickListener(null);
    viewImgChange = null;
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewBusImgBack.setOnClickListener(null);
    viewBusImgBack = null;

    // Superclass cleanup runs last, after this class's references are released.
    super.unbind();
  }
}
