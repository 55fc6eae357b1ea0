/*
 * Shows the message list newest first in pages of 10, with pull to refresh and load more.
 * onRefresh and onMore only set page and call request. request captures that page, and its
 * callback merges rows into the shared messages list or replaces them on page 1. The callback
 * drops replies for a page beyond the current one. When a load-more fails, onFinished steps page
 * back. Every onResume restarts from page 1, so returning from the detail or new-message screen
 * reloads the list.
 */
package com.example.dravevel.healthpassport.home.ui.online;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线留言列表：最新的在前，每页 10 条，下拉刷新、上拉加载；点一条看 MessageDetailActivity，
 * “我要留言”去 OnLineMessageActivity。回到本页时重新加载。
 */
public class OnLineMessageListActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.pull_message_list)
    PullDownView pullMessageList;
    @BindView(R.id.frame_no_data)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.animator_message_list)
    ViewAnimator animatorMessageList;
    @BindView(R.id.head_message)
    HeadView headMessage;
    @BindView(R.id.message_add)
    TextView messageAdd;
    @BindView(R.id.activity_on_line_message_list)
    LinearLayout activityOnLineMessageList;

    /**
     * Rows of "id", "title" and "createTime" strings; the adapter reads them and item clicks take
     * the id from them.
     */
    private final List<Map<String, String>> messages = new ArrayList<>();
    private SimpleAdapter adapter;
    /**
     * The page most recently asked for; replies compare against it.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_message_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headMessage.setTitle("在线留言");
        // Two-line rows: title on top, creation time below.
        adapter = new SimpleAdapter(this, messages, android.R.layout.simple_list_item_2,
                new String[]{"title", "createTime"}, new int[]{android.R.id.text1, android.R.id.text2});
        pullMessageList.getListView().setAdapter(adapter);
        pullMessageList.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen gets the row's id.
                startActivity(new Intent(OnLineMessageListActivity.this, MessageDetailActivity.class)
                        .putExtra("id", messages.get(position).get("id")));
            }
        });
        pullMessageList.setOnPullDownListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, resetting to page 1.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        request();
    }

    @Override
    public void onMore() {
        // Goes forward one page; onFinished undoes this if the request fails.
        page++;
        request();
    }

    private void request() {
        // Snapshot of the page for this request, since page may change before the reply.
        final int requestPage = page;
        // Sorted by createTime descending, 10 per page, numbers sent as strings.
        RequestData.getMsgList("createTime", "desc", requestPage + "", "10", new HttpCallBack<JsonObject>(JsonObject.class, this) {
            // Set only in success, so onFinished can tell a failed request from a successful one.
            private boolean loaded;

            @Override
            public void success(HttpResultBean<JsonObject> result) {
                // Drops replies for a page ahead of the current one. For example, after load more
                // asks for page 3 and a refresh resets to 1, the late page-3 reply is ignored.
                if (requestPage > page) {
                    return;
                }
                loaded = true;
                // Page 1 replaces the list; later pages are appended.
                if (requestPage == 1) {
                    messages.clear();
                }
                for (JsonObject item : result.getDatas()) {
                    Map<String, String> row = new HashMap<>();
                    for (String key : new String[]{"id", "title", "createTime"}) {
                        // Each item must carry all three keys as strings.
                        row.put(key, item.get(key).getAsString());
                    }
                    messages.add(row);
                }
                adapter.notifyDataSetChanged();
                // Child 1 is shown when there are no messages, child 0 when there are.
                animatorMessageList.setDisplayedChild(messages.isEmpty() ? 1 : 0);
                // The load-more footer stays while pages remain: with 3 total pages, page 2 shows
                // it and page 3 hides it.
                if (requestPage < result.getPage().getTotalPage()) {
                    pullMessageList.setShowFooter();
                } else {
                    pullMessageList.setHideFooter();
                }
            }

            @Override
            public void onFinished() {
                // A failed load-more steps page back so the next pull asks for the same page
                // again. For example, a failed page 2 leaves page at 1.
                if (!loaded && requestPage == page && requestPage > 1) {
                    page--;
                }
                // Stops the pull indicator whether or not the load succeeded.
                pullMessageList.RefreshComplete();
            }
        });
    }

    @OnClick({R.id.frame_no_data, R.id.message_add})
    public void onViewClicked(View view) {
        // A tap on the no-data frame retries from page 1.
        if (view.getId() == R.id.message_add) {
            startActivity(OnLineMessageActivity.class);
        } else {
            onRefresh();
        }
    }
}
