/*
 * Shows one vote's details, loaded by the id passed in the intent, with its entries in a
 * two-column grid where each entry can be voted for. initView reads the id, builds the adapter
 * over itemList and then requests the details; the response fills the header views and refills
 * itemList in place. A successful vote raises the chosen entry's count by one locally and redraws
 * the grid without fetching the details again. A toggle switches the rule text between three lines
 * and full length.
 */
package com.example.dravevel.healthpassport.home.ui.found.vote;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.entity.VoteDetailsEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VoteDetailsActivity extends BaseActivity {


    @BindView(R.id.head_vote_details)
    HeadView headVoteDetails;
    @BindView(R.id.iv_vote_details_img)
    ImageView ivVoteDetailsImg;
    @BindView(R.id.tv_vote_details_status)
    TextView tvVoteDetailsStatus;
    @BindView(R.id.tv_vote_details_scan)
    TextView tvVoteDetailsScan;
    @BindView(R.id.tv_vote_details_name)
    TextView tvVoteDetailsName;
    @BindView(R.id.tv_vote_details_time)
    TextView tvVoteDetailsTime;
    @BindView(R.id.tv_vote_details_rule)
    TextView tvVoteDetailsRule;
    @BindView(R.id.iv_vote_details_rule)
    ImageView ivVoteDetailsRule;
    @BindView(R.id.tv_vote_details_human)
    TextView tvVoteDetailsHuman;
    @BindView(R.id.tv_vote_details_new)
    TextView tvVoteDetailsNew;
    @BindView(R.id.recyclerView_vote_details)
    RecyclerView recyclerViewVoteDetails;
    @BindView(R.id.ll_vote_details_sort)
    LinearLayout llVoteDetailsSort;

    BaseQuickAdapter<VoteDetailsEntity.ItemListBean, BaseViewHolder> adapter;
    /**
     * Vote id as a string, read from intent key "id" and sent with both the details and the vote
     * requests.
     */
    String id;
    VoteDetailsEntity voteDetails;
    /**
     * Backs the grid adapter directly, so it is refilled in place rather than replaced.
     */
    List<VoteDetailsEntity.ItemListBean> itemList = new ArrayList<>();


    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        headVoteDetails.setTitle("网络投票");
        // The adapter has to exist before getData, because the response calls notifyDataSetChanged
        // on it.
        setWorkApater();
        getData();
    }

    @Override
    public void initPresenter() {

    }

    public void getData() {
        RequestData.getVoteDetails(id, SPUtils.getInstance().getString("token"), new HttpCallBack<VoteDetailsEntity>(VoteDetailsEntity.class, this) {
            @Override
            public void success(HttpResultBean<VoteDetailsEntity> bean) {
                // Only code 0 updates the screen; other codes and failed requests leave the views
                // as they are.
                if (bean.getCode() == 0) {
                    voteDetails = bean.getData();
                    VoteDetailsEntity.VoteBean vote = voteDetails.getVote();

                    Glide.with(VoteDetailsActivity.this).load(vote.getCover()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into(ivVoteDetailsImg);
                    // mutate gives this view its own copy of the background drawable, so an alpha
                    // of 125 out of 255, about half opaque, does not change other views sharing
                    // that drawable.
                    tvVoteDetailsScan.getBackground().mutate().setAlpha(125);
                    tvVoteDetailsScan.setText(vote.getShowNum() + "浏览");

                    // Status 1, 2 and 3 mean not started, in progress and ended; all three hide
                    // the sort bar, and any other status leaves the tag text and bar unchanged.
                    if (1 == vote.getStatus()) {
                        llVoteDetailsSort.setVisibility(View.GONE);
                        tvVoteDetailsStatus.setText("未开始");

                        tvVoteDetailsStatus.setBackgroundResource(R.mipmap.found_experience_tag_normal);
                    } else if (2 == vote.getStatus()) {
                        llVoteDetailsSort.setVisibility(View.GONE);
                        tvVoteDetailsStatus.setText("进行中");

                        tvVoteDetailsStatus.setBackgroundResource(R.mipmap.found_experience_tag_disabled);

                    } else if (3 == vote.getStatus()) {
                        llVoteDetailsSort.setVisibility(View.GONE);
                        tvVoteDetailsStatus.setText("已结束");
                        tvVoteDetailsStatus.setBackgroundResource(R.mipmap.found_experience_tag_normal);
                        // Fades the ended tag to 75 of 255 on a mutated copy, so the same image
                        // used for not started keeps full opacity elsewhere.
                        tvVoteDetailsStatus.getBackground().mutate().setAlpha(75);
                    }
                    tvVoteDetailsName.setText(vote.getTitle());
                    tvVoteDetailsTime.setText(vote.getStartDate() + " 至 " + vote.getEndDate());

                    tvVoteDetailsRule.setText(Utils.deleteHtmlImg(vote.getRules()));
                    itemList.clear();
                    itemList.addAll(voteDetails.getItemList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(HttpResultBean<VoteDetailsEntity> bean) {

            }
        });
    }

    public void setWorkApater() {
        // Two columns; vertical scrolling is turned off on the grid itself, so it does not scroll
        // through its own gestures.
        recyclerViewVoteDetails.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false; //禁止滑动
            }
        });
        adapter = new BaseQuickAdapter<VoteDetailsEntity.ItemListBean, BaseViewHolder>(R.layout.item_vote_details_work, itemList) {
            @Override
            protected void convert(BaseViewHolder helper, VoteDetailsEntity.ItemListBean item) {
                Glide.with(VoteDetailsActivity.this).load(item.getCover()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into((ImageView) helper.getView(R.id.iv_item_vote_details));
                // Rank fills both the sort label and the entry number; rank 4 shows NO.4 and
                // number 4.
                helper.setText(R.id.tv_item_vote_details_sort, "NO." + item.getRank());
                helper.setText(R.id.tv_item_vote_details_name, item.getTitle());
                helper.setText(R.id.tv_item_vote_details_id, "编号：" + item.getRank() + "号");
                helper.setText(R.id.tv_item_vote_details_num, item.getVotes() + "票");

                helper.setOnClickListener(R.id.tv_item_vote_details_vote, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the tap happens, and saveVote uses it to find
                        // the entry to update once the server answers.
                        saveVote(item.getId() + "", helper.getAdapterPosition());
                    }
                });
            }
        };
        recyclerViewVoteDetails.setAdapter(adapter);
    }

    @OnClick({R.id.iv_vote_details_rule, R.id.tv_vote_details_human, R.id.tv_vote_details_new})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_vote_details_rule) {
            // Integer.MAX_VALUE marks the expanded state: a click then collapses to three lines
            // with a down arrow; otherwise it expands fully with an up arrow.
            if (tvVoteDetailsRule.getMaxLines() == Integer.MAX_VALUE) {
                tvVoteDetailsRule.setMaxLines(3);
                ivVoteDetailsRule.setImageResource(R.mipmap.complaint_details_arrow_down_normal);
            } else {
                ivVoteDetailsRule.setImageResource(R.mipmap.complaint_details_arrow_up_normal);
                tvVoteDetailsRule.setMaxLines(Integer.MAX_VALUE);
            }
        }
    }

    /**
     * 最终投票操作
     */
    public void saveVote(String itemId, final int position) {
        RequestData.saveVote(id, itemId, SPUtils.getInstance().getString("token"), new HttpCallBack<HttpResultBean>(HttpResultBean.class, this) {
            @Override
            public void success(HttpResultBean bean) {
                // On success the count is raised locally: an entry at 12 votes shows 13 after
                // notifyDataSetChanged. A refused vote shows the server's message instead.
                if (bean.getCode() == 0) {
                    ToastUtils.showShortCenter("投票成功");
                    int votes = itemList.get(position).getVotes();
                    itemList.get(position).setVotes(votes + 1);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShortCenter(bean.getMessage());
                }
            }

            @Override
            public void error(HttpResultBean<HttpResultBean> bean) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_details;
    }


}
