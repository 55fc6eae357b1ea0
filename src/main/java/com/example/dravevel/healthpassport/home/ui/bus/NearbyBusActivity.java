/*
 * Sends one request in initData for the stops around the passed position and hands the returned
 * list straight to the adapter built in initView, so initView must run first or mAdapter is null
 * in the callback. Each row is a raw Gson JsonObject whose members are read as strings when it is
 * bound.
 */
package com.example.dravevel.healthpassport.home.ui.bus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.google.gson.JsonObject;

/**
 * 附近公交：以公交查询页传来的当前位置（"meLocation"，"经度,纬度"）查 1000 米内的公交站，
 * 列出站名、距离和经过的线路。
 */
public class NearbyBusActivity extends ToolbarsBaseActivity {

    @BindView(R.id.rv_nearby)
    RecyclerView mRv;

    private BaseQuickAdapter<JsonObject, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_bus;
    }

    @Override
    protected String getSubTitle() {
        return "附近公交";
    }

    @Override
    protected void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data and later gets its rows all at once from setNewData.
        mAdapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, JsonObject item) {
                // A row without name, distance or address makes get return null and getAsString
                // fail. For example, name 火车站 with distance 230 shows "火车站  230m".
                helper.setText(android.R.id.text1, item.get("name").getAsString() + "  " + item.get("distance").getAsString() + "m");
                helper.setText(android.R.id.text2, item.get("address").getAsString());
            }
        };
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The radius goes out as the text "1000", and the location string is passed on unchecked.
        RequestData.aroundBus(getIntent().getStringExtra("meLocation"), "1000", new HttpCallBack<JsonObject>(JsonObject.class, this) {
            @Override
            public void success(HttpResultBean<JsonObject> result) {
                // Each successful response replaces the list rather than appending, so repeated
                // calls never duplicate rows.
                mAdapter.setNewData(result.getDatas());
            }
        });
    }
}
