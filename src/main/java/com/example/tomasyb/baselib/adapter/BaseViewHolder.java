/*
 * Holder that BaseQuickAdapter creates for every row. getView finds a child by id once and caches
 * it, and the set* helpers cast that view to TextView or ImageView before applying text, color,
 * image, background or visibility.
 */
package com.example.tomasyb.baselib.adapter;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * {@link BaseQuickAdapter} 的 ViewHolder：按 id 找子 View（找到后缓存），并提供常用的设置方法。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Per-holder cache keyed by view id. It stays valid because a holder keeps the same itemView.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        // A missing id caches null, so it is searched again on every call, and the setters then
        // throw NullPointerException.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked; a wrong T shows up as a ClassCastException where the result is
        // used.
        return (T) view;
    }

    public void setText(@IdRes int viewId, CharSequence value) {
        ((TextView) getView(viewId)).setText(value);
    }

    public void setTextColor(@IdRes int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
    }

    public void setImageResource(@IdRes int viewId, int imageResId) {
        ((ImageView) getView(viewId)).setImageResource(imageResId);
    }

    public void setBackgroundColor(@IdRes int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
    }

    /** 隐藏时仍占位（INVISIBLE） */
    public void setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
