/*
 * Base for RecyclerView adapters that own their items: subclasses create and bind holders, while
 * each mutator here edits the list and then calls notifyDataSetChanged, redrawing every visible
 * row. getItemCount always reports the current list size.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView 适配器基类：持有数据 list、context 和 inflater，增删改后刷新
 */
public abstract class RecyclerBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * getList hands out this same list, so code that edits it directly must notify the adapter
     * itself.
     */
    protected List<T> list = new ArrayList<>();

    public RecyclerBaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 用 Fresco 显示图片（如本地文件 file://...）
     */
    protected void showThumb(Uri uri, SimpleDraweeView view) {
        view.setImageURI(uri);
    }

    public List<T> getList() {
        return list;
    }

    public void add(T entity) {
        list.add(entity);
        notifyDataSetChanged();
    }

    /**
     * position may be 0 to size inclusive; beyond that, ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void add(T entity, int position) {
        list.add(position, entity);
        notifyDataSetChanged();
    }

    public void set(T entity, int position) {
        list.set(position, entity);
        notifyDataSetChanged();
    }

    /**
     * The int overload removes by index, not by value; an out-of-range position throws.
     */
    public void delete(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> entities) {
        list.addAll(entities);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }
}
