/*
 * Shows the user's blood sugar records in a swipe-refreshable list and lets them add a record,
 * delete one, or open a web page from a row. pullData fetches records from the API service, passes
 * the body through Utils.decrypt, parses it with Gson and fills the shared deviceBeans list that
 * the adapter renders. It runs when the view is set up, on swipe, when the fragment becomes
 * visible, after a successful delete and when an UpdateEvent with code 2 arrives. Each row colors
 * its reading against fixed bounds and offers delete behind a confirmation dialog. The two connect
 * methods look up a stored Bluetooth device by name and start SinoAnwen with it, or show a dialog
 * that links to MySmartDeviceActivity.
 */
package com.example.dravevel.healthpassport.fragment.smartmonitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.WebViewActivity;
import com.example.dravevel.healthpassport.activity.smartdevice.MySmartDeviceActivity;
import com.example.dravevel.healthpassport.activity.smartdevice.SugerAddActivity;
import com.example.dravevel.healthpassport.common.Config;
import com.example.dravevel.healthpassport.common.ShareCookie;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.device.sinoAnwen.SinoAnwen;
import com.example.dravevel.healthpassport.domain.complaint.BluetoothBean;
import com.example.dravevel.healthpassport.domain.device.DeviceBean;
import com.example.dravevel.healthpassport.event.UpdateEvent;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.dravevel.healthpassport.wight.SlideLayout;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * deviceBeans is the one list behind the adapter; it is changed in place and never reassigned, so
 * the adapter built in setAdapter keeps seeing every update.
 */
