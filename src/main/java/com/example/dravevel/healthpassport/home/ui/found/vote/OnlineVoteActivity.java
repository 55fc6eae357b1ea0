/*
 * Shows a paged list of votes fetched from the server and opens the detail screen for a tapped
 * row. Every request goes through getData, which reads the shared page counter. onRefresh,
 * onResume and the no-data frame reset that counter to 1, and onMore advances it. A response
 * either replaces voteList (page 1) or appends to it, and the adapter built in setAdapter renders
 * that same list. A non-zero response code swaps the list for the no-data frame.
 */
package com.example.dravevel.healthpassport.home.ui.found.vote;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.entity.VoteEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class OnlineVoteActivity extends BaseActivity implements PullDownView.OnPullDownListener {


    @BindView(R.id.head_online_poll)
    HeadView headOnlinePoll;
    @BindView(R.id.list_online_poll)
    PullDownView listOnlinePoll;
    @BindView(R.id.frame_no_data)
    FrameLayout framelayoutTabindex;

    /**
     * One-based page number sent with each request; page 1 means the response replaces the list
     * instead of extending it.
     */
    int page = 1;
    int limitPage = 10;
    ListView listView;
    CommonAdapter<VoteEntity> adapter = null;
    /**
     * The adapter holds this same list, so it is only cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    List<VoteEntity> voteList = new ArrayList<>();

    @Override
    public void initView() {

        headOnlinePoll.setTitle("网络投票");
        // The ListView must be taken from the pull-down view before setAdapter runs, because
        // setAdapter attaches the adapter to it.
        listView = listOnlinePoll.getListView();
        // Starts hidden; getData shows it only once a response reports more pages.
        listOnlinePoll.setHideFooter();
        listOnlinePoll.setOnPullDownListener(this);
        listOnlinePoll.setDividerHeight(0);
        setAdapter();

    }

    @Override
    public void initPresenter() {

    }

    public void getData() {
        RequestData.getVoteList(page, limitPage, SPUtils.getInstance().getString("token"), new HttpCallBack<VoteEntity>(VoteEntity.class, this) {
            @Override
            public void success(HttpResultBean<VoteEntity> bean) {
                // Only code 0 counts as success; any other code falls to the branch that shows the
                // no-data frame.
                if (bean.getCode() == 0) {
                    listOnlinePoll.setVisibility(View.VISIBLE);
                    framelayoutTabindex.setVisibility(View.GONE);
                    // Page 1 ends the pull-to-refresh indicator and drops the old rows; later
                    // pages only end the load-more indicator and keep the rows.
                    if (page == 1) {
                        listOnlinePoll.RefreshComplete();
                        voteList.clear();
                    } else {
                        listOnlinePoll.notifyDidMore();
                    }
                    // The footer shows only while the current page is below the total: currPage 2
                    // of totalPage 3 shows it, 3 of 3 hides it. When no page info is present, the
                    // footer keeps its last state.
                    if (Utils.isnotNull(bean.getPage())) {
                        if (bean.getPage().getCurrPage() < bean.getPage().getTotalPage())
                            listOnlinePoll.setShowFooter();
                        else
                            listOnlinePoll.setHideFooter();
                    }
                    voteList.addAll(bean.getDatas());

                    adapter.notifyDataSetChanged();
                } else {
                    listOnlinePoll.setVisibility(View.GONE);
                    framelayoutTabindex.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(HttpResultBean<VoteEntity> bean) {
                // On a failed later page the counter steps back, so the next onMore asks for the
                // same page again: a failed page 3 leaves page at 2, and the next pull requests 3.
                if (page == 1) {
                    listOnlinePoll.RefreshComplete();
                } else {
                    listOnlinePoll.notifyDidMore();
                    page -= 1;
                }
            }
        });
    }

    public void setAdapter() {
        adapter = new CommonAdapter<VoteEntity>(this, voteList, R.layout.item_vote_list) {
            @Override
            public void convert(ViewHolder holder, VoteEntity voteEntity) {
                holder.setImageByUrl(R.id.iv_item_vote_img, voteEntity.getCover(), 5);
                holder.setText(R.id.tv_item_vote_name, voteEntity.getTitle());
                holder.setText(R.id.tv_item_vote_summary, voteEntity.getSummary());
                holder.setText(R.id.tv_item_vote_join, voteEntity.getJoinNum());
                // Keeps the characters at indexes 5 to 9 of the end date, so the string needs at
                // least ten characters; when isnotNull rejects the end date, a placeholder is
                // shown instead.
                holder.setText(R.id.tv_item_vote_time, Utils.isnotNull(voteEntity.getEndDate()) ? voteEntity.getEndDate().substring(5, 10) : "暂无");
                // Join and time colours are reset to black on every bind because rows are reused;
                // only the ended status turns them gray again.
                holder.setTextColor(R.id.tv_item_vote_join, getResources().getColor(R.color.main_black));
                holder.setTextColor(R.id.tv_item_vote_time, getResources().getColor(R.color.main_black));

                // Status 1, 2 and 3 mean not started, in progress and ended, each with its own tag
                // colour; any other status leaves the tag as the reused row last had it.
                if (1 == voteEntity.getStatus()) {
                    holder.setText(R.id.tv_item_vote_status, "未开始");
                    holder.setBackgroundColor(R.id.tv_item_vote_status, getResources().getColor(R.color.orange));
                } else if (2 == voteEntity.getStatus()) {
                    holder.setText(R.id.tv_item_vote_status, "进行中");
                    holder.setBackgroundColor(R.id.tv_item_vote_status, getResources().getColor(R.color.main));
                } else if (3 == voteEntity.getStatus()) {
                    holder.setText(R.id.tv_item_vote_status, "已结束");
                    holder.setTextColor(R.id.tv_item_vote_join, getResources().getColor(R.color.txt_gray));
                    holder.setTextColor(R.id.tv_item_vote_time, getResources().getColor(R.color.txt_gray));
                    holder.setBackgroundColor(R.id.tv_item_vote_status, getResources().getColor(R.color.caldroid_gray));
                }
                holder.setOnClickListener(R.id.ll_item_vote, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The id travels as a string under key "id", the key VoteDetailsActivity
                        // reads from its intent.
                        bundle.putString("id", voteEntity.getId() + "");
                        ActivityUtils.startActivity(OnlineVoteActivity.this, VoteDetailsActivity.class, bundle);
                    }
                });
            }
        };
        listView.setAdapter(adapter);

    }

    @OnClick(R.id.frame_no_data)
    public void onViewClicked() {
        page = 1;
        getData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Advances before fetching; the error callback steps it back if the request fails.
        page += 1;
        getData();
    }

    /**
     * Also does the first load, since initView requests nothing, and reloads after returning from
     * the detail screen so vote counts are current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again every time the screen resumes, starting again from page 1.
        page = 1;
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_vote;
    }

}
