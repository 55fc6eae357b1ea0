/*
 * Puts a string BaseQuickAdapter into a RecyclerView in an Activity and lays it out by hand. It
 * checks which rows are bound, the extra load-more row appended after the items, how often the
 * load-more listener fires, and the list after loadMoreEnd and after the last item is removed.
 * shown() attaches the adapter and listener and does the first layout; layout() repeats a pass
 * after each change.
 */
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

    /**
     * Counts load-more requests; JUnit builds a new instance for each test, so the count starts at
     * 0 every time.
     */
    private int loadMoreCalls;

    /** 每条数据经 convert 绑到自己那一行；最后的“加载更多”行出现时请求下一页，loadMoreEnd 后不再请求 */
    @Test
    public void bindsItemsAndRequestsNextPage() {
        List<String> data = new ArrayList<>(Arrays.asList("a", "b"));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Appending the adapter position shows which row each item was bound to: "a" at 0
                // gives "a0".
                helper.setText(android.R.id.text1, item + helper.getAdapterPosition());
            }
        };
        RecyclerView recyclerView = shown(adapter);

        // Two items plus the load-more row make 3 children.
        assertEquals(3, recyclerView.getChildCount());
        assertEquals("a0", ((TextView) recyclerView.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("b1", ((TextView) recyclerView.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        // The first layout showed the load-more row once, which asked for one page.
        assertEquals(1, loadMoreCalls);

        adapter.loadMoreEnd();
        data.add("c");
        adapter.notifyDataSetChanged();
        // After loadMoreEnd, the new item "c" is bound at position 2, yet the count below stays at
        // 1.
        layout(recyclerView);
        assertEquals("c2", ((TextView) recyclerView.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        assertEquals(1, loadMoreCalls);
    }

    /** 最后一页到了，已经显示的“加载更多”一行改说没有更多了 */
    @Test
    public void theLoadMoreRowSaysNoMoreDataAfterTheLastPage() {
        BaseQuickAdapter<String, BaseViewHolder> adapter = adapter(new ArrayList<>(Arrays.asList("a", "b")));
        RecyclerView recyclerView = shown(adapter);
        adapter.loadMoreEnd();
        layout(recyclerView);
        // Position 2 is the load-more row, read directly as a TextView.
        assertEquals("没有更多数据了", ((TextView) recyclerView.getChildAt(2)).getText().toString());
    }

    /** 删掉唯一的一条，列表空了，“加载更多”一行也不在了 */
    @Test
    public void removingTheOnlyItemEmptiesTheList() {
        BaseQuickAdapter<String, BaseViewHolder> adapter = adapter(new ArrayList<>(Arrays.asList("a")));
        RecyclerView recyclerView = shown(adapter);
        adapter.remove(0);
        layout(recyclerView);
        // Finishes the removal animation, because RecyclerView keeps a removed view attached while
        // it animates out.
        recyclerView.getItemAnimator().endAnimations();
        // No children means neither the item nor the load-more row is left.
        assertEquals(0, recyclerView.getChildCount());
    }

    private static BaseQuickAdapter<String, BaseViewHolder> adapter(List<String> data) {
        return new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
    }

    /** 列表显示出来，打开加载更多 */
    private RecyclerView shown(BaseQuickAdapter<String, BaseViewHolder> adapter) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The listener is set before the first layout, so the load-more row shown by that layout
        // brings the first call.
        adapter.setOnLoadMoreListener(() -> loadMoreCalls++, recyclerView);
        activity.setContentView(recyclerView);
        layout(recyclerView);
        return recyclerView;
    }

    private static void layout(RecyclerView recyclerView) {
        // Both measure specs are UNSPECIFIED; the fixed 480 by 2000 layout is tall enough for
        // every row to be laid out.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 480, 2000);
        // Runs anything posted to the main thread during layout before the test asserts.
        ShadowLooper.idleMainLooper();
    }
}
