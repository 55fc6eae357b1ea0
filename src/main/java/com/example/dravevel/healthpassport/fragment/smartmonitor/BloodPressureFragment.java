/*
 * Shows a paged list of blood pressure records fetched from a remote API and opens a Bluetooth
 * link to a saved monitor. initView builds the adapter over deviceBeans and then calls pullData.
 * pullData decrypts and parses each response, appends the records to deviceBeans, and notifies the
 * adapter; viewAnimator switches on the server's total count. Lists reload when the fragment
 * becomes visible, on swipe, on an UpdateEvent with code 1, and after a successful delete. The
 * connect methods open a BluetoothChatService2 for saved devices, and received data reaches call()
 * through the CallBack built with this fragment. EventBus is registered in initView and
 * unregistered in onDestroyView, and the Bluetooth service is stopped in onDestroy.
 */
package com.example.dravevel.healthpassport.fragment.smartmonitor;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.WebViewActivity;
import com.example.dravevel.healthpassport.activity.smartdevice.MySmartDeviceActivity;
import com.example.dravevel.healthpassport.activity.smartdevice.PressureAddActivity;
import com.example.dravevel.healthpassport.common.Config;
import com.example.dravevel.healthpassport.common.ShareCookie;
import com.example.dravevel.healthpassport.contec.BluetoothChatService2;
import com.example.dravevel.healthpassport.contec.CallBack;
import com.example.dravevel.healthpassport.contec.ICallBack;
import com.example.dravevel.healthpassport.contec.MtBuf;
import com.example.dravevel.healthpassport.contec.MtBuf2;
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
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is passed into every CallBack built in the connect methods, so device data comes
 * back through its call() override.
 */
public class BloodPressureFragment extends BaseFragment implements ICallBack {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Stays null until setAdapter runs in initView, which is why pullData checks it before
     * notifying; setUserVisibleHint can trigger a load earlier than that.
     */
    private BaseQuickAdapter<DeviceBean, BaseViewHolder> adapter;
    /**
     * Set in onAttach and null before it, so pullData then skips the loading dialog; the cast
     * there requires the host context to be an Activity.
     */
    private Context ctx;
    /**
     * Holds the single live Bluetooth service; each connect stops the previous one before
     * replacing it, and onDestroy stops the last.
     */
    private BluetoothChatService2 mChatService;
    /**
     * Page number sent to getSugar with a page size of 10; the swipe listener sets it back to 1.
     */
    private int page = 1;
    /**
     * The adapter holds this same list, so pullData changes it in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    private ArrayList<DeviceBean> deviceBeans = new ArrayList<>();


    /**
     * Bound to tv_add by the generated ViewBinding, which wraps it in a debouncing listener so
     * rapid taps open PressureAddActivity only once.
     */
    @OnClick(R.id.tv_add)
    public void click() {

        startActivity(new Intent(getContext(), PressureAddActivity.class));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_blood_pressure;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The Bundle is empty; the fragment reads no arguments.
     */
    public static BloodPressureFragment newInstance() {
        Bundle bundle = new Bundle();
        BloodPressureFragment fragment = new BloodPressureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A pager can call this before onAttach or initView, so the load started here may run without
     * ctx or adapter; both cases are null-checked in pullData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            pullData();
        }
    }

