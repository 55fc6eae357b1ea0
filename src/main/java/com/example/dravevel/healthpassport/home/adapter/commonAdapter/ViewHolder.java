/*
 * Caches the views of one list item by id for adapter getView code. get either inflates the layout
 * and tags its root with a new holder, or takes the holder from the recycled view's tag and
 * updates its position. The setters look up each view once through getView and keep it in a
 * SparseArray for later rows.
 */
package com.example.dravevel.healthpassport.home.adapter.commonAdapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * CommonAdapter 的通用 ViewHolder：按 id 缓存条目里的视图
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    private final View convertView;
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is what lets get recover this holder when the same view comes back as a recycled
        // convertView.
        convertView.setTag(this);
    }

    /** 复用 convertView 上的 ViewHolder，没有就新建 */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // Assumes this class created convertView for the same layout, because layoutId is ignored
        // on this path. A view without a ViewHolder tag makes this line throw.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast, so the caller's expected type decides T, and a wrong type fails with a
        // ClassCastException where the result is used.
        return (T) view;
    }

    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    /** 划线价 */
    public void setTextPaint(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        // setFlags replaces every paint flag. The strike-through also stays on a reused view, so
        // rows that share this id must reset it.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public void setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
    }

    public void setVisible(int viewId, boolean visible) {
        // GONE also removes the view from the layout, unlike INVISIBLE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
    }

    public void setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
    }

    public void setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    /** 加载网络图片，radius（dp）大于 0 时为圆角 */
    public void setImageByUrl(int viewId, String url, int radius) {
        // Radius is in dp, and each call creates a new GlideRoundTransform. For example, 6 gives
        // 12 px corners at density 2.0.
        if (radius > 0) {
            Glide.with(context).load(url).transform(new GlideRoundTransform(context, radius)).into((ImageView) getView(viewId));
        } else {
            Glide.with(context).load(url).into((ImageView) getView(viewId));
        }
    }
}
