/*
 * Lists the items the current user has collected, 10 per page, with swipe-to-refresh and
 * load-more. getMyCollect fetches the page held in page, decrypts the data into ActivitiesBean
 * objects and merges them into activitiesBeans, which the adapter displays. Each row opens
 * ArtsDetailActivity with the item's aid, and its icon toggles between cancelling and restoring
 * the collection through the server. cancelledAids records which aids were cancelled on this
 * screen, so rows rebuilt while scrolling keep the right icon state.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.example.dravevel.healthpassport.activity.activities.ArtsDetailActivity;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.ActivitiesBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyCollectListActivity extends ToolbarsBaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    /**
     * 1-based number of the next page to request. Refresh sets it to 1, load-more adds one, and a
     * failed load-more takes that step back.
     */
    private int page = 1;
    private ArrayList<ActivitiesBean> activitiesBeans;
    private BaseQuickAdapter<ActivitiesBean,BaseViewHolder> adapter;
    /**
     * Aids whose collection was cancelled here: an aid is added after a successful cancel and
     * removed after a successful re-collect. The set starts empty, so every loaded row first shows
     * as collected.
     */
    private final Set<String> cancelledAids = new HashSet<>();

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The request goes out before setAdapter, but its result is handled in a later callback
        // that uses activitiesBeans and adapter, both of which setAdapter creates.
        getMyCollect();
        setAdapter();
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                getMyCollect();
            }
        });
    }

    private void setAdapter() {
        activitiesBeans = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(MyCollectListActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseQuickAdapter<ActivitiesBean, BaseViewHolder>(R.layout.item_collect_list,activitiesBeans) {
            @Override
            protected void convert(final BaseViewHolder helper, final ActivitiesBean item) {
                helper.setText(R.id.tv_item_mine_collect_name,item.getTitle());
                helper.setText(R.id.tv_item_mine_collect_time,item.getTime());
                Glide.with(MyCollectListActivity.this)
                        .load(item.getLogo())
                        .error(R.mipmap.default_img)
                        .placeholder(R.mipmap.default_img)
                        .into((ImageView) helper.getView(R.id.iv_item_mine_collect_img));
                // A row shows as collected (selected) unless it was cancelled. The icon's selected
                // state changes only when the server call succeeds.
                helper.getView(R.id.iv_item_mine_collect_delete).setSelected(!cancelledAids.contains(item.getAid()));
                helper.getView(R.id.iv_item_mine_collect_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon's current selected state decides the action: selected means
                        // collected, so a tap cancels, otherwise a tap collects again.
                        if (helper.getView(R.id.iv_item_mine_collect_delete).isSelected()){
                            cancelCollect(item.getAid(),helper.getView(R.id.iv_item_mine_collect_delete));
                        }else {
                            collect(item.getAid(),helper.getView(R.id.iv_item_mine_collect_delete));
                        }
                    }
                });
                helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyCollectListActivity.this,ArtsDetailActivity.class);
                        intent.putExtra("id",item.getAid());
                        startActivity(intent);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getMyCollect();
            }
        },recyclerview);
        // Load-more starts off and is turned on by the first response that reports more than one
        // page, so a single-page list never triggers it.
        adapter.setEnableLoadMore(false);
        recyclerview.setAdapter(adapter);
    }

    private void getMyCollect() {
        RetrofitHelper.getApiService(4).getMyCollect(page, 10, SPUtils.getInstance().getInt("id")).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                swiperefreshlayout.setRefreshing(false);
                Gson gson = new Gson();
                // The data is an encrypted string; Utils.decrypt turns it back into JSON text,
                // which Gson parses as a list of ActivitiesBean.
                List<ActivitiesBean> list = gson.fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<ActivitiesBean>>() {
                }.getType());
                // The animator shows child 1 when the server reports no items at all and child 0
                // otherwise.
                if (response.getPage().getTotal() == 0) {
                    viewAnimator.setDisplayedChild(1);
                } else {
                    viewAnimator.setDisplayedChild(0);
                }
                // Page 1 clears the list so that a refresh replaces the rows instead of appending.
                // With currPage 2 of totalPage 3, loadMoreComplete lets another load start; at
                // currPage 3, loadMoreEnd stops further loads.
                if (response.getPage().getCurrPage() == 1) {
                    activitiesBeans.clear();
                }
                if (response.getPage().getTotalPage()>1){
                    adapter.setEnableLoadMore(true);
                }
                if (response.getPage().getCurrPage() >= response.getPage().getTotalPage()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                // An empty page adds nothing and skips notifying the adapter.
                if (list.size()>0){
                    activitiesBeans.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseResponse response) {
                swiperefreshlayout.setRefreshing(false);
                // Only a failed load-more rolls page back; a failed refresh leaves page at 1 and
                // just stops the spinner.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swiperefresh_recyclerview;
    }



    @Override
    protected String getSubTitle() {
        return "我的收藏";
    }


    private void cancelCollect(final String sCid, final View imageView) {
        RetrofitHelper.getApiService(4).cancelVCollect(0,sCid , SPUtils.getInstance().getInt("id")).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The aid is marked cancelled and the icon deselected only after the server
                // confirms. On error the icon stays selected and a short toast is shown.
                cancelledAids.add(sCid);
                imageView.setSelected(false);
            }

            @Override
            public void onError(BaseResponse response) {

                ToastUtils.showShort("取消失败");
            }
        });
    }


    private void collect(final String sCid, final View imageView) {
        RetrofitHelper.getApiService(4)
                .saveCollect(sCid, SPUtils.getInstance().getInt("id"))
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // On success the aid leaves cancelledAids and the icon is selected again;
                        // an error changes nothing and shows no message.
                        cancelledAids.remove(sCid);
                        imageView.setSelected(true);

                    }

                    @Override
                    public void onError(BaseResponse response) {

                    }
                });
    }
}
