/*
 * Shows a paged, pull-to-refresh list of doctors fetched from the network, one row per
 * DoctorListBean. initView calls setAdapter first, which creates the backing list and the adapter
 * that every later step uses, and then requests the first page. getDoctorList sends the stored
 * keyword and page number. Its callback clears the rows on page 1, picks the empty or list child
 * of the ViewAnimator, updates the load-more footer and appends the decoded rows. Refresh, search
 * and load-more all share the page counter and keyword, so each of those paths sets them before
 * calling getDoctorList.
 */
package com.example.dravevel.healthpassport.fragment.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.DoctorDetailActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.searchList.DoctorListBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DoctorListFragment extends BaseFragment {
    /**
     * Bound to doctorListBeans; rows change by editing that list and then calling
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter<DoctorListBean, BaseViewHolder> doctorlistAdapter;

    private ArrayList<DoctorListBean> doctorListBeans;
    /**
     * These fields are package-private so the binding class in the same package can assign them;
     * their ids must exist in the layout from getLayoutResource.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    /**
     * Holds the instance created by the latest newInstance call.
     */
    public static DoctorListFragment fragment;

    @Override
    public void initPresenter() {

    }

    public static DoctorListFragment newInstance() {

        Bundle bundle = new Bundle();
        fragment = new DoctorListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initView() {

        // setAdapter must run before any request, because the refresh listener and the response
        // callback both use doctorListBeans and doctorlistAdapter, which it creates.
        setAdapter();
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops the rows and any search term. The keyword is set to empty here
                // because getDoctorList("") leaves this.keyword unchanged, so without this line
                // the last search would be sent again.
                doctorListBeans.clear();
                doctorlistAdapter.notifyDataSetChanged();
                page = 1;
                keyword = "";
                getDoctorList("");
            }
        });

        // The first load runs while keyword is still null, so getDoctors receives null for it.
        getDoctorList("");

    }

    /**
     * Load-more raises this before a request, and a failed later page lowers it again.
     */
    private Integer page = 1;//列表加载页数
    /**
     * Kept between calls so that load-more pages, which pass "", reuse the last search term.
     */
    private String keyword;//加载关键词

    /**
     * A non-empty keyword starts a new search from page 1 with the rows cleared. An empty or null
     * one reuses this.keyword and the current page, which is how refresh and load-more call it.
     */
    public void getDoctorList(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {  //如果keyword有值就重新赋值刷新
            page = 1;
            doctorListBeans.clear();
            doctorlistAdapter.notifyDataSetChanged();
            this.keyword = keyword;
        }
        // The two null arguments and the service index are passed as they are; the result arrives
        // in ICallBack's onSuccess or onError.
        RetrofitHelper
                .getApiService(4)
                .getDoctors(null, null, this.keyword, page)
                .enqueue(new ICallBack(this.getContext()) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (swiperefreshlayout.isRefreshing()) {
                            swiperefreshlayout.setRefreshing(false);
                        }
                        // A first-page response replaces the rows, so a refresh or search that
                        // answers after other rows were loaded does not append to them.
                        if (response.getPage().getCurrPage() == 1) {
                            doctorListBeans.clear();
                        }
                        // Child 1 is shown when the server reports zero matches, child 0
                        // otherwise.
                        if (response.getPage().getTotal() == 0) {
                            viewAnimator.setDisplayedChild(1);
                        } else {
                            viewAnimator.setDisplayedChild(0);
                        }
                        // With a single page the load-more footer is switched off.
                        if (response.getPage().getTotalPage() == 1) {
                            doctorlistAdapter.setEnableLoadMore(false);
                        } else {
                            doctorlistAdapter.setEnableLoadMore(true);
                        }
                        // For example, currPage 2 of totalPage 3 marks the load as complete so a
                        // further scroll asks for page 3, while currPage 3 of 3 ends load-more.
                        if (response.getPage().getCurrPage() >= response.getPage().getTotalPage()) {
                            doctorlistAdapter.loadMoreEnd();
                        } else {
                            doctorlistAdapter.setEnableLoadMore(true);
                            doctorlistAdapter.loadMoreComplete();
                        }
                        // datas arrives as a string. It goes through Utils.decrypt, and Gson
                        // parses the result as a JSON array of DoctorListBean, with the TypeToken
                        // supplying the generic element type.
                        List<DoctorListBean> list = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DoctorListBean>>() {

                        }.getType());
                        // The adapter holds this same list object, so adding to it and notifying
                        // is enough to show the new rows.
                        doctorListBeans.addAll(list);
                        doctorlistAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        // On error the spinner is stopped; a failed later page is marked on the
                        // load-more footer and its number put back. The rows stay as they were.
                        swiperefreshlayout.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            doctorlistAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void setAdapter() {
        // This list is the adapter's data set. It is created once and is later only cleared and
        // refilled, never replaced.
        doctorListBeans = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        doctorlistAdapter = new BaseQuickAdapter<DoctorListBean, BaseViewHolder>(R.layout.item_doctor, doctorListBeans) {
            @Override
            protected void convert(BaseViewHolder holder, DoctorListBean item) {
                // Called for each bound row. Views are reused across rows, so each field below is
                // set anew every time.
                Glide.with(getContext()).load(item.getHeadimg()).into(((ImageView) holder.getView(R.id.iv_head_portrait)));
                holder.setText(R.id.tv_doctor_name, item.getName());
                holder.setText(R.id.tv_hospital_name, item.getHosname());
                holder.setText(R.id.tv_department, item.getSection());
                holder.setText(R.id.tv_good_at, "擅长： " + item.getGoodat());
                // Values 0, 1 and 2 each get their own label text and background colour; any other
                // value leaves the status view as it was.
                switch (item.getIsonline()) {
                    case 0:
                        holder.setText(R.id.tv_is_online, "离线");
                        holder.setBackgroundColor(R.id.tv_is_online, getResources().getColor(R.color.txt_gray));
                        break;
                    case 1:
                        holder.setText(R.id.tv_is_online, "在线");
                        holder.setBackgroundColor(R.id.tv_is_online, getResources().getColor(R.color.green));

                        break;
                    case 2:
                        holder.setText(R.id.tv_is_online, "忙碌");
                        holder.setBackgroundColor(R.id.tv_is_online, getResources().getColor(R.color.b_main_orange));

                        break;
                    default:
                        break;
                }
                // The title is split on commas. "A,B" fills both level labels. "A" fills only the
                // first and clears the second. Parts after the second are not shown. An empty title
                // clears both labels.
                if (ObjectUtils.isNotEmpty(item.getTitle())) {
                    // The regex [,] matches a single literal comma.
                    String[] split = item.getTitle().split("[,]");
                    if (split.length > 1) {
                        holder.setText(R.id.tv_outpatient_level, split[0]);
                        holder.setTextColor(R.id.tv_outpatient_level, getResources().getColor(R.color.text_blue));
                        holder.setBackgroundColor(R.id.tv_outpatient_level, getResources().getColor(R.color.text_blue_bg));
                        holder.setText(R.id.tv_outpatient_level_2, split[1]);
                        holder.setTextColor(R.id.tv_outpatient_level_2, getResources().getColor(R.color.label_color));
                        holder.setBackgroundColor(R.id.tv_outpatient_level_2, getResources().getColor(R.color.light_yellow));
                    } else {
                        holder.setText(R.id.tv_outpatient_level, split[0]);
                        holder.setTextColor(R.id.tv_outpatient_level, getResources().getColor(R.color.text_blue));
                        holder.setBackgroundColor(R.id.tv_outpatient_level, getResources().getColor(R.color.text_blue_bg));
                        holder.setText(R.id.tv_outpatient_level_2, "");
                        holder.setBackgroundColor(R.id.tv_outpatient_level_2, Color.TRANSPARENT);
                    }
                } else {
                    holder.setText(R.id.tv_outpatient_level, "");
                    holder.setBackgroundColor(R.id.tv_outpatient_level, Color.TRANSPARENT);
                    holder.setText(R.id.tv_outpatient_level_2, "");
                    holder.setBackgroundColor(R.id.tv_outpatient_level_2, Color.TRANSPARENT);
                }

                // The reservation button only shows a toast.
                holder.getView(R.id.tv_reservation).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("功能建设中，敬请期待！");
                    }
                });

                holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the doctor's id under the extra key "id".
                        Intent intent = new Intent(getContext(), DoctorDetailActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });


            }
        };
        // Load-more moves to the next page and passes an empty keyword so the stored search term
        // is kept.
        doctorlistAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getDoctorList("");
            }
        }, recyclerview);
        // Load-more starts disabled; the first response turns it on when there is more than one
        // page.
        doctorlistAdapter.setEnableLoadMore(false);
        recyclerview.setAdapter(doctorlistAdapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * This layout must contain the recyclerview, swiperefreshlayout and viewAnimator ids bound
     * above.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.layout_swiperefresh_recyclerview;
    }


}
