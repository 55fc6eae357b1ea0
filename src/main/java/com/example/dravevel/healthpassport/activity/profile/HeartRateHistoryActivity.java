/*
 * Lists heart-rate readings for the id from the "id" extra as a vertical timeline, with
 * pull-to-refresh and swipe-to-delete. pullData requests a page of ten "ecg" records through
 * getSugar, then decrypts and parses them into deviceBeans, which the adapter renders. A response
 * reporting current page 1 replaces the list; other pages append to it. Deleting a row asks for
 * confirmation, calls delSugar, then reloads with pullData.
 */
package com.example.dravevel.healthpassport.activity.profile;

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

public class HeartRateHistoryActivity extends ToolbarsBaseActivity {
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    private BaseQuickAdapter<DeviceBean, BaseViewHolder> adapter;
    private ArrayList<DeviceBean> deviceBeans = new ArrayList<>();
    /**
     * Starts at 0, so the first load from initData requests page 0; pull-to-refresh sets it to 1
     * before reloading.
     */
    private int page = 0;

    private int id;



    @Override
    protected int getLayoutId() {
        return R.layout.layout_swiperefresh_recyclerview;
    }

    @Override
    protected String getSubTitle() {
        return "心率";
    }

    @Override
    protected void initView() {
        // -1 when the extra is missing; this value is passed as the last argument of getSugar.
        id=getIntent().getIntExtra("id",-1);
        setAdapter();
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1; when the response then reports current page 1, the
                // old rows are cleared before the new ones are added.
                page = 1;
                pullData();
            }
        });
    }

    @Override
    protected void initData() {
        pullData();
    }

    private void setAdapter() {
        adapter = new BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_heart_rate_history, deviceBeans) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceBean item) {
                // The first row hides its top line and the last row hides its bottom line. So with
                // three rows, position 0 shows the bottom line only, 1 shows both and 2 shows the
                // top only. A single row takes the position-0 branch and keeps only its bottom
                // line.
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.tv_line_top, false);
                    helper.setVisible(R.id.tv_line_bottom, true);
                } else {
                    if (helper.getAdapterPosition() == deviceBeans.size() - 1) {
                        helper.setVisible(R.id.tv_line_top, true);
                        helper.setVisible(R.id.tv_line_bottom, false);
                    } else {
                        helper.setVisible(R.id.tv_line_top, true);
                        helper.setVisible(R.id.tv_line_bottom, true);
                    }
                }
                if (item.getDatetime() != null) {
                    // Keeps only the text before the first space of the datetime; tv_time is
                    // filled from the separate time field.
                    helper.setText(R.id.tv_ymd, item.getDatetime().split("[ ]")[0]);
                }
                helper.setText(R.id.tv_time, item.getTime());
                // Appending "" turns the heart value into a String before it is set as text.
                helper.setText(R.id.tv_heart_rate, item.getHeart() + "");
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The slide is closed first, then the confirmation dialog opens; only its
                        // positive button calls delete.
                        SlideLayout slideLayout = (SlideLayout) helper.getView(R.id.slidelayout);
                        slideLayout.close();
                        new IOSStyleDialog(HeartRateHistoryActivity.this).setTitle("删除记录")
                                .setMessage("删除本条记录后数据将无法恢复")
                                .setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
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

    private void delete(Integer integer) {
        // The second argument is the int stored in SPUtils under "id", not this activity's id
        // field.
        RetrofitHelper.getApiService(4).delSugar(integer, SPUtils.getInstance().getInt("id"))
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        LoadingDialog.cancelDialogForLoading();
                        // After a successful delete the current page is fetched again; the list is
                        // cleared first only if that response reports current page 1.
                        pullData();
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        LoadingDialog.cancelDialogForLoading();
                        // On failure the row stays and a short toast reads "删除失败，请重试" (delete
                        // failed, please retry).
                        ToastUtils.showShort("删除失败，请重试");
                    }
                });
    }

    private void pullData() {

        RetrofitHelper.getApiService(4).getSugar(page, 10, "ecg",id)
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        LoadingDialog.cancelDialogForLoading();
                        // The refresh spinner is stopped on success and on error alike, so a
                        // pull-to-refresh always ends.
                        swiperefreshlayout.setRefreshing(false);

                        List<DeviceBean> list = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DeviceBean>>() {
                        }.getType());
                        // A first-page response empties the list before the new items are added,
                        // so refreshes replace rows; any other page number appends to the rows
                        // already shown.
                        if (response.getPage().getCurrPage() == 1) {
                            deviceBeans.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The ViewAnimator child follows the server's total rather than this
                        // page's item count: total 0 shows child 1, otherwise child 0.
                        if (response.getPage().getTotal() == 0) {
                            viewAnimator.setDisplayedChild(1);
                        } else {
                            viewAnimator.setDisplayedChild(0);
                        }
                        deviceBeans.addAll(list);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void onError(BaseResponse response) {
                        swiperefreshlayout.setRefreshing(false);
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }
}
