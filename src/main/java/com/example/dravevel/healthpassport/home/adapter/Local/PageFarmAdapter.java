/*
 * Fills list rows for farm entries with a name, a rounded cover image, an address and a recommend
 * badge. Tapping a row opens WebActivity on a fixed H5 business page, with the entry's shopId as
 * the code query value and its name as the title tag.
 */
package com.example.dravevel.healthpassport.home.adapter.Local;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideRoundTransform;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.ui.farm.FarmEntity;
import com.example.dravevel.healthpassport.home.ui.scenic.WebActivity;

import java.util.List;

public class PageFarmAdapter extends CommonAdapter<FarmEntity> {
    /**
     * Kept as an Activity so the click handler can call startActivity directly; it is the same
     * object passed to the base class.
     */
    Activity context;

    public PageFarmAdapter(Activity context, List<FarmEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }


    @Override
    public void convert(ViewHolder holder, final FarmEntity resource) {

        holder.setText(R.id.item_farm_name, resource.getName());
        // The default banner is both the placeholder while loading and the image on failure. The
        // corners are rounded by GlideRoundTransform, using Utils.px2dip applied to 10.
        Glide.with(mContext).load(resource.getCover())
                .error(R.mipmap.banner_default)
                .placeholder(R.mipmap.banner_default)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10.0F))})
                .into((ImageView) holder.getView(R.id.item_farm_img));
        // An empty or null address falls back to the default_address string resource.
        holder.setText(R.id.item_farm_address, Utils.isnotNull(resource.getAddress()) ?
                resource.getAddress() : mContext.getResources().getString(R.string.default_address));
        // The badge shows when recommend is 0 and hides for any other value; both branches set
        // visibility because rows are reused.
        if (resource.getRecommend() == 0) {
            holder.setVisible(R.id.item_farm_recommend, true);
        } else {
            holder.setVisible(R.id.item_farm_recommend, false);
        }
        holder.setOnClickListener(R.id.item_farm_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("tag", resource.getName());
                intent.putExtra("CONTENT", "http://h5.example/pzh-app/?from=singlemessage&isappinstalled=0#/business-index?type=1&code=" + resource.getShopId());
                context.startActivity(intent);
            }
        });

    }
}
