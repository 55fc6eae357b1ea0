/*
 * Loads pages of hospitals from the server and shows them in a list with pull-to-refresh and
 * load-more. setAdapter must run first, because it creates the row list and adapter that
 * getHospital, the load-more listener and the refresh listener all share. Each request sends the
 * current page and keyword fields together with the coordinates saved in SPUtils. A reply either
 * replaces the rows (page 1) or appends to them, and switches between the list and the empty view.
 * Tapping a row's address starts map navigation from the saved position, and tapping its phone
 * number places a call.
 */
package com.example.dravevel.healthpassport.fragment.search;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Hospital search list, requested 10 items per page together with the last saved latitude and
 * longitude.
 */
public class HospitalFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    /**
     * Overwritten by each newInstance call, so it refers to the most recently created instance.
     */
    public static HospitalFragment fragment;
    private BaseQuickAdapter<HospitalListBean, BaseViewHolder> hospitalListAdapter;
    /**
     * Taken from the runtime class, so a subclass would log under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * The bundle is empty, so no arguments reach the fragment.
     */
    public static HospitalFragment newInstance() {

        Bundle bundle = new Bundle();
        fragment = new HospitalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化presenter
     */
    @Override
    public void initPresenter() {

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initView() {
        // Must come before the first load, because getHospital clears and fills the list and
        // adapter that setAdapter creates.
        setAdapter();
        // The first load passes an empty string, so the keyword field keeps its initial null.
        getHospital("");
    }

    /**
     * Raised by load-more, reset to 1 on refresh or on a new keyword, and stepped back by one when
     * a later page fails.
     */
    private Integer page = 1;//列表加载页数
    /**
     * Null until a non-empty keyword arrives and empty after a refresh. Either value is sent to
     * the server unchanged.
     */
    private String keyword;//加载关键词
    private List<HospitalListBean> hospitalListBeans;

    /**
     * A non-empty keyword resets paging to 1 and clears the rows. An empty one loads whatever page
     * the page field holds.
     */
    public void getHospital(String keyword) {
        // Logs the saved coordinates that the request below also sends.
        Log.d(TAG, "getHospital: " + SPUtils.getInstance().getString("lastLat") + "  " + SPUtils.getInstance().getString("lastLng"));
        if (!TextUtils.isEmpty(keyword)) {  //如果keyword有值就重新赋值刷新
            page = 1;
            this.keyword = keyword;
            hospitalListBeans.clear();
            hospitalListAdapter.notifyDataSetChanged();
        }
        // The page field is read when the call is built, so a load-more increment made before this
        // point is the page that gets requested.
        RetrofitHelper
                .getApiService(4)
                .getHosptitals(this.keyword, 10, page, null, SPUtils.getInstance().getString("lastLat"), SPUtils.getInstance().getString("lastLng"), 1)
                .enqueue(new ICallBack(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Stops the spinner whether the load came from a refresh, a keyword search
                        // or load-more.
                        if (swiperefreshlayout.isRefreshing()) {
                            swiperefreshlayout.setRefreshing(false);
                        }
                        // Child 1 is the empty view and child 0 is the list, chosen from the
                        // server total.
                        if (response.getPage().getTotal() == 0) {
                            viewAnimator.setDisplayedChild(1);
                        } else {
                            viewAnimator.setDisplayedChild(0);
                        }
                        // A first-page reply replaces the rows instead of appending to them.
                        if (response.getPage().getCurrPage() == 1) {
                            hospitalListBeans.clear();
                        }
                        // If the whole result fits on one page, load-more is switched off.
                        if (response.getPage().getTotalPage() == 1) {
                            hospitalListAdapter.setEnableLoadMore(false);
                        } else {
                            hospitalListAdapter.setEnableLoadMore(true);
                        }
                        // For example, currPage 2 of totalPage 2 ends load-more, and 1 of 2 marks
                        // this page done and waits for the next.
                        if (response.getPage().getCurrPage() >= response.getPage().getTotalPage()) {
                            hospitalListAdapter.loadMoreEnd();
                        } else {
                            hospitalListAdapter.setEnableLoadMore(true);
                            hospitalListAdapter.loadMoreComplete();
                        }
                        // The payload goes through Utils.decrypt before being parsed into a list
                        // of hospitals.
                        List<HospitalListBean> list = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<HospitalListBean>>() {

                        }.getType());
                        // The adapter holds this same list object, so addAll followed by
                        // notifyDataSetChanged redraws every row, including the ones restored by
                        // the page-1 clear above.
                        hospitalListBeans.addAll(list);
                        hospitalListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        // The rows stay as they were on failure. For a later page the number is
                        // stepped back, so after page 3 fails, page returns to 2 and the next
                        // load-more asks for 3 again. A failed first page only stops the spinner.
                        swiperefreshlayout.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            hospitalListAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void setAdapter() {
        hospitalListBeans = new ArrayList<>();
        // Rows are laid out in a single vertical list that is not reversed.
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        // Built around hospitalListBeans itself, so changes made to that list show up after a
        // notify call.
        hospitalListAdapter = new BaseQuickAdapter<HospitalListBean, BaseViewHolder>(R.layout.item_hospital, hospitalListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, HospitalListBean item) {
                helper.setText(R.id.tv_hospital_name, item.getName());
                helper.setText(R.id.tv_hospital_grade, item.getGrade());
                helper.setText(R.id.tv_hospital_type, item.getHostype());
                helper.setText(R.id.tv_phone_number, item.getTelphone());
                helper.setText(R.id.tv_address, item.getAddress());
                // Shows the default banner image while the logo loads and also if it fails to
                // load.
                Glide.with(getContext()).load(item.getLogo()).error(R.mipmap.banner_default).placeholder(R.mipmap.banner_default).into(((ImageView) helper.getView(R.id.iv_hospital_list_cover)));
                // Does nothing if either saved coordinate is missing. Otherwise it opens
                // navigation from the saved position, labelled as the user's location, to the
                // hospital's coordinates and address.
                helper.getView(R.id.tv_address).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("lastLat")) || TextUtils.isEmpty(SPUtils.getInstance().getString("lastLng"))) {
                            return;
                        }
                        // Both stored coordinates go through Double.parseDouble, which throws when
                        // a stored value is not a number.
                        MapNaviUtils.isMapNaviUtils(getActivity(), Double.parseDouble(SPUtils.getInstance().getString("lastLat")), Double.parseDouble(SPUtils.getInstance().getString("lastLng")), "我的位置", item.getLat(), item.getLng(), item.getAddress());
                    }
                });
                // Places a call to the number shown in this row.
                helper.getView(R.id.tv_phone_number).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.callPhone(item.getTelphone());
                    }
                });

            }
        };

        // Advances the page before reloading with the current keyword.
        hospitalListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getHospital("");
            }
        }, recyclerview);

        // Load-more stays off until a reply reports more than one page.
        hospitalListAdapter.setEnableLoadMore(false);
        // Refresh resets paging and clears the keyword. The rows are not cleared here; they are
        // replaced when the page-1 reply arrives.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The keyword is cleared before the reload, so a refresh always shows the
                // unfiltered list from page 1.
                page = 1;
                keyword = "";
                getHospital("");
            }
        });
        // Set last, after the load-more and refresh listeners are in place.
        recyclerview.setAdapter(hospitalListAdapter);
    }

    @Override
    protected int getLayoutResource() {
        // The same swipe-refresh list layout as the doctor list, which is why both fragments bind
        // the same three view ids.
        return R.layout.layout_swiperefresh_recyclerview;
    }


}
