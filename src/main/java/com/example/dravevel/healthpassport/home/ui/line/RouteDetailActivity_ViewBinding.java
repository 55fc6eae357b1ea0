/*
 * Binds the views of the route-detail screen into the fields of a RouteDetailActivity and sends
 * the clicks of seven of them to its single onViewClicked method. The second constructor does the
 * work: it lets the base toolbar binding run first, then looks up each view by id under the given
 * root and stores it in the activity. Clickable views are also kept in this class's own fields so
 * that unbind can detach their listeners. unbind runs the same steps in reverse, clearing the
 * activity's fields, then the listeners, and finally handing over to the base class.
 */
package com.example.dravevel.healthpassport.home.ui.line;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity_ViewBinding;
import com.example.tomasyb.baselib.widget.MyListView;
import com.library.flowlayout.NestedRecyclerView;

/**
 * Owns the bound state between the constructor and unbind. The activity is expected to hold the
 * instance and call unbind exactly once.
 */
public class RouteDetailActivity_ViewBinding extends ToolbarsBaseActivity_ViewBinding {
    /**
     * Non-null only while bound; unbind uses it as the marker that binding has not yet been
     * cleared.
     */
    private RouteDetailActivity target;

    /**
     * These seven fields each hold a view with a click listener. They are kept separately from the
     * activity's typed fields so the listeners can still be removed after those fields are nulled.
     */
    private View tvRouteDetailCoverView;
    private View tvReviewView;
    private View tvReviewSeeMoreView;
    private View llRouteIntroView;
    private View llRouteBuyRuleView;
    private View ivSubscribeView;
    private View tvLinePayView;

