/*
 * Shows a paged history of weight records for the owner id from the launching Intent, as a
 * timeline list. initView reads the id, builds the adapter over deviceBeans and hooks up
 * pull-to-refresh, and initData starts the first fetch. pullData asks for ten records of type
 * "heightWeight", decrypts and parses them, and then replaces or extends the list based on the
 * page the server reports. Tapping a row opens a web page with the weight trend for the owner.
 * Swiping a row reveals a delete action that refetches once the server confirms the deletion.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class WeightHistoryActivity extends ToolbarsBaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Owner id read from the Intent extra "id" (-1 when absent); it is used both in fetches and in
     * the trend report link.
     */
    private int id;
    private BaseQuickAdapter<DeviceBean, BaseViewHolder> adapter;
    /**
     * Rows handed to the adapter; pullData changes this same list in place before notifying, and
     * convert reads its size to find the last row.
     */
    private ArrayList<DeviceBean> deviceBeans = new ArrayList<>();
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    /**
     * The simple class name, used as the log tag.
     */
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    /**
     * Page number sent to getSugar; the first load sends 0, and onRefresh is the only place that
     * changes it, setting it to 1.
     */
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swiperefresh_recyclerview;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", -1);
        setAdapter();
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Requests the first page; a reply reporting currPage 1 makes pullData clear the
                // old rows, so a refresh replaces the list.
                page=1;
                pullData();
            }
        });
    }

    @Override
    protected String getSubTitle() {
        return "体重";
    }

    private void setAdapter() {
        adapter = new BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_weight_history, deviceBeans) {
            @Override
            protected void convert(final BaseViewHolder helper, final DeviceBean item) {
                // Timeline connectors: the first row has no top line and the last has no bottom
                // line. A single row matches the first branch and keeps its bottom line.
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.tv_line_top, false);
                    helper.setVisible(R.id.tv_line_bottom, true);
                } else if (helper.getAdapterPosition() == deviceBeans.size() - 1) {
                    helper.setVisible(R.id.tv_line_top, true);
                    helper.setVisible(R.id.tv_line_bottom, false);
                } else {
                    helper.setVisible(R.id.tv_line_top, true);
                    helper.setVisible(R.id.tv_line_bottom, true);
                }
                // Only the text before the first space of datetime is shown, and a value with no
                // space is shown whole; the step is skipped when datetime is null.
                if (item.getDatetime() != null) {
                    helper.setText(R.id.tv_ymd, item.getDatetime().split("[ ]")[0]);
                }

                helper.setText(R.id.tv_time, item.getTime());
                helper.setText(R.id.tv_weight, item.getWeight());
                // Tapping the row opens WebViewActivity with a title and a report link built from
                // the activity's owner id, not from the tapped record.
                helper.getView(R.id.slidelayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WeightHistoryActivity.this, WebViewActivity.class);
                        intent.putExtra("title", "体重走势");
                        intent.putExtra("url", "http://203.0.113.10:8080/ky/report/heightWeight?uid=" + id);
                        startActivity(intent);
                    }
                });
                // The slide layout is closed before the confirmation dialog appears; only the
                // positive button deletes the row's record, and the negative button does nothing.
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SlideLayout) helper.getView(R.id.slidelayout)).close();
                        new IOSStyleDialog(WeightHistoryActivity.this)
                                .setTitle("删除记录")
                                .setMessage("删除本条记录后数据将无法恢复")
                                .setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                        delete(item.getId());
                                    }
                                })
                                .setNegativeButton("取消", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                                    @Override
                                    public void onClick() {

                                    }
                                })
                                .show();
                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(WeightHistoryActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
    }

    /**
     * Deletes by record id together with the user id stored in SPUtils under "id". Success
     * refetches with the current page; failure shows a retry toast and leaves the rows unchanged.
     */
    private void delete(Integer id) {
        RetrofitHelper.getApiService(4)
                .delSugar(id, SPUtils.getInstance().getInt("id"))
                .enqueue(new ICallBack() {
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

    /**
     * Fetches ten records of type "heightWeight" for the owner id; the datas String is decrypted
     * and parsed into a List of DeviceBean.
     */
    private void pullData() {
        RetrofitHelper.getApiService(4)
                .getSugar(page, 10, "heightWeight", id).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                swiperefreshlayout.setRefreshing(false);
                List<DeviceBean> temp = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DeviceBean>>() {
                }.getType());
                // Decrypts the payload a second time only to write it to the log.
                Log.d(TAG, "onSuccess: " + Utils.decrypt((String) response.getDatas()));
                // A reply with currPage 1 clears the list before the new rows are added; any other
                // page appends. For example, ten rows on page 1 leave ten, and a following page 2
                // of ten leaves twenty.
                if (response.getPage().getCurrPage() == 1) {
                    deviceBeans.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Child 1 of the ViewAnimator is shown when the server reports zero records in
                // total, and child 0, the list, otherwise.
                if (response.getPage().getTotal() == 0) {
                    viewAnimator.setDisplayedChild(1);
                } else {
                    viewAnimator.setDisplayedChild(0);
                }
                deviceBeans.addAll(temp);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseResponse response) {
                // On failure it stops the refresh spinner and dismisses the loading dialog; the
                // rows already shown stay as they were.
                swiperefreshlayout.setRefreshing(false);
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }
}
