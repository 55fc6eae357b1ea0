/*
 * Fills a RecyclerView with GuideListBean rows showing photo, identification, company, language,
 * name, level and a sex icon. The holder caches each row's views, and binding only sets content;
 * rows have no click handling.
 */
package com.example.dravevel.healthpassport.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.entity.GuideListBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class GuidequeryAdapter extends RecyclerBaseAdapter<GuideListBean, GuidequeryAdapter.MyHolder> {

    public GuidequeryAdapter(Context context) {
        super(context);
    }

    @Override
    public GuidequeryAdapter.MyHolder onCreateViewHolder(ViewGroup v, int position) {
        View view = inflater.inflate(R.layout.guide_adapter_guidequery, v, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(GuidequeryAdapter.MyHolder holder, int position) {
        GuideListBean bean = list.get(position);
        // When Utils.isnotNull fails, the picture is GONE so the row collapses instead of leaving
        // an empty slot. Setting VISIBLE in the other branch is needed because a recycled holder
        // may have been hidden by an earlier row.
        if (Utils.isnotNull(bean.getPhoto())) {
            holder.view_pic.setImageURI(bean.getPhoto());
            holder.view_pic.setVisibility(View.VISIBLE);
        } else {
            holder.view_pic.setVisibility(View.GONE);
        }
        holder.txt_code.setText(bean.getIdentification());
        holder.txt_company.setText(bean.getCompany());
        holder.txt_language_type.setText(bean.getLanguage());
        holder.txt_name.setText(bean.getName());
        holder.txt_level.setText(bean.getLevel());
        // The literal sits on the left of each equals, so a null sex simply falls through. Only
        // the two exact strings choose the male or female icon; any other value, null included,
        // shows the unknown icon.
        holder.img_tag.setImageResource("男性".equals(bean.getSex()) ? R.mipmap.guide_list_male : ("女性".equals(bean.getSex()) ? R.mipmap.guide_list_female : R.mipmap.guide_list_unknown));
    }

    /**
     * Caches the seven child views found by id, once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view_pic;
        TextView txt_name;
        TextView txt_level;
        TextView txt_code;
        TextView txt_language_type;
        TextView txt_company;
        ImageView img_tag;

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = (SimpleDraweeView) itemView.findViewById(R.id.view_pic);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_level = (TextView) itemView.findViewById(R.id.txt_level);
            txt_code = (TextView) itemView.findViewById(R.id.txt_code);
            txt_language_type = (TextView) itemView.findViewById(R.id.txt_language_type);
            txt_company = (TextView) itemView.findViewById(R.id.txt_company);
            img_tag = (ImageView) itemView.findViewById(R.id.img_tag);
        }
    }
}
