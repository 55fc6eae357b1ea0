/*
 * Looks up 42 views by resource id under a root view and stores each one in a field of
 * ScenicDetailActivity. It attaches a debouncing click listener to 15 of those views, and each
 * listener forwards the click to the activity's single onViewClicked method. The constructor does
 * all lookup and wiring in one pass. unbind reverses that work: it clears the activity's fields,
 * detaches each listener and drops this object's own view references. The target field is the
 * state shared between the two, set on construction and nulled on the first unbind, so the calls
 * must come in that order and unbind works only once.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.MyGridView;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;
import com.example.tomasyb.baselib.widget.MyListView;

/**
 * Implements ButterKnife's Unbinder so the owner can keep one handle and release every binding
 * through unbind. The activity fields written here must be non-private, or these direct
 * assignments from another class would not compile.
 */
public class ScenicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is non-null from construction until unbind, which
   * treats null as the sign that the bindings were already cleared.
   */
  private ScenicDetailActivity target;

  /**
   * These fifteen fields keep the untyped View that received a click listener, apart from the
   * typed field on the activity. unbind nulls the activity fields first, so it relies on these
   * references to detach the listeners afterwards.
   */
  private View tvScenicPicView;
  private View tvTicketSeeMoreView;
  private View tvCommentSeeMoreView;
  private View tvScenicSeeMoreView;
  private View tvRecordTwoView;
  private View tvRecordOneView;
  private View tvEnshrineView;
  private View tvCommentWriteView;
  private View llScenicIntroduceView;
  private View llOpenTimeView;
  private View btnMapView;
  private View llCommentTabView;
  private View llCommentTab2View;
  private View ivIconMoreView;
  private View ivScenicMoreView;

  @UiThread
  public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id makes ButterKnife's Utils throw
   * IllegalStateException, and the quoted description names the field (and method) in the message.
   * A view of the wrong class fails the type check instead, so the layout and the activity's field
   * types must stay in step.
   */
  @UiThread
  public ScenicDetailActivity_ViewBinding(final ScenicDetailActivity target, View source) {
    // Assigned before any lookup so the field is set even though the listeners below capture the
    // target parameter directly.
    this.target = target;

    // Scratch variable reused for each view that gets both a typed field and a click listener.
    View view;
    // Field-only bindings like this one find and cast in one call and get no listener.
    target.tvScenicName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_name, "field 'tvScenicName'", TextView.class);
    target.ivWeatherImg = Utils.findRequiredViewAsType(source, R.id.iv_weather_img, "field 'ivWeatherImg'", ImageView.class);
    target.tvWeatherDesc = Utils.findRequiredViewAsType(source, R.id.tv_weather_desc, "field 'tvWeatherDesc'", TextView.class);
    target.tvResourceLevel = Utils.findRequiredViewAsType(source, R.id.tv_resource_level, "field 'tvResourceLevel'", TextView.class);
    target.tvRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_recommendNum, "field 'tvRecommendNum'", TextView.class);
    target.tvScenicScore = Utils.findRequiredViewAsType(source, R.id.tv_scenic_score, "field 'tvScenicScore'", TextView.class);
    // Cast to MyGridView, so the layout must declare that class, or a subclass, under
    // gv_scenic_icon.
    target.gvScenicIcon = Utils.findRequiredViewAsType(source, R.id.gv_scenic_icon, "field 'gvScenicIcon'", MyGridView.class);
    // Click-bound views take two steps. findRequiredView gets the untyped view, and castView
    // checks and casts it for the activity field. The untyped reference is then saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_scenic_pic, "field 'tvScenicPic' and method 'onViewClicked'");
    target.tvScenicPic = Utils.castView(view, R.id.tv_scenic_pic, "field 'tvScenicPic'", TextView.class);
    tvScenicPicView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before the
    // previous one's re-enable has run on the main thread, so a fast double tap reaches
    // onViewClicked once. doClick passes the clicked view so the shared handler can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recTicket = Utils.findRequiredViewAsType(source, R.id.rec_ticket, "field 'recTicket'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_ticket_see_more, "field 'tvTicketSeeMore' and method 'onViewClicked'");
    target.tvTicketSeeMore = Utils.castView(view, R.id.tv_ticket_see_more, "field 'tvTicketSeeMore'", TextView.class);
    tvTicketSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field-only lookup between two click-bound views; the order of these lookups is free, since
    // each one searches the same root independently.
    target.tvTicketNodata = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no_data, "field 'tvTicketNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_see_more, "field 'tvCommentSeeMore' and method 'onViewClicked'");
    target.tvCommentSeeMore = Utils.castView(view, R.id.tv_comment_see_more, "field 'tvCommentSeeMore'", TextView.class);
    tvCommentSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as RecyclerView, while recTicket and mlvCommentList are MyListView; each cast follows
    // the class declared on the activity field.
    target.mlvScenicList = Utils.findRequiredViewAsType(source, R.id.mlv_scenic_list, "field 'mlvScenicList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_scenic_see_more, "field 'tvScenicSeeMore' and method 'onViewClicked'");
    target.tvScenicSeeMore = Utils.castView(view, R.id.tv_scenic_see_more, "field 'tvScenicSeeMore'", TextView.class);
    tvScenicSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineOne = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'lineOne'", TextView.class);
    target.lineTwo = Utils.findRequiredViewAsType(source, R.id.line_two, "field 'lineTwo'", TextView.class);
    target.llScenicTab = Utils.findRequiredViewAsType(source, R.id.ll_scenic_tab, "field 'llScenicTab'", LinearLayout.class);
    target.tvScenicIntroduceDetail = Utils.findRequiredViewAsType(source, R.id.tv_scenic_introduce_detail, "field 'tvScenicIntroduceDetail'", TextView.class);
    target.tvScenicAddress = Utils.findRequiredViewAsType(source, R.id.tv_scenic_address, "field 'tvScenicAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record_two, "field 'tvRecordTwo' and method 'onViewClicked'");
    // Cast to CenterDrawableTextView, so tv_record_two in the layout must be that class or a
    // subclass. The same holds for tv_record_one and tv_enshrine below.
    target.tvRecordTwo = Utils.castView(view, R.id.tv_record_two, "field 'tvRecordTwo'", CenterDrawableTextView.class);
    tvRecordTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_one, "field 'tvRecordOne' and method 'onViewClicked'");
    target.tvRecordOne = Utils.castView(view, R.id.tv_record_one, "field 'tvRecordOne'", CenterDrawableTextView.class);
    tvRecordOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enshrine, "field 'tvEnshrine' and method 'onViewClicked'");
    target.tvEnshrine = Utils.castView(view, R.id.tv_enshrine, "field 'tvEnshrine'", CenterDrawableTextView.class);
    tvEnshrineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_write, "field 'tvCommentWrite' and method 'onViewClicked'");
    target.tvCommentWrite = Utils.castView(view, R.id.tv_comment_write, "field 'tvCommentWrite'", TextView.class);
    tvCommentWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    // A LinearLayout container is made clickable here. A tap anywhere inside it that a child does
    // not consume reaches onViewClicked with this layout as the view.
    view = Utils.findRequiredView(source, R.id.ll_scenic_introduce, "field 'llScenicIntroduce' and method 'onViewClicked'");
    target.llScenicIntroduce = Utils.castView(view, R.id.ll_scenic_introduce, "field 'llScenicIntroduce'", LinearLayout.class);
    llScenicIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_time, "field 'llOpenTime' and method 'onViewClicked'");
    target.llOpenTime = Utils.castView(view, R.id.ll_open_time, "field 'llOpenTime'", LinearLayout.class);
    llOpenTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the text views: the Button field is cast, the raw view is kept, and clicks
    // go to the shared handler.
    view = Utils.findRequiredView(source, R.id.btn_map, "field 'btnMap' and method 'onViewClicked'");
    target.btnMap = Utils.castView(view, R.id.btn_map, "field 'btnMap'", Button.class);
    btnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment_tab, "field 'llCommentTab' and method 'onViewClicked'");
    target.llCommentTab = Utils.castView(view, R.id.ll_comment_tab, "field 'llCommentTab'", LinearLayout.class);
    llCommentTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment_tab2, "field 'llCommentTab2' and method 'onViewClicked'");
    target.llCommentTab2 = Utils.castView(view, R.id.ll_comment_tab2, "field 'llCommentTab2'", LinearLayout.class);
    llCommentTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mlvCommentList = Utils.findRequiredViewAsType(source, R.id.mlv_comment_list, "field 'mlvCommentList'", MyListView.class);
    target.tvScenicIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_scenic_introduce, "field 'tvScenicIntroduce'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.commentLineOne = Utils.findRequiredViewAsType(source, R.id.comment_line_one, "field 'commentLineOne'", TextView.class);
    target.commentLineTwo = Utils.findRequiredViewAsType(source, R.id.comment_line_two, "field 'commentLineTwo'", TextView.class);
    target.tvLocalSaid = Utils.findRequiredViewAsType(source, R.id.tv_local_said, "field 'tvLocalSaid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_icon_more, "field 'ivIconMore' and method 'onViewClicked'");
    target.ivIconMore = Utils.castView(view, R.id.iv_icon_more, "field 'ivIconMore'", ImageView.class);
    ivIconMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scenic_more, "field 'ivScenicMore' and method 'onViewClicked'");
    target.ivScenicMore = Utils.castView(view, R.id.iv_scenic_more, "field 'ivScenicMore'", ImageView.class);
    ivScenicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivScenicCover = Utils.findRequiredViewAsType(source, R.id.iv_scenic_cover, "field 'ivScenicCover'", ImageView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // Last lookup. If any earlier required lookup threw, the constructor stopped at that point, so
    // the later fields stay unset and no listeners were attached to the views after it.
    target.tvCommentNoMore = Utils.findRequiredViewAsType(source, R.id.tv_comment_no_more, "field 'tvCommentNoMore'", TextView.class);
  }

  /**
   * Meant to run once when the activity's views are released. A second call throws
   * IllegalStateException because target is already null. CallSuper requires any override to call
   * this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still reach the
    // activity's fields.
    ScenicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any cleanup so that a repeat call fails at the check above instead of clearing
    // fields twice.
    this.target = null;

    // Nulling each view field lets the view tree be collected while the activity object itself
    // lives on. Code that reads these fields after unbind sees null.
    target.tvScenicName = null;
    target.ivWeatherImg = null;
    target.tvWeatherDesc = null;
    target.tvResourceLevel = null;
    target.tvRecommendNum = null;
    target.tvScenicScore = null;
    target.gvScenicIcon = null;
    target.tvScenicPic = null;
    target.recTicket = null;
    target.tvTicketSeeMore = null;
    target.tvTicketNodata = null;
    target.tvCommentSeeMore = null;
    target.mlvScenicList = null;
    target.tvScenicSeeMore = null;
    target.lineOne = null;
    target.lineTwo = null;
    target.llScenicTab = null;
    target.tvScenicIntroduceDetail = null;
    target.tvScenicAddress = null;
    target.tvRecordTwo = null;
    target.tvRecordOne = null;
    target.tvEnshrine = null;
    target.tvCommentWrite = null;
    target.tvTemperature = null;
    target.llScenicIntroduce = null;
    target.llOpenTime = null;
    target.btnMap = null;
    target.llCommentTab = null;
    target.llCommentTab2 = null;
    target.mlvCommentList = null;
    target.tvScenicIntroduce = null;
    target.tvOpenTime = null;
    target.tvComment = null;
    target.commentLineOne = null;
    target.commentLineTwo = null;
    target.tvLocalSaid = null;
    target.ivIconMore = null;
    target.ivScenicMore = null;
    target.ivScenicCover = null;
    target.swipeRefresh = null;
    target.ll_bottom = null;
    target.tvCommentNoMore = null;

    // Listeners are removed through the saved raw views, because the activity fields were already
    // nulled above. Each anonymous listener holds target, so leaving it on a view would keep the
    // activity reachable from that view.
    tvScenicPicView.setOnClickListener(null);
    tvScenicPicView = null;
    tvTicketSeeMoreView.setOnClickListener(null);
    tvTicketSeeMoreView = null;
    tvCommentSeeMoreView.setOnClickListener(null);
    tvCommentSeeMoreView = null;
    tvScenicSeeMoreView.setOnClickListener(null);
    tvScenicSeeMoreView = null;
    tvRecordTwoView.setOnClickListener(null);
    tvRecordTwoView = null;
    tvRecordOneView.setOnClickListener(null);
    tvRecordOneView = null;
    tvEnshrineView.setOnClickListener(null);
    tvEnshrineView = null;
    tvCommentWriteView.setOnClickListener(null);
    tvCommentWriteView = null;
    llScenicIntroduceView.setOnClickListener(null);
    llScenicIntroduceView = null;
    llOpenTimeView.setOnClickListener(null);
    llOpenTimeView = null;
    btnMapView.setOnClickListener(null);
    btnMapView = null;
    llCommentTabView.setOnClickListener(null);
    llCommentTabView = null;
    llCommentTab2View.setOnClickListener(null);
    llCommentTab2View = null;
    ivIconMoreView.setOnClickListener(null);
    ivIconMoreView = null;
    ivScenicMoreView.setOnClickListener(null);
    // Every saved view is released, so after unbind this object holds no references to views or to
    // the activity.
    ivScenicMoreView = null;
  }
}
