/*
 * Shows a paged list of guide entries in a vertical pull-to-refresh list. initView builds the list
 * and loads the first page with a progress indicator. Pull-down resets pageIndex to 1 and replaces
 * the adapter's contents, while pull-up advances pageIndex and appends the next page. All three
 * paths share request and the pageIndex field. The callback rolls the counter back when a pull-up
 * fails or returns nothing, so the same page is asked for again next time.
 */
package com.example.dravevel.healthpassport.home.ui.panorama;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.GuideAdapter;
import com.example.dravevel.healthpassport.home.entity.GuideBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;
import com.example.dravevel.healthpassport.view.XRecyclerView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.LogUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class GuideListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.map_va)
    ViewAnimator mVa;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    XRecyclerView recyclerView;
    private GuideAdapter adapter;
    /**
     * Page size sent with every request.
     */
    private final int PAGE_COUNT = 10;
    /**
     * One-based number of the page to request next. For example, at page 2 a pull-up makes it 3;
     * if page 3 comes back empty it drops back to 2, and the next pull-up asks for 3 again.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headView.setTitle("导游导览");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration drivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        drivider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        adapter = new GuideAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        // The refresh widget wraps the real recycler view, so layout, adapter and divider go on
        // the inner view it returns.
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(drivider);

        // The first load has no refresh widget to complete, so it passes null, and onFinished
        // skips onRefreshComplete.
        request(null, true, true);


    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex = 1;
        request(pullToRefreshBase, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> pullToRefreshBase) {
        pageIndex++;
        request(pullToRefreshBase, false, false);
    }

    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean showProgress, final boolean isFresh) {
        // This call takes the page size before the page index, which is the reverse of the
        // panorama list's request.
        RequestData.getGuide1List(showProgress, PAGE_COUNT, pageIndex, new HttpCallBack<GuideBean>(GuideBean.class, this) {
            @Override
            public void success(HttpResultBean<GuideBean> bean) {
                LogUtils.e(bean);
                // A null body, null list or empty list switches the animator to child 1 and leaves
                // the adapter as it was. On pull-up the list stays and the page counter is restored.
                if (bean == null || bean.getDatas() == null || bean.getDatas().size() == 0) {
                    if (isFresh) {
                        mVa.setDisplayedChild(1);
                    } else {
                        pageIndex--;
                    }
                    return;
                }
                // A fresh load replaces the list only once a non-empty page has arrived, so a
                // failed pull-down leaves the old rows visible.
                if (isFresh) {
                    adapter.clear();
                }
                adapter.addAll(bean.getDatas());

            }

            @Override
            public void onFinished() {
                // The widget's spinner is stopped after the base handling, on success and on error
                // alike, for any call that came from a pull.
                super.onFinished();
                if (pullToRefreshBase != null) {
                    pullToRefreshBase.onRefreshComplete();
                }
            }

            // A failed pull-down changes nothing here. A failed pull-up undoes its increment.
            @Override
            public void error(HttpResultBean<GuideBean> bean) {
                if (!isFresh) {
                    pageIndex--;
                }
            }
        });
    }
}
