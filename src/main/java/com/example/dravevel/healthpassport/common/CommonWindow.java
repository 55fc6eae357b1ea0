/*
 * Builds and shows the app's popup windows: a hotel location filter, a hotel facility, bed and
 * breakfast filter, a generic single-choice list, two payment info panels and a hotel room order
 * panel. All state is static: each call inflates a new contentView and replaces popupWindow or
 * locationWindow, and click handlers read these fields when they fire, so they act on the window
 * created last. The filter windows keep the user's picks in static strings, seeded from the
 * caller's initial values, and hand them back through WindowCallBack.windowCallBack on confirm or
 * selection. Most windows dim the activity with setWindowAlpha(0.7) and restore 1.0 when
 * dismissed.
 */
package com.example.dravevel.healthpassport.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.PassengerFlowActivity;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.domain.common.HotelOrderBean;
import com.example.dravevel.healthpassport.home.common.Constant;
import com.example.dravevel.healthpassport.home.entity.GuideTypeEntity;
import com.example.dravevel.healthpassport.home.entity.HotelProductBean;
import com.example.dravevel.healthpassport.home.entity.RegionEntity;
import com.example.dravevel.healthpassport.home.entity.ResourceEntity;
import com.example.dravevel.healthpassport.home.entity.SceneryType;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicOrderEditActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用弹出窗口
 */
public class CommonWindow {

    /**
     * Shared by CommomPopupWindow, PayInfoWindow, PayInfoDetailWindow and showHotelOrder; each
     * call overwrites it, and their listeners dismiss whatever it holds at that moment.
     */
    private static PopupWindow popupWindow;
    /**
     * Re-inflated by every public show method; the view lookups in that method must follow the
     * inflate that sets it.
     */
    private static View contentView;

    /**
     * Scratch text and key for the list item being built in CommomPopupWindow; both are rewritten
     * for each item of a known type before being read.
     */
    private static String name = "";
    private static String key = "";

    /**
     * The three location picks start from the initial values passed to each call. The confirm
     * button reports whatever was last picked. A value stays as passed if its tab was never touched.
     */
    private static String latlng = "";
    /**
     * Region key taken from MyApplication.regionList, reported as the third callback argument.
     */
    private static String reg = "";
    /**
     * Value part after the comma of a choose_distance entry, reported as the first callback
     * argument.
     */
    private static String dis = "";

    //酒店筛选
    private static PopupWindow locationWindow;
    /**
     * The facility, bed and breakfast picks start from the initial values like the location picks.
     * After that they are only changed by clicks.
     */
    private static String serviceId = "";//设施ID
    /**
     * Loaded from R.array.hotel_breakfast on each FilterWindow call; entries are used whole, both
     * as label and as the reported value.
     */
    private static String[] breakfast;//早餐
    /**
     * Loaded from R.array.hotel_bed_type on each FilterWindow call; entries double as label and
     * reported value.
     */
    private static String[] bedType;//床型
    /**
     * Empty string means no breakfast option is selected; clicking the selected option resets it
     * to empty.
     */
    private static String breakfastValue = "";
    /**
     * Empty string means no bed type is selected, following the same toggle rule as
     * breakfastValue.
     */
    private static String bedValue = "";

