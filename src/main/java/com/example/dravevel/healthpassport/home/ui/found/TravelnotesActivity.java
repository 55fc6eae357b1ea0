/*
 * Shows a paged list of travel strategy entries in a pull-to-refresh list, loaded from the server
 * and filtered by the "tag" and "CONTENT" extras of the launching intent. initView attaches the
 * adapter to strategyList and starts the first load. After that, onRefresh and onMore set
 * pageIndex before calling request, whose callback either replaces or extends the shared
 * strategyList. The footer stays visible only while the server reports more pages, and an empty
 * first page swaps the list for the no-data frame.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.StrategyAdapter;
import com.example.dravevel.healthpassport.home.entity.MyStrategyListBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelnotesActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.pull_list)
    PullDownView pullDownView;
    @BindView(R.id.frame_no_data)
    FrameLayout rlNoData;

    ListView listView;
    private StrategyAdapter adapter;
    private List<MyStrategyListBean> strategyList = new ArrayList<>();
    private final int PAGE_COUNT = 10;
    /**
     * One-based page number. It is raised before a load-more request and lowered again in error,
     * so a failed page is asked for again on the next pull.
     */
    private int pageIndex = 1;//页码

    @Override
    public int getLayoutId() {
        return R.layout.activity_travelnotes;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headView.setTitle("游记攻略");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        ///Define divider ItemDecoration specific custom
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        adapter = new StrategyAdapter(this, strategyList, R.layout.item_strategy_index);
        pullDownView.setOnPullDownListener(this);
        listView = pullDownView.getListView();
        listView.setAdapter(adapter);
        // The first load shows the loading dialog and counts as a refresh, so onFinished ends it
        // with RefreshComplete.
        request(true, true);
    }

    private void request(boolean isShowLoadingDialog, final boolean isRefresh) {
        String auth = SPUtils.getInstance().getString("token");
        // getStringExtra gives null when the intent lacks these extras.
        String CONTENT = getIntent().getStringExtra("CONTENT");
        String tag = getIntent().getStringExtra("tag");
        // Page size and page index are sent as strings.
        RequestData.getMyStrategyList(isShowLoadingDialog, auth, "", PAGE_COUNT + "", pageIndex + "", tag, CONTENT,
                new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, this) {
                    @Override
                    public void success(HttpResultBean<MyStrategyListBean> data) {
                        if (data.getDatas() != null && data.getDatas().size() > 0) {
                            pullDownView.setVisibility(View.VISIBLE);
                            rlNoData.setVisibility(View.GONE);
                            HttpResultBean.PageBean page = data.getPage();
                            if (page != null) {
                                // On the last page the load-more footer is hidden (e.g. currPage 3
                                // with totalPage 3). A null page object leaves the footer as it
                                // was.
                                if (page.getCurrPage() >= page.getTotalPage()) {
                                    pullDownView.setHideFooter();
                                } else {
                                    pullDownView.setShowFooter();
                                }
                            }
                            // A refresh replaces the shown items, while a load-more appends to
                            // them.
                            if (isRefresh) strategyList.clear();
                            strategyList.addAll(data.getDatas());
                            adapter.notifyDataSetChanged();
                        } else {
                            pullDownView.setHideFooter();
                            // An empty load-more result while items are already shown only hides
                            // the footer and keeps the list. The no-data frame appears on an empty
                            // refresh or when nothing has loaded yet.
                            if (isRefresh || strategyList.isEmpty()) {
                                pullDownView.setVisibility(View.GONE);
                                rlNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void error(HttpResultBean<MyStrategyListBean> data) {
                        // Undoes the increment made in onMore, so pageIndex points again at the
                        // last page that loaded: a failure on page 3 sets it back to 2. A failed
                        // refresh leaves pageIndex at 1.
                        if (!isRefresh && pageIndex > 1) pageIndex -= 1;
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        // Ends the pull indicator that matches this kind of request, so the list
                        // can be pulled again.
                        if (isRefresh) {
                            pullDownView.RefreshComplete();
                        } else {
                            pullDownView.notifyDidMore();
                        }
                    }
                });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        request(false, true);
    }

    @Override
    public void onMore() {
        // The index moves forward before the request; error moves it back if the load fails.
        pageIndex += 1;
        request(false, false);
    }
}
