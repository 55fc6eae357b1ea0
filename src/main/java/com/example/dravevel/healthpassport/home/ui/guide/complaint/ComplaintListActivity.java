/*
 * Shows a paged complaint list with pull-to-refresh, plus buttons and icons that open related
 * complaint screens. onCreate wires the list and loads page 1 with a dialog. Pulling down resets
 * pageIndex to 1 and replaces the list; pulling up advances pageIndex and appends the next page.
 * Both go through request, which calls RequestData.getComplainList with fixed filters, and its
 * onFinished ends the refresh animation.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.ComplaintListAdapter;
import com.example.dravevel.healthpassport.domain.complaint.Complaint;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;
import com.example.dravevel.healthpassport.view.XRecyclerView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 投诉列表
 */
public class ComplaintListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {


    /**
     * The header menu, the btn_complaint button and the two icons open other screens through the
     * menu listener and onClick.
     */
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.btn_complaint)
    Button btnComplaint;
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout frameLayoutNoData;
    @BindView(R.id.iv_complaint_description)
    ImageView ivComplaintDescription;
    @BindView(R.id.iv_complaint_inquire)
    ImageView ivComplaintInquire;
    private XRecyclerView recyclerView;
    private ComplaintListAdapter adapter;
    /**
     * Page size sent as the size argument of each request.
     */
    private final int PAGE_COUNT = 10;
    /**
     * One-based index of the last requested page; shared by pull-down, pull-up and the callbacks
     * that roll it back. Example: on page 3 a pull-up requests 4, and an empty reply sets it back
     * to 3.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complaintlist);

        ButterKnife.bind(this);

        headView.setTitle("投诉列表");


        // The menu opens OnlinecomplaintActivity, the same screen as the inquire icon.
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {


                Intent intent = new Intent(ComplaintListActivity.this, OnlinecomplaintActivity.class);
                startActivity(intent);
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        final DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        adapter = new ComplaintListAdapter(this);


        // The activity itself handles both pull directions.
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(decoration);

        // First load: shows a dialog, treats the load as fresh, and passes a null refresh view
        // because no pull gesture is running.
        request(null, true, true);

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {

        // Reset so the refresh starts again from the first page.
        pageIndex = 1;
        request(refreshView, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {
        // The index is advanced before the request and rolled back when the page fails or is
        // empty, so the same page is requested again on the next pull-up.
        pageIndex++;
        request(refreshView, false, false);
    }

    /**
     * Loads page pageIndex. isFresh chooses between replacing and appending; showDialog is passed
     * straight to getComplainList; the refresh view, when not null, is completed in onFinished.
     */
    private void request(final PullToRefreshBase<XRecyclerView> pullToRefreshBase, boolean showDialog, final boolean isFresh) {

        // Every request first undoes an earlier no-data state, so a later success shows the list
        // again.
        recyclerView.setVisibility(View.VISIBLE);
        frameLayoutNoData.setVisibility(View.GONE);


        // Fixed query filters: projectId "1", and empty organizeId, genre and title.
        String organizeId = "";
        String projectId = "1";
        String genre = "";
        String title = "";
        int page = pageIndex;
        int size = PAGE_COUNT;
        RequestData.getComplainList(showDialog, organizeId, projectId, genre, title, page, size, new HttpCallBack<Complaint.ComplaintBean>(Complaint.ComplaintBean.class, this) {
            @Override
            public void success(HttpResultBean<Complaint.ComplaintBean> result) {

                // A null or empty page on a refresh hides the list and shows the no-data view; on a
                // pull-up it keeps the loaded list and rolls the page index back.
                if (result != null && result.getDatas()!=null && result.getDatas().size()!= 0) {
                    // The list is cleared only inside the success branch, so a failed or empty
                    // refresh keeps the items already shown.
                    if (isFresh) adapter.clear();
                    adapter.addAll(result.getDatas());
                } else if (!isFresh) {
                    pageIndex--;
                } else {
                    recyclerView.setVisibility(View.GONE);
                    frameLayoutNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void error(HttpResultBean<Complaint.ComplaintBean> error) {
                // On refresh the index is already 1 and is left alone; only a failed pull-up is
                // rolled back. The toast appears in both cases.
                if (!isFresh) pageIndex--;
                Toast.makeText(ComplaintListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                // Stops the pull animation; skipped on the first load, where the refresh view is
                // null.
                super.onFinished();
                if (pullToRefreshBase != null) {
                    pullToRefreshBase.onRefreshComplete();
                }
            }

        });


    }


    /**
     * Opens OnlinecomplaintContentActivity for the button, ComplaintDescriptActivity for the
     * description icon and OnlinecomplaintActivity for the inquire icon.
     */
    @OnClick({R.id.btn_complaint, R.id.iv_complaint_description, R.id.iv_complaint_inquire})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_complaint:
                startActivity(new Intent(ComplaintListActivity.this, OnlinecomplaintContentActivity.class));
                break;

            case R.id.iv_complaint_description:
                startActivity(new Intent(ComplaintListActivity.this, ComplaintDescriptActivity.class));
                break;


            case R.id.iv_complaint_inquire:
                startActivity(new Intent(ComplaintListActivity.this, OnlinecomplaintActivity.class));
                break;

        }
    }

    /**
     * Returns the same layout that onCreate sets directly.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_complaintlist;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }
}
