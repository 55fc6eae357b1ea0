/*
 * Lets the user pick a train station from a hot-station grid, an A–Z letter index, a typed search
 * or a search history, and returns the chosen station to the caller. stationAdapter builds all
 * three station lists with one row type. fill loads the hot and history lists once from initData,
 * and that method uses the adapters initView creates, so initView has to run first. Letter taps
 * and search text both refill the single result list through fillList. Each of those requests
 * takes a new mListSeq value, so a reply is shown only if no newer list request has been issued
 * since.
 */
package com.example.dravevel.healthpassport.home.ui.guide.train;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选火车站：热门车站、按首字母、按站名搜索（{name, code}），点站名即选中，记入搜索历史后以 RESULT_OK
 * 带回 "name" 和 "code"。搜索历史和定位城市点了只填进搜索框。
 */
public class TrainticketCityActivity extends ToolbarsBaseActivity {

    @BindView(R.id.rv_startcity)
    RecyclerView mHotRv;
    @BindView(R.id.rv_char)
    RecyclerView mCharRv;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.rv_histroy)
    RecyclerView mRvHistroy;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.edt_toAdr)
    EditText mEtSearch;

    /**
     * Hot stations, shown in a 4-column grid; a tap chooses the station.
     */
    private BaseQuickAdapter<JsonObject, BaseViewHolder> mHotAdapter;
    /**
     * Results of the letter index or the text search, replaced by whichever current request
     * answers.
     */
    private BaseQuickAdapter<JsonObject, BaseViewHolder> mListAdapter;
    /**
     * Past searches; a tap only copies the name into the search box.
     */
    private BaseQuickAdapter<JsonObject, BaseViewHolder> mHistroyAdapter;
    /**
     * Number of the latest letter or search request; fillList drops any reply whose number no
     * longer matches.
     */
    private int mListSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainticketcity;
    }

    @Override
    protected String getSubTitle() {
        return "选择车站";
    }

    @Override
    protected void initView() {
        // Only the history list passes true, which turns a row tap into filling the search box
        // instead of choosing.
        mHotAdapter = stationAdapter(mHotRv, new GridLayoutManager(this, 4), false);
        mListAdapter = stationAdapter(mRvList, new LinearLayoutManager(this), false);
        mHistroyAdapter = stationAdapter(mRvHistroy, new GridLayoutManager(this, 4), true);
        List<String> chars = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            chars.add(String.valueOf(c));
        }
        // 26 letters in 9 columns give three rows of 9, 9 and 8.
        mCharRv.setLayoutManager(new GridLayoutManager(this, 9));
        mCharRv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, chars) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(android.R.id.text1, item);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pre-increment runs before fillList, so the callback captures the new
                        // number. With two quick taps numbered 1 and 2, a reply to tap 1 arriving
                        // after tap 2 is ignored.
                        RequestData.getCodeStation(item, "", fillList(++mListSeq));
                    }
                });
            }
        });
        // Read once here; the click handler keeps this value even if the saved city changes later.
        final String city = SPUtils.getInstance().getString("lastLocCityName");
        tvLocation.setText(city);
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the search TextWatcher, so a tap on the location also starts a
                // station search.
                mEtSearch.setText(city);
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text sends nothing and does not bump mListSeq, so the
                // list keeps its last results and a reply still in flight may still fill it.
                if (s.toString().trim().length() > 0) {
                    RequestData.getCodeStation("", s.toString().trim(), fillList(++mListSeq));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // These two lists load once, with no sequence check, since nothing else refills them.
        RequestData.getHotStation(fill(mHotAdapter));
        RequestData.searchStation(fill(mHistroyAdapter));
    }

    /** One name per row; a history row fills the search box, any other row chooses its station. */
    private BaseQuickAdapter<JsonObject, BaseViewHolder> stationAdapter(RecyclerView rv, RecyclerView.LayoutManager manager, final boolean histroy) {
        BaseQuickAdapter<JsonObject, BaseViewHolder> adapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
            @Override
            protected void convert(BaseViewHolder helper, final JsonObject item) {
                // Every row needs a string "name"; "code" is read only when a non-history row is
                // chosen.
                final String name = item.get("name").getAsString();
                helper.setText(android.R.id.text1, name);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (histroy) {
                            mEtSearch.setText(name);
                            return;
                        }
                        // The save is not awaited: the result is set and the screen finishes
                        // straight away, and the reply is ignored.
                        RequestData.saveStation(name, new HttpCallBack<Object>(TrainticketCityActivity.this) {
                            @Override
                            public void success(HttpResultBean<Object> result) {
                            }
                        });
                        // The caller reads "name" and "code" back in its onActivityResult.
                        setResult(RESULT_OK, new Intent().putExtra("name", name).putExtra("code", item.get("code").getAsString()));
                        finish();
                    }
                });
            }
        };
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        return adapter;
    }

    private HttpCallBack<JsonObject> fill(final BaseQuickAdapter<JsonObject, BaseViewHolder> adapter) {
        return new HttpCallBack<JsonObject>(JsonObject.class, this) {
            @Override
            public void success(HttpResultBean<JsonObject> result) {
                // Replaces the whole list with the reply's data.
                adapter.setNewData(result.getDatas());
            }
        };
    }

    private HttpCallBack<JsonObject> fillList(final int seq) {
        return new HttpCallBack<JsonObject>(JsonObject.class, this) {
            @Override
            public void success(HttpResultBean<JsonObject> result) {
                // Stale replies are dropped, so a slow answer cannot overwrite a newer search.
                if (seq == mListSeq) {
                    mListAdapter.setNewData(result.getDatas());
                }
            }
        };
    }
}
