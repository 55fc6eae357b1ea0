/*
 * Downloads every column once in initData and flattens their articles into arts. Each search tap
 * then filters that list locally, with no further requests. found is the list the adapter was
 * built with, so search refills it in place and notifies the adapter. Tapping a row opens
 * ArtsDetailActivity with the article's aid and type 1.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.activities.ArtsDetailActivity;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.HealthAdvisoryBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索健康常识：在各栏目的文章（同 HealthAdvisoryActivity 的栏目）里找标题含关键字的，点一条打开文章。
 */
public class HealthAdvisorySearchActivity extends ToolbarsBaseActivity {

    /** 所有栏目的文章 */
    private List<HealthAdvisoryBean.SubsBean> arts = new ArrayList<>();
    /**
     * This is the adapter's backing list. It must be changed in place, not replaced, for
     * notifyDataSetChanged to show the new results.
     */
    private List<HealthAdvisoryBean.SubsBean> found = new ArrayList<>();
    private BaseQuickAdapter<HealthAdvisoryBean.SubsBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected String getSubTitle() {
        return "搜索";
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The platform's single-line row layout supplies text1 for the title.
        adapter = new BaseQuickAdapter<HealthAdvisoryBean.SubsBean, BaseViewHolder>(android.R.layout.simple_list_item_1, found) {
            @Override
            protected void convert(BaseViewHolder helper, HealthAdvisoryBean.SubsBean item) {
                helper.setText(android.R.id.text1, item.getTitle());
                // The listener is set on every bind, so a recycled row opens the article it
                // currently shows.
                helper.itemView.setOnClickListener(v -> startActivity(new Intent(HealthAdvisorySearchActivity.this, ArtsDetailActivity.class)
                        .putExtra("id", item.getAid()).putExtra("type", 1)));
            }
        };
        recyclerView.setAdapter(adapter);
        EditText etContent = findViewById(R.id.et_content);
        etContent.setHint("请输入关键字");
        // Limits the feedback text box to one line of keyword.
        etContent.setSingleLine();
        TextView tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setText("搜索");
        tvCommit.setOnClickListener(v -> search(etContent.getText().toString().trim()));
    }

    @Override
    protected void initData() {
        RetrofitHelper.getApiService(4).getConsult().enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The columns arrive as an encrypted string, decrypted into a list. Each column's
                // articles are appended in column order.
                List<HealthAdvisoryBean> columns = new Gson().fromJson(Utils.decrypt((String) response.getData()), new TypeToken<List<HealthAdvisoryBean>>() {
                }.getType());
                for (HealthAdvisoryBean column : columns) {
                    // Until this callback runs, arts is empty and every search reports nothing
                    // found.
                    arts.addAll(column.getSubs());
                }
            }
        });
    }

    private void search(String keyword) {
        // Results of the previous search are dropped first.
        found.clear();
        for (HealthAdvisoryBean.SubsBean art : arts) {
            // This is a case-sensitive substring match on the title. An empty keyword matches
            // nothing, so it empties the list and shows the not-found toast.
            if (!keyword.isEmpty() && art.getTitle().contains(keyword)) {
                found.add(art);
            }
        }
        adapter.notifyDataSetChanged();
        if (found.isEmpty()) {
            ToastUtils.showShort("没有找到相关内容");
        }
    }
}
