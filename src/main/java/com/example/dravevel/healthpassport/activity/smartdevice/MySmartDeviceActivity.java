/*
 * Lists the user's saved Bluetooth devices and keeps that list in step with Bluetooth events.
 * initData binds BleService, and once the bind completes the static mBle handle is taken from the
 * service and asked to enable the adapter. While the activity is resumed, mBleReceiver2 handles
 * broadcasts. On a GATT connect or a found device it saves curDevice as the current BluetoothBean
 * and rewrites the saved list with that address replaced. On service discovery it records UUIDs
 * through displayGattServices, and on disconnect it saves the state as false. onResume also builds
 * the CallBack objects and chat services, and it rebuilds the list adapter from ShareCookie, whose
 * unbind dialog removes entries again.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.ShareCookie;
import com.example.dravevel.healthpassport.contec.BluetoothChatService;
import com.example.dravevel.healthpassport.contec.BluetoothChatService2;
import com.example.dravevel.healthpassport.contec.CallBack;
import com.example.dravevel.healthpassport.contec.ICallBack;
import com.example.dravevel.healthpassport.contec.MtBuf;
import com.example.dravevel.healthpassport.contec.MtBuf2;
import com.example.dravevel.healthpassport.domain.complaint.BluetoothBean;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.xtremeprog.sdk.ble.BleGattCharacteristic;
import com.xtremeprog.sdk.ble.BleGattService;
import com.xtremeprog.sdk.ble.BleService;
import com.xtremeprog.sdk.ble.IBle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * 我的智能设备
 */