    @UiThread
    public RouteDetailActivity_ViewBinding(RouteDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window, including the toolbar the base binding needs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteDetailActivity_ViewBinding(final RouteDetailActivity target, View source) {
        // The base class binds its own fields first, so they are ready before any of this class's
        // views.
        super(target, source);

        this.target = target;

        // A required lookup fails with an exception quoting the given field description if the id
        // is absent or the view is of a different type. A wrong layout therefore fails at bind
        // time, not later as a null field.
        target.ivRouteDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_route_detail_cover, "field 'ivRouteDetailCover'", ImageView.class);
        View view;
        // The untyped lookup is used here so that one View can be both cast into the typed field
        // and kept in tvRouteDetailCoverView for removing the listener later.
        view = Utils.findRequiredView(source, R.id.tv_specialty_detail_cover, "field 'tvRouteDetailCover' and method 'onViewClicked'");
        target.tvRouteDetailCover = Utils.castView(view, R.id.tv_specialty_detail_cover, "field 'tvRouteDetailCover'", TextView.class);
        tvRouteDetailCoverView = view;
        // The debouncing listener drops rapid repeated clicks before calling doClick. All seven
        // listeners call the same onViewClicked, so that method must tell the views apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRouteDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_title, "field 'tvRouteDetailTitle'", TextView.class);
        target.tvRouteSmallPrice = Utils.findRequiredViewAsType(source, R.id.tv_route_small_price, "field 'tvRouteSmallPrice'", TextView.class);
        target.tvTicketMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_market_price, "field 'tvTicketMarketPrice'", TextView.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        // Bound with the library's NestedRecyclerView type. A plain RecyclerView in the layout
        // under this id would fail the type check.
        target.recRouteTag = Utils.findRequiredViewAsType(source, R.id.rec_route_tag, "field 'recRouteTag'", NestedRecyclerView.class);
        target.tvHotelReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_review_title, "field 'tvHotelReviewTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
        target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
        tvReviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound with the MyListView type from the base library, not a plain ListView.
        target.lvHotelReview = Utils.findRequiredViewAsType(source, R.id.lv_hotel_review, "field 'lvHotelReview'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.tv_review_see_more, "field 'tvReviewSeeMore' and method 'onViewClicked'");
        target.tvReviewSeeMore = Utils.castView(view, R.id.tv_review_see_more, "field 'tvReviewSeeMore'", TextView.class);
        tvReviewSeeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRouteIntro = Utils.findRequiredViewAsType(source, R.id.tv_route_intro, "field 'tvRouteIntro'", TextView.class);
        target.tabLineOne = Utils.findRequiredViewAsType(source, R.id.tab_line_one, "field 'tabLineOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_route_intro, "field 'llRouteIntro' and method 'onViewClicked'");
        target.llRouteIntro = Utils.castView(view, R.id.ll_route_intro, "field 'llRouteIntro'", LinearLayout.class);
        llRouteIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRouteBuyRule = Utils.findRequiredViewAsType(source, R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'", TextView.class);
        target.tabLineTwo = Utils.findRequiredViewAsType(source, R.id.tab_line_two, "field 'tabLineTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_route_buy_rule, "field 'llRouteBuyRule' and method 'onViewClicked'");
        target.llRouteBuyRule = Utils.castView(view, R.id.ll_route_buy_rule, "field 'llRouteBuyRule'", LinearLayout.class);
        llRouteBuyRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain views with no listener are bound with a single typed lookup, with nothing kept in
        // this class.
        target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
        target.tvDepartureCity = Utils.findRequiredViewAsType(source, R.id.tv_departure_city, "field 'tvDepartureCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'onViewClicked'");
        target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
        ivSubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
        // The scroll container and the swipe-to-refresh layout are bound here so the activity can
        // drive scrolling and the refresh indicator.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        // Same pattern as the other clickable views: untyped lookup, cast into the field, remember
        // the view, attach the shared click handler.
        view = Utils.findRequiredView(source, R.id.tv_line_pay, "field 'tvLinePay' and method 'onViewClicked'");
        target.tvLinePay = Utils.castView(view, R.id.tv_line_pay, "field 'tvLinePay'", TextView.class);
        tvLinePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvOrderTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_order_time_hint, "field 'tvOrderTimeHint'", TextView.class);
        // Last binding; the activity has all its fields only once the constructor returns
        // normally.
        target.rvRouteDay = Utils.findRequiredViewAsType(source, R.id.rv_route_day, "field 'rvRouteDay'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RouteDetailActivity target = this.target;
        // A second call throws rather than silently doing nothing, so a double unbind shows up as
        // an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so a call that re-enters unbind also fails this check.
        this.target = null;

        // Nulls every bound field on the activity so it no longer holds the views after unbind.
        target.ivRouteDetailCover = null;
        target.tvRouteDetailCover = null;
        target.tvRouteDetailTitle = null;
        target.tvRouteSmallPrice = null;
        target.tvTicketMarketPrice = null;
        target.ratingbar = null;
        target.tvScore = null;
        target.recRouteTag = null;
        target.tvHotelReviewTitle = null;
        target.tvReview = null;
        target.lvHotelReview = null;
        target.tvReviewSeeMore = null;
        target.tvRouteIntro = null;
        target.tabLineOne = null;
        target.llRouteIntro = null;
        target.tvRouteBuyRule = null;
        target.tabLineTwo = null;
        target.llRouteBuyRule = null;
        target.framelayout = null;
        target.tvDepartureCity = null;
        target.ivSubscribe = null;
        target.fab = null;
        target.scrollView = null;
        target.refresh = null;
        target.tvLinePay = null;
        target.tvOrderTimeHint = null;
        target.rvRouteDay = null;

        // Each anonymous listener holds the final target. Detaching the listeners removes the
        // views' references to the activity, and clicks arriving after unbind no longer reach it.
        tvRouteDetailCoverView.setOnClickListener(null);
        tvRouteDetailCoverView = null;
        tvReviewView.setOnClickListener(null);
        tvReviewView = null;
        tvReviewSeeMoreView.setOnClickListener(null);
        tvReviewSeeMoreView = null;
        llRouteIntroView.setOnClickListener(null);
        llRouteIntroView = null;
        llRouteBuyRuleView.setOnClickListener(null);
        llRouteBuyRuleView = null;
        ivSubscribeView.setOnClickListener(null);
        ivSubscribeView = null;
        tvLinePayView.setOnClickListener(null);
        tvLinePayView = null;

        // The base binding is cleared last, mirroring the constructor, where it was bound first.
        super.unbind();
    }
}
