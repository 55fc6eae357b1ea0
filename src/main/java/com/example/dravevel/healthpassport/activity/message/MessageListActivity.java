/*
 * Lists the user's messages in a pull-to-refresh RecyclerView, and lets each row be deleted or
 * opened in the detail screen. onResume and a pull both call getMsg, which requests ten messages
 * of the current page for the user id stored in shared preferences. It decrypts the returned data
 * string into MessageListBean objects and appends them to the list the adapter was built on. A
 * first page replaces the list, a later page adds to it, and a total of zero switches the view
 * animator to its empty child. Deleting a row reloads the list when the server reports success.
 */
package com.example.dravevel.healthpassport.activity.message;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.message.MessageListBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.ToastUtils;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc:我的消息界面
 */
public class MessageListActivity extends ToolbarsBaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    /**
     * Set to 1 on each pull to refresh and sent as the page number in getMsg.
     */
    private Integer page;
    private BaseQuickAdapter<MessageListBean, BaseViewHolder> messageListAdapter;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private ArrayList<MessageListBean> messageListBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message_list;
    }

    @Override
    protected String getSubTitle() {
        return "我的消息";
    }

    /**
     * Loading happens in onResume, so returning from the detail screen also refetches the list.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setAdapter();
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getMsg();
            }
        });
    }

    /**
     * 获取消息列表
     */
    private void getMsg() {
        RetrofitHelper.getApiService(4).getMsgs(10, page, SPUtils.getInstance().getInt("id"))
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The spinner is stopped on both success and error, so a failed pull does
                        // not leave it spinning.
                        swiperefreshlayout.setRefreshing(false);
                        // Child 1 is shown when the server reports no messages at all; child 0
                        // holds the list.
                        if (response.getPage().getTotal() == 0) {
                            viewAnimator.setDisplayedChild(1);
                        } else {
                            viewAnimator.setDisplayedChild(0);
                        }
                        // Page 1 replaces the old rows, so a refresh returning 10 rows leaves
                        // exactly 10, while page 2 would grow 10 rows to 20.
                        if (response.getPage().getCurrPage() == 1) {
                            messageListBeans.clear();
                        }
                        Gson gson = new Gson();
                        // The data field arrives as an encrypted string; it is decrypted first and
                        // then parsed as a JSON array of messages.
                        messageListBeans.addAll(gson.fromJson(Utils.decrypt((String) response.getDatas()),
                                new TypeToken<List<MessageListBean>>() {
                                }.getType()));
                        messageListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 初始化recyclerview
     */
    private void setAdapter() {
        // The list is created before the adapter, so both refer to the same object for the
        // activity's lifetime.
        messageListBeans = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageListAdapter = new BaseQuickAdapter<MessageListBean, BaseViewHolder>(R.layout.item_my_message, messageListBeans) {
            @Override
            protected void convert(BaseViewHolder holder, final MessageListBean item) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_msg_time, item.getMsgtime());
                // State 0 marks an unread message with a bold title and a visible indicator. Any
                // other state resets both, which matters because rows are recycled.
                if (item.getState() == 0) {
                    ((TextView) holder.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.setVisible(R.id.iv_is_read, true);

                } else {
                    ((TextView) holder.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    holder.setVisible(R.id.iv_is_read, false);
                }
                // Listeners are set on every bind because holders are reused for different items;
                // each closure captures the item being bound.
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteMsg(item.getId());
                    }
                });
                holder.getView(R.id.ll_message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MessageListActivity.this, MessageDetailActivity.class);
                        // The detail screen reads this id from the "msgid" extra.
                        intent.putExtra("msgid", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerview.setAdapter(messageListAdapter);
    }

    /**
     * 删除消息
     */
    private void deleteMsg(Integer id) {
        RetrofitHelper.getApiService(3).delMsg(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A response without a body is ignored, and no message is shown.
                if (response.body() == null) {
                    return;
                }
                try {
                    // Code 0 means the deletion succeeded; the list is refetched so the removed
                    // row disappears.
                    if (new JSONObject(response.body()).optInt("code") == 0) {
                        getMsg();
                        ToastUtils.customShow(MessageListActivity.this, R.layout.toast_success, "删除成功", Toast.LENGTH_SHORT);

                    } else {
                        com.example.tomasyb.baselib.util.ToastUtils.showShort("删除失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMsg();
    }
}