public class MySmartDeviceActivity extends ToolbarsBaseActivity implements ICallBack {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_add_smart_device)
    TextView tvAddSmartDevice;
    /**
     * Both receivers read this as the device to store, and every branch that needs it returns
     * early while it is null.
     */
    private BluetoothBean curDevice = null;
    @BindView(R.id.rv_device)
    RecyclerView rvDevice;
    /**
     * Rebuilt by setAdapter on each onResume. The receiver and the unbind dialog refresh it after
     * changing the saved list.
     */
    private BaseQuickAdapter<BluetoothBean, BaseViewHolder> deviceConnectedAdapter;

    /*========================康泰=================================================*/
    private CallBack call;
    /**
     * Paired with m_mtbuf2 and handed to mChatService2, just as call is paired with m_mtbuf and
     * handed to mChatService.
     */
    private CallBack call2;
    /**
     * Created once by setupChat. The SpO208 branches stop, start and connect it.
     */
    private BluetoothChatService mChatService = null;
    private BluetoothChatService2 mChatService2 = null;
    /**
     * Static, so the BLE handle from the bound service is shared by every instance of this class.
     * onServiceDisconnected clears only mService, so mBle keeps its last value.
     */
    public static IBle mBle;
    /**
     * Passed to call in onResume. The call() method below reads MtBuf.m_buf through the class, not
     * through this instance.
     */
    public MtBuf m_mtbuf = new MtBuf();

    public MtBuf2 m_mtbuf2 = new MtBuf2();
    /*========================康泰=================================================*/

    /**
     * 监听蓝牙设备的发现
     */
    private BroadcastReceiver searchDevices = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i("MySmartDeviceActivity: ", action);
            Bundle extras = intent.getExtras();
            // Logs every extra in the broadcast, whatever the action, before deciding what to do.
            Object[] keys = extras.keySet().toArray();
            for (int i = 0; i < keys.length; i++) {
                String key = keys[i].toString();
                Log.e(key, String.valueOf(extras.get(key)));
            }
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // With no current device, nothing is saved or connected.
                if (curDevice == null) {
                    return;
                }
                BluetoothBean newdevice = new BluetoothBean();
                newdevice.setState(true);
                newdevice.setDeviceName(curDevice.getDeviceName());
                newdevice.setDeviceAddress(curDevice.getDeviceAddress());
                ShareCookie.saveBluetoothBean(newdevice);

                //判重

                ArrayList<BluetoothBean> all = ShareCookie.getBluetoothBeanList();

                if (all == null) {
                    all = new ArrayList<>();
                } else {
                    // Removes every saved entry that has curDevice's address. The i-- keeps the
                    // index on the element that shifted into slot i, so neighbouring duplicates
                    // are all caught. For example, with [A, B, B] and curDevice B: at i=1 B is
                    // removed and i stays 1, the next B is removed, leaving [A], and then B is
                    // appended.
                    for (int i = 0; i < all.size(); i++) {
                        if (all.get(i).getDeviceAddress().equals(curDevice.getDeviceAddress())) {
                            all.remove(i);
                            i--;
                        }
                    }
                }
                // Because this append follows the removal loop, the device is left as the last
                // entry and appears exactly once.
                all.add(newdevice);
                ShareCookie.saveBluetoothBeanList(all);

                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.e("MySmartDeviceActivity", device.getName() + "**************************");
                // Only a device whose name contains SpO208 leads to a chat connection: the service
                // is stopped, the thread pauses 2000 ms, and then start and connect run in that
                // order.
                if (device.getName() != null && device.getName().contains("SpO208")) {
                    Log.e("---------", "-----------");
                    if (mChatService != null) {
                        mChatService.stop();
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mChatService.start();
                    mChatService.connect(device);

                }
            }
        }
    };

    @Override
    protected void initData() {
        // BIND_AUTO_CREATE creates BleService if needed. mServiceConnection fills mService and
        // mBle only once the bind completes, which is after initData returns.
        bindService(new Intent(this, BleService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_smart_device_list;
    }

    @Override
    protected String getSubTitle() {
        return "我的智能设备";
    }

    @OnClick(R.id.tv_add_smart_device)
    public void addSmartDevice() {
        startActivity(new Intent(this, AddSmartDeviceActivity2.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mBleReceiver2 receives BleService's actions while the activity is resumed; onPause unregisters it.
        registerReceiver(mBleReceiver2, BleService.getIntentFilter());

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED); //扫描模式改变，能接受外界的连接或者屏蔽蓝牙设备
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED); //设备处于开启状态
        /*========================康泰=================================================*/
        call = new CallBack(m_mtbuf,this);
        // A fresh CallBack pair is made on every resume, but the chat services are built from them
        // only while mChatService is null, so the services keep the pair from the first resume.
        call2 = new CallBack(m_mtbuf2,this);

        if (mChatService == null) {
            setupChat();
        }
        /*========================康泰=================================================*/
        setAdapter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registerReceiver in onResume. Unregistering a receiver that is not
        // registered throws, so the two calls must stay balanced.
        unregisterReceiver(mBleReceiver2);
    }

    @Override
    protected void onStart() {
        super.onStart();



    }
    /*========================康泰=================================================*/
    private void setupChat() {
        // Needs call and call2 to exist already, which onResume ensures by building them just
        // before calling this.
        mChatService = new BluetoothChatService(this, call);
        mChatService2 = new BluetoothChatService2(this, call2);

    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    private void setAdapter() {
        // Built from whatever ShareCookie.getBluetoothBeanList() returns at this moment, so each
        // resume shows the saved list as it then stands.
        deviceConnectedAdapter = new BaseQuickAdapter<BluetoothBean, BaseViewHolder>(R.layout.item_device_connected_list, ShareCookie.getBluetoothBeanList()) {
            @Override
            protected void convert(BaseViewHolder helper, final BluetoothBean item) {
                // Names are matched by substring in order, so a name containing both Sp and NIBP
                // takes the first branch. A device with an empty or null name shows its address
                // instead.
                if (item.getDeviceName() != null && item.getDeviceName().length() > 0) {
                    if (item.getDeviceName().contains("Sp")) {
                        helper.setText(R.id.tv_device_name, "康泰血氧仪");
                        helper.setImageResource(R.id.iv_device_cover, R.mipmap.blood_oxygen_icon);

                    } else if (item.getDeviceName().contains("Pillow")) {
                        helper.setText(R.id.tv_device_name, "绵绵智能睡枕");
                    } else if (item.getDeviceName().contains("NIBP")) {
                        helper.setText(R.id.tv_device_name, "康泰血压仪");
                        helper.setImageResource(R.id.iv_device_cover, R.mipmap.blood_pressure_icon);

                    }else if (item.getDeviceName().contains("BDE_WEIXIN_TTM")) {
                        helper.setText(R.id.tv_device_name, "三诺血糖仪");
                        helper.setImageResource(R.id.iv_device_cover, R.mipmap.blood_sugar_icon);

                    }
                    else {
                        // A name that matches no pattern is shown as it stands, and no cover image
                        // is set for it here.
                        helper.setText(R.id.tv_device_name, item.getDeviceName());
                    }

                } else {
                    helper.setText(R.id.tv_device_name, item.getDeviceAddress());
                }

                // Every entry shows the same paired status text, whatever its saved state is.
                helper.setText(R.id.tv_device_status, "已配对");
                helper.getView(R.id.tv_untied).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new IOSStyleDialog(MySmartDeviceActivity.this)
                                .setTitle("确认要解绑？")
                                .setMessage("解绑后请在添加设备界面重新添加")
                                .setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                        // Matches by address in the saved list and removes the
                                        // adapter row at the same index, which assumes the adapter
                                        // keeps the same order as the saved list.
                                        ArrayList<BluetoothBean> all = ShareCookie.getBluetoothBeanList();
                                        for (int i = 0; i < all.size(); i++) {
                                            if (all.get(i).getDeviceAddress().equals(item.getDeviceAddress())) {
                                                all.remove(i);
                                                ShareCookie.saveBluetoothBeanList(all);
                                                ToastUtils.showShort("删除设备成功");
                                                deviceConnectedAdapter.remove(i);
                                                deviceConnectedAdapter.notifyDataSetChanged();
                                            }
                                        }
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
        // A vertical, non-reversed linear list.
        rvDevice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDevice.setAdapter(deviceConnectedAdapter);
    }

    /**
     * 监听蓝牙的状态
     */
    private final BroadcastReceiver mBleReceiver2 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // This connected branch saves curDevice the same way the found branch does, but it
            // then refreshes the list instead of opening a chat connection.
            if ("com.xtremeprog.sdk.ble.gatt_connected".equals(action)) {
                if (curDevice == null) {
                    return;
                }
                BluetoothBean newdevice = new BluetoothBean();
                newdevice.setState(true);
                newdevice.setDeviceName(curDevice.getDeviceName());
                newdevice.setDeviceAddress(curDevice.getDeviceAddress());
                ShareCookie.saveBluetoothBean(newdevice);

                ArrayList<BluetoothBean> all = ShareCookie.getBluetoothBeanList();

                if (all == null) {
                    all = new ArrayList<>();
                } else {
                    // Same address-removal loop as in searchDevices, so the appended bean is the
                    // only entry with this address.
                    for (int i = 0; i < all.size(); i++) {
                        if (all.get(i).getDeviceAddress().equals(curDevice.getDeviceAddress())) {
                            all.remove(i);
                            i--;
                        }
                    }
                }
                all.add(newdevice);
                ShareCookie.saveBluetoothBeanList(all);
                deviceConnectedAdapter.notifyDataSetChanged();

            } else if ("com.xtremeprog.sdk.ble.service_discovered".equals(action)) {
                // Looks up services by the address of the BluetoothBean saved last, which the
                // connected branch writes, so this expects a prior gatt_connected for curDevice.
                displayGattServices(mBle.getServices(ShareCookie.getBluetoothBean().getDeviceAddress()));

            } else if ("com.xtremeprog.sdk.ble.gatt_disconnected".equals(action)) {
                // Only the saved connection flag changes here; the list is left as it is.
                ShareCookie.saveState(false);

            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                if (curDevice == null) {
                    return;
                }
                BluetoothBean newdevice = new BluetoothBean();
                newdevice.setState(true);
                newdevice.setDeviceName(curDevice.getDeviceName());
                newdevice.setDeviceAddress(curDevice.getDeviceAddress());
                ShareCookie.saveBluetoothBean(newdevice);

                //判重

                ArrayList<BluetoothBean> all = ShareCookie.getBluetoothBeanList();

                if (all == null) {
                    all = new ArrayList<>();
                } else {
                    for (int i = 0; i < all.size(); i++) {
                        if (all.get(i).getDeviceAddress().equals(curDevice.getDeviceAddress())) {
                            all.remove(i);
                            i--;
                        }
                    }
                }
                all.add(newdevice);
                ShareCookie.saveBluetoothBeanList(all);

                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.e("MySmartDeviceActivity", device.getName() + "**************************");
                if (device.getName() != null && device.getName().contains("SpO208")) {
                    Log.e("---------", "-----------");
                    if (mChatService != null) {
                        mChatService.stop();
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mChatService.start();
                    mChatService.connect(device);

                }

            } else {
                // Any other action just redraws the list from the adapter's current data.
                deviceConnectedAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * 监听蓝牙设备操作
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The binder is cast to BleService.LocalBinder, so this connection expects the
            // in-process BleService bound in initData.
            mService = ((BleService.LocalBinder) service).getService();
            mBle = mService.getBle();
            if (mBle != null) {
                //自动开启蓝牙
                mBle.adapterEnabled();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mService = null;

        }
    };

    private BleService mService;


    /**
     * 把当前已连接蓝牙的服务存到ShareCookie中
     *
     * @param gattServices
     */
    private void displayGattServices(List<BleGattService> gattServices) {
        // A null list leaves both the saved bean and the saved state untouched.
        if (gattServices == null) return;
        String uuid = null;
        BluetoothBean bluetoothBean = ShareCookie.getBluetoothBean();
        for (BleGattService gattService : gattServices) {

            //-----Service的字段信息-----//
            uuid = gattService.getUuid().toString().toUpperCase();
            // UUIDs are upper-cased before the lookup, so keys in Utils.BLE_SERVICES match only if
            // they are upper case. Matching services are skipped, and each other service
            // overwrites the bean's service UUID, so the last unmatched service wins.
            if (Utils.BLE_SERVICES.containsKey(uuid)) {
                continue;
            }

            bluetoothBean.setServiceUid(uuid);
            List<BleGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();

            //-----Characteristic的字段信息-----//
            for (BleGattCharacteristic gattCharacteristic : gattCharacteristics) {
                HashMap<String, String> currentCharaData = new HashMap<>();
                uuid = gattCharacteristic.getUuid().toString().toUpperCase();

                // Each characteristic overwrites the one before it. For example, services S1 (in
                // the map, so skipped) and S2 with characteristics C1 and C2 leave the bean with
                // service S2 and characteristic C2.
                bluetoothBean.setCharacteristicUid(uuid);
            }
        }
        // The bean is saved once after both loops, and the state is then saved as true.
        ShareCookie.saveBluetoothBean(bluetoothBean);
        ShareCookie.saveState(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the bindService call in initData.
        unbindService(mServiceConnection);

    }

    @Override
    public void call() {
        // Reads the static buffer through MtBuf rather than m_mtbuf, and logs the low byte of each
        // value in hex. For example, 0x1A5 is logged as a5.
        Vector<Integer> m_buf = MtBuf.m_buf;
        for (int i=0;i<m_buf.size();i++) {
            Log.i("............",Integer.toHexString(m_buf.get(i).intValue() & 0xFF));
        }
    }
}
