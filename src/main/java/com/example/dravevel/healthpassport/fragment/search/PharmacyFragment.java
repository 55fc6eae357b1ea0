/*
 * Shows a paged, pull-to-refresh list of places fetched from a remote API, each drawn as a card
 * with name, phone, address, logo and up to two type labels. getPharmacy sends one page request
 * using the stored keyword, the page counter and the last location saved in SPUtils. Its callback
 * decodes the payload into the shared pharmacyList, picks the result or no-data view, and sets the
 * adapter's load-more state. Pull-to-refresh resets to page 1 with no keyword, and the load-more
 * listener raises the page and calls getPharmacy again, so keyword and page are state shared
 * between calls.
 */
package com.example.dravevel.healthpassport.fragment.search;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.searchList.HospitalListBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.MapNaviUtils;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 药店搜索
 */
public class PharmacyFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;

    /**
     * Backing list handed to the adapter; created in setAdapter and changed in place, so each
     * change must be followed by a notify call.
     */
    private List<HospitalListBean> pharmacyList;
    private BaseQuickAdapter<HospitalListBean , BaseViewHolder> pharmacyAdapter;
    /**
     * Keyword of the current search, kept across calls so load-more requests reuse it.
     */
    private String keyword;
    /**
     * Page number to request, starting at 1; raised by load-more and lowered again when that page
     * fails.
     */
    private Integer page = 1;

    /**
     * Set by newInstance, so it refers to the instance created most recently.
     */
    public static PharmacyFragment fragment;

    public static PharmacyFragment newInstance() {
        Bundle args = new Bundle();
        fragment = new PharmacyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_swiperefresh_recyclerview;
    }

    /**
     * A non-empty keyword starts a new search: the list is emptied, the keyword stored and the
     * page reset to 1. An empty keyword keeps both, which is how load-more fetches the next page
     * of the same search. Ten results are asked for per page, with the last saved latitude and
     * longitude.
     */
    public void getPharmacy(String keyword){
        if (!TextUtils.isEmpty(keyword)){
            pharmacyList.clear();
            pharmacyAdapter.notifyDataSetChanged();
            this.keyword=keyword;
            page=1;
        }
        //根据关键字搜索医院
        RetrofitHelper.getApiService(4).getHosptitals(this.keyword,10,page,null, SPUtils.getInstance().getString("lastLat"),
                SPUtils.getInstance().getString("lastLng"), 0).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The if covers only this one statement; the steps below run on every successful
                // response.
                if (swiperefreshlayout.isRefreshing())
                    swiperefreshlayout.setRefreshing(false);
                    //切换正常状态
                    if (response.getPage().getTotal() == 0) {
                        // Child 1 is the no-data view, shown when the server reports zero results;
                        // child 0 is the list.
                        viewAnimator.setDisplayedChild(1);
                    } else {
                        viewAnimator.setDisplayedChild(0);
                    }
                    // A first page replaces the list instead of being appended, so a refresh does
                    // not duplicate rows.
                    if (response.getPage().getCurrPage() == 1){
                        pharmacyList.clear();
                    }
                    //允许加载更多
                    if (response.getPage().getTotalPage() == 1){
                        pharmacyAdapter.setEnableLoadMore(false);
                    }else {
                        pharmacyAdapter.setEnableLoadMore(true);
                    }
                    // Example: page 2 of 5 completes the load so the next scroll asks for page 3,
                    // while page 5 of 5 marks the end and stops further requests.
                    if (response.getPage().getCurrPage() >= response.getPage().getTotalPage()){
                        pharmacyAdapter.loadMoreEnd();
                    }else {
                        pharmacyAdapter.setEnableLoadMore(true);
                        pharmacyAdapter.loadMoreComplete();
                    }
                    // The data field arrives as a string that is passed through Utils.decrypt and
                    // parsed by Gson into a list of beans, which is then appended.
                    List<HospitalListBean> list = new Gson() .fromJson(Utils.decrypt((String) response.getDatas()),  new TypeToken<List<HospitalListBean>>() {}.getType());
                    pharmacyList.addAll(list);

                    pharmacyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseResponse response) {
                // The refresh spinner is stopped; a failed later page is marked on the load-more
                // row and its number put back. The list stays as it is.
                swiperefreshlayout.setRefreshing(false);
                // Example: if page 3 fails, page returns to 2 and the next load-more asks for page
                // 3 again; a failed first page changes nothing here.
                if (page > 1) {
                    page--;
                    pharmacyAdapter.loadMoreFail();
                }
            }
        });

    }
    @Override
    public void initPresenter() {

    }


    @Override
    protected void initView() {
        // The empty keyword sends the first unfiltered request without touching pharmacyList,
        // which setAdapter creates next.
        getPharmacy("");

        setAdapter();

        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the stored keyword and page, so the reload lists page 1 with no
                // keyword filter.
                pharmacyList.clear();
                pharmacyAdapter.notifyDataSetChanged();
                page=1;
                keyword="";
                getPharmacy("");
            }
        });
    }

    private void setAdapter(){
        pharmacyList= new ArrayList<>();
        //设置适配器
        pharmacyAdapter=new BaseQuickAdapter<HospitalListBean, BaseViewHolder>(R.layout.item_pharmacy, pharmacyList) {
            @Override
            protected void convert(BaseViewHolder helper ,final HospitalListBean item) {
                //名称
                helper.setText(R.id.tv_pharmacy_name, item.getName());
                //电话
                if (item.getTelphone()==null||item.getTelphone().equals("")){
                    // A missing or empty phone number shows a placeholder text instead.
                    helper.setText(R.id.tv_phone_number,"暂无");
                }else
                helper.setText(R.id.tv_phone_number,item.getTelphone());
                //地址
                helper.setText(R.id.tv_address,item.getAddress());

                helper.getView(R.id.tv_address).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation needs the user's last saved position; if either coordinate is
                        // missing, the tap does nothing.
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("lastLat")) || TextUtils.isEmpty(SPUtils.getInstance().getString("lastLng"))) {
                            return;
                        }
                        MapNaviUtils.isMapNaviUtils(getActivity(),Double.parseDouble(SPUtils.getInstance().getString("lastLat")),
                                Double.parseDouble(SPUtils.getInstance().getString("lastLng")),"我的位置",item.getLat(),item.getLng(),item.getAddress());
                    }
                });
                helper.getView(R.id.tv_phone_number).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item's number is passed to Utils.callPhone even when the placeholder
                        // text is shown.
                        Utils.callPhone(item.getTelphone());
                    }
                });
                // The default image is shown while loading and when the logo fails to load.
                Glide.with(getContext()).load(item.getLogo()).error(R.mipmap.default_img).placeholder(R.mipmap.default_img).into((ImageView) helper.getView(R.id.iv_cover));
                // Rows are recycled, so every branch sets both labels, clearing unused ones;
                // otherwise a row would keep labels from the item it showed before.
                if (ObjectUtils.isNotEmpty(item.getHostype())){
                    // "[,]" matches a single comma. "A,B" fills both labels and "A" fills only the
                    // first and clears the second; any parts after the second are not shown.
                    String[] ss=  item.getHostype().split("[,]");
                    if (ss.length>1){
                        helper.setText(R.id.tv_outpatient_level,ss[0]);
                        helper.setTextColor(R.id.tv_outpatient_level,  getResources().getColor(R.color.text_blue));
                        helper.setBackgroundColor(R.id.tv_outpatient_level,getResources().getColor(R.color.text_blue_bg));
                        helper.setText(R.id.tv_outpatient_level_2,ss[1]);
                        helper.setTextColor(R.id.tv_outpatient_level_2,  getResources().getColor(R.color.label_color));
                        helper.setBackgroundColor(R.id.tv_outpatient_level_2,getResources().getColor(R.color.light_yellow));
                    }else {
                        helper.setText(R.id.tv_outpatient_level,ss[0]);
                        helper.setTextColor(R.id.tv_outpatient_level,  getResources().getColor(R.color.text_blue));
                        helper.setBackgroundColor(R.id.tv_outpatient_level,getResources().getColor(R.color.text_blue_bg));
                        helper.setText(R.id.tv_outpatient_level_2,"");
                        helper.setBackgroundColor(R.id.tv_outpatient_level_2,Color.TRANSPARENT);
                    }

                }else {
                    helper.setText(R.id.tv_outpatient_level,"");
                    helper.setBackgroundColor(R.id.tv_outpatient_level,Color.TRANSPARENT);
                    helper.setText(R.id.tv_outpatient_level_2,"");
                    helper.setBackgroundColor(R.id.tv_outpatient_level_2,Color.TRANSPARENT);
                }

            }
        };

        //上拉加载
        pharmacyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before the request; the empty keyword keeps the current
                // search.
                page++;
                getPharmacy("");
            }
        }, recyclerview);
        // Load-more stays off until the first response decides from the page count whether more
        // pages exist.
        pharmacyAdapter.setEnableLoadMore(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(pharmacyAdapter);
    }

}
