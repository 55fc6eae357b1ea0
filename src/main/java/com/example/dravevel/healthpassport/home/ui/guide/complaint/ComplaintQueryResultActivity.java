/*
 * Follows the same paging pattern as the other lists. initView reads both extras once, labels
 * which one is the search key, and makes the first request. Pull-down resets page to 1 and pull-up
 * increments it before requesting again. Each response clears the rows on page 1, appends
 * otherwise, and refreshes the running count.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.ComplaintQueryResultAdapter;
import com.example.dravevel.healthpassport.domain.complaint.Complaint;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;
import com.example.dravevel.healthpassport.view.XRecyclerView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 投诉查询结果：按 OnlinecomplaintActivity 传来的投诉编号（"code"）或手机号（"phone"）分页列出投诉
 * 和处理结果，下拉刷新、上拉加载。
 */
public class ComplaintQueryResultActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.txt_type)
    TextView txt_type;
    @BindView(R.id.txt_phone)
    TextView txt_phone;
    @BindView(R.id.txt_count)
    TextView txt_count;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

    private ComplaintQueryResultAdapter adapter;
    /**
     * One of code and phone carries the key and the other is an empty string, which is how
     * OnlinecomplaintActivity sends them.
     */
    private String code;
    private String phone;
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaintqueryresult;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headView.setTitle("查询结果");
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        // An empty code means a phone search. code must not be null here, so the launching intent
        // has to supply that extra.
        txt_type.setText(code.isEmpty() ? "手机号码" : "投诉编号");
        txt_phone.setText(code.isEmpty() ? phone : code);
        adapter = new ComplaintQueryResultAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        XRecyclerView recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The first load runs without a refresh view, so there is no pull animation to stop.
        request(null);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        page = 1;
        request(refreshView);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        page++;
        request(refreshView);
    }

    private void request(final PullToRefreshBase<XRecyclerView> refreshView) {
        // Both phone and code are passed, and whichever is unused goes out as "".
        RequestData.getComplainList(false, phone, "", "", code, page, 10,
                new HttpCallBack<Complaint.ComplaintBean>(Complaint.ComplaintBean.class, this) {
                    @Override
                    public void success(HttpResultBean<Complaint.ComplaintBean> result) {
                        // Page 1 replaces the rows and later pages append to them.
                        if (page == 1) {
                            adapter.clear();
                        }
                        if (result.getDatas() != null) {
                            adapter.addAll(result.getDatas());
                        }
                        // The count shows the rows loaded so far, not a server total; for example,
                        // 10 rows and then 4 more shows 共14条.
                        txt_count.setText("共" + adapter.getItemCount() + "条");
                    }

                    @Override
                    public void onFinished() {
                        // Stops the pull animation whether or not the request succeeded.
                        if (refreshView != null) {
                            refreshView.onRefreshComplete();
                        }
                    }
                });
    }
}
