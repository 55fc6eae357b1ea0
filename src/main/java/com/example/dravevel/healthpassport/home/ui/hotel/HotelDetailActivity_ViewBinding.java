/*
 * Wires the views of a hotel detail screen's layout into fields of a HotelDetailActivity and
 * routes their clicks to its handler methods, using Butter Knife's Utils lookups. The constructor
 * runs once on the UI thread. It first lets the toolbar base binding bind its own views, then
 * fills each activity field from the source view tree. For each clickable view it attaches a
 * debouncing listener. unbind reverses this: it nulls every field, detaches each listener, then
 * hands off to the base class, and it may be called only once per binding.
 */
package com.example.dravevel.healthpassport.home.ui.hotel;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.example.dravevel.healthpassport.view.MyGridView;
import com.example.tomasyb.baselib.widget.MyListView;

/**
 * Extends the toolbar base binding, so both constructors and unbind chain to it and the base views
 * are bound and released along with this screen's views.
 */
public class HotelDetailActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
  /**
   * The bound activity; it is non-null between construction and the first unbind, and unbind uses
   * a null value here to detect a repeated call.
   */
  private HotelDetailActivity target;

  /**
   * Each clickable view is kept in its own field like this one, so unbind can clear its listener
   * even after the activity's typed field has been set to null.
   */
  private View viewTvHotelPicNum;

  private View viewBtnMap;

  private View viewTvOrderSeeMore;

  private View viewIvIconMore;

  private View viewIvTextMore;

  private View viewTvReviewSeeMore;

  private View viewTvReview;

  private View viewIv720;

  private View viewIvSubscribe;

  /**
   * Uses the window's decor view as the lookup root, so every id below is searched across the
   * whole activity window, toolbar included.
   */
  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    // Must come first so the base class binds its views before this screen's views, and so its
    // unbind state exists when unbind chains to it at the end.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source tree or the view is not
    // the given class, and it puts the quoted description in the error message; this binding has
    // no optional views.
    target.ivHotelDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_hotel_detail_cover, "field 'ivHotelDetailCover'", ImageView.class);
    // Clickable views take two steps: a plain lookup stored in the view field for later listener
    // removal, then a typed cast into the activity field.
    viewTvHotelPicNum = Utils.findRequiredView(source, R.id.tv_hotel_pic_num, "field 'tvHotelPicNum' and method 'onViewClicked'");
    target.tvHotelPicNum = Utils.castView(viewTvHotelPicNum, R.id.tv_hotel_pic_num, "field 'tvHotelPicNum'", TextView.class);
    // The debouncing listener drops a click that arrives in quick succession after another one;
    // Butter Knife shares that gate across all its debouncing listeners, so even different views
    // can't fire back to back.
    viewTvHotelPicNum.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler receives clicks from seven views, so onViewClicked must branch on the
        // clicked view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.framelayoutCover = Utils.findRequiredViewAsType(source, R.id.framelayout_cover, "field 'framelayoutCover'", FrameLayout.class);
    target.tvHotelDetailTitel = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_titel, "field 'tvHotelDetailTitel'", TextView.class);
    target.ratingbarHotel = Utils.findRequiredViewAsType(source, R.id.ratingbar_hotel, "field 'ratingbarHotel'", RatingBar.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvLabelLevel = Utils.findRequiredViewAsType(source, R.id.tv_label_level, "field 'tvLabelLevel'", TextView.class);
    target.tvLabelHotelType = Utils.findRequiredViewAsType(source, R.id.tv_label_hotel_type, "field 'tvLabelHotelType'", TextView.class);
    target.tvHotelTag = Utils.findRequiredViewAsType(source, R.id.tv_hotel_tag, "field 'tvHotelTag'", TextView.class);
    target.tvLabelRecommended = Utils.findRequiredViewAsType(source, R.id.tv_label_recommended, "field 'tvLabelRecommended'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    // The map button's click also goes to onViewClicked, and is told apart from the picture-count
    // text only by the view passed in.
    viewBtnMap = Utils.findRequiredView(source, R.id.btn_map, "field 'btnMap' and method 'onViewClicked'");
    target.btnMap = Utils.castView(viewBtnMap, R.id.btn_map, "field 'btnMap'", Button.class);
    viewBtnMap.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCheckInTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_in_title, "field 'tvCheckInTitle'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvCheckInTime2 = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time2, "field 'tvCheckInTime2'", TextView.class);
    target.tvCheckInTotal = Utils.findRequiredViewAsType(source, R.id.tv_check_in_total, "field 'tvCheckInTotal'", TextView.class);
    target.tvCheckOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_out_title, "field 'tvCheckOutTitle'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'tvCheckOutTime'", TextView.class);
    target.tvCheckOutTime2 = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time2, "field 'tvCheckOutTime2'", TextView.class);
    // The same two-step lookup repeats for the order "see more" text, the two "more" images, the
    // review "see more" text and the review text, all sharing onViewClicked.
    viewTvOrderSeeMore = Utils.findRequiredView(source, R.id.tv_order_see_more, "field 'tvOrderSeeMore' and method 'onViewClicked'");
    target.tvOrderSeeMore = Utils.castView(viewTvOrderSeeMore, R.id.tv_order_see_more, "field 'tvOrderSeeMore'", TextView.class);
    viewTvOrderSeeMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewIvIconMore = Utils.findRequiredView(source, R.id.iv_icon_more, "field 'ivIconMore' and method 'onViewClicked'");
    target.ivIconMore = Utils.castView(viewIvIconMore, R.id.iv_icon_more, "field 'ivIconMore'", ImageView.class);
    viewIvIconMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewIvTextMore = Utils.findRequiredView(source, R.id.iv_text_more, "field 'ivTextMore' and method 'onViewClicked'");
    target.ivTextMore = Utils.castView(viewIvTextMore, R.id.iv_text_more, "field 'ivTextMore'", ImageView.class);
    viewIvTextMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvReviewSeeMore = Utils.findRequiredView(source, R.id.tv_review_see_more, "field 'tvReviewSeeMore' and method 'onViewClicked'");
    target.tvReviewSeeMore = Utils.castView(viewTvReviewSeeMore, R.id.tv_review_see_more, "field 'tvReviewSeeMore'", TextView.class);
    viewTvReviewSeeMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // MyGridView and MyListView are app widget classes; the cast succeeds only if the layout
    // declares exactly these types or their subclasses.
    target.gvHotelIcon = Utils.findRequiredViewAsType(source, R.id.gv_hotel_icon, "field 'gvHotelIcon'", MyGridView.class);
    target.tvHotelIntro = Utils.findRequiredViewAsType(source, R.id.tv_hotel_intro, "field 'tvHotelIntro'", TextView.class);
    target.lvHotelReview = Utils.findRequiredViewAsType(source, R.id.lv_hotel_review, "field 'lvHotelReview'", MyListView.class);
    target.mlvHotelDetail = Utils.findRequiredViewAsType(source, R.id.mlv_hotel_detail, "field 'mlvHotelDetail'", MyListView.class);
    target.recOtherProduct = Utils.findRequiredViewAsType(source, R.id.rec_other_product, "field 'recOtherProduct'", RecyclerView.class);
    target.llHotelTimePick = Utils.findRequiredViewAsType(source, R.id.ll_hotel_time_pick, "field 'llHotelTimePick'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvHotelReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_review_title, "field 'tvHotelReviewTitle'", TextView.class);
    viewTvReview = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
    target.tvReview = Utils.castView(viewTvReview, R.id.tv_review, "field 'tvReview'", TextView.class);
    viewTvReview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOtherProduce = Utils.findRequiredViewAsType(source, R.id.ll_other_produce, "field 'llOtherProduce'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Unlike the views above, this image calls a no-argument handler, so iv720Clicked gets no view
    // and needs none to tell it apart.
    viewIv720 = Utils.findRequiredView(source, R.id.iv_720, "field 'iv720' and method 'iv720Clicked'");
    target.iv720 = Utils.castView(viewIv720, R.id.iv_720, "field 'iv720'", ImageView.class);
    viewIv720.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv720Clicked();
      }
    });
    // The subscribe image likewise has its own no-argument handler, subscribeClicked, instead of
    // the shared onViewClicked.
    viewIvSubscribe = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'subscribeClicked'");
    target.ivSubscribe = Utils.castView(viewIvSubscribe, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    viewIvSubscribe.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.subscribeClicked();
      }
    });
  }

  /**
   * Call at most once, after which the activity's view fields are all null, so code that runs
   * later must not touch them.
   */
  @Override
  public void unbind() {
    HotelDetailActivity target = this.target;
    // A second unbind fails here, before any field is touched, so a double release can't partially
    // clear state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first marks the binding as released, even though the rest of this
    // method still works through the local copy.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so those views are no
    // longer held through it.
    target.ivHotelDetailCover = null;
    target.tvHotelPicNum = null;
    target.framelayoutCover = null;
    target.tvHotelDetailTitel = null;
    target.ratingbarHotel = null;
    target.llScore = null;
    target.tvLabelLevel = null;
    target.tvLabelHotelType = null;
    target.tvHotelTag = null;
    target.tvLabelRecommended = null;
    target.llLabel = null;
    target.tvHotelAddress = null;
    target.btnMap = null;
    target.tvCheckInTitle = null;
    target.tvCheckInTime = null;
    target.tvCheckInTime2 = null;
    target.tvCheckInTotal = null;
    target.tvCheckOutTitle = null;
    target.tvCheckOutTime = null;
    target.tvCheckOutTime2 = null;
    target.tvOrderSeeMore = null;
    target.ivIconMore = null;
    target.ivTextMore = null;
    target.tvReviewSeeMore = null;
    target.tvScore = null;
    target.gvHotelIcon = null;
    target.tvHotelIntro = null;
    target.lvHotelReview = null;
    target.mlvHotelDetail = null;
    target.recOtherProduct = null;
    target.llHotelTimePick = null;
    target.linearLayout = null;
    target.tvHotelReviewTitle = null;
    target.tvReview = null;
    target.llOtherProduce = null;
    target.swipeRefresh = null;
    target.iv720 = null;
    target.ivSubscribe = null;

    // Each anonymous listener captured the activity, so removing it breaks the link from the view
    // back to the activity; the view field is then nulled too.
    viewTvHotelPicNum.setOnClickListener(null);
    viewTvHotelPicNum = null;
    viewBtnMap.setOnClickListener(null);
    viewBtnMap = null;
    viewTvOrderSeeMore.setOnClickListener(null);
    viewTvOrderSeeMore = null;
    viewIvIconMore.setOnClickListener(null);
    viewIvIconMore = null;
    viewIvTextMore.setOnClickListener(null);
    viewIvTextMore = null;
    viewTvReviewSeeMore.setOnClickListener(null);
    viewTvReviewSeeMore = null;
    viewTvReview.setOnClickListener(null);
    viewTvReview = null;
    viewIv720.setOnClickListener(null);
    viewIv720 = null;
    viewIvSubscribe.setOnClickListener(null);
    viewIvSubscribe = null;

    // The base class releases its toolbar bindings last, mirroring the constructor where it bound
    // them first.
    super.unbind();
  }
}
