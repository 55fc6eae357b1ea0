/*
 * Fills one scenic item for each ScenicEntity with its name, level, comment level, picture, ticket
 * price or a free badge, distance, address and recommend badge. Four media icons (voice, 720, live
 * video, AR) are each shown only when the matching path is non-empty. Tapping the voice, 720 or
 * video icon only writes a log line, and the AR icon gets no listener here. Tapping the whole item
 * opens ScenicDetailActivity with a bundle of the entity's identifying fields.
 */
package com.example.dravevel.healthpassport.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideRoundTransform;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.entity.ScenicEntity;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicDetailActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class PageTwoScenicAdapter extends CommonAdapter<ScenicEntity> {

    public PageTwoScenicAdapter(Activity context, List<ScenicEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final ScenicEntity resource) {
        holder.setText(R.id.item_scenic_two_name, resource.getName());
        holder.setText(R.id.item_scenic_two_level, resource.getLevelName());
        // The level label is hidden when the level name is null or empty, so a blank label never
        // takes up space.
        holder.setVisible(R.id.item_scenic_two_level, Utils.isnotNull(resource.getLevelName()));
        holder.setText(R.id.item_scenic_two_score, resource.getCommentLevel());
        // Only the exact string "1" counts as recommended, so null, "0" or any other value hides
        // the badge.
        holder.setVisible(R.id.item_scenic_two_recommend, "1".equals(resource.getRecommend()));

        //加载图片
        Glide.with(mContext)
                .load(resource.getPicture())
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10)))
                .error(R.mipmap.banner_default).placeholder(R.mipmap.banner_default)
                .into((ImageView) holder.getView(R.id.item_scenic_two_img));


        //判断门票
        if (Utils.isnotNull(resource.getTicketPrice()) && !"0.00".equals(resource.getTicketPrice())) {
            //价格
            holder.setText(R.id.item_scenic_two_price, resource.getTicketPrice());
            // This branch runs when the ticket price is non-empty and not exactly "0.00". For
            // example, "25.00" shows the price row, while "0" or "0.0" would also show as a price
            // because the check is an exact string match.
            holder.setVisible(R.id.item_scenic_two_price_ll, true);
            holder.setVisible(R.id.item_scenic_two_price_free, false);
        } else {
            // An empty, null or "0.00" price swaps the price row for the free label.
            holder.setVisible(R.id.item_scenic_two_price_free, true);
            holder.setVisible(R.id.item_scenic_two_price_ll, false);
        }

        //距离
        holder.setText(R.id.item_scenic_two_distance, "距您" + resource.getDistinct() + "KM");
        //地址
        holder.setText(R.id.item_scenic_two_address, Utils.isnotNull(resource.getAddress()) ? resource.getAddress() : mContext.getResources().getString(R.string.default_address));


        // This repeats the recommend rule used above with the same "1" test, so both places give
        // the badge the same visibility.
        if ("1".equals(resource.getRecommend())) {
            holder.setVisible(R.id.item_scenic_two_recommend, true);
        } else {
            holder.setVisible(R.id.item_scenic_two_recommend, false);
        }

        // Each media icon's visibility follows only whether its own path is non-empty, independent
        // of the others.
        holder.setVisible(R.id.item_scenic_two_voice, Utils.isnotNull(resource.getAudioPath()));
        holder.setVisible(R.id.item_scenic_two_720, Utils.isnotNull(resource.getPanoramaPathApp()));
        holder.setVisible(R.id.item_scenic_two_video, Utils.isnotNull(resource.getMonitorPath()));
        holder.setVisible(R.id.item_scenic_two_ar, Utils.isnotNull(resource.getArPath()));

        // The voice, 720 and video handlers write only a log message and start no screen.
        holder.setOnClickListener(R.id.item_scenic_two_voice, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("语音");
            }
        });

        holder.setOnClickListener(R.id.item_scenic_two_720, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("720");
            }
        });

        holder.setOnClickListener(R.id.item_scenic_two_video, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("实景");
            }
        });

        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives name, levelName, score, id and resourcecode as
                // strings. Note that "score" is filled from getCommentNum, while the list item's
                // score view shows getCommentLevel.
                Bundle bundle = new Bundle();
                bundle.putString("name", resource.getName());
                bundle.putString("levelName", resource.getLevelName());
                bundle.putString("score", resource.getCommentNum());
                bundle.putString("id", resource.getId());
                bundle.putString("resourcecode", resource.getResourcecode());
                // ActivityUtils.startActivity is handed the Activity context, the target class and
                // the bundle, so the bundle keys above are what ScenicDetailActivity gets.
                ActivityUtils.startActivity(mContext, ScenicDetailActivity.class, bundle);
            }
        });
    }
}
