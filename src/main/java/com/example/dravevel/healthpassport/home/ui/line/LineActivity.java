/*
 * Shows a paged, pull-to-refresh list of travel lines that can be filtered by region, number of
 * days and theme, and searched by product name. The current filters are kept in the fields region,
 * days, theme and name. The page number is kept in page, and getData sends all of them to
 * RequestData.getLineList. Every filter change, search or retry resets page to 1 before calling
 * getData, whose success handler clears the list on page 1 and appends on later pages. Filter
 * choices come from popup windows built by CommonWindow, whose callback writes the chosen key back
 * into the matching field.
 */
package com.example.dravevel.healthpassport.home.ui.line;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.dialog.ShowDialog;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.CommonWindow;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.entity.LineEntity;
import com.example.dravevel.healthpassport.home.entity.RegionEntity;
import com.example.dravevel.healthpassport.home.entity.ResourceEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableEdittext;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

public class LineActivity extends ToolbarsBaseActivity implements PullDownView.OnPullDownListener, View.OnKeyListener {

    private String title = "";

    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.filter_line_address)
    CenterDrawableTextView filterLineAddress;
    @BindView(R.id.filter_line_day)
    CenterDrawableTextView filterLineDay;
    @BindView(R.id.filter_line_theme)
    CenterDrawableTextView filterLineTheme;
    @BindView(R.id.line_list_search)
    CenterDrawableEdittext lineListSearch;

    @BindView(R.id.activity_line)
    LinearLayout activityLine;
    @BindView(R.id.line_ll_filter)
    LinearLayout lineLlFilter;
    @BindView(R.id.pull_line)
    PullDownView pullLine;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.frame_no_data)
    FrameLayout framelayoutTabindex;

    @BindView(R.id.animator_line)
    ViewAnimator animatorLine;

    private CommonAdapter<LineEntity> lineAdapter;
    /**
     * page is the 1-based page requested next and limitPage is the page size. Both are sent as
     * strings.
     */
    private int page = 1, limitPage = 10;
    private List<LineEntity> lineList = new ArrayList<>();
    private List<RegionEntity> regionList = new ArrayList<>();
    private String[] regions = null;
    private ListView listView;
    /**
     * region, days, theme and name are the active query filters, and an empty string is what they
     * start as. address holds the region's display name.
     */
    private String address = "", region = "";
    private List<ResourceEntity> dayList = new ArrayList<>();
    private String days = "";
    private List<ResourceEntity> themeList = new ArrayList<>();
    private String theme = "";
    private String name = "";

    private AlertDialog alertDialog = null;

    @Override
    public void initView() {
        // The region label starts as Config.CITY_NAME, and regionList gets one entry carrying that
        // name.
        address = Config.CITY_NAME;
        RegionEntity regionEntity = new RegionEntity();
        regionList.add(regionEntity);
        regionEntity.setName(address);
        listView = pullLine.getListView();
        pullLine.setOnPullDownListener(this);
        // The footer stays hidden until a successful load reports more pages.
        pullLine.setHideFooter();
        lineListSearch.setOnKeyListener(this);
        // The adapter must exist before getData runs, because its success callback calls
        // lineAdapter.notifyDataSetChanged.
        setDataAdapter();
        getData();
    }

    @Override
    protected void initData() {
        // Requests site regions only when the app-wide list has at most one entry. A list that was
        // already filled is reused by the address filter.
        if (MyApplication.regionList.size() <= 1) {
            RequestData.getSiteRegions();
        }
        // Themes are fetched once per activity, while themeList is still empty.
        if (themeList == null || themeList.size() < 1) {
            getLineThemeType();
        }
    }

    public void setDataAdapter() {
        lineAdapter = new CommonAdapter<LineEntity>(this, lineList, R.layout.item_line_list) {
            @Override
            public void convert(ViewHolder holder, final LineEntity lineEntity) {
                holder.setText(R.id.item_line_name, lineEntity.getProductName());
                holder.setText(R.id.item_line_address, " / " + lineEntity.getLineCity());
                // The score is shown with the 分 suffix, and the price is turned into text by
                // concatenating it with an empty string.
                holder.setText(R.id.item_line_score, lineEntity.getCommentLevel() + "分");
                holder.setText(R.id.item_line_price, lineEntity.getMinSellPrice() + "");

                // Only the first product image is shown, with banner_default used as both
                // placeholder and error image.
                if (lineEntity.getProductImages().size() > 0) {
                    Glide.with(LineActivity.this).load(lineEntity.getProductImages().get(0).getSource()).
                            placeholder(R.mipmap.banner_default)
                            .error(R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_line_img));
                } else {
                    // Clearing Glide on a recycled row cancels any pending load for that view, so
                    // an earlier row's image cannot arrive after the default is set.
                    Glide.clear((View) holder.getView(R.id.item_line_img));
                    ((ImageView) holder.getView(R.id.item_line_img)).setImageResource(R.mipmap.banner_default);
                }
                if (Utils.isnotNull(lineEntity.getFeature())) {
                    // Feature text is split on single spaces, and each piece becomes one tag chip.
                    String[] features = lineEntity.getFeature().split(" ");
                    if (Utils.isnotNull(features)) {
                        List<String> tags = new ArrayList<>();
                        for (int i = 0; i < features.length; i++) {
                            tags.add(features[i]);
                        }
                        setLineTagAdapter((RecyclerView) holder.getView(R.id.recyclerView_line_list_tag), tags);
                    }
                } else {
                    // An empty tag list replaces the tags a recycled row may still be showing.
                    setLineTagAdapter((RecyclerView) holder.getView(R.id.recyclerView_line_list_tag), new ArrayList<String>());
                }
                // 线路详情
                holder.setOnClickListener(R.id.item_line_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(LineActivity.this, RouteDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // RouteDetailActivity receives the product id as a String under the key
                        // "id".
                        bundle.putString("id", String.valueOf(lineEntity.getProductId()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        listView.setAdapter(lineAdapter);
    }


    /**
     * Loads page `page` with the current filters. Control then returns through either error or
     * success, which also ends whichever pull indicator started the request.
     */
    public void getData() {
        RequestData.getLineList(page + "", limitPage + "", name, days, theme, region,
                new HttpCallBack<LineEntity>(LineEntity.class, this) {
                    @Override
                    public void error(HttpResultBean<LineEntity> response) {
                        // On error the animator shows its second child instead of the list.
                        animatorLine.setDisplayedChild(1);
                        // Page 1 means a refresh or a new query, so it ends the refresh indicator.
                        // Later pages end the load-more indicator.
                        if (page == 1) {
                            pullLine.RefreshComplete();
                        } else {
                            pullLine.notifyDidMore();
                        }
                    }

                    @Override
                    public void success(HttpResultBean<LineEntity> commonBeans) {
                        animatorLine.setDisplayedChild(0);
                        if (page == 1) {
                            pullLine.RefreshComplete();
                            // Clearing only on page 1 makes a refresh replace the list, while
                            // onMore appends to it.
                            lineList.clear();
                        } else {
                            pullLine.notifyDidMore();
                        }
                        if (commonBeans.getDatas().size() > 0) {
                            // This local page is the server's PageBean and shadows the field page
                            // inside this block.
                            HttpResultBean.PageBean page = commonBeans.getPage();
                            // For example, currPage 3 of totalPage 3 hides the footer, while 2 of
                            // 3 shows it so onMore can load page 3.
                            if (page.getCurrPage() >= page.getTotalPage()) {
                                pullLine.setHideFooter();
                            } else {
                                pullLine.setShowFooter();
                            }

                            for (LineEntity lineEntity : commonBeans.getDatas()) {
                                lineList.add(lineEntity);
                            }
                            lineAdapter.notifyDataSetChanged();
                        } else {
                            // An empty data list switches the animator to its second child for any
                            // page number.
                            animatorLine.setDisplayedChild(1);
                        }
                    }
                }
        );
    }


    @OnClick({R.id.filter_line_address, R.id.filter_line_day, R.id.filter_line_theme,
            2131297030})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter_line_address:
                // Each tab toggles. Opening one clears the others' selected state and shows its
                // popup under lineLlFilter. Closing a tab opens nothing.
                filterLineAddress.setSelected(!filterLineAddress.isSelected());
                if (filterLineAddress.isSelected()) {
                    filterLineDay.setSelected(false);
                    filterLineTheme.setSelected(false);
                    setWindow(lineLlFilter, MyApplication.getInstance().regionList, region, 1);
                }
                break;
            case R.id.filter_line_day:
                filterLineDay.setSelected(!filterLineDay.isSelected());
                if (filterLineDay.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineTheme.setSelected(false);
                    // The day options are built once from the line_days array. Entries are
                    // "label,key" strings, and entries with fewer than two parts are skipped.
                    if (dayList.size() < 1) {
                        String[] dayOptions = getResources().getStringArray(R.array.line_days);
                        for (int i = 0; i < dayOptions.length; i++) {
                            String[] itemData = dayOptions[i].split(",");
                            if (Utils.isnotNull(itemData) && itemData.length >= 2) {
                                ResourceEntity ResourceEntity = new ResourceEntity(itemData[0], itemData[1]);
                                dayList.add(ResourceEntity);
                            }
                        }
                    }
                    setWindow(lineLlFilter, dayList, days, 2);
                }
                break;
            case R.id.filter_line_theme:
                filterLineTheme.setSelected(!filterLineTheme.isSelected());
                if (filterLineTheme.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineDay.setSelected(false);
                    setWindow(lineLlFilter, themeList, theme, 3);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Shows the loading dialog and fetches line themes. onFinished dismisses the dialog, so the
     * dialog closes after success, error or cancel.
     */
    public void getLineThemeType() {
        loading();
        RequestData.getLintThemeType(new Callback.CacheCallback<String>() {

            @Override
            public boolean onCache(String result) {
                // Returning false declines the cached result here, so the network response is what
                // fills themeList.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.e("游玩主题---" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // The list is replaced only when code is 0 and lineTypes is non-empty.
                    // Otherwise the previous themes stay.
                    if (object.getInt("code") == 0) {
                        if (object.getJSONObject("data").getJSONArray("lineTypes").length() > 0) {
                            JSONArray jsonArray = object.getJSONObject("data").getJSONArray("lineTypes");
                            themeList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object1 = jsonArray.getJSONObject(i);
                                // The lineType string is used for both constructor arguments, so
                                // the popup's label and the filter key sent to getLineList are the
                                // same text.
                                ResourceEntity ResourceEntity = new ResourceEntity(object1.getString("lineType"), object1.getString("lineType"));
                                themeList.add(ResourceEntity);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                dismiss();
            }
        });
    }


    // 下拉刷选
    public void setWindow(View view, List<?> list, String key, int filterType) {
        // filterType chooses which filter field the choice updates: 1 is region, 2 is days and 3
        // is theme. key is the currently selected key, which the popup can mark.
        CommonWindow.CommomPopupWindow(this, view, list, key, 1, new CommonWindow.WindowCallBack() {
            @Override
            public void windowCallBack(String name, String key, String type) {
                LogUtil.e(name + key);
                // Resetting page before getData makes the filtered result replace the list instead
                // of being appended.
                page = 1;
                switch (filterType) {
                    case 1:
                        // The region filter also records the display name in address.
                        region = key;
                        address = name;
                        filterLineAddress.setText(name);
                        filterLineAddress.setSelected(false);
                        break;
                    case 2:
                        days = key;
                        filterLineDay.setText(name);
                        filterLineDay.setSelected(false);
                        break;
                    case 3:
                        theme = key;
                        filterLineTheme.setText(name);
                        filterLineTheme.setSelected(false);
                        break;
                    default:
                        break;
                }
                getData();
            }

            @Override
            public void windowDismiss() {
                // Clearing all three tabs keeps their highlight in step with the closed popup.
                filterLineAddress.setSelected(false);
                filterLineDay.setSelected(false);
                filterLineTheme.setSelected(false);
            }
        });
    }


    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // page advances before getData, so the success handler appends instead of clearing.
        page++;
        getData();
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        String key = lineListSearch.getText().toString().trim();
        // Only ACTION_DOWN of Enter or Search is handled, so a single key press runs one search.
        // An empty field clears the name filter.
        if ((i == KeyEvent.KEYCODE_ENTER || i == KeyEvent.KEYCODE_SEARCH) && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            page = 1;
            name = key;
            getData();
            com.example.tomasyb.baselib.util.Utils.disMissKeyBorad();
            // Returning true consumes the key, so Enter does not reach the edit text.
            return true;
        }
        return false;
    }

    @OnClick(R.id.ib_load_error)
    public void onClick() {
        // Retrying after a load error starts again from the first page with the same filters.
        page = 1;
        getData();
    }


    public void loading() {
        // The dialog is created on first use and reused on later calls.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(LineActivity.this,
                    "数据加载中~").create();
        }
        alertDialog.show();
    }

    /**
     * This must follow loading(), which creates alertDialog.
     */
    public void dismiss() {
        alertDialog.dismiss();
    }


    @Override
    protected String getSubTitle() {
        return "线路";
    }

    private void setLineTagAdapter(RecyclerView recyclerView, List<String> list) {
        // Each bind sets a new horizontal layout manager and adapter on the row's RecyclerView, so
        // the chips always match the current row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag3, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_label, item);
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_line;
    }
}
