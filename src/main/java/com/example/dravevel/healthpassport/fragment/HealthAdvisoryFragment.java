/*
 * Shows a four-column grid of advisory items passed in through the fragment arguments, each with
 * an image and a title, and opens a detail screen when an item is tapped. initView first builds
 * the adapter over the subsBeans list. It then copies the "sub" argument list into that same list
 * and notifies the adapter, so the adapter always reads from subsBeans. Pull-to-refresh only stops
 * the spinner and reloads nothing.
 */
package com.example.dravevel.healthpassport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.activities.ArtsDetailActivity;
import com.example.dravevel.healthpassport.domain.HealthAdvisoryBean;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HealthAdvisoryFragment extends BaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    /**
     * Backed directly by subsBeans, so changes to that list appear only after a notify call.
     */
    private BaseQuickAdapter<HealthAdvisoryBean.SubsBean, BaseViewHolder> adapter;
    /**
     * List read from the arguments; it is used only to copy into subsBeans.
     */
    private List<HealthAdvisoryBean.SubsBean> sub;
    private ArrayList<HealthAdvisoryBean.SubsBean> subsBeans = new ArrayList<>();

    /**
     * A null bundle is replaced with an empty one so getArguments() is non-null. Callers put a
     * serializable List under "sub".
     */
    public static HealthAdvisoryFragment newInstance(Bundle bundle) {
        Bundle arg;
        if (bundle == null) {
            arg = new Bundle();
        } else {
            arg = bundle;
        }
        HealthAdvisoryFragment fragment = new HealthAdvisoryFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // Must run before the list is filled, because the notify call below needs the adapter.
        setAdapter();
        try {
            // Cleared first so recreating the view does not append a second copy of the items.
            subsBeans.clear();
            // A missing key gives null and an empty list, leaving the grid empty. A value of
            // another type fails the cast, and the exception is only printed.
            sub = (List<HealthAdvisoryBean.SubsBean>) getArguments().getSerializable("sub");
            if (sub != null && sub.size() > 0) {
                subsBeans.addAll(sub);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the refresh indicator at once without loading anything.
                swiperefreshlayout.setRefreshing(false);
            }
        });
    }


    private void setAdapter() {
        adapter = new BaseQuickAdapter<HealthAdvisoryBean.SubsBean, BaseViewHolder>(R.layout.item_health_advisory, subsBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final HealthAdvisoryBean.SubsBean item) {
                Glide.with(HealthAdvisoryFragment.this.getContext())
                        .load(item.getImg())
                        .into((ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_title, item.getTitle());
                // The listener is set on every bind, replacing the one from the view's previous
                // item, so a tap always opens the item currently shown.
                helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(HealthAdvisoryFragment.this.getContext(), ArtsDetailActivity.class);
                        // The detail screen receives the item's aid as "id" and a fixed type of 1.
                        intent.putExtra("id", item.getAid());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // 20 is passed to SpaceItemDecoration as its spacing value between grid cells.
        recyclerview.addItemDecoration(new SpaceItemDecoration(20));
        recyclerview.setAdapter(adapter);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.layout_swiperefresh_recyclerview;
    }


}
