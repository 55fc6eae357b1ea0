/*
 * Shows panorama entries in a two-column grid with pull-to-refresh and page-by-page loading.
 * initView builds the grid and fetches page 1 with a progress indicator. Pull-down resets
 * pageIndex and replaces the items, and pull-up increments it and appends. request sends each
 * fetch and its callback updates the adapter. The shared pageIndex is rolled back only when a
 * pull-up ends in error.
 */
package com.example.dravevel.healthpassport.home.ui.panorama;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.PanoramaAdapter;
import com.example.dravevel.healthpassport.home.entity.PanoramaListBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.GrideItemDecoration;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;
import com.example.dravevel.healthpassport.view.XRecyclerView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PanoramaListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    XRecyclerView recyclerView;
    /**
     * Page size sent with every request.
     */
    private final int PAGE_COUNT = 10;
    /**
     * One-based page number for the next request. A pull-up that errors restores it, so the same
     * page is tried again.
     */
    private int pageIndex = 1;
    private PanoramaAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_panorama;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headView.setTitle("720虚拟体验");

        // The column count here must match the count given to the grid decoration below, so
        // spacing lines up with the two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        GrideItemDecoration drivider = new GrideItemDecoration(2);
        drivider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        adapter = new PanoramaAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(drivider);

        // The first load has no refresh widget, so onFinished has nothing to complete.
        request(null, true, true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex ++;
        request(pullToRefreshBase, false, false);
    }
    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase,
                         boolean showProgress, final boolean isFresh ){
        // This call passes the page index before the page size.
        RequestData.getPanoramaList(showProgress,pageIndex,PAGE_COUNT, new HttpCallBack<PanoramaListBean>(PanoramaListBean.class,this) {
            @Override
            public void success(HttpResultBean<PanoramaListBean> bean) {
                // A null body or null list returns without changing the adapter or pageIndex. An
                // empty list goes on and appends nothing.
                if(bean == null || bean.getDatas()== null){
                    return;
                }
                if(isFresh ){
                    adapter.clear();
                }
                // A response the server marks as page 1 also replaces the list, even on a pull-up.
                // For example, a pull-up that sets pageIndex to 2 but receives currPage 1 clears
                // the grid before adding those rows.
                if(bean.getPage().getCurrPage() ==1){
                    adapter.clear();
                }
                adapter.addAll(bean.getDatas());
            }
            @Override
            public void onFinished() {
                super.onFinished();
                if(pullToRefreshBase != null){
                    pullToRefreshBase.onRefreshComplete();
                }
            }
            @Override
            public void error(HttpResultBean<PanoramaListBean> bean) {
                if(!isFresh){
                    pageIndex--;
                }
            }
        });
    }

}
