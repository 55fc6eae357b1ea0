/*
 * Opens a bottom popup where the user picks a hotel level from a row of radio buttons and a price
 * range on a RangeSeekBar, and reports the result through HotelCallBack. The chosen level and the
 * two price ends live in static fields that the listeners update while the popup is open. Confirm
 * passes them to dataBack, cancel calls dataClear, and both close the popup. Closing by any means
 * restores the activity's alpha and calls dismissWindow.
 */
package com.example.dravevel.healthpassport.home.ui.hotel;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.common.CommonWindow;
import com.example.dravevel.healthpassport.home.entity.SceneryType;
import com.example.dravevel.healthpassport.view.rangbar.RangeSeekBar;
import com.example.tomasyb.baselib.util.LogUtils;

import java.util.List;

/**
 * index, minState and maxState are static and outlive each popup. minState and maxState are
 * reset to the given prices on open, so confirming without moving the bar returns those prices.
 */
public class ShowHotelDialog {
    private static int index;
    private static int minState;
    private static int maxState;

    /**
     * 选择酒店等级；
     */
    public static void ChooseHotelLevel(final Activity mActivity, View view, List<SceneryType> hotelLeveList, int minPrice, int maxPrice, int pos, final HotelCallBack callBack) {
        // index starts at pos, so pos selects the radio checked on open. A pos outside 0..size-1
        // leaves none checked, yet confirm would still report it.
        index = pos;
        minState = minPrice;
        maxState = maxPrice;
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.activity_choose_hotel, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Dims the activity while the popup is open; the dismiss listener sets alpha back to 1.
        CommonWindow.setWindowAlpha(mActivity, 0.5f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonWindow.setWindowAlpha(mActivity, 1f);
                callBack.dismissWindow();
            }
        });


        //初始化酒店等级选项；
        final RadioGroup rgChooseHotelLevel = (RadioGroup) contentView.findViewById(R.id.rg_choose_hotel_level);
        // Clears any buttons already in the inflated group, so only the list's items appear.
        rgChooseHotelLevel.removeAllViews();
        for (int i = 0; i < hotelLeveList.size(); i++) {

            SceneryType levelItem = hotelLeveList.get(i);
            RadioButton radio = (RadioButton) LayoutInflater.from(mActivity).inflate(R.layout.item_choose_hotel_level, null, false);
            // Each button is a fifth of the screen width wide, with 15 px margins on all sides.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(MyApplication.getInstance().screenWidth / 5, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(15, 15, 15, 15);
            radio.setLayoutParams(params);
            radio.setText(levelItem.getName());
            // The tag holds the item's skey, but only the position is reported back through the
            // callback.
            radio.setTag(levelItem.getSkey());
            // The button id equals its list position, which lets the change listener store the
            // checked id directly as index.
            radio.setId(i);
            if (index == i) {
                radio.setChecked(true);
            } else {
                radio.setChecked(false);
            }
            // A checked button added to a RadioGroup becomes the group's checked one. The change
            // listener is attached afterwards, so this initial check does not overwrite index.
            rgChooseHotelLevel.addView(radio);
        }
        rgChooseHotelLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                LogUtils.e(radioGroup.getCheckedRadioButtonId() + "----");
                // i is the checked button's id, equal to its list position. For example, checking
                // the third item sets index to 2.
                index = i;
            }
        });

        RangeSeekBar chooseRanger = (RangeSeekBar) contentView.findViewById(R.id.choose_ranger);
        // The bar's limits are set only when Utils.isnotNull accepts either price; otherwise the
        // bar keeps its own limits.
        if (Utils.isnotNull(minPrice) || Utils.isnotNull(maxPrice)) {
            chooseRanger.setMinAndMax(minPrice, maxPrice);
        }
        chooseRanger.setCallBack(new RangeSeekBar.SeekBarCallBack() {
            @Override
            public void callBack(int state, int pos) {
                LogUtils.e("价格-----" + state + "," + pos);
                // pos tells which end changed: 0 updates the low price and 1 the high price, and
                // any other value is ignored. For example, a report of (300, 1) sets maxState to
                // 300 and leaves minState as it was.
                if (pos == 0) {
                    minState = state;
                } else if (pos == 1) {
                    maxState = state;
                }
            }
        });


        //取消
        TextView chooseHotelCancel = (TextView) contentView.findViewById(R.id.choose_hotel_cancel);
        chooseHotelCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel calls dataClear before closing, and the dismiss listener then also calls
                // dismissWindow.
                callBack.dataClear();
                popupWindow.dismiss();

            }
        });

        //确定
        TextView chooseHotelSure = (TextView) contentView.findViewById(R.id.choose_hotel_sure);
        chooseHotelSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is reported as well; if no radio was tapped, it is still pos.
                callBack.dataBack(index, minState, maxState);
                popupWindow.dismiss();
            }
        });
    }

    public interface HotelCallBack {
        void dataBack(int index, int minState, int maxState);

        void dismissWindow();

        void dataClear();
    }
}
