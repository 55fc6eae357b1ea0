/*
 * Shows a paged, pull-to-refresh list of scenic spots from the server, filtered by region, scenery
 * type and distance. initView reads the starting location and region, wires up the list and calls
 * getData, which asks for the page held in `page`. Refresh, load-more, a tap on the no-data frame
 * and each filter choice first reset or step `page` and then call getData again. A response
 * changes the shared scenicList and adapter only if it belongs to the latest request, tracked by
 * requestSeq. setWindow opens a popup for one filter, and its callback stores the chosen key,
 * relabels the button and reloads from page one.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.CommonWindow;
import com.example.dravevel.healthpassport.home.adapter.PageTwoScenicAdapter;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.entity.RegionEntity;
import com.example.dravevel.healthpassport.home.entity.ResourceEntity;
import com.example.dravevel.healthpassport.home.entity.ScenicEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class ScenicListActivity extends ToolbarsBaseActivity implements PullDownView.OnPullDownListener, AdapterView.OnItemClickListener {
    /**
     * Page number of the next request: 1 replaces the list, and higher values append to it.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int limitPage = 10;
    /**
     * Incremented for each request; only the response of the latest request is applied.
     */
    private int requestSeq = 0;
    private String lat = "";
    private String lng = "";
    private String resourceType = "";
    private String region;
    /**
     * Distance filter key; it starts as "0" and is replaced by the key picked in the distance
     * popup.
     */
    private String distinct = "0";
    private ListView listView;
    /**
     * Backing list shared with the adapter; it is changed in place, so the adapter sees new rows
     * after notifyDataSetChanged.
     */
    private List<ScenicEntity> scenicList = new ArrayList<>();
    private String address = "";
    private List<RegionEntity> regionList = new ArrayList<>();
    /**
     * Distance options, built from a string array the first time the distance popup opens and
     * reused after that.
     */
    private List<ResourceEntity> distanceList = new ArrayList<>();
    private int type = 0;
    private Bundle bundle = null;
    PageTwoScenicAdapter adapter = null;

    @Override
    protected void initData() {
        // The region and scenery-type lists kept on MyApplication are fetched only while empty;
        // the location and type popups read these shared lists.
        if (MyApplication.regionList.size() < 1) {
            RequestData.getSiteRegions();
        }
        if (MyApplication.sceneryTypeList.size() < 1) {
            RequestData.getSceneryType();
        }
    }

    @Override
    public void initView() {
        // Defaults come from Config and the last saved coordinates; when the intent's type is 1,
        // the caller's region and region name replace them.
        address = Config.CITY_NAME;
        lng = SPUtils.getInstance().getString("lastLng");
        lat = SPUtils.getInstance().getString("lastLat");
        region = Config.REGION;
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            region = getIntent().getStringExtra("region");
            address = getIntent().getStringExtra("regionName");
        }
        // The list keeps a reference to the entity, so setting the name after adding it still
        // applies.
        RegionEntity entity = new RegionEntity();
        regionList.add(entity);
        entity.setName(address);

        listView = pullList.getListView();
        listView.setDivider(null);
        listView.setOnItemClickListener(this);
        pullList.setOnPullDownListener(this);
        // The footer stays hidden until a response reports that more pages remain.
        pullList.setHideFooter();
        // success calls adapter.notifyDataSetChanged, so setDataAdapter must have run by the time
        // a response arrives.
        getData();
        setDataAdapter();

    }

    public void setDataAdapter() {
        adapter = new PageTwoScenicAdapter(this, scenicList, R.layout.item_scenic_index_two);
        listView.setAdapter(adapter);
    }

    public void getData() {
        // seq marks this request and reqPage freezes its page. For example, onMore sends page 2 as
        // seq 3, then a refresh sends page 1 as seq 4; when the page-2 reply arrives, 3 != 4, so
        // it is dropped.
        final int seq = ++requestSeq;
        final int reqPage = page;
        RequestData.getSceneryList(lat, lng, region, page + "", limitPage + "", resourceType, distinct + "", new HttpCallBack<ScenicEntity>(ScenicEntity.class, this) {
            @Override
            public void error(HttpResultBean<ScenicEntity> bean) {
                // A stale failure must not roll back `page` or change the view for a newer
                // request.
                if (seq != requestSeq) {
                    return;
                }
                // A failed first page only ends the refresh. A failed later page steps `page` back
                // so the next onMore asks for it again: if page 3 fails, page returns to 2 and the
                // next onMore requests 3.
                if (1 == reqPage) {
                    pullList.RefreshComplete();
                } else {
                    page--;
                    pullList.notifyDidMore();
                }
                // The error/empty child is shown when the first page fails or nothing has loaded
                // yet; a failed load-more with rows present keeps the list visible.
                if (1 == reqPage || scenicList.isEmpty()) {
                    animatorList.setDisplayedChild(1);
                }
            }

            @Override
            public void success(HttpResultBean<ScenicEntity> bean) {
                if (seq != requestSeq) {
                    return;
                }
                // Switch to the list child first; an empty result switches back to child 1 below.
                animatorList.setDisplayedChild(0);
                // Page one clears old rows before adding, so a refresh or filter change replaces
                // the content.
                if (1 == reqPage) {
                    scenicList.clear();
                    pullList.RefreshComplete();
                } else {
                    pullList.notifyDidMore();
                }

                // The footer is shown only while currPage < totalPage. For example, 2 of 3 shows
                // it and 3 of 3 hides it; if page info is absent, the footer is left as it was.
                if (bean.getDatas().size() > 0) {
                    if (bean.getPage() != null) {
                        if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                            pullList.setHideFooter();
                        } else {
                            pullList.setShowFooter();
                        }
                    }
                    scenicList.addAll(bean.getDatas());
                    adapter.notifyDataSetChanged();
                } else {
                    animatorList.setDisplayedChild(1);
                }
            }
        });
    }

    @Override
    protected String getSubTitle() {
        return "景区";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic;
    }

    /**
     * Each filter button toggles its selected state. Opening one unselects the other two, and a
     * second tap only unselects it without opening a popup.
     */
    @OnClick({R.id.scenic_choose_location, R.id.scenic_choose_type, R.id.scenic_choose_distance})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scenic_choose_location:
                scenicChooseLocation.setSelected(!scenicChooseLocation.isSelected());
                if (scenicChooseLocation.isSelected()) {
                    scenicChooseDistance.setSelected(false);
                    scenicChooseType.setSelected(false);
                    // filterType 1 tells the setWindow callback to store the choice in region;
                    // type uses 2 and distance uses 3.
                    setWindow(llScenicChoose, MyApplication.getInstance().regionList, region, 1);
                }
                break;
            case R.id.scenic_choose_distance:
                scenicChooseDistance.setSelected(!scenicChooseDistance.isSelected());
                if (scenicChooseDistance.isSelected()) {
                    scenicChooseLocation.setSelected(false);
                    scenicChooseType.setSelected(false);
                    // Each array item is split on commas: part one becomes the name and part two
                    // the key. Items with fewer than two parts are skipped, so "a,b" yields name a
                    // and key b.
                    if (distanceList == null || distanceList.size() < 1) {
                        String[] distanceStr = getResources().getStringArray(R.array.choose_distance);
                        for (int i = 0; i < distanceStr.length; i++) {
                            String[] str = distanceStr[i].split(",");
                            if (Utils.isnotNull(str) && str.length >= 2) {
                                ResourceEntity entity = new ResourceEntity();
                                entity.setName(str[0]);
                                entity.setKey(str[1]);
                                distanceList.add(entity);
                            }
                        }
                    }
                    setWindow(llScenicChoose, distanceList, distinct, 3);
                }
                break;
            case R.id.scenic_choose_type:
                scenicChooseType.setSelected(!scenicChooseType.isSelected());
                if (scenicChooseType.isSelected()) {
                    scenicChooseLocation.setSelected(false);
                    scenicChooseDistance.setSelected(false);
                    setWindow(llScenicChoose, MyApplication.getInstance().sceneryTypeList, resourceType, 2);
                }
                break;
        }

    }

    /**
     * Tapping the no-data frame retries from page one with the current filters.
     */
    @OnClick(R.id.frame_no_data)
    public void onClick() {
        page = 1;
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List position 1 maps to scenicList index 0.
        ScenicEntity entity = scenicList.get(position - 1);

    }

    /**
     * These fields are filled by the generated binding class and cleared again on unbind, so they
     * are valid only between those two points.
     */
    @BindView(R.id.activity_scenic)
    LinearLayout activityScenic;
    @BindView(R.id.pull_list)
    PullDownView pullList;
    @BindView(R.id.scenic_choose_location)
    CenterDrawableTextView scenicChooseLocation;
    @BindView(R.id.scenic_choose_type)
    CenterDrawableTextView scenicChooseType;
    @BindView(R.id.scenic_choose_distance)
    CenterDrawableTextView scenicChooseDistance;
    @BindView(R.id.ll_scenic_choose)
    LinearLayout llScenicChoose;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.animator_list)
    ViewAnimator animatorList;

    /**
     * Opens the shared popup for one filter. windowCallBack applies a choice and reloads;
     * windowDismiss unselects all three filter buttons.
     */
    public void setWindow(View v, final List<?> list, String key, final int filterType) {
        CommonWindow.CommomPopupWindow(this, v, list, key, 1, new CommonWindow.WindowCallBack() {
            @Override
            public void windowCallBack(String name, String key, String value) {
                LogUtil.e(name + key);
                // Every choice resets to page one, so the reload replaces the list rather than
                // appending.
                page = 1;
                switch (filterType) {
                    case 1:
                        region = key;
                        scenicChooseLocation.setText(name);
                        scenicChooseLocation.setSelected(false);
                        break;
                    case 2:
                        resourceType = key;
                        scenicChooseType.setText(name);
                        scenicChooseType.setSelected(false);
                        break;
                    case 3:
                        distinct = key;
                        scenicChooseDistance.setText(name);
                        scenicChooseDistance.setSelected(false);
                        break;
                }
                // The new request raises requestSeq, so replies to older in-flight requests with
                // the old filters are ignored.
                getData();
            }

            @Override
            public void windowDismiss() {
                // Dismissing the popup clears the selection on all three buttons, whichever one
                // opened it.
                scenicChooseDistance.setSelected(false);
                scenicChooseLocation.setSelected(false);
                scenicChooseType.setSelected(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-down refresh always reloads the first page.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // `page` is advanced before the request; error() steps it back if the load fails.
        page++;
        getData();
    }

}
