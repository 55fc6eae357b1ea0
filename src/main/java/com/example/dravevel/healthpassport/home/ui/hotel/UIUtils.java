/*
 * Fills a RadioGroup with one inflated RadioButton per filter option. The options come from
 * RegionEntity or SceneryType objects, from "label,key" strings, or from a RegionEntity list. Each
 * builder first removes the group's existing views. It then sets each button's text to the label
 * and its tag to the key, checks the button whose tag equals the passed selection key, and gives
 * it the id Constant.ID plus its index. The static key, name and data fields hold per-element
 * scratch values while a builder runs.
 */
package com.example.dravevel.healthpassport.home.ui.hotel;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.common.Constant;
import com.example.dravevel.healthpassport.home.entity.RegionEntity;
import com.example.dravevel.healthpassport.home.entity.SceneryType;
import com.example.tomasyb.baselib.util.LogUtils;

import java.util.List;

public class UIUtils {

    /**
     * Label and key of the element being read in the list-based builders. They are static, so
     * after a call returns they still hold the last element's values.
     */
    private static String key = "", name = "";
    /**
     * The comma-split parts of the current entry in the String[] builder.
     */
    private static String[] data;


    /**
     * Rebuilds radioGroup as a vertical list of full-width buttons. s1 is the key of the option to
     * pre-check. po picks the text gravity: 1 is left, 2 is centered, and any other value keeps
     * the layout's own gravity. If the list or the group is null, nothing changes.
     */
    public static void addFilters(Activity activity, RadioGroup radioGroup, List<?> regionEntityList,
                                  String s1, int po) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        RadioGroup.LayoutParams layoutParams;
        RadioButton radioButton;
        if (regionEntityList != null && radioGroup != null) {
            // Clearing first makes each call a full rebuild, so calling it again replaces the
            // buttons instead of adding more.
            radioGroup.removeAllViews();
            int count = regionEntityList.size();
            for (int i = 0; i < count; i++) {
                layoutParams = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.
                        WRAP_CONTENT);
                // This margin is 15 raw pixels, not dp, unlike the margins in addFiltersRegion.
                layoutParams.rightMargin = 15;
                radioButton = (RadioButton) inflater.inflate(R.layout.item_filter, null);
                // Only RegionEntity and SceneryType elements are read, and their keys come from
                // getRegion and getSkey respectively.
                if (regionEntityList.get(i) instanceof RegionEntity) {
                    RegionEntity regionEntity = (RegionEntity) regionEntityList.get(i);
                    name = regionEntity.getName();
                    key = regionEntity.getRegion();
                } else if (regionEntityList.get(i) instanceof SceneryType) {
                    SceneryType sceneryType = (SceneryType) regionEntityList.get(i);
                    name = sceneryType.getName();
                    key = sceneryType.getSkey();
                }
                // When Utils.isnotNull rejects the name, the button keeps the layout's text and
                // gets an empty tag. Such a button is checked only when s1 is itself empty.
                if (Utils.isnotNull(name)) {
                    radioButton.setText(name);
                    radioButton.setTag(key);
                } else {
                    radioButton.setTag("");
                }
                if (po == 1) {
                    radioButton.setGravity(Gravity.LEFT);
                } else if (po == 2) {
                    radioButton.setGravity(Gravity.CENTER);
                }
                // Selection is matched by key, not by position. For example, with tags "101" and
                // "102" and s1 "102", only the second button is checked.
                radioButton.setChecked(radioButton.getTag().toString().equals(s1));
                // Ids run Constant.ID, Constant.ID + 1, and so on, so a listener can recover an
                // option's index as checkedId - Constant.ID.
                radioButton.setId(Constant.ID + i);
                radioGroup.addView(radioButton, layoutParams);
            }
        }
    }

    /**
     * Builds the same buttons inside a new RadioGroup held in a HorizontalScrollView, and places
     * that scroll view in radioGroup. It returns the inner group, or null if the list or the group
     * is null. Check-change listeners must go on the returned group, because the buttons are not
     * direct children of radioGroup.
     */
    public static RadioGroup addFiltersHorizontal(Activity activity, RadioGroup radioGroup, List<?> regionEntityList, String s1,
                                                  int po) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        if (regionEntityList != null && radioGroup != null) {
            radioGroup.removeAllViews();
            int count = regionEntityList.size();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            HorizontalScrollView scrollView = new HorizontalScrollView(activity);
            scrollView.setVerticalScrollBarEnabled(false);
            scrollView.setHorizontalScrollBarEnabled(false);
            RadioGroup radioGroup1 = new RadioGroup(activity);
            radioGroup1.setOrientation(LinearLayout.HORIZONTAL);
            scrollView.setLayoutParams(lp);
            for (int i = 0; i < count; i++) {
                // A WRAP_CONTENT width lets each button take its text's width, so the row can
                // extend past the screen and scroll.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.
                        WRAP_CONTENT);
                layoutParams.rightMargin = 15;
                RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.item_filter_region, null);
                if (regionEntityList.get(i) instanceof RegionEntity) {
                    RegionEntity regionEntity = (RegionEntity) regionEntityList.get(i);
                    name = regionEntity.getName();
                    key = regionEntity.getRegion();
                } else if (regionEntityList.get(i) instanceof SceneryType) {
                    SceneryType sceneryType = (SceneryType) regionEntityList.get(i);
                    name = sceneryType.getName();
                    key = sceneryType.getSkey();
                }
                if (Utils.isnotNull(name)) {
                    radioButton.setText(name);
                    radioButton.setTag(key);
                } else {
                    radioButton.setTag("");
                }
                if (po == 1) {
                    radioButton.setGravity(Gravity.LEFT);
                } else if (po == 2) {
                    radioButton.setGravity(Gravity.CENTER);
                }
                radioButton.setChecked(radioButton.getTag().toString().equals(s1));
                radioButton.setId(Constant.ID + i);
                // The explicit index i keeps the buttons in the same order as the list.
                radioGroup1.addView(radioButton, i, layoutParams);
            }
            scrollView.addView(radioGroup1);
            radioGroup.addView(scrollView);
            return radioGroup1;
        }
        return null;
    }

    /**
     * Same as the list overload, but each entry is a "label,key" string split on commas.
     */
    public static void addFilters(Activity activity, RadioGroup radioGroup, String[] regionEntityList,
                                  String s1, int po) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        RadioGroup.LayoutParams layoutParams;
        RadioButton radioButton;
        if (regionEntityList != null && radioGroup != null) {
            radioGroup.removeAllViews();
            int count = regionEntityList.length;
            for (int i = 0; i < count; i++) {
                layoutParams = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.
                        WRAP_CONTENT);
                layoutParams.rightMargin = 15;
                radioButton = (RadioButton) inflater.inflate(R.layout.item_filter, null);
                // "Beach,12" gives the text Beach and the tag 12. Both "All" and "a,b,c" fall to
                // the else branch, giving the texts All and a with an empty tag. split always
                // returns at least one element, so data[0] exists.
                data = regionEntityList[i].split(",");
                if (data != null && data.length == 2) {
                    radioButton.setText(data[0]);
                    radioButton.setTag(data[1]);
                } else {
                    radioButton.setText(data[0]);
                    radioButton.setTag("");
                }
                if (po == 1) {
                    radioButton.setGravity(Gravity.LEFT);
                } else if (po == 2) {
                    radioButton.setGravity(Gravity.CENTER);
                }
                radioButton.setChecked(radioButton.getTag().toString().equals(s1));
                radioButton.setId(Constant.ID + i);
                radioGroup.addView(radioButton, layoutParams);
            }
        }
    }

    /**
     * Region-only builder that uses wrapping buttons from item_filter_region with a 5 dp margin on
     * every side. It has no gravity option.
     */
    public static void addFiltersRegion(Activity activity, RadioGroup radioGroup,
                                        List<RegionEntity> regionEntityList, String s1) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        RadioGroup.LayoutParams layoutParams;
        RadioButton radioButton;
        if (regionEntityList != null && radioGroup != null) {
            radioGroup.removeAllViews();
            int count = regionEntityList.size();
            for (int i = 0; i < count; i++) {
                layoutParams = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.
                        WRAP_CONTENT);
                // Utils.dip2px converts dp to pixels, so the spacing stays the same across screen
                // densities.
                layoutParams.rightMargin = Utils.dip2px(activity, 5);
                layoutParams.leftMargin = Utils.dip2px(activity, 5);
                layoutParams.topMargin = Utils.dip2px(activity, 5);
                layoutParams.bottomMargin = Utils.dip2px(activity, 5);
                radioButton = (RadioButton) inflater.inflate(R.layout.item_filter_region, null);
                RegionEntity regionEntity = regionEntityList.get(i);
                // A null entry becomes a blank button with an empty tag, which is checked only
                // when s1 is empty.
                if (regionEntity != null) {
                    radioButton.setText(regionEntity.getName());
                    radioButton.setTag(regionEntity.getRegion());
                } else {
                    radioButton.setText("");
                    radioButton.setTag("");
                }
                LogUtils.e(radioButton.getTag().toString() + "-------------------" + s1);
                radioButton.setChecked(radioButton.getTag().toString().equals(s1));
                radioButton.setId(Constant.ID + i);
                radioGroup.addView(radioButton, layoutParams);
            }
        }
    }
}
