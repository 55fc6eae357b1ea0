/*
 * Displays a paged, pull-to-refresh list of LocalSaidBean items, filtered by the fragment's "type"
 * argument. onActivityCreated wires the adapter and refresh listener to the inner recycler view.
 * fristRequest triggers the first load once, and each pull calls request after resetting or
 * advancing pageIndex. In request's callback, a fresh load replaces the rows and a load-more
 * appends them. The callback also toggles the no-data frame on an empty fresh result, rolls
 * pageIndex back when a load-more fails, and ends the refresh animation.
 */
package com.example.dravevel.healthpassport.home.ui.local.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.Local.LocalsaidAdapter;
import com.example.dravevel.healthpassport.home.entity.LocalSaidBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;
import com.example.dravevel.healthpassport.view.XRecyclerView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class LocalsaidListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    @BindView(R.id.frame_no_data)
    FrameLayout flNoData;
    XRecyclerView recyclerView;
    /**
     * Page size passed with every request.
     */
    private final int PAGE_COUNT = 10;
    /**
     * One-based page number shared by both pull directions and the callback: pull-down resets it
     * to 1, pull-up advances it before requesting, and a failed pull-up steps it back.
     */
    private int pageIndex = 1;
    private LocalsaidAdapter adapter;
    /**
     * Guards fristRequest so the automatic first load happens only once per fragment instance.
     */
    private boolean isFrist = true;
    /**
     * Context handed to each HttpCallBack; only fristRequest assigns it.
     */
    Context context;



    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new LocalsaidAdapter(getContext());
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        // The refreshable inner view is the actual list, so the layout manager and adapter go on
        // it rather than on the pull-to-refresh wrapper.
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_localsaid_list;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        // A pull-down starts again from the first page and replaces the list (isFresh true),
        // without the loading indicator.
        pageIndex = 1;
        request(refreshView, false, true);

    }
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        // Advance before requesting so the call asks for the next page; error() undoes this on
        // failure, e.g. pageIndex 3 becomes 4 and then back to 3.
        pageIndex++;
        request(refreshView,false,false);
    }

    //第一次加载
    public void fristRequest(Activity context) {
        // The context is stored on every call, but only the first call loads. That load shows the
        // loading indicator and passes no refresh view, since no pull gesture started it.
        this.context = context;
        if (isFrist) {
            isFrist = false;
            request(null, true, true);
        }
    }


    private void request(PullToRefreshBase<XRecyclerView> refreshView,boolean showLoading,  boolean isFresh) {
        // The filter is read from the arguments key "type", defaulting to an empty string;
        // getArguments() must not be null here.
        String category = getArguments().getString("type","");
        RequestData.getLocalSaid(showLoading,PAGE_COUNT , pageIndex, category,"", new HttpCallBack<LocalSaidBean>(LocalSaidBean.class,context) {
            @Override
            public void success(HttpResultBean<LocalSaidBean> t) {
                if (t != null && t.getDatas() != null) {
                    if (isFresh) {
                        // An empty fresh page hides the list and shows the no-data frame, then
                        // returns before clear(), so the adapter keeps its previous rows.
                        if (t.getDatas().isEmpty()) {
                            flNoData.setVisibility(View.VISIBLE);
                            pullToRefreshXRecyclerView.setVisibility(View.GONE);

                            return;
                        } else {
                            flNoData.setVisibility(View.GONE);
                            pullToRefreshXRecyclerView.setVisibility(View.VISIBLE);
                        }
                    // Only fresh loads clear; load-more results are appended below the existing
                    // rows.
                    adapter.clear();
                    }
                    adapter.addAll(t.getDatas());

                }
            }

            @Override
            public void error(HttpResultBean<LocalSaidBean> t) {
                // Only a failed load-more rolls pageIndex back, so the next pull-up retries the
                // same page; a fresh load is already at 1.
                if (!isFresh) {
                    pageIndex--;
                }
            }
            @Override
            public void onFinished() {
                super.onFinished();
                // refreshView is null for the fristRequest load, so there is no pull animation to
                // complete.
                if (null != refreshView) {
                    refreshView.onRefreshComplete();
                }
            }
        });

    }

}
