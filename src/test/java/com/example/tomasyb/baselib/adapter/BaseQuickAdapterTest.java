package com.example.tomasyb.baselib.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    private int loadMoreCalls;

    /** 每条数据经 convert 绑到自己那一行；最后的“加载更多”行出现时请求下一页，loadMoreEnd 后不再请求 */
    @Test
    public void bindsItemsAndRequestsNextPage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> data = new ArrayList<>(Arrays.asList("a", "b"));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item + helper.getAdapterPosition());
            }
        };
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> loadMoreCalls++, recyclerView);
        activity.setContentView(recyclerView);
        layout(recyclerView);

        assertEquals(3, recyclerView.getChildCount());
        assertEquals("a0", ((TextView) recyclerView.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("b1", ((TextView) recyclerView.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        assertEquals(1, loadMoreCalls);

        adapter.loadMoreEnd();
        data.add("c");
        adapter.notifyDataSetChanged();
        layout(recyclerView);
        assertEquals("c2", ((TextView) recyclerView.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        assertEquals(1, loadMoreCalls);
    }

    private static void layout(RecyclerView recyclerView) {
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 480, 2000);
        ShadowLooper.idleMainLooper();
    }
}
