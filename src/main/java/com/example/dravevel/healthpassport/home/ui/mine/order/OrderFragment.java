/*
 * Shows the user's orders as a paged pull-to-refresh list, filtered by a status string and a
 * category string. getData requests one page from the order-list service, parses the returned JSON
 * into OrderEntity items and adds them to orderEntityList, which the adapter created in
 * setCommonAdapter reads. The adapter's convert fills each row and picks which action buttons to
 * show from the order status. Pull-down and load-more reset or advance the page and call getData
 * again with the status and category it last stored. A single lazily built loading dialog opens
 * before each request and closes in the request's finish callback or in the cancel-order result
 * handlers.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.common.ShowDialog;
import com.example.dravevel.healthpassport.domain.OrderEntity;
import com.example.dravevel.healthpassport.helps_gdmap.CompleteFuncData;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.hotel.HotelDetailActivity;
import com.example.dravevel.healthpassport.home.ui.line.RouteDetailActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicDetailActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicOrderChooseActivity;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.dravevel.healthpassport.net.RequestService;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own pull-down listener, so the list's refresh and load-more gestures arrive at
 * onRefresh and onMore and both go through getData.
 */
public class OrderFragment extends Fragment implements PullDownView.OnPullDownListener {
    /**
     * Argument key under which newInstance stores the page index that onCreate reads back into
     * currPage.
     */
    public static final String PAGE = "page";
    /**
     * Views bound by ButterKnife in onCreateView and cleared again by the unbinder in
     * onDestroyView, which is why the async list callbacks check for null.
     */
    @BindView(R.id.enshrine_list)
    PullDownView enshrineList;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.animator_enshrine)
    ViewAnimator animatorEnshrine;

    /**
     * The ListView taken from enshrineList in initView; the adapter is attached to it rather than
     * to the PullDownView itself.
     */
    private ListView listView;

    private Unbinder unbinder;
    /**
     * One-based page number sent with each request; onRefresh and a successful cancel set it back
     * to 1, and onMore increments it before fetching.
     */
    private int page = 1;//第几页
    /**
     * Filled from the PAGE argument in onCreate; if reading the arguments throws, it keeps 0.
     */
    private int currPage = 0;
    /**
     * Page size sent with each request as a string, "10".
     */
    private int limitPage = 10;

    /**
     * Filters saved by getData so that refresh, load-more and a successful cancel repeat the last
     * query; they stay empty until getData is first called.
     */
    private String status = "";//子页面状态
    private String category = "";//大类

    /**
     * Created once in setCommonAdapter over orderEntityList, so later changes to that list show up
     * after notifyDataSetChanged.
     */
    private CommonAdapter<OrderEntity> commonAdapter = null;
    /**
     * Shared backing list: cleared when page 1 arrives and appended to for later pages, so it
     * holds every page loaded since the last refresh.
     */
    private List<OrderEntity> orderEntityList = new ArrayList<>();
    /**
     * Taken from the response's page object only when the datas array is non-empty, and compared
     * with page to decide whether the load-more footer is shown.
     */
    private int totalPage = 1;
    /**
     * Category strings compared against OrderEntity.getCategory() in convert and in the rebuy
     * click handler to choose the row layout and the target screen.
     */
    private String LINE_TYPE = "line";
    private String ROOM_TYPE = "room";
    private String TICKET_TYPE = "ticket";
    private String TEAM_TYPE = "team";
    private String SPECIALTY_TYPE = "specialty";

    /**
     * Written by the review-button click handler for each row, so it holds whichever row was
     * tapped last.
     */
    String url = "";
    int type = 0;
    /**
     * Created lazily by loading and then reused, so at most one loading dialog exists for this
     * fragment.
     */
    private AlertDialog alertDialog = null;

    /**
     * Builds the fragment with its page index stored in the arguments Bundle, so onCreate can read
     * it back when the fragment is created.
     */
    public static OrderFragment newInstance(int currPage) {
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE, currPage);
        OrderFragment newFragment = new OrderFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * Inflates the layout and binds the views before initView runs, because initView reads
     * enshrineList straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Runs before onCreateView. Reading the arguments is wrapped in a try block, so a fragment
     * created without arguments leaves currPage at 0 and does not fail here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was not created through newInstance, and the
        // catch block covers that case.
        try {
            currPage = getArguments().getInt(PAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects the pull-to-refresh view to this fragment and sets up the adapter. It starts with
     * the footer hidden, and getData shows the footer again only when more pages exist.
     */
    public void initView() {
        // The adapter is attached to the inner ListView that PullDownView exposes.
        listView = enshrineList.getListView();
        enshrineList.setOnPullDownListener(this);
        enshrineList.setHideFooter();
        setCommonAdapter();
    }

    /**
     * Creates an anonymous CommonAdapter whose convert binds one OrderEntity to a row of
     * item_route_order and attaches every row action. Because the row listeners read the status
     * and category fields and call getData, they always act on the current filter.
     */
    public void setCommonAdapter() {
        commonAdapter = new CommonAdapter<OrderEntity>(getActivity(), orderEntityList, R.layout.item_route_order) {
            @Override
            public void convert(ViewHolder holder, OrderEntity orderEntity) {
                // Each text, image and button state below is set on every call, because a row can
                // be bound again to a different order.
                holder.setText(R.id.item_route_order_code, "订单编号：" + orderEntity.getSn());
                Glide.with(getActivity())
                        .load(orderEntity.getThumbnail())
                        .error(R.mipmap.banner_default)
                        .placeholder(R.mipmap.banner_default)
                        .into((ImageView) holder.getView(R.id.item_order_img));

                holder.setText(R.id.item_route_order_name, orderEntity.getFullName());
                // The product-type label is hidden when the value fails Utils.isnotNull, so rows
                // without a type show no empty label.
                if (Utils.isnotNull(orderEntity.getProductType())) {
                    holder.setVisible(R.id.tv_detail_product_type, true);
                    holder.setText(R.id.tv_detail_product_type, "" + orderEntity.getProductType());
                } else {
                    holder.setVisible(R.id.tv_detail_product_type, false);
                }
                // Runs before the category chain below. For category "hotel", none of the later
                // branches match, so the validity text set here stays in place.
                if (orderEntity.getCategory().equals("hotel")) {
                    holder.setText(R.id.tv_detail_2, "有效期：" + orderEntity.getCreateDate());
                }
                holder.setText(R.id.item_route_order_state, orderEntity.getOrderStatus());
                holder.setText(R.id.item_route_order_num, "x" + orderEntity.getQuantity());
                holder.setText(R.id.tv_product_total, "共" + orderEntity.getQuantity() + "件商品");
                holder.setText(R.id.tv_price, "￥" + orderEntity.getPrice());
                holder.setText(R.id.item_route_order_price_total, "￥" + orderEntity.getTotalAmount());
                // Every branch sets the name's maximum line count and, apart from the team branch,
                // the detail_2 text. Room and ticket rows show detail_1, while line, team and
                // specialty rows hide it. For example, a room order shows its product type in
                // detail_1 and "createDate至edate" in detail_2.
                if (orderEntity.getCategory().equals(ROOM_TYPE)) {
                    ((TextView) holder.getView(R.id.item_route_order_name)).setMaxLines(1);
                    holder.getView(R.id.tv_detail_1).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_detail_1, orderEntity.getProductType());
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate() + "至" + orderEntity.getEdate());
                } else if (orderEntity.getCategory().equals(LINE_TYPE)) {
                    ((TextView) holder.getView(R.id.item_route_order_name)).setMaxLines(2);
                    holder.getView(R.id.tv_detail_1).setVisibility(View.GONE);
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate());
                } else if (orderEntity.getCategory().equals(TICKET_TYPE)) {
                    ((TextView) holder.getView(R.id.item_route_order_name)).setMaxLines(1);
                    holder.getView(R.id.tv_detail_1).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_detail_1, orderEntity.getFullName());
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate());
                } else if (orderEntity.getCategory().equals(TEAM_TYPE)) {
                    ((TextView) holder.getView(R.id.item_route_order_name)).setMaxLines(2);
                    holder.getView(R.id.tv_detail_1).setVisibility(View.GONE);
                    holder.setText(R.id.tv_detail_2, "预订数量： " + orderEntity.getQuantity());
                } else if (orderEntity.getCategory().equals(SPECIALTY_TYPE)) {
                    ((TextView) holder.getView(R.id.item_route_order_name)).setMaxLines(2);
                    holder.getView(R.id.tv_detail_1).setVisibility(View.GONE);
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate());
                }
                // The seven action buttons are set in every branch, so no button visibility is
                // carried over from an earlier binding. 待付款 shows both cancel and buy-now. 待使用
                // shows return. 待评论 shows contact-merchant. 退款中 shows refund detail. 已退款, 已取消 and
                // 已支付 show rebuy. Any other status string hides all seven.
                if ("待付款".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, true);
                    holder.setVisible(R.id.item_buy_immediately, true);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("待使用".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, true);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("待评论".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, true);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("已退款".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, true);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("退款中".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, true);
                } else if ("已取消".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, true);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("已支付".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, true);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                }
                // Builds a detail path from the order id and adds the refund status as a type
                // parameter unless that status is "noRefund".
                holder.setOnClickListener(R.id.item_review_now, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null refund status fails the equals test, so it takes the branch with
                        // "&type=null" appended.
                        if ("noRefund".equals(orderEntity.getRefundStatus())) {
                            url = "order-detail.html?id=" + orderEntity.getId();
                        } else {//退款详情
                            url = "order-detail.html?id=" + orderEntity.getId() + "&type=" + orderEntity.getRefundStatus();
                        }
                    }
                });

                /**
                 * 再次购买
                 */
                holder.setOnClickListener(R.id.item_route_order_rebuy, new View.OnClickListener() {
                    // Checks isIsMarketable first, so an off-market product only shows a toast. A
                    // line product opens route detail by product id, while room and ticket
                    // products open the hotel or scenic detail screen by resource code.
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        if (!orderEntity.isIsMarketable()) {
                            ToastUtils.showShort("商品已下架！");
                        } else if (orderEntity.getCategory().equals(LINE_TYPE)) {
                            intent.setClass(getContext(), RouteDetailActivity.class);
                            intent.putExtra("id", String.valueOf(orderEntity.getProductId()));
                            startActivity(intent);
                        } else if (orderEntity.getCategory().equals(ROOM_TYPE)) {
                            intent.setClass(getContext(), HotelDetailActivity.class);
                            intent.putExtra("resourcecode", String.valueOf(orderEntity.getResourceCode()));
                            startActivity(intent);
                        } else if (orderEntity.getCategory().equals(TICKET_TYPE)) {
                            intent.setClass(getContext(), ScenicDetailActivity.class);
                            intent.putExtra("resourcecode", String.valueOf(orderEntity.getResourceCode()));
                            startActivity(intent);
                        } else if (orderEntity.getCategory().equals(TEAM_TYPE)) {
                        } else if (orderEntity.getCategory().equals(SPECIALTY_TYPE)) {
                        }
                    }
                });
                // Passes payType 0 and the order id as a string to ScenicOrderChooseActivity
                // through Utils.goToOtherClass, using mContext from the adapter and the value 2.
                holder.setOnClickListener(R.id.item_buy_immediately, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("payType", 0);
                        bundle.putString("orderId", "" + orderEntity.getId());
                        Utils.goToOtherClass(mContext, ScenicOrderChooseActivity.class, bundle, 2);
                    }
                });
                // Confirms through ShowDialog first. Only the callback value "1" starts the cancel
                // request, which is keyed by the order sn rather than the id.
                holder.setOnClickListener(R.id.item_cancel_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShowDialog.showDialog(getContext(), "温馨提示", "是否确定取消订单?", new CompleteFuncData() {
                            @Override
                            public void success(String ok) {
                                // Any other callback value leaves the order and the list
                                // untouched.
                                if ("1".equals(ok)) {
                                    /**
                                     * 走取消订单的接口
                                     */
                                    loading();
                                    // The loading dialog opened just above is closed in every one
                                    // of the result callbacks below.
                                    RequestData.cancelOrder(orderEntity.getSn(), new HttpCallBack(getContext()) {
                                        // Returning false from onCache means no cached result is
                                        // used in place of the request.
                                        @Override
                                        public boolean onCache(Object cache) {
                                            return false;
                                        }

                                        // Two success callbacks exist, and both do the same thing:
                                        // show a toast, close the dialog, then reload page 1 with
                                        // the stored filter.
                                        @Override
                                        public void onSuccess(Object resultBean) {
                                            ToastUtils.showShort("订单取消成功");
                                            dismiss();
                                            // The list is reloaded with the stored status and
                                            // category from the first page.
                                            page = 1;
                                            getData(status, category);
                                        }

                                        // On failure, the toast is shown and the dialog closed,
                                        // but the list is not reloaded, so the row keeps its old
                                        // status.
                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                            ToastUtils.showShort("订单取消失败");
                                            dismiss();
                                        }

                                        // Handles a result bean reported as an error in the same
                                        // way as the throwable error above.
                                        @Override
                                        public void error(HttpResultBean bean) {
                                            ToastUtils.showShort("订单取消失败");
                                            dismiss();
                                        }

                                        // Matches onSuccess exactly, so whichever success path the
                                        // HttpCallBack calls, the list is refreshed the same way.
                                        @Override
                                        public void success(HttpResultBean bean) {
                                            ToastUtils.showShort("订单取消成功");
                                            dismiss();
                                            page = 1;
                                            getData(status, category);
                                        }
                                    });
                                }
                            }
                        });
                    }
                });

                /*
                * 点击退货
                * */
                holder.setOnClickListener(R.id.item_route_order_back, new View.OnClickListener() {
                    // Opens the return screen for a result with request code 2. The extra named
                    // "orderId" carries the product id, not the order id.
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), OrderBackActivity.class);
                        intent.putExtra("orderId", orderEntity.getProductId());
                        startActivityForResult(intent, 2);
                    }
                });

                holder.setOnClickListener(R.id.item_contact_merchant, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //联系商家
                    }
                });
                // Tapping the whole row opens order detail with the current filter, the order and
                // product ids, and the resource code under the key "resoucecode".
                holder.setOnClickListener(R.id.item_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("status", status);
                        intent.putExtra("category", category);
                        intent.putExtra("orderId", orderEntity.getId());
                        intent.putExtra("productId", orderEntity.getProductId());
                        intent.putExtra("resoucecode", orderEntity.getResourceCode());
                        startActivity(intent);
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    /**
     * 获取订单列表
     */
    public void getData(String status, String category) {
        // Logs the filter for each request, including refresh and load-more calls that reuse the
        // stored values.
        Log.d("OrderFragment","status1: " + status + "\n category1:" + category);
        // The dialog is shown before the request starts; finish closes it whether the request
        // succeeds or fails.
        loading();
        // The filter is stored before the request, so onRefresh and onMore repeat this query even
        // if it fails.
        this.status = status;
        this.category = category;
        // Sends page and limitPage as strings along with the filter; the four trailing empty
        // strings are passed as they are.
        RequestData.getOrderList("" + page, "" + limitPage, this.status, this.category, "", "", "", "", new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                // The view may have been destroyed and unbound while the request was running; this
                // check stops the callback from touching those views.
                if (animatorEnshrine == null) return;
                // Child 0 is shown first; the error, empty and parse-failure paths below switch to
                // child 1.
                animatorEnshrine.setDisplayedChild(0);
                try {
                    //刷新成功
                    if (page == 1) {
                        // On page 1 the old rows are cleared before parsing, so a refresh replaces
                        // the list rather than adding duplicates.
                        orderEntityList.clear();
                        enshrineList.RefreshComplete();
                    } else {
                        //加载更多成功
                        enshrineList.notifyDidMore();
                    }

                    // A malformed body throws JSONException, which is caught below and switches to
                    // child 1. Rows already cleared for page 1 are not restored.
                    JSONObject jsonObject = new JSONObject(result);
                    // Any code other than 0 is treated like an empty result and shows child 1.
                    if (jsonObject.getInt("code") == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        // An empty datas array also shows child 1, on any page. totalPage and the
                        // footer are then left as they were.
                        if (jsonArray.length() > 0) {
                            // totalPage is only read when rows came back; a response without a
                            // page object throws and ends in the catch block.
                            totalPage = jsonObject.getJSONObject("page").getInt("totalPage");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element is converted back to JSON text with optString and
                                // mapped onto OrderEntity by Gson.
                                Gson gson = new Gson();
                                OrderEntity orderEntity = gson.fromJson(jsonArray.optString(i), OrderEntity.class);
                                orderEntityList.add(orderEntity);
                            }
                            commonAdapter.notifyDataSetChanged();
                            // Shows the load-more footer only while pages remain; for example,
                            // with totalPage 3 it is shown after pages 1 and 2 and hidden after
                            // page 3.
                            if (totalPage > page) {
                                enshrineList.setShowFooter();
                            } else {
                                enshrineList.setHideFooter();
                            }
                        } else {
                            animatorEnshrine.setDisplayedChild(1);
                        }
                    } else {
                        animatorEnshrine.setDisplayedChild(1);
                    }
                } catch (JSONException e) {
                    // The stack trace is printed and the list area switches to child 1.
                    e.printStackTrace();
                    animatorEnshrine.setDisplayedChild(1);
                }
            }


            // A network failure is only logged here; the loading dialog and refresh state are
            // closed in finish.
            @Override
            public void onError(Call call, Exception e) {
                io.vov.vitamio.utils.Log.e(e.toString());
            }

            // finish() runs on both the result and error paths. It always closes the loading
            // dialog and, while the view exists, ends the pull-to-refresh state.
            @Override
            public void finish() {
                dismiss();
                if (enshrineList != null) enshrineList.RefreshComplete();
            }
        });
    }

    private void machUrl(String url, int level, String protocol_type) {
    }

    /**
     * Unbinds the ButterKnife views so that async callbacks see null fields after the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check skips unbinding when onCreateView never ran and unbinder was never set.
        if (Utils.isnotNull(unbinder)) unbinder.unbind();
    }


    /**
     * Builds the dialog on the first call and reuses it afterwards; calling show again on a dialog
     * that is already showing does not add a second dialog.
     */
    public void loading() {
        if (alertDialog == null) {
            AlertDialog.Builder builder = ShowDialog.getDialog("数据加载中~");
            alertDialog = builder.create();
        }
        alertDialog.show();
    }

    /**
     * 停止显示加载的图标
     */
    public void dismiss() {
        // Relies on loading having run first, since alertDialog is only created there.
        alertDialog.dismiss();
    }

    /**
     * A pull-down always reloads page 1 with the stored filter, and onResult clears the old rows
     * once the response arrives.
     */
    @Override
    public void onRefresh() {
        page = 1;
        getData(this.status, this.category);
    }

    @Override
    public void onMore() {
        // Moves to the next page before fetching, so onResult takes the append branch; for
        // example, after page 1, a load-more sends "2".
        page++;
        getData(this.status, this.category);
    }
}
