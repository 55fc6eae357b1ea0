/*
 * Shows a list of blood-oxygen records fetched from a remote service. Each row can be deleted or
 * opened as a trend page, and the fragment can start a Bluetooth connection to a stored device
 * whose name contains "Sp". Reloads all go through pullData, which is triggered from initView,
 * visibility changes, swipe refresh, an UpdateEvent with code 0 and a successful delete. pullData
 * decrypts the response into deviceBeans, the list the adapter renders, and switches the
 * ViewAnimator between the list and the empty view. Both connect methods hand a CallBack to a
 * BluetoothChatService whose data reaches call(); the service is stopped in onDestroy.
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
import com.example.dravevel.healthpassport.activity.smartdevice.OxygenAddActivity;
import com.example.dravevel.healthpassport.common.Config;
import com.example.dravevel.healthpassport.common.ShareCookie;
import com.example.dravevel.healthpassport.contec.BluetoothChatService;
import com.example.dravevel.healthpassport.contec.CallBack;
import com.example.dravevel.healthpassport.contec.ICallBack;
import com.example.dravevel.healthpassport.contec.MtBuf;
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
 * 血氧
 */
public class BloodOxygenFragment extends BaseFragment implements ICallBack {


    /**
     * These view fields are filled by BloodOxygenFragment_ViewBinding when the layout is bound and
     * are set back to null by its unbind, so they are only usable between those two points.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;

    /**
     * Created in setAdapter during initView; pullData can finish before that (for example when
     * first called from setUserVisibleHint), which is why every notify is null-checked.
     */
    private BaseQuickAdapter<DeviceBean, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter by reference; it is only changed in place (clear, addAll)
     * so the adapter sees new data after notifyDataSetChanged without being rebuilt.
     */
    private ArrayList<DeviceBean> deviceBeans = new ArrayList<>();
    /**
     * Page number sent with each request; starts at 1 and is set back to 1 on swipe refresh.
     */
    private int page = 1;

