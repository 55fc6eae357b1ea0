package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's messages to doctors ({id, info, time}), 10 a page, pull to refresh and load more. A
 * row opens MessageHistoryDetailActivity with its id; tv_message leaves a new message. The list
 * reloads whenever the screen shows again.
 */
public class MessageHistoryActivity extends ToolbarsBaseActivity {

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
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    private int page = 1;
    private ArrayList<JsonObject> messages = new ArrayList<>();
    private BaseQuickAdapter<JsonObject, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_history;
    }

    @Override
    protected String getSubTitle() {
        return "历史留言";
    }

    @Override
    protected void initView() {
        includeNoDataName.setText("暂无留言");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(android.R.layout.simple_list_item_2, messages) {
            @Override
            protected void convert(BaseViewHolder helper, final JsonObject item) {
                helper.setText(android.R.id.text1, item.get("info").getAsString());
                helper.setText(android.R.id.text2, item.get("time").getAsString());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MessageHistoryActivity.this, MessageHistoryDetailActivity.class)
                                .putExtra("id", item.get("id").getAsInt()));
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getMessages();
            }
        }, recyclerview);
        recyclerview.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getMessages();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getMessages();
    }

    private void getMessages() {
        RetrofitHelper.getApiService(4).getConsult_(SPUtils.getInstance().getInt("id"), page, 10).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                swipeRefresh.setRefreshing(false);
                Utils.pageDeal(page, messages, response, adapter, viewAnimator);
                List<JsonObject> list = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<JsonObject>>() {
                }.getType());
                messages.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseResponse response) {
                swipeRefresh.setRefreshing(false);
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @OnClick(R.id.tv_message)
    public void click() {
        startActivity(new Intent(this, LeaveMessageActivity.class));
    }
}