    /**
     * Shows a three-tab location filter under view. Each strings entry is "label,tag", and the
     * tags "1", "2" and "3" pick distance, scenery or region content. On confirm, windowCallBack
     * receives (dis, latlng, reg). Closing the window by cancel, confirm or an outside touch ends
     * in windowDismiss, so callBack must not be null.
     */
    public static void LocationWindow(View view, String[] strings, String dis_uInit, String ds_uInit,
                                             String hotelLat, String hotelLng, WindowCallBack callBack) {
        // Inflated with the activity held by BaseApplication, not a caller-supplied context, so
        // that activity must be the one currently shown.
        contentView = LayoutInflater.from(BaseApplication.getInstance().activity)
                .inflate(R.layout.include_hotel_location, null, false);
        int dp200 = Utils.dip2px(BaseApplication.getInstance().activity,200);
        // Full width, with the height from Utils.dip2px for 200; the final true makes the popup
        // focusable, so it takes key events and the back key closes it.
        locationWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, dp200, true);
        // Seeds the picks. For example hotelLat "30.1" and hotelLng "120.2" give latlng
        // "30.1,120.2". When Utils.isnotNull rejects hotelLat, latlng starts as "".
        dis = dis_uInit;
        latlng = Utils.isnotNull(hotelLat) ? hotelLat + "," + hotelLng : "";
        reg = ds_uInit;
        // Runs after every kind of close, including right after the confirm callback, so callers
        // see windowCallBack first and then windowDismiss.
        locationWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callBack.windowDismiss();
            }
        });
        // A background drawable is set alongside setOutsideTouchable(true) because, on older
        // Android releases, PopupWindow only closes on outside touches when it has a background.
        locationWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        locationWindow.setOutsideTouchable(true);
        locationWindow.setTouchable(true);
        // Shown before the rows are filled; rows added to contentView afterwards still appear
        // because the popup displays that same view.
        locationWindow.showAsDropDown(view);

        TextView tvCancel = (TextView) contentView.findViewById(R.id.choose_hotel_cancel);
        TextView tvSure = (TextView) contentView.findViewById(R.id.choose_hotel_sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationWindow.dismiss();
            }
        });

        // Reports the last picked values, or the seeded values for tabs never touched, then
        // dismisses.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack != null){
                    callBack.windowCallBack(dis,latlng,reg);
                }
                locationWindow.dismiss();
            }
        });

        RadioGroup rgType = (RadioGroup) contentView.findViewById(R.id.rg_filter_type);
        RadioGroup rgContent = (RadioGroup) contentView.findViewById(R.id.rg_filter_content);
        // With no tab strings or no rg_filter_type view the popup stays up with only cancel and
        // confirm working, and confirm returns the seeded values.
        if(strings == null || rgType == null)
            return;
        // Clears any children from the layout so the tabs come only from strings.
        rgType.removeAllViews();
        for (int i = 0, len = strings.length; i < len; i++) {
            RadioGroup.LayoutParams childParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            RadioButton rb = (RadioButton) LayoutInflater.from(BaseApplication.getInstance().activity)
                    .inflate(R.layout.item_filter_region, null);
            // An entry without a comma has no str[1] and throws ArrayIndexOutOfBoundsException;
            // for example "Distance,1" gives the text "Distance" and the tag "1".
            String[] str = strings[i].split(",");
            rb.setTag(str[1]);
            rb.setText(str[0]);
            rb.setGravity(Gravity.CENTER);
            rgType.addView(rb, childParams);

            // The first tab is pre-checked and its content is always filled with the distance
            // list, whatever tag that first entry carries.
            if(i == 0){
                rb.setChecked(true);
                rgContent.removeAllViews();
                // Each choose_distance entry is "label,value": the label is shown, and the value
                // is matched against dis_uInit and stored in dis on click.
                final String[] distance = BaseApplication.getInstance().activity
                        .getResources().getStringArray(R.array.choose_distance);
                if( distance.length > 0){
                    for (int j = 0; j < distance.length; j++) {
                        RadioGroup.LayoutParams child = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        child.rightMargin = 15;
                        RadioButton radioButton = (RadioButton) LayoutInflater.from(BaseApplication.getInstance().activity)
                                .inflate(R.layout.item_filter, null);
                        // Ids Constant.ID + j repeat across rebuilt lists, which is fine because
                        // rgContent is cleared first; RadioGroup relies on these ids to keep one
                        // row checked.
                        radioButton.setId(Constant.ID + j);
                        radioButton.setGravity(Gravity.LEFT);
                        radioButton.setText(distance[j].split(",")[0]);
                        // The check mark follows dis_uInit, not the current dis, so it shows the
                        // initial value.
                        if(distance[j].split(",")[1].equals(dis_uInit)){
                            radioButton.setChecked(true);
                        }else{
                            radioButton.setChecked(false);
                        }
                        rgContent.addView(radioButton, child);
                        final int finalJ = j;
                        radioButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dis = distance[finalJ].split(",")[1];
                            }
                        });
                    }
                }else{
                    // When choose_distance is empty, a single item_no_data row is shown instead.
                    RadioButton rb1 = (RadioButton) LayoutInflater.from(BaseApplication.getInstance().activity)
                            .inflate(R.layout.item_no_data, null);
                    RadioGroup.LayoutParams child = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    rgContent.addView(rb1, child);
                }
            }

            // Switching tabs rebuilds rgContent for that tab's tag; a tag other than "1", "2" or
            // "3" leaves the current content in place. Picks made earlier stay in the static
            // fields.
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(v.getTag().equals("1")){
                        //距离
                        rgContent.removeAllViews();
                        // Same distance list as the first tab, rebuilt because removeAllViews
                        // dropped it. After a tab switch the pre-check again follows dis_uInit,
                        // not the last pick.
                        final String[] distance = BaseApplication.getInstance().activity
                                .getResources().getStringArray(R.array.choose_distance);
                        for (int j = 0; j < distance.length; j++) {
                            RadioGroup.LayoutParams child = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            child.rightMargin = 15;
                            RadioButton radioButton = (RadioButton) LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.item_filter, null);
                            radioButton.setId(Constant.ID+j);
                            radioButton.setGravity(Gravity.LEFT);
                            radioButton.setText(distance[j].split(",")[0]);
                            if(distance[j].split(",")[1].equals(dis_uInit)){
                                radioButton.setChecked(true);
                            }else{
                                radioButton.setChecked(false);
                            }
                            rgContent.addView(radioButton, child);
                            final int finalJ = j;
                            radioButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dis = distance[finalJ].split(",")[1];
                                }
                            });
                        }
                    }else if(v.getTag().equals("2")){
                        //景点
                        rgContent.removeAllViews();
                        // Reads MyApplication.hotSceneryList at click time. A row is pre-checked
                        // only when both its latitude and longitude strings equal hotelLat and
                        // hotelLng exactly.
                        for (int j = 0; j < MyApplication.hotSceneryList.size(); j++) {
                            RadioGroup.LayoutParams child = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            child.rightMargin = 15;
                            RadioButton radioButton = (RadioButton) LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.item_filter, null);
                            radioButton.setId(Constant.ID+j);
                            // Long scenery names stay on one line, cut in the middle.
                            radioButton.setMaxLines(1);
                            radioButton.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                            radioButton.setGravity(Gravity.LEFT);
                            radioButton.setText(MyApplication.hotSceneryList.get(j).getName());
                            if(MyApplication.hotSceneryList.get(j).getLatitude().equals(hotelLat)
                                    && MyApplication.hotSceneryList.get(j).getLongitude().equals(hotelLng)){
                                radioButton.setChecked(true);
                            }else{
                                radioButton.setChecked(false);
                            }
                            rgContent.addView(radioButton, child);
                            final int finalJ = j;
                            radioButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Stores the spot as "lat,lng", in the same format as the
                                    // seeded latlng.
                                    latlng = MyApplication.hotSceneryList.get(finalJ).getLatitude()
                                            + "," + MyApplication.hotSceneryList.get(finalJ).getLongitude();
                                }
                            });
                        }
                    }else if(v.getTag().equals("3")){
                        //区域
                        rgContent.removeAllViews();
                        // Reads MyApplication.regionList; a row is pre-checked when its region key
                        // equals ds_uInit, and a click stores that key in reg.
                        for (int j = 0; j < MyApplication.regionList.size(); j++) {
                            RadioGroup.LayoutParams child = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            child.rightMargin = 15;
                            RadioButton radioButton = (RadioButton) LayoutInflater.from(BaseApplication.getInstance().activity)
                                    .inflate(R.layout.item_filter, null);
                            radioButton.setId(Constant.ID+j);
                            radioButton.setGravity(Gravity.LEFT);
                            radioButton.setText(MyApplication.regionList.get(j).getName());
                            if(MyApplication.regionList.get(j).getRegion().equals(ds_uInit)){
                                radioButton.setChecked(true);
                            }else{
                                radioButton.setChecked(false);
                            }
                            rgContent.addView(radioButton, child);
                            final int finalJ = j;
                            radioButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    reg = MyApplication.regionList.get(finalJ).getRegion();
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows a hotel filter with two panels. The facility list (rgContent) and the bed and
     * breakfast panel (llBed) are both built up front by tab position, and tab clicks only toggle
     * which one is visible, so picks survive switching. Confirm reports (serviceId, bedValue,
     * breakfastValue). All three init strings must be non-null because .equals is called on them.
     */
    public static void FilterWindow(final Activity activity, View view, String serviceId_uInit, String bedValue_uInit,
                                           String breakValue_uInit, WindowCallBack callBack) {
        contentView = LayoutInflater.from(BaseApplication.getInstance().activity)
                .inflate(R.layout.include_hotel_filter, null, false);
        int dp200 = Utils.dip2px(BaseApplication.getInstance().activity,200);
        locationWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, dp200, true);
        locationWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callBack.windowDismiss();
            }
        });
        // Both arrays are read from resources on every call, so resource changes apply on the next
        // show.
        breakfast = BaseApplication.getInstance().activity.getResources().getStringArray(R.array.hotel_breakfast);
        bedType = BaseApplication.getInstance().activity.getResources().getStringArray(R.array.hotel_bed_type);
        serviceId = serviceId_uInit;
        bedValue = bedValue_uInit;
        breakfastValue = breakValue_uInit;
        locationWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Outside touches do not close this popup; only cancel, confirm or the back key (it is
        // focusable) do.
        locationWindow.setOutsideTouchable(false);
        locationWindow.setTouchable(true);
        locationWindow.showAsDropDown(view);

        TextView tvCancel = (TextView) contentView.findViewById(R.id.choose_hotel_cancel);
        TextView tvSure = (TextView) contentView.findViewById(R.id.choose_hotel_sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationWindow.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack != null){
                    callBack.windowCallBack(serviceId,bedValue,breakfastValue);
                }
                locationWindow.dismiss();
            }
        });

        final RadioGroup rgType = (RadioGroup) contentView.findViewById(R.id.rg_filter_type);
        final RadioGroup rgContent = (RadioGroup) contentView.findViewById(R.id.rg_filter_content);
        final LinearLayout llBed = (LinearLayout) contentView.findViewById(R.id.ll_filter_bed);
        final RadioGroup rgBed = (RadioGroup) contentView.findViewById(R.id.rg_filter_bed_type);
        final RadioGroup rgBreakfast = (RadioGroup) contentView.findViewById(R.id.rg_filter_breakfast);
        // Entries of R.array.hotel_filter follow the same "label,tag" format as LocationWindow's
        // strings.
        String[] strings = BaseApplication.getInstance().activity.getResources().getStringArray(R.array.hotel_filter);
        if(strings == null || rgType == null)
            return;
        rgType.removeAllViews();
        for (int i = 0, len = strings.length; i < len; i++) {
            RadioGroup.LayoutParams childParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            RadioButton rb = (RadioButton) LayoutInflater.from(BaseApplication.getInstance().activity)
                    .inflate(R.layout.item_filter_region, null);
            String[] str = strings[i].split(",");
            rb.setTag(str[1]);
            rb.setText(str[0]);
            rb.setGravity(Gravity.CENTER);
            rgType.addView(rb, childParams);

            // Content is chosen by position: index 0 builds the facility list and index 1 the bed
            // and breakfast rows. Any further entries get only the tab click handler.
            if(i == 0){
                llBed.setVisibility(View.GONE);
                rgContent.setVisibility(View.VISIBLE);
                rb.setChecked(true);
                rgContent.removeAllViews();
                // Facility ids are compared as strings; for example id 5 becomes "5" and is
                // pre-checked when serviceId_uInit is "5".
                for (int j = 0; j < MyApplication.dictInfoList.size(); j++) {
                    RadioGroup.LayoutParams child = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    child.rightMargin = 15;
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(BaseApplication.getInstance().activity)
                            .inflate(R.layout.item_filter, null);
                    radioButton.setId(Constant.ID + j);
                    radioButton.setGravity(Gravity.LEFT);
                    radioButton.setText(MyApplication.dictInfoList.get(j).getName());
                    if(serviceId_uInit.equals(""+MyApplication.dictInfoList.get(j).getId())){
                        radioButton.setChecked(true);
                    }else{
                        radioButton.setChecked(false);
                    }
                    rgContent.addView(radioButton, child);
                    final int finalJ = j;
                    radioButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Facility rows are radio buttons, so a pick can be changed but not
                            // cleared from here; only the initial value can be "".
                            serviceId = ""+MyApplication.dictInfoList.get(finalJ).getId();
                        }
                    });
                }
            }else if(i==1){
                rgBed.removeAllViews();
                rgBreakfast.removeAllViews();
                // Bed rows are plain TextViews, so RadioGroup does not make them exclusive; this
                // list lets the click handler clear the other rows by hand using the selected
                // state.
                final List<TextView> bedTypeList = new ArrayList<>();
                for (int j = 0; j < bedType.length; j++) {
                    RadioGroup.LayoutParams child = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    child.rightMargin = 15;
                    TextView radioButton = (TextView) LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.item_filter_txt, null);
                    // The breakfast rows reuse the same ids, but each handler compares ids only
                    // within its own list, so the two groups do not interfere.
                    radioButton.setId(Constant.ID+j);
                    radioButton.setGravity(Gravity.CENTER);
                    radioButton.setText(bedType[j]);
                    bedTypeList.add(radioButton);
                    if(bedValue_uInit.equals(bedType[j])){
                        radioButton.setSelected(true);
                    }else{
                        radioButton.setSelected(false);
                    }
                    final int finalJ = j;
                    radioButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears every other row, then toggles the clicked one. For example,
                            // clicking "Double" sets bedValue to "Double", and clicking it again
                            // clears both the highlight and bedValue to "".
                            for (int k = 0; k <bedTypeList.size(); k++) {
                                if(v.getId() != bedTypeList.get(k).getId()){
                                    bedTypeList.get(k).setSelected(false);
                                }
                            }
                            if(v.isSelected()){
                                v.setSelected(false);
                                bedValue = "";
                            }else{
                                v.setSelected(true);
                                bedValue = bedType[finalJ];
                            }
                        }
                    });
                    // Added to rgBed for layout only; as these are not RadioButtons, the group's
                    // checked-id logic does not apply.
                    rgBed.addView(radioButton, child);
                }
                final List<TextView> breakFastList = new ArrayList<>();
                for (int j = 0; j < breakfast.length; j++) {
                    RadioGroup.LayoutParams child = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    child.rightMargin = 15;
                    child.topMargin = 15;
                    TextView radioButton = (TextView) LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.item_filter_txt, null);
                    radioButton.setId(Constant.ID+j);
                    radioButton.setGravity(Gravity.CENTER);
                    radioButton.setText(breakfast[j]);
                    breakFastList.add(radioButton);
                    // Pre-selection is an exact match on the whole entry text; a breakValue_uInit
                    // that matches no entry leaves every row unselected while still being reported
                    // on confirm.
                    if(breakValue_uInit.equals(breakfast[j])){
                        radioButton.setSelected(true);
                    }else{
                        radioButton.setSelected(false);
                    }
                    final int finalJ = j;
                    radioButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same manual exclusivity and toggle rule as the bed rows, applied to
                            // breakfastValue.
                            for (int k = 0; k <breakFastList.size(); k++) {
                                if(v.getId() != breakFastList.get(k).getId()){
                                    breakFastList.get(k).setSelected(false);
                                }
                            }
                            if(v.isSelected()){
                                v.setSelected(false);
                                breakfastValue = "";
                            }else{
                                v.setSelected(true);
                                breakfastValue = breakfast[finalJ];
                            }
                        }
                    });
                    rgBreakfast.addView(radioButton, child);
                }
            }

            // Tag "1" shows the facility list and tag "2" shows the bed and breakfast panel; other
            // tags change nothing.
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(v.getTag().equals("1")) {
                        llBed.setVisibility(View.GONE);
                        rgContent.setVisibility(View.VISIBLE);
                    }else if(v.getTag().equals("2")){
                        llBed.setVisibility(View.VISIBLE);
                        rgContent.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    //通用弹出窗口
    public static void CommomPopupWindow(final Activity ctx, View view, List<?> list, String selected, int gravity, final WindowCallBack callBack){
        // Shows a single-choice list built from items of five known types, each mapped to a
        // display name and a key, with selected matched against the key to pre-check a row.
        // Checking a different row reports (trimmed name, key, "") and closes the popup. The
        // activity is dimmed first and undimmed in the dismiss listener.
        setWindowAlpha(ctx, 0.7f);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        contentView = inflater.inflate(R.layout.filter_common_window, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // callBack is used here without a null check, so it must not be null; every dismissal ends
        // with windowDismiss.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(ctx, 1.0f);
                callBack.windowDismiss();
            }
        });

        RadioGroup rgFilter = (RadioGroup) contentView.findViewById(R.id.rg_filter_window);

        // When Utils.isnotNull rejects list or rgFilter, the popup is still shown below, but it
        // has no rows and no selection listener.
        if(Utils.isnotNull(list) && Utils.isnotNull(rgFilter)){
            rgFilter.removeAllViews();
            int len = list.size();
            for (int i = 0; i < len ; i++) {
                RadioGroup.LayoutParams child = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                child.rightMargin = 15;
                RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.item_filter, null);
                // Each item's type selects the getters for name and key. On the first item of any
                // other type the method returns before showAsDropDown, so nothing is shown and the
                // window alpha stays at 0.7.
                if(list.get(i) instanceof RegionEntity){
                    RegionEntity regionEntity = (RegionEntity) list.get(i);
                    name = regionEntity.getName();
                    key = regionEntity.getRegion();
                }else if(list.get(i) instanceof SceneryType){
                    SceneryType sceneryType = (SceneryType) list.get(i);
                    name = sceneryType.getName();
                    key = sceneryType.getSkey();
                }else if(list.get(i) instanceof ResourceEntity){
                    ResourceEntity resourceEntity = (ResourceEntity) list.get(i);
                    name = resourceEntity.getName();
                    key = resourceEntity.getKey();
                }else if(list.get(i) instanceof GuideTypeEntity){
                    GuideTypeEntity guideTypeEntity = (GuideTypeEntity) list.get(i);
                    String str = guideTypeEntity.toString();
                    name = guideTypeEntity.getName();
                    key = guideTypeEntity.getCode();
                }else if(list.get(i) instanceof PassengerFlowActivity.ScenicLevelBean){
                    PassengerFlowActivity.ScenicLevelBean scenicLevelBean = (PassengerFlowActivity.ScenicLevelBean) list.get(i);
                    String str = scenicLevelBean.toString();
                    name = scenicLevelBean.getName();
                    key = scenicLevelBean.getSkey();
                }else{
                    return;
                }
                // When name is empty the button gets no tag and is then never checked below.
                if(Utils.isnotNull(name)){
                    radioButton.setText(name);
                    radioButton.setTag(key);
                }
                // 1 means left-aligned and 2 centred; any other value keeps the layout's gravity.
                if(gravity == 1){
                    radioButton.setGravity(Gravity.LEFT);
                }else if(gravity == 2){
                    radioButton.setGravity(Gravity.CENTER);
                }
                // Pre-checks the row whose key string equals selected; for example selected "A1"
                // checks the row tagged "A1". Rows without a tag are never checked.
                radioButton.setChecked(radioButton.getTag() != null && radioButton.getTag().toString().equals(selected));
                // The id is set before addView so RadioGroup can record this row as checked if it
                // already is.
                radioButton.setId(Constant.ID+i);
                rgFilter.addView(radioButton, child);
            }
            // Registered only after all rows are added, so the pre-checked row does not trigger a
            // callback. Tapping the row that is already checked fires no change, and the popup
            // stays open.
            rgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // A row with no tag reports the key as "null", because concatenating a null
                    // tag with "" gives that text.
                    RadioButton rbView = (RadioButton) group.findViewById(checkedId);
                    if(Utils.isnotNull(callBack)){
                        callBack.windowCallBack(rbView.getText().toString().trim(),""+rbView.getTag(),"");
                        // Restores alpha before dismiss; the dismiss listener restores it again
                        // and then calls windowDismiss, so windowCallBack always comes first.
                        setWindowAlpha(ctx, 1.0f);
                        popupWindow.dismiss();
                    }
                }
            });
        }
        popupWindow.showAsDropDown(view);
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup: 0.7 fades the screen
     * behind a popup and 1.0 restores it.
     */
    public static void setWindowAlpha(Activity ctx, float alpha){
        WindowManager.LayoutParams params = ctx.getWindow().getAttributes();
        params.alpha = alpha;
        ctx.getWindow().setAttributes(params);
    }

    /**
     * Shows purchase notes at the bottom of the screen; ctx must be an Activity because it is cast
     * for the dimming. A section is made visible only when its text passes Utils.isnotNull.
     * Exclude is rendered as HTML, Remind and SignLimit go through Utils.deleteHtmlImg, and the
     * others are shown as plain text.
     */
    public static void PayInfoWindow(final Context ctx, View view,
                                     String Refund, String Feel, String Exclude,
                                     String Remind,String  SignLimit, String RefundRule) {
        setWindowAlpha((Activity) ctx, 0.7f);
        // This window takes no callback, so its dismissal only restores the window alpha.
        contentView = LayoutInflater.from(ctx).inflate(R.layout.include_pay_info_scenery, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha((Activity) ctx, 1.0f);
            }
        });
        if(Utils.isnotNull(Refund)){
            contentView.findViewById(R.id.ll_pay_info_refund).setVisibility(View.VISIBLE);
            TextView refund = (TextView) contentView.findViewById(R.id.tv_pay_info_refund);
            refund.setText(Refund);
        }

        if(Utils.isnotNull(Feel)){
            contentView.findViewById(R.id.ll_pay_info_feel).setVisibility(View.VISIBLE);
            TextView feel = (TextView) contentView.findViewById(R.id.tv_pay_info_feel);
            feel.setText(Feel);
        }

        if(Utils.isnotNull(Exclude)){
            contentView.findViewById(R.id.ll_pay_info_exclude).setVisibility(View.VISIBLE);
            TextView exclude = (TextView) contentView.findViewById(R.id.tv_pay_info_exclude);
            exclude.setText(Html.fromHtml(Exclude));
        }

        if(Utils.isnotNull(Remind)){
            contentView.findViewById(R.id.ll_pay_info_remind).setVisibility(View.VISIBLE);
            TextView remind = (TextView) contentView.findViewById(R.id.tv_pay_info_remind);
            remind.setText(Utils.deleteHtmlImg(Remind));
        }

        if(Utils.isnotNull(SignLimit)){
            contentView.findViewById(R.id.ll_pay_info_sign_limit).setVisibility(View.VISIBLE);
            TextView signLimit = (TextView) contentView.findViewById(R.id.tv_pay_info_sign_limit);
            signLimit.setText(Utils.deleteHtmlImg(SignLimit));
        }

        if(Utils.isnotNull(RefundRule)){
            contentView.findViewById(R.id.ll_pay_info_refund_rule).setVisibility(View.VISIBLE);
            TextView refundRule = (TextView) contentView.findViewById(R.id.tv_pay_info_refund_rule);
            refundRule.setText(RefundRule);
        }

        // Placed at the bottom of the window that holds view, spanning the full width.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows a price line directly above and centred on view; ctx must be an Activity for the
     * dimming casts.
     */
    public static void PayInfoDetailWindow(final Context ctx, View view,
                                           String title, String totalPrice, String nums)
    {
        setWindowAlpha((Activity) ctx, 0.7f);
        contentView = LayoutInflater.from(ctx).inflate(R.layout.include_pay_info, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Measuring with 0 specs (UNSPECIFIED) gives the content's natural size before it is
        // shown, which the position below needs; without it both values would be 0.
        contentView.measure(0, 0);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha((Activity) ctx, 1.0f);
            }
        });

        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_pay_info_title);
        TextView tvTotalPrice = (TextView) contentView.findViewById(R.id.tv_pay_info_sum_price);
        tvTitle.setText(title);
        tvTotalPrice.setText("\uffe5"+totalPrice +" x "+nums +"张");
        // Fills location with the anchor's top-left x and y in screen coordinates.
        view.getLocationOnScreen(location);
        // With Gravity.NO_GRAVITY, x and y are screen coordinates from the top-left.
        // This centres the popup over the anchor and places it directly above it. For example, an
        // anchor at x=100 with width 200 and a popup 300 wide gives x = 100 + 100 - 150 = 50, and
        // y is the anchor's top minus the popup height.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] + view.getWidth() / 2 - width/2,
                location[1] - height);
    }

    /**
     * Shows a room panel at the bottom: name, features, day price, fee notes and an image banner.
     * The order button opens ScenicOrderEditActivity with "id" (the product id as a string),
     * "payType" 1 and the stay dates under "startTime" and "endTime". The popup is not dismissed
     * when the order screen opens.
     */
    public static void showHotelOrder(View view, final HotelProductBean.ProductsBean bean, final HotelProductBean hBean,
                                              final Activity ctx,final String startDate,final String endDate){
        setWindowAlpha(ctx, 0.7f);
        contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_hotel_order, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(ctx, 1.0f);
            }
        });

        TextView name = (TextView) contentView.findViewById(R.id.tv_order_name);
        TextView feature = (TextView) contentView.findViewById(R.id.tv_hotel_feature);
        TextView price = (TextView) contentView.findViewById(R.id.tv_price);
        TextView order = (TextView) contentView.findViewById(R.id.tv_order);
        Banner banner = (Banner) contentView.findViewById(R.id.banner);
        RecyclerView rv_include = (RecyclerView) contentView.findViewById(R.id.rv_hotel_fee_include);
        name.setText(bean.getName());
        feature.setText(hBean.getAcreage()+"\u33A1"+" \u00B7 "+hBean.getBedType()+" \u00B7 "+hBean.getWindow());
        price.setText("\uffe5"+bean.getDayPrice());
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id",""+bean.getProductId());
                bundle.putInt("payType",1);
                bundle.putString("startTime",startDate);
                bundle.putString("endTime",endDate);
                com.example.dravevel.healthpassport.utils.Utils.goToOtherClass(ctx, ScenicOrderEditActivity.class,bundle);
            }
        });

        List<HotelOrderBean> oList = new ArrayList<>();
        // getRefundRule and getRemind must be non-null; an empty value drops its row, so the list
        // can hold zero, one or two rows, with the refund rule first.
        if(!bean.getRefundRule().equals("")){
            HotelOrderBean ob = new HotelOrderBean();
            ob.setName("退款规则");ob.setMemo(bean.getRefundRule());
            oList.add(ob);
        }
        if(!bean.getRemind().equals("")){
            HotelOrderBean ob = new HotelOrderBean();
            ob.setName("使用说明");ob.setMemo(bean.getRemind());
            oList.add(ob);
        }
        // Each fee row shows the row name and its memo text from the order bean.
        BaseQuickAdapter<HotelOrderBean,BaseViewHolder> mAdapter = new BaseQuickAdapter<HotelOrderBean, BaseViewHolder>(R.layout.item_after_sale2,oList) {
            @Override
            protected void convert(BaseViewHolder helper, HotelOrderBean item) {
                helper.setText(R.id.tv_after_sales_name,item.getName());
                helper.setText(R.id.tv_after_sales_memo,item.getMemo());
            }
        };
        rv_include.setLayoutManager(new LinearLayoutManager(ctx,LinearLayoutManager.VERTICAL,false));
        rv_include.setAdapter(mAdapter);

        // Replaces the dismiss listener set above, so this one is what runs on close; it reads the
        // static popupWindow at that time.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(ctx, 1.0f);
                popupWindow.dismiss();
            }
        });

        banner.setImageLoader(new GlideImageLoader());
        // getRoomTypeImages must be non-null; when it is empty, the banner shows a single default
        // drawable instead.
        if(hBean.getRoomTypeImages().size()>0){
            banner.setImages(hBean.getRoomTypeImages());
        }else{
            List<Integer> list = new ArrayList<>();
            list.add(R.mipmap.banner_default);
            banner.setImages(list);
        }
        // start() is called only after the image loader and images are set.
        banner.start();

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives filter results. The three strings depend on the window: LocationWindow sends (dis,
     * latlng, reg), FilterWindow sends (serviceId, bedValue, breakfastValue) and CommomPopupWindow
     * sends (name, key, "").
     */
    public interface WindowCallBack{
        void windowCallBack(String result,String key,String id);
        /**
         * Called whenever one of the three filter popups closes, after windowCallBack when a
         * choice was reported.
         */
        void windowDismiss();
    }
}
