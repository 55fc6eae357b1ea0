/*
 * Shows one travel route product. The id comes from the launching intent's extras, and initData
 * then loads the detail and the comments in parallel. When the detail arrives it fills the header,
 * turns the feature text into tags, and starts three price requests. One request fills a grid of
 * daily prices whose last cell opens a calendar. The other two fetch this month's and next month's
 * prices for that calendar. The selected grid index, the loaded week prices and the static detail
 * object link the grid, the pay button and the other click handlers, so the adapters are built
 * before the first load.
 */
package com.example.dravevel.healthpassport.home.ui.line;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.domain.WeekPriceBean;
import com.example.dravevel.healthpassport.domain.common.scenic.LineMonthPriceBean;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.common.Constant;
import com.example.dravevel.healthpassport.home.entity.CommentBean;
import com.example.dravevel.healthpassport.home.entity.DetailExtendBean;
import com.example.dravevel.healthpassport.home.entity.RouteDetailBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.scenic.CommentMoreActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.CommonOrderEdit;
import com.example.dravevel.healthpassport.home.ui.scenic.PicturePageActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicOrderEditActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.WriteCommentActivity;
import com.example.dravevel.healthpassport.home.view.orderCalendar.CalendarActivity;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.utils.DateUtil;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.MyListView;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;

import io.vov.vitamio.utils.Log;

import java.util.ArrayList;
import java.util.Date;

public class RouteDetailActivity extends ToolbarsBaseActivity {


    @BindView(R.id.fab)
    ImageView fab;

