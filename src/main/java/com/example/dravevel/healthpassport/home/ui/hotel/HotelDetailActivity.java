/*
 * Shows one hotel's detail screen: its header, facility icons, room types with their bookable
 * products, guest comments and a horizontal strip of other products. initView reads id and
 * resourcecode from the launching intent, seeds a one-night stay from today to tomorrow, and
 * builds every adapter once over field lists. initData fetches the hotel detail. On success it
 * fills the header and then requests comments, the room list and the first page of other products.
 * Those callbacks clear and refill the field lists, then notify the adapters. Picking new dates
 * re-requests only the room list, while swipe refresh and onRestart rerun initData.
 */
package com.example.dravevel.healthpassport.home.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import basic.amaputil.zRouteActivity;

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
import com.example.dravevel.healthpassport.common.CommonWindow;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.common.Constant;
import com.example.dravevel.healthpassport.home.entity.CommentBean;
import com.example.dravevel.healthpassport.home.entity.HotelDetailBean;
import com.example.dravevel.healthpassport.home.entity.HotelProductBean;
import com.example.dravevel.healthpassport.home.entity.OtherProductBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.scenic.CommentMoreActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.PicturePageActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.WriteCommentActivity;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.view.MyGridView;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.MyListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 酒店详情
 */

public class HotelDetailActivity extends ToolbarsBaseActivity {

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_hotel_detail_cover)
    ImageView ivHotelDetailCover;
    @BindView(R.id.iv_720)
    ImageView iv720;
    @BindView(R.id.tv_hotel_pic_num)
    TextView tvHotelPicNum;
    @BindView(R.id.tv_hotel_detail_titel)
    TextView tvHotelDetailTitel;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ratingbar_hotel)
    RatingBar ratingbarHotel;
    @BindView(R.id.tv_label_level)
    TextView tvLabelLevel;
    @BindView(R.id.tv_label_hotel_type)
    TextView tvLabelHotelType;
    @BindView(R.id.tv_hotel_tag)
    TextView tvHotelTag;
    @BindView(R.id.tv_label_recommended)
    TextView tvLabelRecommended;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.btn_map)
    Button btnMap;
    @BindView(R.id.gv_hotel_icon)
    MyGridView gvHotelIcon;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.iv_icon_more)
    ImageView ivIconMore;
    @BindView(R.id.tv_hotel_intro)
    TextView tvHotelIntro;
    @BindView(R.id.iv_text_more)
    ImageView ivTextMore;
    @BindView(R.id.tv_check_in_title)
    TextView tvCheckInTitle;
    @BindView(R.id.tv_check_in_time2)
    TextView tvCheckInTime2;
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(R.id.tv_check_in_total)
    TextView tvCheckInTotal;
    @BindView(R.id.tv_check_out_time2)
    TextView tvCheckOutTime2;
    @BindView(R.id.tv_check_out_time)
    TextView tvCheckOutTime;
    @BindView(R.id.tv_check_out_title)
    TextView tvCheckOutTitle;
    @BindView(R.id.ll_hotel_time_pick)
    LinearLayout llHotelTimePick;
    @BindView(R.id.mlv_hotel_detail)
    MyListView mlvHotelDetail;
    @BindView(R.id.tv_order_see_more)
    TextView tvOrderSeeMore;
    @BindView(R.id.lv_hotel_review)
    MyListView lvHotelReview;
    @BindView(R.id.tv_review_see_more)
    TextView tvReviewSeeMore;
    @BindView(R.id.rec_other_product)
    RecyclerView recOtherProduct;
    @BindView(R.id.ll_other_produce)
    LinearLayout llOtherProduce;
    @BindView(R.id.tv_hotel_review_title)
    TextView tvHotelReviewTitle;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.framelayout_cover)
    FrameLayout framelayoutCover;

    /**
     * Starts as the "id" extra and is replaced by the id in each detail response. Comments,
     * favourites and the review screens use it.
     */
    private String id;
    private CommonAdapter<HotelDetailBean.RoomFacilitiesCodeBean> gridViewAdapter;
    private CommonAdapter<HotelProductBean> hotelProductAdapter;
    private CommonAdapter<HotelProductBean.ProductsBean> productsBeanAdapter;
    private BaseQuickAdapter otherProductAdapter;
    private CommonAdapter<CommentBean> commentAdapter;
    private ArrayList<HotelProductBean> hotelProductBeans;
    private List<HotelProductBean> productBeanList;
    private List<HotelProductBean.ProductsBean> productsBeans;
    private ArrayList<OtherProductBean> otherProductBeans;
    private ArrayList<CommentBean> commentBeans;
    private List<HotelDetailBean.RoomFacilitiesCodeBean> hotelIconBeans;
    private List<HotelDetailBean.RoomFacilitiesCodeBean> roomFacilitiesCode;
    /**
     * Page index of the other-products strip. getOtherProduct resets it to 1, load-more increments
     * it before requesting, and a failed load-more decrements it so the next attempt asks for the
     * same page.
     */
    private int page = 1;
    /**
     * resourcecode comes from the intent and selects the room list. startDate and endDate are
     * dateYMD strings, sent with the room request and passed on to the order window.
     */
    private String resourcecode, startDate, endDate;
    /**
     * Stays null until the first detail response succeeds; click handlers that read it check for
     * null first.
     */
    private HotelDetailBean data;
    /**
     * Maps each facility code to a drawable id; picSetCode builds it.
     */
    private HashMap<String, Integer> map;
    private Bundle bundle;
    private Intent intent;
    private View root;
    /**
     * The last picked check-in and check-out dates, handed back to the picker as its current
     * selection. Both are null until the user picks once.
     */
    private Date dateStart, dateEnd = null;
    /**
     * Paired with iconPic by index: code[i] gets iconPic[i]. Both arrays hold 28 entries, and
     * picSetCode indexes iconPic with code's length, so the two must stay the same length.
     */
    private String[] code = {"SpecialService_01", "SpecialService_02", "SpecialService_03",
            "SpecialService_04", "SpecialService_05", "SpecialService_06", "ServicesItem_01",
            "ServicesItem_02", "CateringServices_01", "CateringServices_02", "CateringServices_03",
            "Recreation_01", "Recreation_02", "Recreation_03", "RoomFacilities_01", "RoomFacilities_02",
            "trafficServer01", "trafficServer02", "trafficServer03", "receptionServer01", "receptionServer02",
            "serverInclude02", "serverInclude03", "serverInclude04", "serverInclude05", "network01", "network02",
            "network03"};
    /**
     * Several drawables appear more than once, so different facility codes can show the same icon.
     */
    private Integer[] iconPic = {R.mipmap.travel_hoteldetail_service_wifi,
            R.mipmap.travel_hoteldetail_service_receiving, R.mipmap.travel_hoteldetail_service_banquet,
            R.mipmap.travel_hoteldetail_service_pool, R.mipmap.travel_hoteldetail_service_park,
            R.mipmap.travel_hoteldetail_service_gymnasium, R.mipmap.travel_hoteldetail_service_business,
            R.mipmap.travel_hoteldetail_service_lobby,
            R.mipmap.travel_hoteldetail_service_chinese, R.mipmap.travel_hoteldetail_service_western,
            R.mipmap.travel_hoteldetail_service_coffee, R.mipmap.travel_hoteldetail_service_karaoke,
            R.mipmap.travel_hoteldetail_service_gymnasium, R.mipmap.travel_hoteldetail_service_massage,
            R.mipmap.travel_hoteldetail_service_domestic, R.mipmap.travel_hoteldetail_service_inter,
            R.mipmap.travel_hoteldetail_service_payparking, R.mipmap.travel_hoteldetail_service_airport,
            R.mipmap.travel_hoteldetail_service_rent, R.mipmap.travel_hoteldetail_service_club,
            R.mipmap.travel_hoteldetail_service_chinese, R.mipmap.travel_hoteldetail_service_chess,
            R.mipmap.travel_hoteldetail_service_coffee, R.mipmap.travel_hoteldetail_service_tea,
            R.mipmap.travel_hoteldetail_service_hair, R.mipmap.travel_hoteldetail_service_publicnet,
            R.mipmap.travel_hoteldetail_service_roomnet, R.mipmap.travel_hoteldetail_service_highnet};

    /**
     * Coming back to this screen reruns initData, so the detail, favourite state, comments, room
     * list and other products are fetched again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    /**
     * Tapping the date row opens ShowDateDialog anchored on linearLayout, seeded with the current
     * dateStart and dateEnd.
     */
    private void setDatePick() {
        llHotelTimePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDateDialog.popupWindowDate(HotelDetailActivity.this,
                        linearLayout, dateStart, dateEnd,
                        new ShowDateDialog.dateCallBack() {
                            @Override
                            public void dateBack(List<Date> dateList) {
                                // The first date is check-in and the last is check-out; nights are
                                // the list size minus one. For example, three consecutive dates
                                // give "共2晚". The list must hold at least one date, since get(0)
                                // on an empty list throws.
                                dateStart = dateList.get(0);
                                dateEnd = dateList.get(dateList.size() - 1);
                                tvCheckInTime.setText(TimeUtils.getDateTime(TimeUtils.MD, dateList.get(0)));
                                tvCheckOutTime.setText(TimeUtils.getDateTime(TimeUtils.MD, dateList.get(dateList.size() - 1)));
                                tvCheckInTotal.setText("共" + (dateList.size() - 1) + "晚");
                                tvCheckInTime2.setText(TimeUtils.getDayOfWeekByDate(dateList.get(0)));
                                tvCheckOutTime2.setText(TimeUtils.getDayOfWeekByDate(dateList.get(dateList.size() - 1)));
                                // The stored dates change here and the room list is requested
                                // again for them, so the shown prices and hotelOrder use the same
                                // values.
                                startDate = TimeUtils.getDateTime(TimeUtils.dateYMD, dateList.get(0));
                                endDate = TimeUtils.getDateTime(TimeUtils.dateYMD, dateList.get(dateList.size() - 1));
                                getRoomList();
                            }

                            @Override
                            public void dismissWindow() {
                                //关闭弹窗
                                Utils.windowBackGround(HotelDetailActivity.this, 1.0f);
                            }
                        }
                );
            }
        });
    }

    /**
     * Builds the horizontal other-products strip. Its BaseQuickAdapter is bound to
     * otherProductBeans, so later clear and addAll calls followed by a notify update what is
     * shown.
     */
    private void setOtherProduct() {
        otherProductBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recOtherProduct.setLayoutManager(linearLayoutManager);
        otherProductAdapter = new BaseQuickAdapter<OtherProductBean, BaseViewHolder>(R.layout.item_other_products, otherProductBeans) {
            @Override
            protected void convert(BaseViewHolder helper, OtherProductBean item) {
                helper.setText(R.id.tv_product_name, item.getName());
                // An empty price is shown as "0" and an empty comment level as "0分", instead of
                // blank text.
                if (item.getTicketPrice().equals("")) {
                    helper.setText(R.id.tv_price, "0");
                } else {
                    helper.setText(R.id.tv_price, item.getTicketPrice());
                }

                if (item.getCommentLevel().equals("")) {
                    helper.setText(R.id.tv_score, "0分");
                } else {
                    helper.setText(R.id.tv_score, item.getCommentLevel() + "分");
                }
                // If the image fails to load, banner_default is shown.
                Glide.with(HotelDetailActivity.this).load(item.getPictureOneToOne()).error(R.mipmap.banner_default).into((ImageView) helper.getView(R.id.iv_product_cover));
            }
        };
        otherProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages after the first query with the coordinates stored under lastLat and
                // lastLng in SPUtils. getOtherProduct's first page uses Config.COMMON_LAT and
                // COMMON_LNG instead.
                page++;
                RequestData.otherProducts(SPUtils.getInstance().getString("lastLat"),
                        SPUtils.getInstance().getString("lastLng"), String.valueOf(page), new HttpCallBack<OtherProductBean>(OtherProductBean.class, HotelDetailActivity.this) {
                            @Override
                            public void success(HttpResultBean<OtherProductBean> t) {
                                // An empty page hides the other-products section only when it holds no rows.
                                if (t.getDatas().size() == 0 && otherProductBeans.isEmpty()) {
                                    llOtherProduce.setVisibility(View.GONE);
                                } else {
                                    otherProductBeans.addAll(t.getDatas());
                                    otherProductAdapter.notifyDataSetChanged();
                                }
                                // Ends paging once the current page reaches the total. For
                                // example, page 3 of 3 calls loadMoreEnd, while page 2 of 3 calls
                                // loadMoreComplete so a further scroll requests page 3.
                                if (t.getPage().getCurrPage() >= t.getPage().getTotalPage()) {
                                    otherProductAdapter.loadMoreEnd();
                                } else {
                                    otherProductAdapter.loadMoreComplete();
                                }
                            }

                            @Override
                            public void error(HttpResultBean<OtherProductBean> t) {
                                // Rolls back the increment made before the request, so a retry
                                // after loadMoreFail asks for the same page.
                                page--;
                                otherProductAdapter.loadMoreFail();
                            }
                        });
            }
        });

        recOtherProduct.setAdapter(otherProductAdapter);
    }

    private void setHotelDetailAdapter() {
        hotelProductBeans = new ArrayList<>();
        // Each bind fills a new productsBeans list for its room row before building that row's
        // productsBeanAdapter.
        productsBeans = new ArrayList<>();
        hotelProductAdapter = new CommonAdapter<HotelProductBean>(this, hotelProductBeans, R.layout.item_hotel_detail) {
            @Override
            public void convert(ViewHolder holder, HotelProductBean hotelProductBean) {
                // This local list shadows the field of the same name. Each room row gets its own
                // list, so the nested adapter built below shows only that row's products.
                final List<HotelProductBean.ProductsBean> productsBeans = new ArrayList<>();
                // The room cover is set only when at least one room-type image exists; otherwise
                // the image view is left as it was.
                if (Utils.isnotNull(hotelProductBean.getRoomTypeImages()) && hotelProductBean.getRoomTypeImages().size() > 0) {
                    holder.setImageByUrl(R.id.iv_hotel_cover, hotelProductBean.getRoomTypeImages().get(0), 0);
                }
                holder.setText(R.id.tv_hotel_room_name, hotelProductBean.getRoomType());
                holder.setText(R.id.tv_room_des, hotelProductBean.getAcreage() + "㎡ · " + hotelProductBean.getBedType() + " · " + hotelProductBean.getWindow());
                MyListView mlvRoomDetail = holder.getView(R.id.mlv_room_detail);
                mlvRoomDetail.setDivider(null);
                // Concatenating with "" turns the numeric minimum price into text for setText.
                holder.setText(R.id.tv_room_price, "" + hotelProductBean.getMinSellPrice());
                // Toggling isMore and notifying the outer adapter rebinds the row. The rebind
                // rebuilds the nested list from the new flag.
                holder.getView(R.id.tv_hotel_room_see_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hotelProductBean.setMore(!hotelProductBean.isMore());
                        productsBeanAdapter.notifyDataSetChanged();
                        hotelProductAdapter.notifyDataSetChanged();
                    }
                });

                // Chooses the nested rows. With isMore set, all products are shown. With more than
                // three and isMore unset, only indices 0 to 2 are shown and the see-more link
                // appears. Otherwise all products are shown. For example, five products show three
                // plus the link, and all five after the tap.
                if (hotelProductBean.getProducts().size() > 0) {
                    if (hotelProductBean.isMore()) {
                        productsBeans.clear();
                        productsBeans.addAll(hotelProductBean.getProducts());
                        holder.getView(R.id.tv_hotel_room_see_more).setVisibility(View.GONE);
                    } else if (hotelProductBean.getProducts().size() > 3) {
                        holder.getView(R.id.tv_hotel_room_see_more).setVisibility(View.VISIBLE);
                        productsBeans.clear();

                        for (int i = 0; i <= 2; i++) {
                            productsBeans.add(hotelProductBean.getProducts().get(i));
                        }

                    } else {
                        holder.getView(R.id.tv_hotel_room_see_more).setVisibility(View.GONE);
                        productsBeans.clear();
                        productsBeans.addAll(hotelProductBean.getProducts());
                    }

                    // isShow decides whether this room's product block is expanded.
                    if (hotelProductBean.isShow()) {
                        holder.getView(R.id.ll_hotel_room_item).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.ll_hotel_room_item).setVisibility(View.GONE);
                    }
                    // Tapping the price header flips isShow and resets isMore, so reopening a room
                    // starts again at three products. The arrow is turned 180 degrees while open.
                    holder.getView(R.id.ll_hotel_price).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hotelProductBean.setShow(!hotelProductBean.isShow());
                            hotelProductBean.setMore(false);
                            if (hotelProductBean.isShow()) {
                                holder.getView(R.id.iv_childlistview_arrow).setRotation(180);
                            } else {
                                holder.getView(R.id.iv_childlistview_arrow).setRotation(0);
                            }
                            productsBeanAdapter.notifyDataSetChanged();
                            hotelProductAdapter.notifyDataSetChanged();
                        }
                    });

                    // The field is reassigned on every bind of a row that has products, so it
                    // holds the adapter of the row bound last. The outer notifyDataSetChanged
                    // calls rebuild each row's own adapter.
                    productsBeanAdapter = new CommonAdapter<HotelProductBean.ProductsBean>(HotelDetailActivity.this, productsBeans, R.layout.item_hotel_detail_children) {
                        @Override
                        public void convert(ViewHolder holder, HotelProductBean.ProductsBean productsBean) {
                            holder.setText(R.id.tv_room_name, productsBean.getName());
                            holder.setText(R.id.tv_room_des, hotelProductBean.getAcreage() + "㎡ · " + hotelProductBean.getBedType() + " · " + hotelProductBean.getWindow());
                            // The product row shows the product's day price, while the size, bed
                            // and window text comes from the parent room type.
                            holder.setText(R.id.tv_room_price, productsBean.getDayPrice());
                            holder.getView(R.id.tv_hotel_order).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the order window with this product, its room type and
                                    // the currently stored dates.
                                    hotelOrder(productsBean, hotelProductBean);
                                }
                            });
                        }
                    };
                }

                mlvRoomDetail.setAdapter(productsBeanAdapter);
            }
        };
        mlvHotelDetail.setAdapter(hotelProductAdapter);
    }

    private void hotelOrder(HotelProductBean.ProductsBean productsBean, HotelProductBean hotelProductBean) {
        // root is the separately inflated layout from initView, used here as the order window's
        // anchor.
        CommonWindow.showHotelOrder(root, productsBean, hotelProductBean, this, startDate, endDate);
    }

    /**
     * Each comment row also builds its own horizontal RecyclerView over that comment's picture
     * URLs.
     */
    private void setReviewAdapter() {
        commentBeans = new ArrayList<>();
        //评论列表适配器
        commentAdapter = new CommonAdapter<CommentBean>(this, commentBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder holder, CommentBean commentBean) {
                holder.setImageByUrl(R.id.iv_head_portrait, commentBean.getHeadPath(), 0);//设置头像
                holder.setText(R.id.tv_comment_user_name, commentBean.getName());//设置名称
                holder.setText(R.id.tv_comment_user_name, commentBean.getName());//设置名称
                ((RatingBar) holder.getView(R.id.ratingbar)).setRating(commentBean.getStar());//设置评分
                holder.setText(R.id.tv_comment, commentBean.getComment());//设置评论内容
                holder.setText(R.id.tv_comment_time, commentBean.getTime());//设置评论时间
                // Tapping a picture opens PicturePageActivity at that picture's position with the
                // comment's whole list. The cast requires getPicArr to return an ArrayList at
                // runtime; any other list type throws ClassCastException.
                BaseQuickAdapter recyclerAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, commentBean.getPicArr()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        Glide.with(HotelDetailActivity.this).load(item).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into((ImageView) helper.getView(R.id.iv_item_resource_img));
                        helper.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", helper.getPosition());
                                bundle.putStringArrayList("imgList", (ArrayList<String>) commentBean.getPicArr());
                                ActivityUtils.startActivity(BaseApplication.getInstance().activity, PicturePageActivity.class, bundle);
                            }
                        });

                    }
                };
                RecyclerView recView = holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HotelDetailActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recView.setLayoutManager(linearLayoutManager);
                recView.setAdapter(recyclerAdapter);
            }
        };
        lvHotelReview.setAdapter(commentAdapter);
    }

    /**
     * Facility icons are looked up in map, so picSetCode must run first; initView calls them in
     * that order.
     */
    private void setGridViewAdapter() {
        hotelIconBeans = new ArrayList<>();
        gridViewAdapter = new CommonAdapter<HotelDetailBean.RoomFacilitiesCodeBean>(this,
                hotelIconBeans, R.layout.item_hotel_icon) {
            @Override
            public void convert(ViewHolder holder, HotelDetailBean.RoomFacilitiesCodeBean roomFacilitiesCodeBean) {

                // A code missing from map, or mapped to 0, leaves the icon view unset but still
                // shows the facility name.
                if (map.get(roomFacilitiesCodeBean.getCodeX()) != null && map.get(roomFacilitiesCodeBean.getCodeX()) != 0) {
                    holder.setImageResource(R.id.iv_hotel_icon, map.get(roomFacilitiesCodeBean.getCodeX()));
                }
                holder.setText(R.id.tv_hotel_icon_name, roomFacilitiesCodeBean.getName());
            }
        };
        gvHotelIcon.setAdapter(gridViewAdapter);
    }

    /**
     * Builds map from the parallel code and iconPic arrays. For example, "SpecialService_01" maps
     * to the wifi icon at index 0.
     */
    private void picSetCode() {
        map = new HashMap<>();
        for (int i = 0; i < code.length; i++) {
            map.put(code[i], iconPic[i]);
        }
    }

    @Override
    protected void initData() {
        // Both the error and success paths stop the refresh spinner. The success path also
        // refreshes every section that depends on the hotel.
        RequestData.getHotelDetail(id, resourcecode, SPUtils.getInstance().getString("token"), new HttpCallBack<HotelDetailBean>(HotelDetailBean.class, this) {
            @Override
            public void error(HttpResultBean<HotelDetailBean> t) {
                swipeRefresh.setRefreshing(false);
                LogUtils.e(t.getMessage());
            }

            @Override
            public void success(HttpResultBean<HotelDetailBean> t) {
                swipeRefresh.setRefreshing(false);
                if (Utils.isnotNull(t) && Utils.isnotNull(t.getData())) {

                    hotelIconBeans.clear();
                    data = t.getData();
                    // The response id replaces the intent id, and the follow-up comment request
                    // below uses it.
                    id = t.getData().getId();
                    tvHotelDetailTitel.setText(t.getData().getName());
                    tvScore.setText(t.getData().getCommentLevel() + "分");
                    // An empty comment level gives zero stars; otherwise the text is parsed, so
                    // "4.5" gives 4.5. Text that is not a number makes Float.parseFloat throw
                    // NumberFormatException.
                    ratingbarHotel.setRating(t.getData().getCommentLevel().equals("") ? 0 : Float.parseFloat(t.getData().getCommentLevel()));
                    tvHotelAddress.setText(t.getData().getAddress());
                    // Each optional label is hidden when Utils.isnotNull rejects its value. Only
                    // the first tag is shown.
                    if (Utils.isnotNull(t.getData().getLevelName())) {
                        tvLabelLevel.setText(t.getData().getLevelName());
                    } else {
                        tvLabelLevel.setVisibility(View.GONE);
                    }

                    if (Utils.isnotNull(t.getData().getHotelTypeName())) {
                        tvLabelHotelType.setText(t.getData().getHotelTypeName());
                    } else {
                        tvLabelHotelType.setVisibility(View.GONE);
                    }

                    if (t.getData().getTag().size() > 0) {
                        tvHotelTag.setText(t.getData().getTag().get(0));
                    } else {
                        tvHotelTag.setVisibility(View.GONE);
                    }

                    if (Utils.isnotNull(t.getData().getExponent())) {
                        tvLabelRecommended.setText("推荐指数" + t.getData().getExponent());
                    } else {
                        tvLabelRecommended.setVisibility(View.GONE);
                    }

                    // roomFacilitiesCode is kept for setIconMore. The response's isIconMore flag
                    // decides between the full list and the first six. For example, nine codes
                    // show six plus the more icon, and five codes show all five with the icon
                    // hidden.
                    roomFacilitiesCode = t.getData().getRoomFacilitiesCode();
                    if (t.getData().isIconMore()) {
                        hotelIconBeans.clear();
                        hotelIconBeans.addAll(roomFacilitiesCode);
                    } else {
                        hotelIconBeans.clear();

                        if (t.getData().getRoomFacilitiesCode().size() > 6) {
                            ivIconMore.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 6; i++) {
                                hotelIconBeans.add(roomFacilitiesCode.get(i));
                            }
                        } else {
                            hotelIconBeans.addAll(roomFacilitiesCode);
                            ivIconMore.setVisibility(View.GONE);
                        }
                    }
                    gridViewAdapter.notifyDataSetChanged();
                    tvHotelIntro.setText(t.getData().getIntro());
                    tvHotelReviewTitle.setText("来自" + t.getData().getCommentNum() + "位游客的点评");
                    Glide.with(HotelDetailActivity.this).load(t.getData().getPicture()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into(ivHotelDetailCover);
                    // The picture count shown on the cover is the size of imgList, which
                    // setCoverPic opens.
                    tvHotelPicNum.setText("" + t.getData().getImgList().size());

                    // An enshrine value of 1 marks the hotel as a favourite. subscribeClicked
                    // reads the selected state set here to choose between removing and saving.
                    if (data.getVo().getEnshrine() == 1){
                        ivSubscribe.setSelected(true);
                    }else {
                        ivSubscribe.setSelected(false);
                    }
                    // These three requests start only after the detail has arrived, so the comment
                    // request uses the id returned by the response.
                    getCommentInfo();
                    getRoomList();
                    getOtherProduct();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                swipeRefresh.setRefreshing(false);
                LogUtils.e(ex.getMessage());
            }
        });
    }

    public void getCommentInfo() {
        // Only the first page of comments is loaded here; CommentMoreActivity is reached through
        // tv_review_see_more for the rest.
        RequestData.getCommentInfo(Constant.HOTEL_SOURCE_TYPE, id, "4", "1", new HttpCallBack<CommentBean>(CommentBean.class,this) {
            @Override
            public void success(HttpResultBean<CommentBean> t) {
                // A non-empty result replaces the shown comments. The see-more link appears only
                // while currPage is below totalPage; for example, page 1 of 3 shows it. An empty
                // result hides the link and leaves commentBeans as it was.
                if (Utils.isnotNull(t) && t.getDatas().size() > 0) {
                    commentBeans.clear();
                    commentBeans.addAll(t.getDatas());
                    commentAdapter.notifyDataSetChanged();

                    if (t.getPage().getCurrPage() >= t.getPage().getTotalPage()) {
                        tvReviewSeeMore.setVisibility(View.GONE);
                    } else {
                        tvReviewSeeMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvReviewSeeMore.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(HttpResultBean<CommentBean> t) {

            }
        });

    }

    /**
     * More than three room types show the first three plus the see-more link. The full list stays in
     * productBeanList, which the tv_order_see_more click copies in whole.
     */
    public void getRoomList() {
        RequestData.getHotelList(resourcecode, startDate, endDate, new HttpCallBack<HotelProductBean>(HotelProductBean.class, this) {
            @Override
            public void success(HttpResultBean<HotelProductBean> t) {
                // productBeanList keeps the whole response for the see-more click, while
                // hotelProductBeans holds what the list shows. An empty response leaves the shown
                // list empty and the link hidden.
                productBeanList = t.getDatas();
                hotelProductBeans.clear();

                if (Utils.isnotNull(t) && t.getDatas().size() > 0) {
                    if (t.getDatas().size() > 3) {
                        tvOrderSeeMore.setVisibility(View.VISIBLE);
                        for (int i = 0; i < 3; i++) {
                            hotelProductBeans.add(t.getDatas().get(i));
                        }
                    } else {
                        tvOrderSeeMore.setVisibility(View.GONE);

                        hotelProductBeans.addAll(productBeanList);
                    }
                } else {
                    tvOrderSeeMore.setVisibility(View.GONE);

                }
                hotelProductAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(HttpResultBean<HotelProductBean> t) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.e("HotelDetailActivity", ex);
            }
        });

    }

    public void getOtherProduct() {
        // Resetting to 1 here makes the strip's first load-more ask for page 2.
        page = 1;
        RequestData.otherProducts(Config.COMMON_LAT,
                Config.COMMON_LNG, String.valueOf(page), new HttpCallBack<OtherProductBean>(OtherProductBean.class, this) {
                    @Override
                    public void success(HttpResultBean<OtherProductBean> t) {
                        // An empty first page hides the whole section. Otherwise the strip's rows
                        // are replaced with the new page.
                        if (t.getDatas().size() == 0) {
                            llOtherProduce.setVisibility(View.GONE);
                        } else {
                            otherProductBeans.clear();
                            otherProductBeans.addAll(t.getDatas());
                            otherProductAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void  error(HttpResultBean<OtherProductBean> t) {

                    }
                });
    }

    @Override
    public void initView() {

        // Inflated separately from the layout the activity shows; hotelOrder uses it as the order
        // window's anchor.
        root = LayoutInflater.from(this).inflate(R.layout.activity_hotel_detail, null);

        //接收传值
        try {
            id = this.getIntent().getExtras().getString("id");
            resourcecode = this.getIntent().getExtras().getString("resourcecode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Seeds a one-night stay from today to tomorrow. 24 * 60 * 60 * 1000 is 86,400,000 ms,
        // which fits in an int before it is added to the long timestamp. startDate and endDate use
        // the same dateYMD form that the picker writes.
        tvCheckInTime.setText(TimeUtils.getDateTime(TimeUtils.MD, new Date()));
        tvCheckOutTime.setText(TimeUtils.timeTo(TimeUtils.MD, System.currentTimeMillis() + 24 * 60 * 60 * 1000));
        tvCheckInTime2.setText(TimeUtils.getDayOfWeekByDate(new Date()));
        tvCheckOutTime2.setText(TimeUtils.getDayOfWeekByDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000));
        startDate = TimeUtils.getDateTime(TimeUtils.dateYMD, new Date());
        endDate = TimeUtils.timeTo(TimeUtils.dateYMD, System.currentTimeMillis() + 24 * 60 * 60 * 1000);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });


        // initData is called before the adapters and their lists are built. Its success path
        // therefore relies on the response arriving after initView has returned.
        initData();
        picSetCode();
        setGridViewAdapter();
        setReviewAdapter();
        setHotelDetailAdapter();
        setOtherProduct();
        setDatePick();
    }

    /**
     * Handlers that read data return early while it is null, so taps before the first successful
     * detail load do nothing.
     */
    @OnClick({R.id.tv_review_see_more, R.id.tv_hotel_pic_num, R.id.iv_icon_more, R.id.iv_text_more, R.id.tv_order_see_more, R.id.btn_map, R.id.tv_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hotel_pic_num:
                setCoverPic();
                break;

            case R.id.iv_icon_more:
                setIconMore();
                break;

            case R.id.iv_text_more:
                setHotelIntroMore();
                break;

            case R.id.tv_order_see_more:
                // The link is visible only after a response with more than three room types, so
                // productBeanList is set whenever this runs. Every room type is then shown.
                hotelProductBeans.clear();
                hotelProductBeans.addAll(productBeanList);
                hotelProductAdapter.notifyDataSetChanged();
                tvOrderSeeMore.setVisibility(View.GONE);
                break;

            case R.id.tv_review:
                if (data == null) break;
                bundle = new Bundle();
                bundle.putString("name", data.getName());
                bundle.putString("id", id);
                bundle.putString("type", Constant.HOTEL_SOURCE_TYPE);

                intent = new Intent(this, WriteCommentActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.tv_review_see_more:
                if (data == null) break;
                bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", data.getName());
                bundle.putString("type", Constant.HOTEL_SOURCE_TYPE);
                // Besides id, name and type, CommentMoreActivity also receives "TYPE" with the
                // value "0".
                bundle.putString("TYPE", "0");
                intent = new Intent(this, CommentMoreActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.btn_map:
                if (data == null) break;
                // Navigation starts only when Utils.gethaveNet reports a network; otherwise a
                // toast is shown. endPoints is "latitude,longitude", and endAddr falls back to
                // "目的地" when the address is empty.
                if (Utils.gethaveNet(this)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("endPoints", data.getLatitude() + "," + data.getLongitude());
                    bundle.putString("endAddr", Utils.isnotNull(data.getAddress()) ? Utils.tr(data.getAddress()) : "目的地");
                    Intent intent = new Intent(this, zRouteActivity.class);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                } else {
                    ToastUtils.showShortCenter("网络错误，无法进行导航操作");

                }
                break;
            default:
                break;
        }
    }

    /**
     * Collects every image path from imgList and opens the viewer at the first image. Nothing
     * opens when the list is empty.
     */
    private void setCoverPic() {
        if (data == null) return;
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < data.getImgList().size(); i++) {
            list.add(data.getImgList().get(i).getImgPath());
        }
        if (list.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", list);
            ActivityUtils.startActivity(BaseApplication.getInstance().activity, PicturePageActivity.class, bundle);
        }
    }

    /**
     * Switches the introduction between three lines and no limit. Any max-lines value other than 3
     * collapses it back to three lines.
     */
    private void setHotelIntroMore() {
        if (tvHotelIntro.getMaxLines() == 3) {
            tvHotelIntro.setMaxLines(Integer.MAX_VALUE);
            ivTextMore.setRotation(180);
        } else {
            tvHotelIntro.setMaxLines(3);
            ivTextMore.setRotation(0);
        }
    }

    /**
     * Uses data and roomFacilitiesCode, both set by initData's success path. It flips the flag and
     * applies the same six-item rule as initData, so a later refresh uses whatever flag the new
     * response carries.
     */
    private void setIconMore() {
        data.setIconMore(!data.isIconMore());
        if (data.isIconMore()) {
            hotelIconBeans.clear();
            hotelIconBeans.addAll(roomFacilitiesCode);
            gridViewAdapter.notifyDataSetChanged();
            ivIconMore.setRotation(180);
        } else {
            hotelIconBeans.clear();

            if (roomFacilitiesCode.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    hotelIconBeans.add(roomFacilitiesCode.get(i));
                }
            } else {
                hotelIconBeans.addAll(roomFacilitiesCode);
            }
            gridViewAdapter.notifyDataSetChanged();

            ivIconMore.setRotation(0);
        }
    }

    /**
     * @Description: 收藏与取消收藏
     */
    @OnClick(R.id.iv_subscribe)
    public void subscribeClicked() {
        //如果已经收藏，执行取消收藏操作，否则执行收藏操作
        if (ivSubscribe.isSelected()) {
            // Removal runs whenever the icon is selected. Saving also needs data, because it sends
            // the hotel's name; with data null, an unselected tap does nothing.
            CommonRequest.deleteEnshrine(this, Constant.DELETE_ENSHRINE2, ivSubscribe,
                    "", Constant.HOTEL_SOURCE_TYPE, id);
        } else if (data != null) {
            CommonRequest.saveThumb(this, Constant.SAVE_ENSHRINE, ivSubscribe, Constant.HOTEL_SOURCE_TYPE,
                    "", data.getName(), id);
        }
    }

    /**
     * The same layout that initView also inflates separately into root.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    protected String getSubTitle() {
        return "酒店详情";
    }

    @OnClick(R.id.iv_720)
    public void iv720Clicked() {

    }
}
