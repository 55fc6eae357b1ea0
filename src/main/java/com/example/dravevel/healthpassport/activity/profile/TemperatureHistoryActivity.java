/*
 * Shows a paged list of body-temperature records for the user id passed in the launching intent.
 * The records come from API service 4, and the response payload is decrypted and then parsed with
 * Gson. initView reads the id, builds the adapter over the shared deviceBeans list and wires
 * pull-to-refresh to reload from page 1. initData starts the first load. Each row colours its
 * reading against fixed thresholds, opens a trend web page when tapped, and offers a confirmed
 * delete that reloads the list on success. The ViewAnimator switches between the list and a
 * no-data child based on the total count the server reports.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.WebViewActivity;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.device.DeviceBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.dravevel.healthpassport.wight.SlideLayout;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TemperatureHistoryActivity extends ToolbarsBaseActivity {
    /**
     * Backed directly by deviceBeans, so every change to that list must be followed by
     * notifyDataSetChanged before the RecyclerView shows it.
     */
    private BaseQuickAdapter<DeviceBean,BaseViewHolder> adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Rows the adapter shows. pullData empties it when the server reports page 1 and appends every
     * page it receives.
     */
    private ArrayList<DeviceBean> deviceBeans = new ArrayList<DeviceBean>();
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    /**
     * Page number sent to getSugar. Only pull-to-refresh changes it, setting it to 1, so the first
     * load from initData sends 0.
     */
    private int page = 0;
    @Override
    protected String getSubTitle() {
        return "体温";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swiperefresh_recyclerview;
    }
    /**
     * User id from the launching intent, or -1 when the extra is absent. It is sent with each list
     * request and placed in the trend page query.
     */
    private int id ;
    @Override
    protected void initView() {
        // Read before setAdapter so the row click handlers, which build the trend URL from it, see
        // the intent value.
        id = getIntent().getIntExtra("id",-1);
        setAdapter();

        // A refresh resets to the first page and reloads. pullData stops the spinner in both its
        // success and error callbacks.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pullData();
            }
        });
    }

    private void setAdapter() {
        adapter = new BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_temperature_history,deviceBeans) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceBean item) {
                // Draws the timeline connectors: the first row hides its top line, the last hides
                // its bottom line, and the others show both. With a single item, position 0
                // matches the first branch, so its bottom line stays visible.
                if (helper.getAdapterPosition() == 0){
                    helper.setVisible(R.id.tv_line_top,false);
                    helper.setVisible(R.id.tv_line_bottom,true);
                }else if (helper.getAdapterPosition() == deviceBeans.size() - 1){
                    helper.setVisible(R.id.tv_line_top,true);
                    helper.setVisible(R.id.tv_line_bottom,false);
                }else {
                    helper.setVisible(R.id.tv_line_top,true);
                    helper.setVisible(R.id.tv_line_bottom,true);

                }
                if (item.getDatetime()!= null){
                    // Splits on a single space and keeps the first piece, so a value of the form
                    // "date time" shows only the date. A value with no space is shown whole. A
                    // null datetime leaves whatever text the recycled view already held.
                    helper.setText(R.id.tv_ymd,item.getDatetime().split("[ ]")[0]);
                }
                helper.setText(R.id.tv_time,item.getTime());
                // The tap opens the trend report for the intent's user id, not for the tapped
                // record, so every row opens the same page.
                helper.getView(R.id.slidelayout).setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TemperatureHistoryActivity.this,WebViewActivity.class);
                        intent.putExtra("title","体温走势");
                        intent.putExtra("url","http://203.0.113.10:8080/ky/report/temperature?uid="+id);
                        startActivity(intent);
                    }
                });
                helper.setText(R.id.tv_temperature,item.getTemperature() );
                // Below 36.1 gets the low colour and icon, above 37 the high ones, and anything
                // else is normal. For example, 35.8 is low, 36.5 is normal and 37.5 is high. The
                // string is parsed again for each comparison.
                if (Float.parseFloat(item.getTemperature()) < 36.1){
                    TextView tvTemperature = helper.getView(R.id.tv_temperature);
                    tvTemperature.setTextColor(getResources().getColor(R.color.oxygen_low));
                    tvTemperature.setText(""+item.getTemperature());
                    helper.getView(R.id.iv_temperature_exception).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_temperature_exception).setBackground(getResources().getDrawable(R.mipmap.znjc_xueyang_icon_low_small));

                }else if (Float.parseFloat(item.getTemperature()) > 37){
                    TextView tvTemperature = helper.getView(R.id.tv_temperature);
                    tvTemperature.setTextColor(getResources().getColor(R.color.oxygen_high));
                    tvTemperature.setText(item.getTemperature());
                    helper.getView(R.id.iv_temperature_exception).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_temperature_exception).setBackground(getResources().getDrawable(R.mipmap.znjc_xueyang_icon_high_small));

                }else {
                    // The normal branch must reset the colour and hide the icon, because row views
                    // are recycled. Without this, a row reused from a high reading would keep its
                    // red text and icon.
                    TextView tvTemperature = helper.getView(R.id.tv_temperature);
                    tvTemperature.setTextColor(getResources().getColor(R.color.main_black));
                    tvTemperature.setText(item.getTemperature());
                    helper.getView(R.id.iv_temperature_exception).setVisibility(View.GONE);

                }
                // Closes the swiped-open row before asking for confirmation. Only "确定" calls
                // delete with this record's id, while the cancel listener does nothing.
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((SlideLayout)helper.getView(R.id.slidelayout)).close();
                        IOSStyleDialog iosStyleDialog = new IOSStyleDialog(TemperatureHistoryActivity.this);
                        iosStyleDialog.setTitle("删除记录").setMessage("删除本条记录后数据将无法恢复").setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {
                                delete(item.getId());
                            }
                        }).setNegativeButton("取消", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        }).show();


                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
    }
    /**
     * Deletes recordId on API service 4 along with the user id stored under "id" in SPUtils. On
     * success it reloads using the current page value, and on error it shows a toast asking the
     * user to retry.
     */
    private void delete(Integer recordId){
        RetrofitHelper.getApiService(4).delSugar(recordId, SPUtils.getInstance().getInt("id")).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                pullData();

            }

            @Override
            public void onError(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                ToastUtils.showShort("删除失败，请重试");
            }
        });
    }
    @Override
    protected void initData() {
        pullData();
    }

    private void pullData() {
        // Requests 10 records of type "temperature" per page for the intent's user id.
        RetrofitHelper.getApiService(4).getSugar(page, 10, "temperature",id).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                swiperefreshlayout.setRefreshing(false);
                // the payload arrives encrypted and is decrypted before parsing
                List<DeviceBean> list = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DeviceBean>>() {}.getType());
                // Clearing only when the server says the current page is 1 lets a refresh replace
                // the rows, while any later page is appended to them.
                if (response.getPage().getCurrPage() == 1) {
                    deviceBeans.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                // Child 1 is the no-data view and child 0 is the list. The choice follows the
                // server's total, not the size of this page.
                if (response.getPage().getTotal() == 0){
                 viewAnimator.setDisplayedChild(1);
                }else {
                    viewAnimator.setDisplayedChild(0);
                }

                // Appends after the possible clear, so page 1 replaces the rows and any other page
                // extends them.
                deviceBeans.addAll(list);
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseResponse response) {
                // A failed load leaves the existing rows in place and only stops the spinner and
                // loading dialog.
                swiperefreshlayout.setRefreshing(false);
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }
}