public class BloodSugarFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private BaseQuickAdapter<DeviceBean, BaseViewHolder> adapter;
    private ArrayList<DeviceBean> deviceBeans = new ArrayList<>();
    /**
     * Holds the instance made by the last connect call that found a device.
     */
    private SinoAnwen sinoAnwen;
    /**
     * Page number sent with a page size of 10 on each request; nothing shown here changes it, so
     * every load asks for page 1.
     */
    private int page = 1;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;

    /**
     * The arguments bundle is always empty.
     */
    public static BloodSugarFragment newInstance() {
        Bundle bundle = new Bundle();
        BloodSugarFragment fragment = new BloodSugarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads every time the hint turns true, so coming back to this page refreshes the list;
        // turning hidden triggers nothing.
        if (getUserVisibleHint()) {
            pullData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStatus(UpdateEvent event) {
        // Both conditions must hold: a failed update, or any code other than 2, is ignored.
        if (event.success && event.code == 2) {
            pullData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because registration happens only in initView, so this unregisters only a
        // subscriber that was actually registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // The adapter is built before the first load so that pullData's callback, which notifies
        // only a non-null adapter, finds it.
        setAdapter();
        pullData();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullData();
            }
        });
        // Registered last, once the view and adapter exist, so an UpdateEvent delivered afterwards
        // finds the list ready.
        EventBus.getDefault().register(this);
    }

    public void connect() {
        ArrayList<BluetoothBean> bluetoothBeanList = ShareCookie.getBluetoothBeanList();
        // A null stored list means no device was saved: the loading dialog is closed and the user
        // is offered MySmartDeviceActivity.
        if (bluetoothBeanList == null) {
            LoadingDialog.cancelDialogForLoading();
            new IOSStyleDialog(getActivity()).setTitle("未找到相关设备")
                    .setMessage("请到设备管理页面确认设备已经添加")
                    .setNegativeButton("不需要", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                        @Override
                        public void onClick() {

                        }
                    }).setPositiveButton("去添加", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                @Override
                public void onClick() {
                    startActivity(new Intent(getContext(), MySmartDeviceActivity.class));
                }
            }).show();
            return;
        }
        BluetoothBean bean = null;
        // No break: if several stored names contain the marker, the last one wins, e.g. matches at
        // index 0 and 2 leave bean at index 2.
        for (int i = 0; i < bluetoothBeanList.size(); i++) {
            if (bluetoothBeanList.get(i).getDeviceName().contains("BDE_WEIXIN_TTM")) {
                bean = bluetoothBeanList.get(i);
            }
        }
        if (bean != null) {
            // When the fragment is detached getContext is null, so nothing starts and no dialog is
            // shown.
            if (getContext() != null) {
                sinoAnwen = new SinoAnwen(bean).startService(getContext()).addReceiver(getContext());
            }
        } else {
            LoadingDialog.cancelDialogForLoading();
            new IOSStyleDialog(getActivity()).setTitle("未找到相关设备")
                    .setMessage("请到设备管理页面确认设备已经添加")
                    .setNegativeButton("不需要", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                        @Override
                        public void onClick() {

                        }
                    }).setPositiveButton("去添加", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                @Override
                public void onClick() {
                    startActivity(new Intent(getContext(), MySmartDeviceActivity.class));
                }
            }).show();
        }
    }

    /**
     * Returns true only when a device matched and context is non-null; a match with a null context
     * returns false without a dialog. The null list check sits in the loop condition, so a null
     * list goes to the dialog branch. Unlike connect(), it leaves the loading dialog alone.
     */
    public boolean connect(Context context) {
        ArrayList<BluetoothBean> bluetoothBeanList = ShareCookie.getBluetoothBeanList();
        BluetoothBean bean = null;
        for (int i = 0; bluetoothBeanList != null && i < bluetoothBeanList.size(); i++) {
            if (bluetoothBeanList.get(i).getDeviceName().contains("BDE_WEIXIN_TTM")) {
                bean = bluetoothBeanList.get(i);
            }
        }
        if (bean != null) {
            if (context != null) {
                sinoAnwen = new SinoAnwen(bean).startService(context).addReceiver(context);
                return true;
            }
        } else {
            new IOSStyleDialog(context).setTitle("未找到相关设备")
                    .setMessage("请到设备管理页面确认设备已经添加")
                    .setNegativeButton("不需要", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                        @Override
                        public void onClick() {

                        }
                    }).setPositiveButton("去添加", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                @Override
                public void onClick() {
                    context.startActivity(new Intent(context, MySmartDeviceActivity.class));
                }
            }).show();
            return false;
        }
        return false;
    }

    private void setAdapter() {
        // Rows bind straight to deviceBeans, which is why pullData edits that list and then
        // notifies the adapter.
        adapter = new BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_blood_sugar, deviceBeans) {
            @Override
            protected void convert(final BaseViewHolder helper, DeviceBean item) {
                // The first row hides its top connector and the last row hides its bottom one.
                // Middle rows re-show both. A single row takes only the first branch and hides
                // both lines.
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
                // Cleared first because row views are recycled: without it a row whose datetime is
                // null or lacks a space would keep an earlier record's time.
                helper.setText(R.id.tv_time, "");
                try {

                    if (item.getDatetime() != null) {
                        // Splits on one space: "d t" puts d in tv_ymd and t in tv_time. With no
                        // space split[1] throws, the catch swallows it, tv_ymd keeps the whole
                        // string and tv_time stays empty.
                        String[] split = item.getDatetime().split("[ ]");
                        helper.setText(R.id.tv_ymd, split[0]);
                        helper.setText(R.id.tv_time, split[1]);
                    } else {
                        helper.setText(R.id.tv_ymd, "暂无");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_blood_sugar, item.getSugar() + "");
                // Bounds are strict: 3.8 is low, 3.9 and 6.1 both take the normal branch, and 6.2
                // is high.
                if (item.getSugar() < 3.9) {
                    TextView t_content = helper.getView(R.id.tv_blood_sugar);
                    t_content.setTextColor(getResources().getColor(R.color.oxygen_low));
                    t_content.setText("" + item.getSugar());

                    helper.getView(R.id.iv_sugar_exception).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_sugar_exception).setBackground(getResources().getDrawable(R.mipmap.znjc_xueyang_icon_low_small));
                } else if (item.getSugar() > 6.1) {
                    TextView t_content = helper.getView(R.id.tv_blood_sugar);
                    t_content.setTextColor(getResources().getColor(R.color.oxygen_high));
                    t_content.setText("" + item.getSugar());

                    helper.getView(R.id.iv_sugar_exception).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_sugar_exception).setBackground(getResources().getDrawable(R.mipmap.znjc_xueyang_icon_high_small));
                } else {
                    TextView t_content = helper.getView(R.id.tv_blood_sugar);
                    t_content.setTextColor(getResources().getColor(R.color.main_black));
                    t_content.setText("" + item.getSugar());

                    // Hidden in the normal case so a recycled row does not keep a marker left by a
                    // low or high reading.
                    helper.getView(R.id.iv_sugar_exception).setVisibility(View.GONE);
                }

                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SlideLayout layout = helper.getView(R.id.slidelayout);
                        // The row is slid shut before the dialog opens, so it is back in place
                        // whether the user confirms or cancels.
                        layout.close();
                        new IOSStyleDialog(getContext()).setTitle("删除记录").setMessage("删除本条记录后数据将无法恢复").setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {
                                // Deletes by record id; the list changes only after the server
                                // answers and pullData reloads it.
                                delete(item.getId());
                            }
                        }).setNegativeButton("取消", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        }).show();

                    }
                });
                // Tapping the row body opens WebViewActivity with the URL from Config.bloodSugar()
                // and a fixed title, whichever record was tapped.
                helper.getView(R.id.slidelayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", Config.bloodSugar());
                        intent.putExtra("title", "数据分布");
                        startActivity(intent);
                    }
                });
            }
        };
        // Not stable ids: the adapter gives every row the same id (NO_ID), so a row taken back by
        // id would keep another record's values.
        adapter.setHasStableIds(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
    }

    private void delete(Integer id) {
        // Uses the same service index as pullData; the user id is the int stored under key "id" in
        // SPUtils.
        RetrofitHelper.getApiService(4).delSugar(id, SPUtils.getInstance().getInt("id")).enqueue(new ICallBack<String>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // A success reloads from the server rather than removing the row locally.
                LoadingDialog.cancelDialogForLoading();
                pullData();
            }

            @Override
            public void onError(BaseResponse<String> response) {
                LoadingDialog.cancelDialogForLoading();
                ToastUtils.showShort("删除失败，请重试");
            }
        });
    }

    /**
     * Set in onAttach so pullData shows the loading dialog only once the fragment has a host;
     * pullData casts it to Activity.
     */
    private Context ctx;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
    }

    public void pullData() {
        if (ctx != null) {
            LoadingDialog.showDialogForLoading((Activity) ctx);
        }

        // Requests 10 records of type "bloodGlucose" for the stored user; the string body is
        // decrypted and then parsed as a list of DeviceBean.
        RetrofitHelper.getApiService(4).getSugar(page, 10, "bloodGlucose", SPUtils.getInstance().getInt("id")).enqueue(new ICallBack<String>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                LoadingDialog.cancelDialogForLoading();
                swipeRefresh.setRefreshing(false);
                Gson gson = new Gson();
                List<DeviceBean> sugarBeans = gson.fromJson(Utils.decrypt(response.getDatas()), new TypeToken<List<DeviceBean>>() {
                }.getType());

                // When the server reports current page 1 the old rows are dropped first, so a
                // refresh replaces the list instead of appending duplicates.
                if (response.getPage().getCurrPage() == 1) {
                    deviceBeans.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Child 1 is shown when the server total is 0 and child 0 otherwise; the choice
                // follows the reported total, not the size of this page.
                if (response.getPage().getTotal() == 0) {
                    viewAnimator.setDisplayedChild(1);
                } else {
                    viewAnimator.setDisplayedChild(0);
                }
                // Appended after any clear, so a page other than 1 would extend the list.
                deviceBeans.addAll(sugarBeans);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseResponse<String> response) {
                // On error the existing rows stay; only the refresh spinner and loading dialog are
                // stopped.
                swipeRefresh.setRefreshing(false);
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_blood_sugar;
    }

    @OnClick(R.id.tv_add)
    public void click() {
        // Reached through the view binding, which sends tv_add clicks here through a debouncing
        // listener.
        startActivity(new Intent(getContext(), SugerAddActivity.class));
    }

    @Override
    public void initPresenter() {

    }
}
