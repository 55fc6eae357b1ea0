/*
 * Fills one route item for each LineEntity that CommonAdapter hands to convert, using the holder
 * for the layout id given to the constructor. Several widgets in that layout are not used for
 * routes, so convert hides them and shows only the line address view. It then sets the product
 * name, loads the first product image, and shows the minimum sell price and the route city. A tap
 * on the item opens RouteDetailActivity and passes the product id.
 */
package com.example.dravevel.healthpassport.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideRoundTransform;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.entity.LineEntity;
import com.example.dravevel.healthpassport.home.ui.line.RouteDetailActivity;

import java.util.List;

public class PageTwoLineAdapter extends CommonAdapter<LineEntity> {

    public PageTwoLineAdapter(Activity context, List<LineEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final LineEntity resource) {
        // Every visibility is set explicitly on each bind rather than left to the layout's
        // defaults, so a route item never shows level, recommend, score or scenic/hotel address
        // widgets.
        holder.setVisible(R.id.item_scenic_two_level, false);
        holder.setVisible(R.id.item_scenic_two_recommend, false);
        holder.setVisible(R.id.item_scenic_two_address_ll, false);
        holder.setVisible(R.id.item_hotel_two_address_ll, false);
        holder.setVisible(R.id.item_line_two_address, true);
        holder.setVisible(R.id.item_scenic_two_score, false);
        holder.setVisible(R.id.item_scenic_tow_score_ll, false);

        // In the Glide call below, an empty image list passes null as the model, so banner_default
        // is shown instead of a product picture.
        holder.setText(R.id.item_scenic_two_name, resource.getProductName());
        //加载图片
        Glide.with(mContext)
                .load(resource.getProductImages().isEmpty() ? null : resource.getProductImages().get(0).getSource())
                .error(R.mipmap.banner_default)
                .placeholder(R.mipmap.banner_default)
                .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 10)))
                .into((ImageView) holder.getView(R.id.item_scenic_two_img));

        // Concatenating with an empty string turns the price value into text whatever its declared
        // type.
        holder.setText(R.id.item_scenic_two_price, resource.getMinSellPrice()+"");
        // An empty line city, as judged by Utils.isnotNull, falls back to the default_address
        // string resource.
        holder.setText(R.id.item_line_two_address, Utils.isnotNull(resource.getLineCity()) ? resource.getLineCity() : mContext.getResources().getString(R.string.default_address));

        holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, RouteDetailActivity.class);
                Bundle bundle = new Bundle();
                // String.valueOf turns the product id into text, so the detail screen must read
                // the "id" extra as a String.
                bundle.putString("id", String.valueOf(resource.getProductId()));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