    private String id;
    private String token;
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them. It
     * stays null until the first detail response arrives, and the click handlers for review, more
     * comments, cover and favourite read from it.
     */
    private static RouteDetailBean data;
    @BindView(R.id.tv_line_pay)
    TextView tvLinePay;
    @BindView(R.id.ll_route_intro)
    LinearLayout llRouteIntro;
    @BindView(R.id.ll_route_buy_rule)
    LinearLayout llRouteBuyRule;
    @BindView(R.id.tab_line_one)
    TextView tabLineOne;
    @BindView(R.id.tab_line_two)
    TextView tabLineTwo;
    @BindView(R.id.tv_route_intro)
    TextView tvRouteIntro;
    @BindView(R.id.tv_route_buy_rule)
    TextView tvRouteBuyRule;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_departure_city)
    TextView tvDepartureCity;
    @BindView(R.id.tv_route_detail_title)
    TextView tvRouteDetailTitle;
    @BindView(R.id.tv_route_small_price)
    TextView tvRouteSmallPrice;
    @BindView(R.id.tv_ticket_market_price)
    TextView tvTicketMarketPrice;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_order_time_hint)
    TextView tvOrderTimeHint;
    @BindView(R.id.iv_route_detail_cover)
    ImageView ivRouteDetailCover;
    @BindView(R.id.tv_specialty_detail_cover)
    TextView tvRouteDetailCover;
    @BindView(R.id.rec_route_tag)
    NestedRecyclerView recRouteTag;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.lv_hotel_review)
    MyListView lvHotelReview;
    @BindView(R.id.tv_hotel_review_title)
    TextView tvHotelReviewTitle;
    @BindView(R.id.tv_review_see_more)
    TextView tvReviewSeeMore;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.rv_route_day)
    RecyclerView rvRouteDay;
    /**
     * Backs the date grid: the week price response's daily entries in order, plus a copy of its
     * first entry appended as the extra trailing cell that opens the calendar.
     */
    private ArrayList<WeekPriceBean.DataPricesBean.DatePriceBean> monthPriceBeans;
    private BaseQuickAdapter<WeekPriceBean.DataPricesBean.DatePriceBean, BaseViewHolder> dateAdapter;
    /**
     * Index into both monthPriceBeans and weekPriceBean's date list. The two line up because
     * monthPriceBeans copies that list in order. It starts at 0, the first day returned.
     */
    private int selected_position = 0;
    private Bundle bundle;
    private WeekPriceBean weekPriceBean;
    /**
     * month and date are set in initView from today's date. month goes to the line price requests
     * and date is passed to the calendar as its begin date.
     */
    private String month = "";
    private String date = "";
    /**
     * Used both as the request type for the line price calls and as the bundle keys under which
     * both months' prices reach the calendar.
     */
    private static final String CURRENT = "current";
    private static final String NEXT = "next";
    private String supplierId = "";
    private LineMonthPriceBean currentLineMonthPrice;
    private LineMonthPriceBean nextLineMonthPrice;
    /**
     * One-based day of today's date, used as get(selectNum - 1) on the current month's price list.
     */
    private int selectNum = 0;
    private LineMonthPriceBean.DataPricesBean.DatePriceBean lineDatePriceBean;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private ArrayList<String> tagData;
    private BaseQuickAdapter<String, BaseViewHolder> tagAdapter;
    private BaseQuickAdapter<DetailExtendBean.LineTravelBean, BaseViewHolder> recRouteAdapter;
    private ArrayList<CommentBean> commentBeans;
    private CommonAdapter<CommentBean> commentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_detail;
    }
    /**
     * 评论
     */
    private void setReviewAdapter() {

        commentBeans = new ArrayList<>();
        commentAdapter = new CommonAdapter<CommentBean>(this, commentBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder holder, final CommentBean bean) {
                holder.setImageByUrl(R.id.iv_head_portrait, bean.getHeadPath(), 0);
                holder.setText(R.id.tv_comment_user_name, bean.getName());
                holder.setText(R.id.tv_comment_user_name, bean.getName());
                RatingBar ratingbar = (RatingBar) holder.getView(R.id.ratingbar);
                ratingbar.setRating(bean.getStar());

                holder.setText(R.id.tv_comment, bean.getComment());
                holder.setText(R.id.tv_comment_time, bean.getTime());
                BaseQuickAdapter<String, BaseViewHolder> imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, bean.getPicArr()) {
                    @Override
                    protected void convert(final BaseViewHolder helper, String url) {
                        Glide.with(RouteDetailActivity.this)
                                .load(url).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into((ImageView) helper.getView(R.id.iv_item_resource_img));
                        helper.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // The tapped image's position within this comment's pictures, so
                                // the pager opens on the picture that was touched.
                                bundle.putInt("position", helper.getPosition());
                                bundle.putStringArrayList("imgList", (ArrayList<String>) bean.getPicArr());
                                ActivityUtils.startActivity(BaseApplication.getInstance().activity, PicturePageActivity.class, bundle);
                            }
                        });
                    }

                };
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager manager = new LinearLayoutManager(RouteDetailActivity.this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(imgAdapter);
            }
        };
        lvHotelReview.setAdapter(commentAdapter);
    }

    @Override
    public void initView() {

        try {
            // With no extras, getExtras yields null and the exception is caught. id then stays
            // null and the requests below still run with it.
            id = getIntent().getExtras().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        token = SPUtils.getInstance().getString("token");

        // date and month both come from the current clock, in TimeUtils' day and year-month
        // formats. selectNum is derived from date so it matches today.
        date = TimeUtils.date2Str(new Date(), TimeUtils.dateYMD);
        selectNum = TimeUtils.dateFormDay(date);
        month = TimeUtils.date2Str(new Date(), TimeUtils.YM);

        // These must run before initData. The response callbacks clear and refill tagData,
        // commentBeans and monthPriceBeans, and these lists only exist once the set-up methods
        // have created them.
        setRouteDayAdapter();
        setTagAdapter();
        setReviewAdapter();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.fullScroll(ScrollView.FOCUS_UP);// 直接滑动到顶端
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the detail, comments and prices. The spinner is stopped
                // in the detail success and error callbacks.
                initData();
            }
        });
        initData();
    }

    @Override
    protected void initData() {



        // The token is read from preferences again here, not taken from the field, so a login that
        // happens before a refresh is used.
        RequestData.routeDetail(id, SPUtils.getInstance().getString("token")
                , new HttpCallBack<RouteDetailBean>(RouteDetailBean.class,this) {
                    @Override
                    public void success(HttpResultBean<RouteDetailBean> bean) {
                        // The spinner is stopped before the views are filled, so it still stops
                        // even if filling throws.
                        refresh.setRefreshing(false);
                        data = bean.getData();
                        tvRouteDetailTitle.setText(data.getProductName());
                        tvRouteSmallPrice.setText(data.getSellPrice());
                        tvTicketMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                        tvTicketMarketPrice.setText("\uffe5" + data.getMarketPrice());
                        tvDepartureCity.setText(data.getLineCity());
                        tvScore.setText(data.getCommentLevel() + "分");
                        // The comment level string must parse as a float: "4.5" gives four and a
                        // half stars. A non-numeric value throws inside this callback.
                        ratingbar.setRating(Float.parseFloat(data.getCommentLevel()));
                        tvOrderTimeHint.setText(data.getEnterSightLimitType());
                        tvHotelReviewTitle.setText("来自" + data.getCommentNum() + "位游客的评论");
                        // When there are no product images, null is loaded, so only the default
                        // banner drawables can show. The number set on the next line is the image
                        // count shown on the cover label.
                        Glide.with(RouteDetailActivity.this)
                                .load(data.getProductImages().isEmpty() ? null : data.getProductImages().get(0).getLarge()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into(ivRouteDetailCover);
                        tvRouteDetailCover.setText(String.valueOf(data.getProductImages().size()));

                        // Splits on single spaces. "A  B" gives "A", "", "B", and the loop drops
                        // the empty token, leaving tags A and B. Leading spaces also produce empty
                        // tokens, which are dropped the same way.
                        String[] ss = data.getFeature().split("[ ]");
                        // Cleared first so that a pull-to-refresh replaces the tags instead of
                        // appending duplicates.
                        tagData.clear();
                        for (String s : ss) {
                            if (!s.equals("")) {
                                tagData.add(s);
                            }
                        }
                        tagAdapter.notifyDataSetChanged();
                        // Only ever sets the favourite icon to selected. Any value other than 1
                        // leaves the icon in whatever state it already had.
                        if (data.getVo().getEnshrine() == 1) {
                            ivSubscribe.setSelected(true);
                        }
                        // getMonthPrice reads the supplier from data directly, but
                        // getLineMonthPrice reads the supplierId field, so that field must be
                        // assigned before the two calls after it.
                        getMonthPrice();
                        supplierId = String.valueOf(bean.getData().getSupplier().getSupplierId());
                        // The two months are requested separately and may return in either order.
                        // Each result lands in its own field.
                        getLineMonthPrice(CURRENT);
                        getLineMonthPrice(NEXT);
                    }

                    @Override
                    public void error(HttpResultBean<RouteDetailBean> bean) {
                        refresh.setRefreshing(false);
                    }
                });
        // Runs alongside the detail request, not after it. The refresh spinner does not wait for
        // it.
        RequestData.getCommentInfo(Constant.LINE_SOURCE_TYPE, id, "4", "1", new HttpCallBack<CommentBean>(CommentBean.class, RouteDetailActivity.this) {
            @Override
            public void success(HttpResultBean<CommentBean> bean) {
                //评论
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    // Replaces the list rather than appending, so after a refresh only the latest
                    // first page is shown.
                    commentBeans.clear();
                    commentBeans.addAll(bean.getDatas());
                    commentAdapter.notifyDataSetChanged();
                    // The see-more link shows only while pages remain. Current page 1 of 3 shows
                    // it, and page 1 of 1 hides it. A null or empty result hides it and leaves the
                    // previous comments in place.
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvReviewSeeMore.setVisibility(View.GONE);
                    } else {
                        tvReviewSeeMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvReviewSeeMore.setVisibility(View.GONE);
                }
            }

            // A failed comment load leaves the list and the see-more link as they were.
            @Override
            public void error(HttpResultBean<CommentBean> bean) {

            }
        });
    }

    /**
     * Fetches one month of line prices through CommonOrderEdit and keeps the result for the
     * calendar. For the current month it also picks today's entry: on the 15th, selectNum is 15
     * and index 14 is taken, so the returned list must reach today's day.
     */
    public void getLineMonthPrice(final String type) {
        CommonOrderEdit.getLineMonthPrice(this, id, month, supplierId, type, new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object bean) {
                if ((CURRENT).equals(type)) {
                    currentLineMonthPrice = (LineMonthPriceBean) bean;
                    lineDatePriceBean = currentLineMonthPrice.getDataPrices().getDatePrice().get(selectNum - 1);
                } else if ((NEXT).equals(type)) {
                    nextLineMonthPrice = (LineMonthPriceBean) bean;
                }
            }
        }
        );
    }

    /**
     * Loads the daily prices shown in the grid. The month is taken from DateUtil at call time, not
     * from the month field.
     */
    private void getMonthPrice() {
        //价格
        RequestData.getLineMonthPrice(id, DateUtil.getDateTime(DateUtil.YM, new Date())
                , String.valueOf(data.getSupplier().getSupplierId()), CURRENT, new
                        HttpCallBack<WeekPriceBean>(WeekPriceBean.class, this) {
                    @Override
                    public void success(HttpResultBean<WeekPriceBean> bean) {
                        // Cleared first so that a refresh replaces the grid's cells.
                        monthPriceBeans.clear();
                        weekPriceBean = bean.getData();
                        monthPriceBeans.addAll(bean.getData().getDataPrices().getDatePrice());
                        // Appends a duplicate of the first day so the list has one cell more than
                        // the days returned. That cell is the calendar entry. With seven days the
                        // list holds eight, and index 7 is both the "all dates" label in convert
                        // and the last index the click handler treats as the calendar.
                        monthPriceBeans.add(bean.getData().getDataPrices().getDatePrice().get(0));
                        dateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(HttpResultBean<WeekPriceBean> bean) {

                    }

                    @Override
                    public void onError(Throwable err, boolean isNetWorkError) {
                        Log.e("RouteDetailActivity",err);
                    }
                });
    }

    /**
     * Tags wrap across lines through the flow layout manager, with a spacing decoration between
     * them.
     */
    private void setTagAdapter() {
        tagData = new ArrayList<>();
        FlowLayoutManager manager = new FlowLayoutManager();
        recRouteTag.addItemDecoration(new SpaceItemDecoration(2));
        recRouteTag.setLayoutManager(manager);
        tagAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag2, tagData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_label, item);
            }
        };
        recRouteTag.setAdapter(tagAdapter);
    }


    @OnClick({R.id.iv_subscribe, R.id.tv_line_pay, R.id.ll_route_intro, R.id.ll_route_buy_rule, R.id.tv_review_see_more, R.id.tv_review, R.id.tv_specialty_detail_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_line_pay:

                // Stops the purchase when no week prices have loaded yet or when the selected
                // day's price is "-1", the same value the grid shows as off the shelf.
                // selected_position never points at the appended calendar cell, because tapping
                // that cell opens the calendar instead of selecting it.
                if (weekPriceBean == null || weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getPrice().equals("-1")) {
                    ToastUtils.showShort("无门票数据");
                } else {
                    bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("price", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getPrice());
                    bundle.putString("childPrice", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getChildPrice());
                    bundle.putString("time", DateUtil.date2Str(new Date(), DateUtil.dateYMD));
                    // Carries the selected day's date string from the price list, along with that
                    // day's prices and buy limits.
                    bundle.putString("time", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getDate());
                    bundle.putInt("min", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getMinBuyNum());
                    bundle.putInt("max", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getMaxBuyNum());
                    // The supplier comes from the detail response, so this path needs the detail
                    // to have loaded.
                    bundle.putString("supplierId", "" + data.getSupplier().getSupplierId());
                    bundle.putInt("payType", 2);
                    com.example.dravevel.healthpassport.utils.Utils.goToOtherClass(this, ScenicOrderEditActivity.class, bundle);
                }
                break;
            case R.id.ll_route_buy_rule:
                setBuyRuleChecked();
                break;
            case R.id.ll_route_intro:
                setRouteIntroChecked();
                break;

            case R.id.iv_subscribe:
                setEnshrineChecked();
                break;
            case R.id.tv_review_see_more:
                // Opens the full comment list for this product, keyed by the line source type.
                bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", data.getProductName());
                bundle.putString("type", Constant.LINE_SOURCE_TYPE);
                bundle.putString("TYPE", "0");
                ActivityUtils.startActivity(this, CommentMoreActivity.class, bundle);
                break;
            case R.id.tv_review:
                // Reads the token again at tap time. Without a token the tap does nothing.
                if (!SPUtils.getInstance().getString("token").equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", data.getProductName());
                    bundle.putString("id", id);
                    bundle.putString("type", Constant.LINE_SOURCE_TYPE);
                    Intent intent = new Intent(this, WriteCommentActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.tv_specialty_detail_cover:
                setCoverPic();
                break;
        }
    }


    /**
     * Chooses between saving and deleting the favourite from the icon's current selected state. It
     * passes the icon view to CommonRequest together with the line source type, the product name
     * or id as each call takes them.
     */
    private void setEnshrineChecked() {
        if (!ivSubscribe.isSelected()) {
            CommonRequest.saveThumb(RouteDetailActivity.this, Constant.SAVE_ENSHRINE, ivSubscribe
                    , Constant.LINE_SOURCE_TYPE, "", data.getProductName(), id);
        }
        if (ivSubscribe.isSelected()) {
            CommonRequest.deleteEnshrine(RouteDetailActivity.this, Constant.DELETE_ENSHRINE2, ivSubscribe
                    , "", Constant.LINE_SOURCE_TYPE, id);
        }
    }

    /**
     * Lays the price cells out in four columns, so a week plus the calendar cell fills two rows.
     */
    private void setRouteDayAdapter() {
        monthPriceBeans = new ArrayList<>();
        rvRouteDay.setLayoutManager(new GridLayoutManager(this, 4));

        dateAdapter = new BaseQuickAdapter<WeekPriceBean.DataPricesBean.DatePriceBean, BaseViewHolder>(R.layout.item_route_day, monthPriceBeans) {
            @Override
            protected void convert(BaseViewHolder helper, WeekPriceBean.DataPricesBean.DatePriceBean item) {
                // Position 7 is drawn as the "all dates" cell. The date row and the currency sign
                // are hidden, and only the label is shown.
                if (helper.getAdapterPosition() == 7) {
                    helper.getView(R.id.ll_route_date).setVisibility(View.GONE);
                    helper.getView(R.id.tv_￥).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_price)).setText("全部日期");
                } else {
                    // Both views are made visible again because recycled holders may come from the
                    // "all dates" cell, which hid them.
                    helper.getView(R.id.ll_route_date).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_￥).setVisibility(View.VISIBLE);
                    // Keeps the second and third hyphen-separated parts of the date and drops the
                    // first.
                    String[] split = item.getDate().split("[-]");
                    helper.setText(R.id.tv_date, split[1] + "-" + split[2]);

                    // A price of "-1" shows the off-the-shelf label with no currency sign.
                    if (item.getPrice().equals("-1")) {
                        helper.getView(R.id.tv_￥).setVisibility(View.GONE);
                        helper.setText(R.id.tv_price, "已下架");
                    } else {
                        helper.setText(R.id.tv_price, item.getPrice());
                    }
                    helper.setText(R.id.tv_date2, DateUtil.getDayOfWeekByDate(DateUtil.strToDate(item.getDate())));
                    // The highlight comes from the item view's selected state. After a tap,
                    // notifyDataSetChanged rebinds every cell, so the old cell is cleared and the
                    // new one is set.
                    if (helper.getAdapterPosition() == selected_position) {
                        helper.itemView.setSelected(true);
                    } else {
                        helper.itemView.setSelected(false);
                    }

                }

            }
        };

        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any cell but the last one becomes the selected day. The last cell opens the
                // calendar with request code 100, today's date and both months' prices. Either
                // month can still be null there if its request has not returned.
                if (position != monthPriceBeans.size() - 1) {
                    selected_position = position;
                    dateAdapter.notifyDataSetChanged();
                } else {
                    new Bundle();
                    Bundle bundle = new Bundle();
                    bundle.putString("begDate", date);
                    bundle.putSerializable(CURRENT, currentLineMonthPrice);
                    bundle.putSerializable(NEXT, nextLineMonthPrice);
                    bundle.putInt("type", 2);
                    com.example.dravevel.healthpassport.utils.Utils.goToOtherClass(RouteDetailActivity.this, CalendarActivity.class, bundle, 100);
                }
            }
        });
        dateAdapter.setFooterViewAsFlow(true);
        // Nested scrolling is turned off so the grid moves with the outer ScrollView instead of
        // scrolling on its own.
        rvRouteDay.setNestedScrollingEnabled(false);
        rvRouteDay.setAdapter(dateAdapter);
    }




    /**
     * Collects the medium-size URL of every product image and opens the pager on the first one.
     * Nothing opens when the product has no images.
     */
    private void setCoverPic() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < data.getProductImages().size(); i++) {
            strings.add(data.getProductImages().get(i).getMedium());
        }
        if (strings.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", strings);
            ActivityUtils.startActivity(BaseApplication.getInstance().activity, PicturePageActivity.class, bundle);
        }
    }


    /**
     * Highlights the intro tab and shows its underline while resetting the buy-rule tab. Only the
     * tab label colours and underlines change here.
     */
    private void setRouteIntroChecked() {

        tvRouteIntro.setTextColor(getResources().getColor(R.color.main));
        tabLineOne.setVisibility(View.VISIBLE);
        tvRouteBuyRule.setTextColor(getResources().getColor(R.color.text_black));
        tabLineTwo.setVisibility(View.GONE);

    }

    /**
     * The mirror of setRouteIntroChecked: the buy-rule tab takes the main colour and the
     * underline, and the intro tab is reset.
     */
    private void setBuyRuleChecked() {

        tvRouteBuyRule.setTextColor(getResources().getColor(R.color.main));
        tabLineTwo.setVisibility(View.VISIBLE);
        tvRouteIntro.setTextColor(getResources().getColor(R.color.text_black));
        tabLineOne.setVisibility(View.GONE);
    }

    @Override
    protected String getSubTitle() {
        return "线路详情";
    }
}
