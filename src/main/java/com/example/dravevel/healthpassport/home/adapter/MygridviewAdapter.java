/*
 * Backs a grid of ApplyModuleEntity items with a classic BaseAdapter; each cell shows the entity's
 * name and an image loaded by Glide. Cells are recycled through a ViewHolder stored in the view's
 * tag. The public data list can be replaced wholesale through updateList, which also makes the
 * grid redraw. A click on a cell passes the item's name and position to interceptIntent, which
 * subclasses can override; here it returns false.
 */
package com.example.dravevel.healthpassport.home.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.entity.ApplyModuleEntity;

import java.util.List;

public class MygridviewAdapter extends BaseAdapter {

    private Context context;
    private int type;

    public List<ApplyModuleEntity> data;
    private LayoutInflater _inflater;

    public MygridviewAdapter(Context context, List<ApplyModuleEntity> data) {
        this.data = data;
        this.context = context;
        this.type = type;
        _inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list reference rather than copying it. notifyDataSetChanged makes the
     * grid query getCount and getView again.
     */
    public void updateList(List<ApplyModuleEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so ids follow list order and shift when items are
        // inserted or removed.
        return position;
    }

    /**
     * Holds one cell's three child views, so a recycled convertView skips findViewById.
     */
    private class ViewHolder {
        private LinearLayout ll_menu;
        private TextView btn_menu;
        private ImageView iv_menu;
    }

    /**
     * Returning true consumes the click, and the listener returns straight away.
     */
    public boolean interceptIntent(String result, int position) {
        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the root layout params in the XML are ignored when inflating.
            convertView = _inflater.inflate(R.layout.index_gridview_adapter_item1, null);
            holder = new ViewHolder();
            holder.btn_menu = (TextView) convertView.findViewById(R.id.index_item_gd_name);
            holder.iv_menu = (ImageView) convertView.findViewById(R.id.index_item_gd_img);
            holder.ll_menu = (LinearLayout) convertView.findViewById(R.id.index_item_gd_ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new listener is set on every call, recycled cells included, so the captured final
        // position always matches the item the cell now shows.
        holder.ll_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = data.get(position).getName();
                if (interceptIntent(result, position)) {
                    return;
                }

            }
        });
        holder.btn_menu.setText(data.get(position).getName());
        // Glide is bound to the adapter's context, and each call replaces any earlier load into
        // the recycled ImageView.
        Glide.with(context).load(data.get(position).getImg()).into(holder.iv_menu);
        return convertView;
    }


}
