/*
 * Shows a pull-to-refresh list of either hot topics or activities, chosen by the int "type" extra:
 * 1 for topics, 2 for hot activities, 3 for activities filtered by a "region" extra. init reads
 * the extras, builds an adapter for the type, then getData issues a paged request. Refresh resets
 * the page to 1 and load-more increments it. Each success callback appends parsed NewsEntity rows
 * to the shared dataList that the adapter renders. One lazily built dialog is shown before each
 * request and dismissed when it finishes, while the ViewAnimator shows child 1 during loading and
 * child 0 once rows arrive.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.app.AlertDialog;
import android.os.Bundle;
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
import com.dravevel.dialog.ShowDialog;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.common.Constant;
import com.example.dravevel.healthpassport.home.entity.NewsEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class IndexHotActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;

    @BindView(R.id.animator_index_hot)
    ViewAnimator animatorIndexHot;

    @BindView(R.id.frame_no_data)
    FrameLayout framelayoutTabindex;//无数据的布局

    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;//数据加载错误重新加载

    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;

    @BindView(R.id.index_hot_pull_list)
    PullDownView indexHotPullList;//刷新加载需要用到的组件

    @BindView(R.id.head_hot)
    HeadView headHot;//标题


    @Override
    public int getLayoutId() {
        return R.layout.activity_index_hot;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        init();
    }


    private ListView listView;
    /**
     * Defaults to 1 when no extra is given. A value outside 1 to 3 leaves the title empty, creates
     * no adapter and makes getData send no request.
     */
    private int type = 1;
    private List<NewsEntity> dataList = new ArrayList<>();
    private CommonAdapter<NewsEntity> commonAdapter = null;
    private String title = "";
    /**
     * One-based page index sent with each request. onMore raises it before fetching, and a failed
     * load-more lowers it back.
     */
    private int page = 1;
    private int limitPage = 10;//默认一页的个数
    /**
     * Stays empty unless type is 3, but it is sent with every request.
     */
    private String region = "";//查询的区域ID

    public void init() {

        type = getIntent().getIntExtra("type", 1);
        // Type 1 gets the topic title, types 2 and 3 get the activity title, and anything else
        // gets an empty string.
        title = type == 1 ? "专题" : ((type == 2 || type == 3) ? "活动" : "");//标题设置
        //只有类型3需要区域
        if (3 == type)
            region = getIntent().getStringExtra("region");

        headHot.setTitle(title);

        // The inner ListView must be fetched before setDataLayout, which attaches the adapter to
        // it.
        listView = indexHotPullList.getListView();
        indexHotPullList.setOnPullDownListener(this);//初始化刷新加载
        indexHotPullList.setHideFooter();//隐藏底部

        setDataLayout();//展示列表子项

        // Runs after the adapter exists, because the response callbacks call notifyDataSetChanged
        // on it.
        getData();//获取数据
    }

    //获取数据
    public void getData() {
        // Switches to child 1 on every call, including load-more. Only a successful, non-empty
        // response switches back to child 0.
        animatorIndexHot.setDisplayedChild(1);

        if (1 == type) {
            //获取热门专题数据
            setZTData();
        } else if (2 == type || 3 == type) {
            //获取活动数据
            String cname = "";
            //获取到活动的类型
            if (3 == type) {
                // Types 3 and 2 differ only in this category name. Both go through getHotActivity
                // with the same paging and region.
                cname = Config.JQHD;
            } else if (2 == type) {
                cname = Config.RMHD;//获取热门活动
            }
            getHotActivity(cname);
        }
    }

    //设置适配器展示内容
    public void setDataLayout() {
        if (1 == type) {//热门专题
            // The adapter holds dataList itself, so later add and clear calls on that list appear
            // after notifyDataSetChanged.
            commonAdapter = new CommonAdapter<NewsEntity>(this, dataList, R.layout.tab_hot_topic_item){
                @Override
                public void convert(ViewHolder holder, final NewsEntity ned) {
                    // Glide shows the default banner while the cover loads and also when it fails.
                    Glide.with(IndexHotActivity.this).load(ned.getCover()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_hot_topic_img));
                    holder.setText(R.id.item_hot_topic_name, ned.getTitle());
                    holder.setText(R.id.item_hot_topic_time, ned.getOpenTime());
                    holder.setOnClickListener(R.id.item_hot_topic_img, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                }
            };
            listView.setAdapter(commonAdapter);
        } else if (2 == type || 3 == type) {
            commonAdapter = new CommonAdapter<NewsEntity>(this, dataList, R.layout.item_index_activity){
                @Override
                public void convert(ViewHolder helper, final NewsEntity m) {
                    Glide.with(IndexHotActivity.this).load(m.getCover()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into((ImageView) helper.getView(R.id.item_activity_img));
                    helper.setText(R.id.item_activity_title, m.getTitle());
                    // A missing begin time, end time or address shows a fallback label instead of
                    // an empty field.
                    helper.setText(R.id.item_activity_start_time, "开始时间：" + (Utils.isnotNull(m.getBeginTime()) ? m.getBeginTime() : "暂无"));
                    helper.setText(R.id.item_activity_end_time, "结束时间：" + (Utils.isnotNull(m.getEndTime()) ? m.getEndTime() : "暂无"));
                    helper.setText(R.id.item_activity_address, "活动地点：" + (Utils.isnotNull(m.getAddress()) ? m.getAddress() : "暂无"));

                    helper.setOnClickListener(R.id.ll_index_activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // The id is passed on as a string, and the detail screen gets a fixed
                            // title.
                            bundle.putString("id", "" + m.getId());
                            bundle.putString("title", "活动详情");
                            ActivityUtils.startActivity(IndexHotActivity.this, ActivityDetailsActivity.class, bundle);
                        }
                    });
                }
            };
        }
        listView.setAdapter(commonAdapter);
    }

    /**
     * 获取热门专题列表
     */
    public void setZTData() {
        loading();
        // Topics always use the fixed RMZT category. Paging values are sent as strings, for
        // example page 3 with a limit of 10 sends "3" and "10".
        RequestData.getActivityList("" + page, "", "0", Constant.UPDATE_TIME, Constant.DESC, Constant.RMZT, "" + limitPage, Constant.VIEWCOUNTDEST,region, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    JSONArray ja = jo.getJSONArray("datas");
                    // On page 1, old rows are cleared and the refresh header closed before new
                    // rows are added. On later pages only the load-more footer is reset, so rows
                    // accumulate. For example, a refresh returning 10 rows followed by page 2
                    // returning 10 more leaves 20 rows in dataList.
                    if (page == 1) {
                        dataList.clear();
                        commonAdapter.notifyDataSetChanged();
                        indexHotPullList.RefreshComplete();
                    } else
                        indexHotPullList.notifyDidMore();

                    // Needs code 0 and a non-empty datas array; otherwise no rows are added.
                    if (jo.getInt("code") == 0 && ja.length() > 0) {

                        animatorIndexHot.setDisplayedChild(0);

                        for (int i = 0; i < ja.length(); i++) {
                            Gson gson = new Gson();
                            dataList.add(gson.fromJson(ja.getString(i), NewsEntity.class));
                        }
                        commonAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    // A malformed response is only logged, and the list keeps the rows it already
                    // had.
                    LogUtils.e(e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (page == 1)
                    indexHotPullList.RefreshComplete();
                else {
                    // Rolls the page back so the next load-more asks for the same page again. A
                    // failed page 3 returns page to 2, and the next onMore tries page 3 once more.
                    page--;
                    indexHotPullList.notifyDidMore();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after both success and error, so the dialog opened by loading closes in
                // either case.
                dismiss();
            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    /**
     * 获取活动列表
     */
    public void getHotActivity(String cname) {
        loading();
        // Same request as setZTData except for the category name, which getData picks from the
        // type.
        RequestData.getActivityList("" + page, "", "0", Constant.UPDATE_TIME, Constant.DESC, cname, "" + limitPage, Constant.VIEWCOUNTDEST,region, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    JSONArray ja = jo.getJSONArray("datas");
                    if (page == 1) {
                        dataList.clear();
                        commonAdapter.notifyDataSetChanged();
                        indexHotPullList.RefreshComplete();
                    } else
                        indexHotPullList.notifyDidMore();

                    if (jo.getInt("code") == 0 && ja.length() > 0) {

                        animatorIndexHot.setDisplayedChild(0);

                        for (int i = 0; i < ja.length(); i++) {
                            Gson gson = new Gson();
                            dataList.add(gson.fromJson(ja.getString(i), NewsEntity.class));
                        }
                        commonAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // Only JSON parsing errors are caught here, and the list is left as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (page == 1)
                    indexHotPullList.RefreshComplete();
                else {
                    // Same rollback as for topics, keeping page in step with the pages actually
                    // loaded.
                    page--;
                    indexHotPullList.notifyDidMore();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismiss();
            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    @OnClick(R.id.binding_phone_back)
    public void onViewClicked() {

        finish();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the success callback replace the list instead of extending
        // it.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Incremented before the request, and onError undoes this if the page fails.
        page++;
        getData();
    }
    private AlertDialog alertDialog = null;
    public void loading(){
        // Built once and reused across requests, so repeated loads show the same dialog instead of
        // stacking new ones.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(this, "数据加载中~").create();
        }
        alertDialog.show();
    }
    public void dismiss(){
        // Relies on loading having run first, since the dialog is created only there.
        alertDialog.dismiss();
    }
}
