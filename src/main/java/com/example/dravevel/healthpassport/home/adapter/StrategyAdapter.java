/*
 * Fills one travel-strategy item for each MyStrategyListBean that CommonAdapter passes to convert.
 * Each item shows a rounded cover image, a semi-transparent region tag shown only when a region
 * name exists, the title, a rounded author avatar, the update time, and collection, like and
 * comment counts. Tapping the item opens StrategyDetailsActivity with the strategy id.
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
import com.example.dravevel.healthpassport.home.entity.MyStrategyListBean;
import com.example.dravevel.healthpassport.home.ui.found.StrategyDetailsActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;

import java.util.List;

public class StrategyAdapter extends CommonAdapter<MyStrategyListBean> {

    public StrategyAdapter(Activity context, List<MyStrategyListBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final MyStrategyListBean resource) {

        //攻略图片
        Glide.with(mContext)
                .load(resource.getCover())
                .error(R.mipmap.banner_default)
                .placeholder(R.mipmap.banner_default)
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10)))
                .into((ImageView) holder.getView(R.id.item_strategy_index_img));

        //地区
        holder.setVisible(R.id.item_strategy_index_region, Utils.isnotNull(resource.getRegionName()));
        // mutate() gives this view its own copy of the background drawable, so setting alpha to
        // 150 of 255 (about 59% opacity) does not change other views that share the same drawable
        // resource.
        holder.getView(R.id.item_strategy_index_region).getBackground().mutate().setAlpha(150);
        // The text is set even when the tag is hidden, so the hidden view still holds the current
        // region name.
        holder.setText(R.id.item_strategy_index_region, resource.getRegionName());

        //攻略标题
        holder.setText(R.id.item_strategy_index_name, resource.getTitle());

        //用户头像
        Glide.with(mContext)
                .load(resource.getHead())
                .error(R.mipmap.home_robot_default)
                .placeholder(R.mipmap.home_robot_default)
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10)))
                .into((ImageView) holder.getView(R.id.item_strategy_index_user_icon));
        //时间
        holder.setText(R.id.item_strategy_index_time, resource.getUpdateTime());
        //收藏
        holder.setText(R.id.item_strategy_index_collect, Utils.isnotNull(resource.getCollection())?""+resource.getCollection():"0");
        //赞
        holder.setText(R.id.item_strategy_index_like, Utils.isnotNull(resource.getGivepoint())?""+resource.getGivepoint():"0");
        //评论
        holder.setText(R.id.item_strategy_index_comment, Utils.isnotNull(resource.getComment())?""+resource.getComment():"0");


        // The tap target is the view with id item_scenic_two_ll, so the layout id passed to this
        // adapter must contain a view with that id. The counts above fall back to "0" when empty,
        // so a null collection count shows "0".
        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The id is turned into text by concatenation and sent under "id", so the details
                // screen must read it as a String.
                bundle.putString("id", "" + resource.getId());
                ActivityUtils.startActivity(mContext, StrategyDetailsActivity.class, bundle);
            }
        });
    }
}
