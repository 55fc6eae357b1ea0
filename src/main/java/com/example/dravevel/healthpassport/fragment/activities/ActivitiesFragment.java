/*
 * Shows the signed-in user's activities in a RecyclerView inside a pull-to-refresh layout, with a
 * ViewAnimator that switches between the list (child 0) and a second child shown when nothing is
 * loaded (child 1). initView builds the adapter, picks the isSign filter from the "status"
 * argument and starts one request. On success, getArts fills the shared artsBeans list that the
 * adapter reads and then notifies the adapter. Tapping a row opens ArtsDetailActivity with that
 * row's aid as the "id" extra.
 */
package com.example.dravevel.healthpassport.fragment.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.activities.ArtsDetailActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.ArtsBean;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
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

import retrofit2.Call;

public class ActivitiesFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    /**
     * Handed to the adapter in setAdapter and only ever changed in place with clear and addAll,
     * never reassigned.
     */
    private ArrayList<ArtsBean> artsBeans = new ArrayList<>();
    private BaseQuickAdapter<ArtsBean, BaseViewHolder> artsAdapter;
    //页码
    private int page = 1;
    /**
     * Read from the "status" argument in initView. It stays 0 when there are no arguments, and 0
     * selects isSign 1.
     */
    private int status;

    /**
     * Stores status under the "status" key that initView reads back, so build the fragment through
     * this factory rather than the bare constructor.
     */
    public static ActivitiesFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        ActivitiesFragment fragment = new ActivitiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks for page `page` with 10 rows for the user id stored in SPUtils under "id", filtered by
     * isSign. The list is cleared before the call, so results replace the old rows instead of
     * adding to them.
     */
    public void getArts(Integer isSign) {
        artsBeans.clear();
        RetrofitHelper.getApiService(4)
                .getMyAct(page, 10, SPUtils.getInstance().getInt("id"), isSign)
                .enqueue(new ICallBack<String>(getContext()) {

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // The base callback's failure handling runs first; then the spinner stops
                        // and the empty child is shown.
                        super.onFailure(call, t);
                        swiperefreshlayout.setRefreshing(false);
                        viewAnimator.setDisplayedChild(1);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        swiperefreshlayout.setRefreshing(false);
                        // The datas payload is cast to String, passed through Utils.decrypt, and
                        // parsed by Gson as a JSON array of ArtsBean.
                        List<ArtsBean> beans = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<ArtsBean>>() {
                        }.getType());
                        artsBeans.addAll(beans);
                        // Which child shows depends on the server's page total, not on the size of
                        // the parsed list: a total of 0 shows child 1, and any other total shows
                        // child 0.
                        if (response.getPage().getTotal() == 0) {
                            viewAnimator.setDisplayedChild(1);
                        } else {
                            viewAnimator.setDisplayedChild(0);
                        }
                        // Rows added to artsBeans appear on screen only after this notify.
                        artsAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(BaseResponse response) {
                        // Only the spinner stops here; the ViewAnimator keeps its current child,
                        // which is child 1 on the first load.
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Must run before any response arrives, because the success callback calls
     * artsAdapter.notifyDataSetChanged; initView calls this first.
     */
    private void setAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        artsAdapter = new BaseQuickAdapter<ArtsBean, BaseViewHolder>(R.layout.item_home_info, artsBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final ArtsBean item) {
                // Loads the logo with Glide, crops it with GlideCircleTransform, and shows
                // default_img while loading and on error.
                Glide.with(getContext()).load(item.getLogo()).error(R.mipmap.default_img).placeholder(R.mipmap.default_img).transform(new GlideCircleTransform(getContext())).into((ImageView) helper.getView(R.id.iv_arts_logo));
                helper.setText(R.id.tv_arts_title, item.getTitle());
                helper.setText(R.id.tv_arts_info, item.getSubtitle());
                helper.setText(R.id.tv_arts_time, item.getAddtime());
                // Set again on every bind, so a recycled row's listener always captures the item
                // it currently shows.
                helper.getView(R.id.ll_arts).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ArtsDetailActivity.class);
                        intent.putExtra("id", item.getAid());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerview.setAdapter(artsAdapter);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        setAdapter();
        // The empty child stays visible until a successful response with a nonzero total.
        viewAnimator.setDisplayedChild(1);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only hides the spinner; it does not start a new request.
                swiperefreshlayout.setRefreshing(false);
            }
        });
        try {
            // getArguments() is null when the fragment was not made by newInstance; the exception
            // is caught and status keeps 0.
            status = getArguments().getInt("status");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // status 1 requests with isSign null; any other value, for example 0 or 2, requests with
        // isSign 1.
        if (status == 1) {
            getJoinActivities(null);
        } else {
            getJoinActivities(1);
        }
    }


    private void getJoinActivities(Integer isSign) {
        getArts(isSign);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_swiperefresh_recyclerview;
    }
}
