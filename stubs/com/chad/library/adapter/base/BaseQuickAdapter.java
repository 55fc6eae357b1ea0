// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): only what this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list: each row inflates the item layout and is filled by convert.
 * After the rows come an optional footer and, with a load-more listener, a load-more row that
 * asks for the next page whenever it is shown and no load is running or the end was reached.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int FOOTER = 0x10000555, LOAD_MORE = 0x10000222;
    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private LinearLayout footer;
    private boolean footerAsFlow, animate, loadMoreEnabled, loading, end, endGone, failed;
    private int lastAnimated = -1;
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    int getDefItemViewType(int position) {
        return 0;
    }

    int getLayoutId(int viewType) {
        return layoutResId;
    }

    private int footerCount() {
        return footer == null ? 0 : 1;
    }

    private int loadMoreCount() {
        return loadMoreListener == null || !loadMoreEnabled || end && endGone || mData.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mData.size() + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mData.size()) return getDefItemViewType(position);
        return position == mData.size() && footer != null ? FOOTER : LOAD_MORE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == FOOTER) {
            if (footer.getParent() != null) ((ViewGroup) footer.getParent()).removeView(footer);
            return (K) new BaseViewHolder(footer);
        }
        if (viewType == LOAD_MORE) {
            TextView tv = new TextView(mContext);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 24, 0, 24);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (failed) {
                        failed = false;
                        notifyDataSetChanged();
                    }
                }
            });
            return (K) new BaseViewHolder(tv);
        }
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && holder.getLayoutPosition() >= 0) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOAD_MORE) {
            ((TextView) holder.itemView).setText(end ? "没有更多数据了" : failed ? "加载失败，点击重试" : "正在加载...");
            if (!loading && !end && !failed) {
                loading = true;
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreListener.onLoadMoreRequested();
                    }
                });
            }
        } else if (type != FOOTER) {
            convert(holder, mData.get(position));
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        if (animate && holder.getLayoutPosition() > lastAnimated) {
            lastAnimated = holder.getLayoutPosition();
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    /** Footer and load-more rows take a whole row of a grid, the footer one cell if it flows. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == LOAD_MORE || type == FOOTER && !footerAsFlow ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loading = end = failed = false;
        lastAnimated = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        notifyItemRangeInserted(mData.size() - data.size(), data.size());
    }

    public void addFooterView(View view) {
        if (footer == null) {
            footer = new LinearLayout(view.getContext());
            footer.setOrientation(LinearLayout.VERTICAL);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footer.addView(view);
        notifyDataSetChanged();
    }

    public void setFooterViewAsFlow(boolean flow) {
        footerAsFlow = flow;
    }

    /** Rows fade in the first time they show (the type is not told apart). */
    public void openLoadAnimation(int animationType) {
        animate = true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        notifyDataSetChanged();
    }

    /** The page asked for has arrived: the next showing of the load-more row asks again. */
    public void loadMoreComplete() {
        loading = false;
        notifyDataSetChanged();
    }

    /** The page asked for did not come: the load-more row says so, and a tap on it asks again. */
    public void loadMoreFail() {
        loading = false;
        failed = true;
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: the load-more row says so, or goes away if gone. */
    public void loadMoreEnd(boolean gone) {
        loading = false;
        end = true;
        endGone = gone;
        notifyDataSetChanged();
    }

    /** Redraws the list with paging reset, so the load-more row loads again when shown. */
    public void notifyLoadMoreToLoading() {
        loading = end = false;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
