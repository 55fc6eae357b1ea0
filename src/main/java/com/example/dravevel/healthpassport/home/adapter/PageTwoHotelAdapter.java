/*
 * Shows hotels in a row layout that also has scenic parts. The scenic level, recommend and scenic
 * address views are hidden, and the hotel address row is shown. Each row shows name, comment
 * level, a rounded picture, price and address, with defaults when price or address is missing. A
 * click opens HotelDetailActivity with the hotel's id and resource code in a Bundle.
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
import com.example.dravevel.healthpassport.home.entity.HotelEntity;
import com.example.dravevel.healthpassport.home.ui.hotel.HotelDetailActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;

import java.util.List;

public class PageTwoHotelAdapter extends CommonAdapter<HotelEntity>{

  public PageTwoHotelAdapter(Activity context, List<HotelEntity> data, int layoutId) {
    super(context, data, layoutId);
  }

  @Override
  public void convert(ViewHolder holder, final HotelEntity resource) {
    // Visibility is set on every bind, so a recycled row's final state never depends on what it
    // showed before.
    holder.setVisible(R.id.item_scenic_two_level, false);
    holder.setVisible(R.id.item_scenic_two_recommend, false);
    holder.setVisible(R.id.item_scenic_two_address_ll, false);
    holder.setVisible(R.id.item_hotel_two_address_ll, true);
    holder.setText(R.id.item_scenic_two_name, resource.getName());
    holder.setText(R.id.item_scenic_two_score, resource.getCommentLevel());
    // The default banner image is shown while loading and again if loading fails. The corner
    // radius is 5 converted by Utils.px2dip.
    Glide.with(mContext).load(resource.getPicture())
        .transform(new GlideRoundTransform(mContext, Utils.px2dip(mContext, 5f)))
        .error(R.mipmap.banner_default).placeholder(R.mipmap.banner_default)
        .into((ImageView) holder.getView(R.id.item_scenic_two_img));
    // A price that fails Utils.isnotNull shows "0.00" instead of an empty field.
    holder.setText(R.id.item_scenic_two_price,
        Utils.isnotNull(resource.getPrices()) ? resource.getPrices() : "0.00");
    // A missing address falls back to the localized default_address string resource.
    holder.setText(R.id.item_hotel_two_address,
        Utils.isnotNull(resource.getAddress()) ? resource.getAddress() : mContext.getResources().getString(R.string.default_address));
    holder.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
      @Override public void onClick(View v) {
        Bundle bn = new Bundle();
        // resource is final, so the listener built on each bind sends this row's own hotel id and
        // resource code.
        bn.putString("id", resource.getId());
        bn.putString("resourcecode",resource.getResourcecode());
        ActivityUtils.startActivity(mContext, HotelDetailActivity.class, bn);
      }
    });
  }
}
