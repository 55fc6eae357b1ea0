/*
 * Renders home-screen service entries through CommonAdapter, each with a rounded icon loaded by
 * Glide, a title and a content line. The title is also the routing key: a click compares it with
 * fixed title strings and opens the matching screen. The first match passes a URL and tag in a
 * Bundle to WebActivity, and the rest start an activity directly. A title that matches none of
 * them does nothing, so changing an entry's title changes where it leads.
 */
package com.example.dravevel.healthpassport.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.utils.Config;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideRoundTransform;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.common.Constant;
import com.example.dravevel.healthpassport.home.entity.IndexServiceEntity;
import com.example.dravevel.healthpassport.home.ui.bus.BusInquiryActivity;
import com.example.dravevel.healthpassport.home.ui.guide.OnlineComplaintActivity;
import com.example.dravevel.healthpassport.home.ui.guide.complaint.ComplaintListActivity;
import com.example.dravevel.healthpassport.home.ui.guide.train.TrainticketsActivity;
import com.example.dravevel.healthpassport.home.ui.online.OnLineMessageListActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.WebActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;

import java.util.List;

public class IndexServiceAdapter extends CommonAdapter<IndexServiceEntity> {

    public IndexServiceAdapter(Activity context, List<IndexServiceEntity> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final IndexServiceEntity resource) {
        // The same robot icon is the placeholder while loading and the fallback when loading
        // fails. The corner radius is 10 converted by Utils.px2dip before it reaches
        // GlideRoundTransform.
        Glide.with(mContext).load(resource.getIcon()).error(R.mipmap.home_smart_robot).placeholder(R.mipmap.home_smart_robot).transform(
                new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10f))).into((ImageView) holder.getView(R.id.item_service_icon));
        holder.setText(R.id.item_service_title, resource.getTitle());
        holder.setText(R.id.item_service_content, resource.getContent());
        holder.setOnClickListener(R.id.item_service_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each comparison puts the literal first, so a null title matches nothing and the
                // click opens no screen.
                String title = resource.getTitle();
                if ("天气助手".equals(title)) {
                    Bundle bn = new Bundle();
                    // The weather page URL is Constant.WEATHER_HTML followed directly by the
                    // region from com.dravevel.utils.Config, not the home Config.
                    bn.putString("CONTENT", Constant.WEATHER_HTML + Config.REGION);
                    // The matched title is passed along as the tag, so WebActivity receives the
                    // same text that chose this branch.
                    bn.putString("tag", title);
                    // This branch uses the ActivityUtils overload without mContext, while the
                    // other branches pass mContext explicitly.
                    ActivityUtils.startActivity(WebActivity.class, bn);
                } else if ("导游助手".equals(title)) {
                    ActivityUtils.startActivity(mContext, OnlineComplaintActivity.class);
                } else if ("公交查询".equals(title)) {
                    ActivityUtils.startActivity(mContext, BusInquiryActivity.class);
                } else if ("火车查询".equals(title)) {
                    ActivityUtils.startActivity(mContext, TrainticketsActivity.class);
                } else if ("我要投诉".equals(title)) {
                    ActivityUtils.startActivity(mContext, ComplaintListActivity.class);
                } else if ("在线留言".equals(title)) {
                    ActivityUtils.startActivity(mContext, OnLineMessageListActivity.class);
                }
            }
        });
    }
}