    public void pullData() {

        if (ctx != null) {
            LoadingDialog.showDialogForLoading((Activity) ctx);
        }
        // Requests the current page, 10 rows, of type "bloodPress" for the user id stored under
        // "id" in SPUtils; the callback is the network ICallBack, not the contec ICallBack the
        // class implements.
        RetrofitHelper.getApiService(4).getSugar(page, 10, "bloodPress", SPUtils.getInstance().getInt("id")).enqueue(new com.example.dravevel.healthpassport.convert.ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                swipeRefresh.setRefreshing(false);
                // the payload arrives encrypted and is decrypted before parsing
                List<DeviceBean> deviceBean = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DeviceBean>>() {
                }.getType());
                // A page-1 response replaces the list instead of extending it. For example, a
                // refresh that returns 3 records leaves exactly those 3 rather than adding them to
                // the old rows.
                if (response.getPage().getCurrPage() == 1) {
                    deviceBeans.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // The choice uses the total across all pages, not this page's size: total 0 shows
                // child 1 of viewAnimator, and any other value shows child 0.
                if (response.getPage().getTotal() == 0) {
                    viewAnimator.setDisplayedChild(1);
                } else {
                    viewAnimator.setDisplayedChild(0);
                }
                deviceBeans.addAll(deviceBean);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }

            // On failure only the spinner and the dialog are dismissed; deviceBeans and the
            // displayed child keep their previous state.
            @Override
            public void onError(BaseResponse response) {
                swipeRefresh.setRefreshing(false);
                LoadingDialog.cancelDialogForLoading();

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for pullData, which needs an Activity to show the loading dialog.
        ctx = context;
    }

    /**
     * Connects to every saved device whose name contains "NIB". Each match gets its own MtBuf2,
     * CallBack and service, stopping the one before, so mChatService holds the last one. With no
     * saved list, or no match, it prompts the user to add a device in device management.
     */
    public void connect() {
        ArrayList<BluetoothBean> list = ShareCookie.getBluetoothBeanList();
        if (list == null) {
            try {
                new IOSStyleDialog(getActivity())
                        .setTitle("未找到相关设备")
                        .setMessage("请到设备管理页面确认设备已经添加")
                        .setNegativeButton("不需要", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        })
                        .setPositiveButton("去添加", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {
                                startActivity(new Intent(getContext(), MySmartDeviceActivity.class));

                            }
                        }).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // Remains null only when no saved name contains "NIB", so the check after the loop uses it
        // as the "nothing matched" flag.
        BluetoothDevice device = null;
        // blood pressure monitors are recognised by "NIB" in their device name
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDeviceName().contains("NIB")) {
                device = BluetoothAdapter.getDefaultAdapter()
                        .getRemoteDevice(list.get(i).getDeviceAddress());
                MtBuf2 mt = new MtBuf2();
                CallBack callBack = new CallBack(mt, this);
                // Stopping first ensures that only the newest service stays running.
                if (mChatService != null) mChatService.stop();
                mChatService = new BluetoothChatService2(getContext(), callBack);
                mChatService.connect(device);

            }
        }
        // Also reached when the saved list is empty, because the loop never runs.
        if (device == null) {
            LoadingDialog.cancelDialogForLoading();
            try {
                new IOSStyleDialog(getActivity())
                        .setTitle("未找到相关设备")
                        .setMessage("请到设备管理页面确认设备已经添加")
                        .setNegativeButton("不需要", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        })
                        .setPositiveButton("去添加", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {
                                startActivity(new Intent(getContext(), MySmartDeviceActivity.class));

                            }
                        }).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Works like connect() but uses the given context for the dialogs and the activity launch, and
     * reports the outcome: true once a service is started, false when the list is missing or has
     * no "NIB" name. The service itself is still created with the fragment's getContext().
     */
    public boolean connect(Context ctx) {
        ArrayList<BluetoothBean> list = ShareCookie.getBluetoothBeanList();
        if (list == null) {
            try {
                new IOSStyleDialog(ctx)
                        .setTitle("未找到相关设备")
                        .setMessage("请到设备管理页面确认设备已经添加")
                        .setNegativeButton("不需要", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        })
                        .setPositiveButton("去添加", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {
                                ctx.startActivity(new Intent(ctx, MySmartDeviceActivity.class));

                            }
                        }).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        BluetoothDevice device;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDeviceName().contains("NIB")) {
                device = BluetoothAdapter.getDefaultAdapter()
                        .getRemoteDevice(list.get(i).getDeviceAddress());
                MtBuf2 mt = new MtBuf2();

                CallBack callBack = new CallBack(mt, this);
                if (mChatService != null) mChatService.stop();
                mChatService = new BluetoothChatService2(getContext(), callBack);
                mChatService.connect(device);

                // Returning here stops at the first matching device, whereas connect() keeps
                // looping and ends on the last match.
                return true;
            }
        }
        // Reached only when no saved device matched, including when the list is empty.
        LoadingDialog.cancelDialogForLoading();
        try {
            new IOSStyleDialog(ctx)
                    .setTitle("未找到相关设备")
                    .setMessage("请到设备管理页面确认设备已经添加")
                    .setNegativeButton("不需要", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                        @Override
                        public void onClick() {

                        }
                    })
                    .setPositiveButton("去添加", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                        @Override
                        public void onClick() {
                            ctx.startActivity(new Intent(ctx, MySmartDeviceActivity.class));

                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Delivered on the main thread, so pullData can touch views; events that failed, or that carry
     * any code other than 1, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStatus(UpdateEvent event) {
        if (event.success) {
            if (event.code == 1) {
                pullData();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the Bluetooth connection with the fragment; the EventBus subscription is
        // handled separately in onDestroyView.
        if (mChatService != null) mChatService.stop();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard avoids unregistering a subscriber that was never registered, for example when
        // initView did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initView() {
        // The adapter must exist before the first load returns, or that page is added to
        // deviceBeans without being shown until the next notify.
        setAdapter();
        pullData();
        // The swipe reloads through pullData and then resets page to 1.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullData();
                page = 1;
            }
        });
        // Registered after the first load is started; changeStatus receives events only from here
        // on.
        EventBus.getDefault().register(this);

    }

    private void setAdapter() {

        // deviceBeans is passed directly, so the adapter reads the same list that pullData fills.
        adapter = new BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_blood_pressure, deviceBeans) {
            @Override
            protected void convert(final BaseViewHolder helper, final DeviceBean item) {
                // The top connector line is hidden on the first row and the bottom line on the
                // last row; a single-row list hides both.
                helper.setVisible(R.id.tv_line_top, helper.getAdapterPosition() != 0);
                helper.setVisible(R.id.tv_line_bottom, helper.getAdapterPosition() != deviceBeans.size() - 1);
                // Cleared first because view holders are recycled; without this, a row with a null
                // datetime would show the time of an earlier item.
                helper.setText(R.id.tv_time, "");
                try {

                    if (item.getDatetime() != null) {
                        // A value "D T" splits into D for tv_ymd and T for tv_time. With no space,
                        // timlines[1] throws, the catch below swallows it, and tv_ymd stays set
                        // while tv_time stays empty.
                        String timlines[] = item.getDatetime().split("[ ]");
                        helper.setText(R.id.tv_ymd, timlines[0]);
                        helper.setText(R.id.tv_time, timlines[1]);
                    } else {
                        helper.setText(R.id.tv_ymd, "暂无");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each bloodmax value falls into one of three bands: below 89 uses the low colour
                // and icon, above 139 uses the high ones, and 89 to 139 uses black with the icon
                // hidden. For example, 140 is high, 139 is normal and 88 is low. Every branch sets
                // the colour and visibility, so recycled rows keep no stale state.
                if (item.getBloodmax() < 89) {
                    TextView textView = helper.getView(R.id.tv_blood_pressure);
                    textView.setTextColor(getResources().getColor(R.color.oxygen_low));
                    textView.setText(item.getBloodmax() + "");
                    helper.getView(R.id.iv_height_pressure_exception).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_height_pressure_exception).setBackground(getResources().getDrawable(R.mipmap.znjc_xueyang_icon_low_small));
                } else if (item.getBloodmax() > 139) {
                    TextView textView = helper.getView(R.id.tv_blood_pressure);
                    textView.setTextColor(getResources().getColor(R.color.oxygen_high));
                    textView.setText(item.getBloodmax() + "");
                    helper.getView(R.id.iv_height_pressure_exception).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_height_pressure_exception).setBackground(getResources().getDrawable(R.mipmap.znjc_xueyang_icon_high_small));
                } else {
                    TextView textView = helper.getView(R.id.tv_blood_pressure);
                    textView.setTextColor(getResources().getColor(R.color.main_black));
                    textView.setText(item.getBloodmax() + "");
                    helper.getView(R.id.iv_height_pressure_exception).setVisibility(View.GONE);
                }

                // Each blood value falls into one of three bands: below 59 is low, above 89 is
                // high, and 59 to 89 is normal. For example, 90 is high and 59 is normal.
                if (item.getBlood() < 59) {
                    TextView textView = helper.getView(R.id.tv_low_pressure);
                    textView.setTextColor(getResources().getColor(R.color.oxygen_low));
                    textView.setText(item.getBlood() + "");
                    helper.getView(R.id.iv_low_pressure_exception).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_low_pressure_exception).setBackground(getResources().getDrawable(R.mipmap.znjc_xueyang_icon_low_small));
                } else if (item.getBlood() > 89) {
                    TextView textView = helper.getView(R.id.tv_low_pressure);
                    textView.setTextColor(getResources().getColor(R.color.oxygen_high));
                    textView.setText(item.getBlood() + "");
                    helper.getView(R.id.iv_low_pressure_exception).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_low_pressure_exception).setBackground(getResources().getDrawable(R.mipmap.znjc_xueyang_icon_high_small));
                } else {
                    TextView textView = helper.getView(R.id.tv_low_pressure);
                    textView.setTextColor(getResources().getColor(R.color.main_black));
                    textView.setText(item.getBlood() + "");
                    helper.getView(R.id.iv_low_pressure_exception).setVisibility(View.GONE);

                }

                // Closes the swiped SlideLayout before asking for confirmation; only the positive
                // button deletes, using this item's id.
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((SlideLayout) helper.getView(R.id.slidelayout)).close();
                        new IOSStyleDialog(getContext())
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
                                }).show();

                    }
                });
                // Every row opens the same WebViewActivity page, Config.bloodPressure() with a
                // fixed title; nothing from the item is passed.
                helper.getView(R.id.slidelayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", Config.bloodPressure());
                        intent.putExtra("title", "血压走势");
                        startActivity(intent);
                    }
                });

            }


        };
        adapter.setHasStableIds(false);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Deletes the record by id for the stored user id. On success pullData reloads the current
     * page, so the removed row disappears from the list. On failure the list is left unchanged and
     * a toast is shown.
     */
    private void delete(Integer id) {
        RetrofitHelper.getApiService(4).delSugar(id, SPUtils.getInstance().getInt("id")).enqueue(new com.example.dravevel.healthpassport.convert.ICallBack() {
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
    public void call() {

        // logs each received byte of the device buffer in hex
        Vector<Integer> m_buf = MtBuf.m_buf;
        for (int i = 0; i < m_buf.size(); i++) {
            // Masking with 0xFF keeps each value in the range 0 to 255, so for example -1 logs as
            // "ff" instead of "ffffffff".
            String str = Integer.toHexString(m_buf.get(i).intValue()
                    & 0xFF);
            Log.i("............", str);
        }
    }
}
