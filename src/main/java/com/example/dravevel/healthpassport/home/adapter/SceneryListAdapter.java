/*
 * RecyclerView adapter for scenery entries from RecyclerBaseAdapter's list. Each row shows a
 * cover, the current visitor count against capacity, the name, a watching count and weather
 * comfort, condition and temperature. Only the play icon starts a screen: it opens
 * VideoPlayActivity with the monitor path under "CONTENT".
 */
package com.example.dravevel.healthpassport.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.entity.SceneryListBean;
import com.example.dravevel.healthpassport.home.ui.scenic.VideoPlayActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class SceneryListAdapter extends RecyclerBaseAdapter<SceneryListBean, SceneryListAdapter.MyHolder> {
    public SceneryListAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_scenery_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final SceneryListBean bean = list.get(position);

        holder.view_pic.setImageURI(bean.getCover());
        // The count pair is shown only when both values are non-empty. For example, viewNum 120
        // and maxBearing 500 produce "120" and "/500"; if either is missing, the current count is
        // cleared and the total reads "暂无".
        if (Utils.isnotNull(bean.getViewNum()) && Utils.isnotNull(bean.getMaxBearing())) {
            holder.txt_current.setText(bean.getViewNum() + "");
            holder.txt_total.setText("/" + bean.getMaxBearing());
        } else {
            holder.txt_current.setText("");
            holder.txt_total.setText("暂无");
        }
        // Appending "" makes the text a String, and a null name would display as the word "null".
        holder.txt_name.setText(bean.getName() + "");
        // The watching count is not covered by the check above, so it is printed as whatever
        // getViewNum returns.
        holder.txt_renshu.setText("正在围观:" + bean.getViewNum());
        // Comfort text is written only when both weather info and its comf part exist; otherwise
        // the view keeps whatever text it already had.
        if (bean.getWeatherInfo() != null && bean.getWeatherInfo().getComf() != null) {
            holder.txt_comfortable.setText(bean.getWeatherInfo().getComf().getTxt());
        }
        // Condition and temperature are both guarded by the cond check, so a missing condition
        // also leaves the temperature view untouched.
        if (bean.getWeatherInfo() != null && bean.getWeatherInfo().getCond() != null) {
            holder.txt_weather.setText(bean.getWeatherInfo().getCond().getTxt());
            holder.txt_du.setText(bean.getWeatherInfo().getTmp());
        }
        // Only the play icon launches a screen, and it passes the monitor path as the "CONTENT"
        // extra.
        holder.img_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoPlayActivity.class);
                intent.putExtra("CONTENT", bean.getMonitorPath());
                context.startActivity(intent);

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pagePath = "exploreScenic-desc.html?id=" + bean.getId();
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;
        TextView txt_Load;
        TextView txt_current;
        TextView txt_total;
        TextView txt_comfortable;
        TextView txt_weather;
        TextView txt_du;
        TextView txt_info;
        TextView txt_renshu;
        TextView txt_name;
        ImageView img_intent;

        public MyHolder(View view) {
            super(view);
            view_pic = (SimpleDraweeView) view.findViewById(R.id.view_pic);
            txt_Load = (TextView) view.findViewById(R.id.txt_Load);
            txt_current = (TextView) view.findViewById(R.id.txt_current);
            txt_total = (TextView) view.findViewById(R.id.txt_total);
            txt_comfortable = (TextView) view.findViewById(R.id.txt_comfortable);
            txt_weather = (TextView) view.findViewById(R.id.txt_weather);
            txt_du = (TextView) view.findViewById(R.id.txt_du);
            txt_info = (TextView) view.findViewById(R.id.txt_info);
            txt_renshu = (TextView) view.findViewById(R.id.txt_renshu);
            txt_name = (TextView) view.findViewById(R.id.txt_name);
            img_intent = (ImageView) view.findViewById(R.id.img_intent);
        }
    }
}
