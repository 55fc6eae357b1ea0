/*
 * Base adapter for ListView and GridView. getView gets a holder for the row and records the
 * position in a static field, then passes the holder and the item to the subclass's convert
 * method. A null list is counted as zero rows.
 */
package com.example.dravevel.healthpassport.home.adapter.commonAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView\GridView，快捷adapter
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private String type;//type区分数据类型

    public void setType(String type) {
        this.type = type;
    }

    /**
     * type区分数据属性，例如为文章列表Adapter，type区分所含属性，包括文章分享与否，点赞与否
     */
    public String getType() {
        return type;
    }

    protected LayoutInflater mInflater;
    protected Activity mContext;
    protected List<T> mDatas;
    private int layoutId;
    /**
     * Static, so it is shared by every CommonAdapter instance and holds only the position last
     * passed to getView by any of them.
     */
    private static int mPosition;

    public CommonAdapter(Activity context, List<T> mDatas, int layoutId) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        if (mDatas == null) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    @Override
    public T getItem(int position) {
        if (mDatas == null) {
            return null;
        } else {
            // An empty list yields null rather than an index error; getCount is 0 then, so getView
            // does not normally ask.
            if (mDatas.size() == 0) {
                return null;
            }
            return mDatas.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder = ViewHolder.get(mContext, convertView,
                parent, layoutId, position);
        // Set before convert so subclasses can read getPosition inside convert.
        CommonAdapter.setPosition(position);
        convert(viewHolder, getItem(position));
        return viewHolder.getConvertView();
    }

    /**
     * Subclasses fill the holder's views here; item may be null if the list is null or empty.
     */
    public abstract void convert(ViewHolder viewHolder, T item);

    public static void setPosition(int position) {
        CommonAdapter.mPosition = position;
    }

    public static int getPosition() {
        return CommonAdapter.mPosition;
    }

}
