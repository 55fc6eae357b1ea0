/*
 * Positions run data items first, then the optional footer, then at most one load-more row.
 * getItemCount and getItemViewType follow that same order. Binding the row while idle moves
 * loadState to loading and posts the request. A tap on a failed row returns to idle and redraws,
 * which requests again.
 */
package com.example.tomasyb.baselib.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一条目布局的 RecyclerView 适配器：每条数据用 layoutResId 的布局，由 {@link #convert} 填充。
 * 列表后面可以有一个 footer，再后面是“加载更多”一行：它显示出来时调用
 * {@link RequestLoadMoreListener#onLoadMoreRequested()}，直到调用方 {@link #loadMoreComplete()}
 * （可再次加载）或 {@link #loadMoreEnd()}（没有更多了）。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_LOAD_MORE = 2;

    /**
     * States of the load-more row; only LOAD_IDLE lets a bind send a request.
     */
    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_END = 2;
    private static final int LOAD_FAIL = 3;

    private final int layoutResId;
    /**
     * The caller's list is used directly, so outside changes show after a notify. A null argument
     * gets a fresh empty list.
     */
    private final List<T> mData;
    private View footerView;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private int loadState = LOAD_IDLE;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /** 把 item 填进 helper 的条目 */
    protected abstract void convert(K helper, T item);

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** 设置加载更多的回调，并打开加载更多 */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // Nothing is notified here, so a list already laid out shows the row only after its next
        // change.
        loadMoreListener = listener;
        loadMoreEnable = true;
        loadState = LOAD_IDLE;
    }

    public void setEnableLoadMore(boolean enable) {
        // No notify is sent, so the row appears or disappears on the next refresh.
        loadMoreEnable = enable;
    }

    /** 这一页加载完了，还有下一页 */
    public void loadMoreComplete() {
        // Only the state changes, so the row's next bind sends the next request.
        loadState = LOAD_IDLE;
    }

    /** 这一页没加载成功：那一行说失败了，点它再加载 */
    public void loadMoreFail() {
        loadState = LOAD_FAIL;
        // The redraw rebinds the row so it shows the failure text.
        notifyDataSetChanged();
    }

    /** 已经是最后一页 */
    public void loadMoreEnd() {
        loadState = LOAD_END;
        // The redraw rebinds the row with the end text. LOAD_END never returns to idle here, so no
        // further request is made.
        notifyDataSetChanged();
    }

    public void setFooterView(View footer) {
        // No notify is sent. Setting a footer shifts the load-more row one position down on the
        // next refresh.
        footerView = footer;
    }

    public void remove(int position) {
        // Example: one item with load-more active counts 1 before the removal and 0 after, so the
        // row, now at getItemCount(), is also reported removed.
        int loadMoreBefore = loadMoreCount();
        mData.remove(position);
        notifyItemRemoved(position);
        // 删掉最后一条时“加载更多”一行也不再显示
        if (loadMoreCount() < loadMoreBefore) {
            notifyItemRemoved(getItemCount());
        }
    }

    private int loadMoreCount() {
        // Empty data hides the row, so an empty list never triggers load-more.
        return loadMoreListener != null && loadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    /** 条目数加上 footer 和“加载更多”一行 */
    @Override
    public int getItemCount() {
        return mData.size() + (footerView != null ? 1 : 0) + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mData.size()) {
            return TYPE_ITEM;
        }
        // Example: with 3 items and a footer, position 3 is the footer and position 4 is
        // load-more.
        return position == mData.size() && footerView != null ? TYPE_FOOTER : TYPE_LOAD_MORE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOTER) {
            view = footerView;
        } else if (viewType == TYPE_LOAD_MORE) {
            TextView loading = new TextView(parent.getContext());
            loading.setGravity(Gravity.CENTER);
            // Padding is 30 pixels top and bottom, not scaled by density.
            loading.setPadding(0, 30, 0, 30);
            loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Taps act only on a failed row.
            loading.setOnClickListener(v -> {
                if (loadState == LOAD_FAIL) {
                    loadState = LOAD_IDLE;
                    notifyDataSetChanged();
                }
            });
            view = loading;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        // Every view type gets a plain BaseViewHolder, cast unchecked to K.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Footer holders need no binding, so only items and the load-more row are handled.
        int type = holder.getItemViewType();
        if (type == TYPE_ITEM) {
            convert(holder, mData.get(position));
        } else if (type == TYPE_LOAD_MORE) {
            ((TextView) holder.itemView).setText(loadState == LOAD_END ? "没有更多数据了"
                    : loadState == LOAD_FAIL ? "加载失败，点击重试" : "正在加载...");
            if (loadState == LOAD_IDLE) {
                // Setting loading before posting makes later binds skip the request until
                // loadMoreComplete or a tap on a failed row sets it idle again.
                loadState = LOAD_LOADING;
                // 绑定过程中不能改动适配器，回调放到下一轮
                holder.itemView.post(loadMoreListener::onLoadMoreRequested);
            }
        }
    }
}
