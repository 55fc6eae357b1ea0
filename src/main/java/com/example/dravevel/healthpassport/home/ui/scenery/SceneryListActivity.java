/*
 * Shows a paged list of scenic spots and lets the user switch to a map of the last loaded page.
 * initView builds the list inside a pull-to-refresh wrapper and makes the first request. Pulling
 * down reloads page 1, and pulling up asks for the next page. Both go through request, which
 * shares pageIndex and stores the latest server result in bean. The header menu turns bean into
 * JSON and passes it to SceneryDetailActivity under "CONTENT", so the map only shows the most
 * recent response.
 */
package com.example.dravevel.healthpassport.home.ui.scenery;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.SceneryListAdapter;
import com.example.dravevel.healthpassport.home.entity.SceneryListBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;
import com.example.dravevel.healthpassport.view.XRecyclerView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class SceneryListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    XRecyclerView recyclerView;

    private SceneryListAdapter adapter;
    /**
     * Page size sent with every request; pageIndex is the 1-based number of the page most recently
     * asked for.
     */
    private final int PAGE_COUNT = 10;
    private int pageIndex = 1;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;

    /**
     * Last successful response, replaced on every success including empty ones, so the map button
     * sends only the latest page.
     */
    private HttpResultBean<SceneryListBean> bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenery_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headView.setTitle("探风景");
        headView.setMenuHidden(true);
        headView.setMenuText("    ");
        headView.setMenuTextDrawableLeft(R.mipmap.found_exploring_scenery_list_mapimg);
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                Intent intent = new Intent(SceneryListActivity.this, SceneryDetailActivity.class);
                Gson gson = new Gson();
                // Before any response arrives, the extra is an empty string, which the detail
                // screen treats as having no markers to add.
                String str = "";
                if (bean != null)
                    str = gson.toJson(bean);
                intent.putExtra("CONTENT", str);
                startActivity(intent);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item);
        dividerItemDecoration.setDrawable(drawable);

        adapter = new SceneryListAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The initial load passes no refresh view, so there is no indicator to stop, and isRefresh
        // true replaces whatever the adapter holds.
        request(null, true, true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        pageIndex = 1;
        request(refreshView, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        // Incremented before the request; if that page fails or comes back empty, the callbacks
        // below step it back.
        pageIndex++;
        request(refreshView, false, false);
    }

    private void request(final PullToRefreshBase<XRecyclerView> refreshView, boolean isInit, final boolean isRefresh) {
        // Page size and index are sent as strings; for example, three successful pull-ups from a
        // fresh list make the last request ask for page "4" with size "10".
        RequestData.getScenery(PAGE_COUNT + "", pageIndex + "", new HttpCallBack<SceneryListBean>(SceneryListBean.class, this) {
            @Override
            public void success(HttpResultBean<SceneryListBean> result) {
                bean = result;
                // A refresh clears the list as soon as any response arrives, even one that turns
                // out to be empty.
                if (isRefresh)
                    adapter.clear();

                if (result.getCode() == 0 && Utils.isnotNull(result) && result.getDatas().size() > 0) {
                    frameNoData.setVisibility(View.GONE);
                    pullToRefreshXRecyclerView.setVisibility(View.VISIBLE);
                    // A server-reported page 1 clears the list even on a pull-up, so page 1 is
                    // never appended after existing rows.
                    if (result.getPage().getCurrPage() == 1) {
                        adapter.clear();
                    }
                    adapter.addAll(result.getDatas());
                } else if (isRefresh) {
                    // A non-zero code or empty first page swaps the list for the no-data view.
                    frameNoData.setVisibility(View.VISIBLE);
                    pullToRefreshXRecyclerView.setVisibility(View.GONE);
                } else {
                    // An empty later page on pull-up keeps the list, and the page is asked for again next time.
                    pageIndex--;
                }
            }

            // A failed pull-up puts the page back. onFinished still calls onRefreshComplete.
            @Override
            public void error(HttpResultBean<SceneryListBean> result) {
                if (!isRefresh) {
                    pageIndex--;
                }
            }

            @Override
            public void onFinished() {
                // Only pull gestures pass a refresh view, so the initial load skips stopping the
                // indicator.
                super.onFinished();
                if (refreshView != null) {
                    refreshView.onRefreshComplete();
                }
            }
        });
    }
}
