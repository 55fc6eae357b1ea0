/*
 * Each query reads the keyword live from the search box and the gender from the launching intent,
 * and sends the current page number. page is the shared state: taps and pull-down reset it to 1,
 * pull-up increments it, and the callback clears the list only for page 1 before appending. If a
 * load-more request never succeeds, onFinished steps page back, so the next pull-up asks for the
 * same page again.
 */
package com.example.dravevel.healthpassport.home.ui.guide;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.GuidequeryAdapter;
import com.example.dravevel.healthpassport.home.entity.GuideListBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;
import com.example.dravevel.healthpassport.view.XRecyclerView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 导游查询结果：按上一页的导游姓名或导游证号（"CONTENT"）和性别（"gender"，0 男 1 女 2 未知）
 * 分页查导游，可在搜索框改关键字再查。导游列表接口不带地区和等级，筛选栏不显示。
 */
public class GuidequeryActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    @BindView(R.id.guide_choose_region)
    CenterDrawableTextView guideChooseRegion;
    @BindView(R.id.guide_choose_level)
    CenterDrawableTextView guideChooseLevel;
    @BindView(R.id.frame_no_data)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;

    private GuidequeryAdapter adapter;
    /**
     * Page numbers start at 1 and follow the pages that have actually loaded.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guidequery;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headView.setTitle("导游查询");
        llChoose.setVisibility(View.GONE);
        includeNoDataName.setText("没有找到符合条件的导游");
        // Hidden until a response arrives, so the empty message does not flash before the first
        // load.
        framelayoutTabindex.setVisibility(View.GONE);
        // The box is prefilled from the extra, but every later query uses whatever text the box
        // holds at that moment.
        edt_search.setText(getIntent().getStringExtra("CONTENT"));
        adapter = new GuidequeryAdapter(this);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        XRecyclerView recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The first load runs without a refresh view, so there is no pull animation to stop.
        request(null);
    }

    @OnClick(R.id.edt_search)
    public void onclick_search(View view) {
        // Tapping the search box itself starts a new search from page 1 with its current text.
        page = 1;
        request(null);
    }

    /** Only the no-data view is shown of the three (tap to load again). */
    @OnClick({R.id.guide_choose_region, R.id.guide_choose_level, R.id.frame_no_data})
    public void onViewClicked(View view) {
        page = 1;
        request(null);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        page = 1;
        request(refreshView);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        // page is raised before the call, and onFinished lowers it again if this page does not
        // load.
        page++;
        request(refreshView);
    }

    private void request(final PullToRefreshBase<XRecyclerView> refreshView) {
        // The gender extra is sent as text, so 1 becomes "1" and a missing extra becomes "0".
        RequestData.getGuideList(false, edt_search.getText().toString().trim(), getIntent().getIntExtra("gender", 0) + "", 10, page,
                new HttpCallBack<GuideListBean>(GuideListBean.class, this) {
                    // A fresh flag for every request, so a failure in one call cannot be hidden by
                    // an earlier call's success.
                    private boolean loaded;

                    @Override
                    public void success(HttpResultBean<GuideListBean> result) {
                        loaded = true;
                        // Page 1 replaces the rows and later pages append, so a pull-down after
                        // paging starts the list over.
                        if (page == 1) {
                            adapter.clear();
                        }
                        // A null list adds nothing but still counts as loaded, so page is kept.
                        if (result.getDatas() != null) {
                            adapter.addAll(result.getDatas());
                        }
                        // The empty view depends on the whole list, so an empty later page keeps
                        // the earlier rows and leaves the view hidden.
                        framelayoutTabindex.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFinished() {
                        // Runs after both success and failure. For example, a failed page 3 goes
                        // back to 2, while page 1 is never lowered.
                        if (!loaded && page > 1) {
                            page--;
                        }
                        if (refreshView != null) {
                            // Stops the pull animation in both directions, whatever the outcome.
                            refreshView.onRefreshComplete();
                        }
                    }
                });
    }
}
