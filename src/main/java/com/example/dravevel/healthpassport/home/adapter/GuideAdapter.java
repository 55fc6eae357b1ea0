/*
 * Binds a list of GuideBean items into a RecyclerView. Each row shows a picture loaded from the
 * bean's path, its name, and its region name over a half-transparent background. The inflater,
 * context and list come from the base adapter. Tapping a row opens MapInformationActivity with
 * fixed map settings from the home Config plus the tapped bean's id, so the next screen gets both
 * the shared configuration and the chosen entry.
 */
package com.example.dravevel.healthpassport.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.dravevel.guide.MapInformationActivity;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.entity.GuideBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class GuideAdapter extends RecyclerBaseAdapter<GuideBean, GuideAdapter.MyHolder> {

    public GuideAdapter(Context context) {
        super(context);
    }

    @Override
    public GuideAdapter.MyHolder onCreateViewHolder(ViewGroup v, int position) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView, while the RecyclerView itself attaches the view.
        View view = inflater.inflate(R.layout.guide_adapter_guide, v, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Kept final so the click listener can read this row's bean. A new listener is made on
        // each bind, so a recycled holder always opens the bean it currently shows.
        final GuideBean bean = list.get(position);
        holder.view_pic.setImageURI(bean.getPath());
        holder.txt_name.setText(bean.getName());
        holder.txt_description.setText(bean.getRegionName());
        // mutate() gives this view its own drawable state, so the alpha of 125 (about half of
        // 0–255) does not spread to other views that share the same background drawable.
        holder.txt_description.getBackground().mutate().setAlpha(125);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MapInformationActivity.class);
                intent.putExtra("url", Config.BASEURL);
                intent.putExtra("htmlurl", Config.HTMLURL);
                intent.putExtra("lang", Config.LANG);
                intent.putExtra("sitecode", Config.SITECODE);
                intent.putExtra("region", Config.REGION);
                intent.putExtra("appid", "YOUR_APP_ID");
                intent.putExtra("city", Config.CITY_NAME);
                intent.putExtra("lat", Config.COMMON_LAT);
                intent.putExtra("lng", Config.COMMON_LNG);
                intent.putExtra("about", Config.about);
                // This is the only extra that varies per row; every other extra is the same for
                // all items.
                intent.putExtra("ID",bean.getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Finds the row's three child views once, so binding does not repeat findViewById.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;
        TextView txt_name;
        TextView txt_description;


        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (SimpleDraweeView) itemView.findViewById(R.id.view_pic);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_description = (TextView) itemView.findViewById(R.id.txt_description);
        }
    }
}