    public static BloodOxygenFragment newInstance() {
        Bundle bundle = new Bundle();
        BloodOxygenFragment fragment = new BloodOxygenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initPresenter() {

    }

    /**
     * 是否显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Fires when the fragment becomes visible or hidden (for example as a pager page); only
        // the visible case reloads the list.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            pullData();
        }
    }

    /**
     * 更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStatus(UpdateEvent event){
        // Only a successful event with code 0 reloads the list; other codes are ignored. The
        // subscription runs on the main thread, so the UI calls inside pullData are allowed.
        if (event.success){
            if (event.code == 0)
                pullData();
        }
    }

    /**
     * 拉取最新数据
     */
    public void pullData() {
        // ctx is set in onAttach, so before attachment the loading dialog is skipped; the cast
        // requires the attached Context to be an Activity.
        if (ctx != null){
            LoadingDialog.showDialogForLoading((Activity) ctx);
        }
        // Asks service 4 for 10 items of type "bloodOxygen" for the user id saved under "id" in
        // SPUtils.
        RetrofitHelper.getApiService(4)
                .getSugar(page, 10, "bloodOxygen", SPUtils.getInstance().getInt("id"))
                .enqueue(new com.example.dravevel.healthpassport.convert.ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The loading dialog is cancelled in both onSuccess and onError, so a
                        // finished request never leaves it on screen.
                        LoadingDialog.cancelDialogForLoading();
                        swipeRefresh.setRefreshing(false);
                        // The payload arrives as an encrypted string: it is decrypted first and
                        // then parsed by Gson, with a TypeToken supplying the generic
                        // List<DeviceBean> type that a plain class literal cannot express.
                        List<DeviceBean> list = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DeviceBean>>(){}.getType());
                        // When the server reports page 1 the old rows are dropped before
                        // appending, so a refresh replaces the list instead of duplicating it; any
                        // other page is appended.
                        if (response.getPage().getCurrPage() == 1) {
                            deviceBeans.clear();
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                        // A total of 0 shows ViewAnimator child 1 (the empty state); any other
                        // total shows child 0, the list.
                        if (response.getPage().getTotal() == 0){
                            viewAnimator.setDisplayedChild(1);
                        }else {
                            viewAnimator.setDisplayedChild(0);
                        }
                        deviceBeans.addAll(list);
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        // On failure only the spinners stop; deviceBeans and the displayed rows
                        // stay as they were.
                        swipeRefresh.setRefreshing(false);
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    /**
     * Host context saved in onAttach for the loading dialog; null until the fragment is attached.
     */
    private Context ctx;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
    }

    /**
     * Without a stored device list, a dialog offers to open MySmartDeviceActivity. Otherwise each
     * entry whose name contains "Sp" is resolved by address and connected. The loop does not stop
     * at the first match, so with two matching entries connect is called twice on the same service
     * and the second call is made last.
     */
    public void connect(){
        ArrayList<BluetoothBean> bluetoothBeanList = ShareCookie.getBluetoothBeanList();
        if (bluetoothBeanList == null){
            LoadingDialog.cancelDialogForLoading();
            new IOSStyleDialog(getActivity()).setTitle("未找到相关设备").setMessage("请到设备管理页面确认设备已经添加")
                    .setNegativeButton("不需要",new IOSStyleDialog.OnMyDialogButtonClickListener(){
                        @Override
                        public void onClick() {

                        }
                    }).setPositiveButton("去添加",new IOSStyleDialog.OnMyDialogButtonClickListener(){
                @Override
                public void onClick() {
                    Intent intent = new Intent(getContext(),MySmartDeviceActivity.class);
                    startActivity(intent);
                }
            }).show();
        }else {

            // Stays null only when no entry name contains "Sp", which is what selects the dialog
            // below.
            BluetoothDevice device = null;
            for (int i=0; i < bluetoothBeanList.size(); i++) {
                if (bluetoothBeanList.get(i).getDeviceName().contains("Sp")) {
                    device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bluetoothBeanList.get(i).getDeviceAddress());

                    MtBuf mtBuf = new MtBuf();
                    CallBack callBack = new CallBack(mtBuf, this);

                    // The service is created once and then reused, so only the CallBack built on
                    // the first match is wired to it; the MtBuf and CallBack made on later passes
                    // go unused.
                    if (mChatService == null){
                        mChatService = new BluetoothChatService(getContext(),callBack);
                    }


                    mChatService.connect(device);
                }
            }
            if (device == null) {
                new IOSStyleDialog(getActivity()).setTitle("未找到相关设备").setMessage("请到设备管理页面确认设备已经添加")
                        .setNegativeButton("不需要", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        }).setPositiveButton("去添加", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getContext(), MySmartDeviceActivity.class);
                        startActivity(intent);
                    }
                }).show();

            }
        }
    }

    /**
     * 连接已添加的名称含 Sp 的蓝牙设备，成功发起连接返回 true
     * */
    public boolean connect(Context context) {

        // Unlike connect(), this stops at the first "Sp" match and returns true, and its dialogs
        // and navigation use the passed context rather than the fragment's activity.
        BluetoothDevice device;

        ArrayList<BluetoothBean> bluetoothBeanList = ShareCookie.getBluetoothBeanList();
        if (bluetoothBeanList == null){
            LoadingDialog.cancelDialogForLoading();
            new IOSStyleDialog(context).setTitle("未找到相关设备").setMessage("请到设备管理页面确认设备已经添加")
                    .setNegativeButton("不需要",new IOSStyleDialog.OnMyDialogButtonClickListener(){
                        @Override
                        public void onClick() {

                        }
                    }).setPositiveButton("去添加",new IOSStyleDialog.OnMyDialogButtonClickListener(){
                @Override
                public void onClick() {
                    Intent intent = new Intent(context,MySmartDeviceActivity.class);
                    context.startActivity(intent);
                }
            }).show();
            return false;
        }else {

            for (int i = 0; i < bluetoothBeanList.size(); i++) {
                if (bluetoothBeanList.get(i).getDeviceName().contains("Sp")) {
                    device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bluetoothBeanList.get(i).getDeviceAddress());

                    MtBuf mtBuf = new MtBuf();
                    CallBack callBack = new CallBack(mtBuf, this);

                    // The previous service is stopped before being replaced, so only one
                    // connection is active and callbacks go to the newly built CallBack.
                    if (mChatService != null) mChatService.stop();
                    mChatService = new BluetoothChatService(getContext(), callBack);

                    mChatService.connect(device);
                    return true;
                }
            }

            // Reached when the list exists but holds no "Sp" name (including an empty list); the
            // method then falls through to return false.
            new IOSStyleDialog(context).setTitle("未找到相关设备").setMessage("请到设备管理页面确认设备已经添加")
                    .setNegativeButton("不需要",new IOSStyleDialog.OnMyDialogButtonClickListener(){
                        @Override
                        public void onClick() {

                        }
                    }).setPositiveButton("去添加",new IOSStyleDialog.OnMyDialogButtonClickListener(){
                @Override
                public void onClick() {
                    Intent intent = new Intent(context,MySmartDeviceActivity.class);
                    context.startActivity(intent);
                }
            }).show();

        }



        return false;
    }

    /**
     * Null until the first connect; shared by both connect methods and stopped in onDestroy.
     */
    private BluetoothChatService mChatService;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_blood_oxygen;
    }

    @Override
    protected void initView() {

        // The adapter is set up before the first pullData so that a quick response has an adapter
        // to notify.
        setAdapter();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request reads page when pullData is called, so resetting page afterwards
                // affects the next request, not this one.
                pullData();
                page = 1;
            }
        });
        pullData();
        // Registered only here; onDestroyView unregisters, so a newly created view can register
        // again without a duplicate registration.
        EventBus.getDefault().register(this);
    }

    private void setAdapter() {
        // Rows are drawn from deviceBeans, the same list pullData fills.
        adapter = new BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_blood_oxygen, deviceBeans) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceBean item) {
                // Draws timeline connectors: the first row hides its top line, the last hides its
                // bottom line, and rows in between show both. With 3 rows, row 0 hides its top
                // line, row 2 hides its bottom line and row 1 shows both. With 1 row, position 0
                // takes the first branch, so its bottom line stays visible.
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
                // Rows are recycled, so the time is cleared first; a record without a datetime
                // then shows no leftover time.
                helper.setText(R.id.tv_time, "");
                try {
                    if (item.getDatetime() != null) {
                        // A datetime of the form "<day> <time>" splits into two parts. Without a
                        // space ss[1] throws; the catch below absorbs it, leaving only the day
                        // text set.
                        String[] ss = item.getDatetime().split("[ ]");
                        helper.setText(R.id.tv_ymd, ss[0]);
                        helper.setText(R.id.tv_time, ss[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Values below 93 count as low: 92 gets the low color and the low icon, while 93
                // is shown in the normal color with the icon hidden.
                if (item.getSugarox() < 93) {
                    TextView view = helper.getView(R.id.tv_blood_oxygen);
                    view.setTextColor(getResources().getColor(R.color.oxygen_low));
                    view.setText(item.getSugarox() + "");
                    helper.getView(R.id.iv_blood_oxygen_exception).setBackground(getResources().getDrawable(R.mipmap.znjc_xueyang_icon_low_big));
                    helper.getView(R.id.iv_blood_oxygen_exception).setVisibility(View.VISIBLE);
                } else {
                    TextView view = helper.getView(R.id.tv_blood_oxygen);
                    view.setTextColor(getResources().getColor(R.color.main_black));
                    view.setText(item.getSugarox() + "");
                    helper.setText(R.id.tv_blood_oxygen, item.getSugarox() + "");
                    helper.getView(R.id.iv_blood_oxygen_exception).setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_heart_rate, "" + item.getPulserate());

                // Tapping a row opens the web view on Config.oxygenReport(); the URL does not
                // depend on the tapped record.
                helper.getView(R.id.slidelayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", Config.oxygenReport());
                        intent.putExtra("title", "血氧走势");
                        startActivity(intent);
                    }
                });
                // Delete closes the slid-open row, then asks for confirmation; only the positive
                // button calls delete with this row's record id.
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((SlideLayout) helper.getView(R.id.slidelayout)).close();
                        new IOSStyleDialog(getContext()).setTitle("删除记录").setMessage("删除本条记录后数据将无法恢复")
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
            }
        };
        // Not stable ids: the adapter gives every row the same id (NO_ID), so a row taken back by
        // id would keep another record's values.
        adapter.setHasStableIds(false);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Deletes the record for the stored user id. On success the list is reloaded through pullData;
     * on failure a toast is shown and the list stays unchanged.
     */
    private void delete(Integer id) {
        RetrofitHelper.getApiService(4)
                .delSugar(id, SPUtils.getInstance().getInt("id"))
                .enqueue(new com.example.dravevel.healthpassport.convert.ICallBack() {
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
        // Called through the CallBack given to the chat service. It logs each value of the static
        // MtBuf.m_buf as hex of its low byte (0x1A5 logs "a5"); the buffer is read from the class,
        // not from the MtBuf instance passed to CallBack.
        Vector<Integer> m_buf = MtBuf.m_buf;
        for (int i = 0; i < m_buf.size(); i++) {
            Log.i("............", Integer.toHexString(m_buf.get(i).intValue()
                    & 0xFF));
        }
    }

    @Override
    public void onDestroy() {
        // Ends any Bluetooth connection when the fragment is destroyed; the service is not
        // recreated afterwards unless connect is called again.
        if (mChatService != null) mChatService.stop();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because registration happens only in initView, so the view can be destroyed
        // without this fragment ever having been registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.tv_add)
    public void click() {
        // Wired by the binding class, which routes tv_add clicks through a debouncing listener to
        // this method.
        Intent intent = new Intent(getContext(), OxygenAddActivity.class);
        startActivity(intent);
    }

}
