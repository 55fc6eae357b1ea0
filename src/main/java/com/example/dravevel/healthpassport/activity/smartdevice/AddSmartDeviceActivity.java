/*
 * Finds nearby BLE devices through the IBle instance held in MySmartDeviceActivity.mBle, lists the
 * ones that pass a name filter, and connects to the row the user taps. initData calls doOpreation,
 * which registers mBleReceiver, asks for Bluetooth to be enabled if needed, and starts a timed
 * scan. Each device_found broadcast may append to mLeDevices, the list the adapter shows. A tap
 * stores curDevice and requests a connection, and the gatt_connected broadcast then writes that
 * device into ShareCookie's saved list and restarts the scan. The service_discovered broadcast
 * records the device's service and characteristic UUIDs on the bean saved in ShareCookie.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.ShareCookie;
import com.example.dravevel.healthpassport.domain.complaint.BluetoothBean;
import com.example.dravevel.healthpassport.utils.Utils;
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

public class AddSmartDeviceActivity extends ToolbarsBaseActivity {

    /**
     * Scan length in milliseconds, used as the delay of the stop runnable posted by scanLeDevice.
     */
    private static final long SCAN_PERIOD = 10000;
    private boolean             mScanning;
    /**
     * Copied from MySmartDeviceActivity.mBle in doOpreation and may be null, so scanLeDevice and
     * the enable prompt both check it first.
     */
    private IBle                mBle;
    private Handler             mHandler;

    private static final int                  REQUEST_ENABLE_BT = 1;
    /**
     * The same list object is handed to the adapter, so appending here and calling
     * notifyDataSetChanged adds a row. Nothing shown clears it, so entries from earlier scans
     * stay.
     */
    private      ArrayList<BluetoothDevice> mLeDevices        = new ArrayList<>();
    /**
     * Set by a row tap; the gatt_connected branch returns early while it is still null.
     */
    private      BluetoothBean              curDevice         = null;
    @BindView(R.id.viewAnimator)
    ViewAnimator                             viewAnimator;
    @BindView(R.id.rv_device)
    RecyclerView                             rvDevice;
    @BindView(R.id.iv_refresh)
    ImageView                                ivRefresh;
    @BindView(R.id.ll_refresh)
    LinearLayout                             llRefresh;
    @BindView(R.id.tv_refresh)
    TextView                                 tvRefresh;

    private BaseQuickAdapter<BluetoothDevice, BaseViewHolder> bluetoothAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_smart_device;
    }

    @Override
    protected String getSubTitle() {
        return "添加智能设备";
    }

    @Override
    protected void initView() {
        setAdapter();
        llRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first makes the new spinner replace one that may still be running.
                ivRefresh.clearAnimation();
                animationRotate(ivRefresh);
                scanLeDevice(true);
            }
        });
    }

    private void setAdapter() {
        bluetoothAdapter = new BaseQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_bluetooth, mLeDevices) {
            @Override
            protected void convert(final BaseViewHolder helper, BluetoothDevice item) {
                // The row is looked up with getAdapterPosition at click time, so the click maps to
                // whatever device currently sits at that position in mLeDevices.
                helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        curDevice = new BluetoothBean();
                        BluetoothDevice bluetoothDevice = mLeDevices.get(helper.getAdapterPosition());
                        curDevice.setState(true);
                        curDevice.setDeviceAddress(bluetoothDevice.getAddress());
                        curDevice.setDeviceName(bluetoothDevice.getName());
                        // The outcome arrives later as a gatt_connected broadcast, handled in
                        // mBleReceiver using curDevice.
                        mBle.requestConnect(bluetoothDevice.getAddress());
                    }
                });
                if (item.getName() != null && item.getName().length() > 0) {// 如果名字为空——————》mac
                    helper.setText(R.id.tv_device_name, item.getName());
                } else {
                    helper.setText(R.id.tv_device_name, item.getAddress());
                }
            }
        };

        rvDevice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDevice.setAdapter(bluetoothAdapter);
    }

    @Override
    protected void initData() {
        doOpreation();
    }

    /**
     * The receiver is registered before the first scan so device_found broadcasts are not missed.
     * If Bluetooth is off, the scan is still started here; onActivityResult starts it again once
     * the user turns Bluetooth on.
     */
    private void doOpreation() {
        mBle = MySmartDeviceActivity.mBle;
        animationRotate(ivRefresh);
        mHandler = new Handler();
        registerReceiver(mBleReceiver, BleService.getIntentFilter());
        // When mBle is null, no prompt is shown and scanLeDevice returns at once, so the spinner
        // started above keeps turning.
        if (mBle != null && !mBle.adapterEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }
        scanLeDevice(true);
    }

    private void animationRotate(ImageView iv) {
        // Pivot values of 0.5 relative to the view put the rotation centre in the middle of the
        // icon; one full turn takes 500 ms.
        Animation rotateAnimation = new RotateAnimation(0,//最初的角度
                360,//最终的角度
                Animation.RELATIVE_TO_SELF,//在哪里旋转，相对于自身
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(500);//持续时间
        // Repeats forever; the icon spins until clearAnimation, which the first found device or
        // a tap on refresh triggers.
        rotateAnimation.setRepeatCount(Animation.INFINITE);//执行重复次数
        rotateAnimation.setRepeatMode(Animation.RESTART);//重复模式
        rotateAnimation.setInterpolator(new LinearInterpolator());//设置匀速
        iv.startAnimation(rotateAnimation);
    }


    /**
     * Dispatches on the broadcast action: unsupported hardware or a missing adapter closes the
     * screen, found devices are filtered into mLeDevices, and connection and service events update
     * ShareCookie. The connection actions sit in a second if chain, which is evaluated after the
     * first chain.
     */
    private final BroadcastReceiver mBleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.xtremeprog.sdk.ble.not_supported".equals(action)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AddSmartDeviceActivity.this, "蓝牙设备不支持连接", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            } else if ("com.xtremeprog.sdk.ble.device_found".equals(action)) {
                Bundle extras = intent.getExtras();
                // The spinner stops on the first found device, even if the filter below then
                // rejects it.
                ivRefresh.clearAnimation();
                final BluetoothDevice device = extras.getParcelable("DEVICE");
                // Once nine devices are listed, the next find stops the scan and is discarded. For
                // example, with 9 entries the check 9 > 8 is true, so the list never grows past 9.
                if (mLeDevices.size() > 8){
                    scanLeDevice(false);
                    ivRefresh.clearAnimation();
                    return;
                }
                // A null list means no device has been saved. Otherwise, any found device whose
                // address is already saved is left out of the list.
                ArrayList<BluetoothBean> bluetoothBeans = ShareCookie.getBluetoothBeanList();
                if (bluetoothBeans == null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only devices whose name contains "Sp", "NIB" or "Pil" are listed;
                            // unnamed devices are skipped. The add runs on the UI thread because
                            // the adapter reads mLeDevices directly.
                            if (device.getName() != null && !mLeDevices.contains(device) && (device.getName().contains("Sp")||device.getName().contains("NIB")||device.getName().contains("Pil"))) {
                                mLeDevices.add(device);
                                bluetoothAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }else {
                    boolean isSuccess=false;
                    // The loop does not break on a match; isSuccess only records whether the
                    // address is already in the saved list.
                    for (int i = 0; i < bluetoothBeans.size(); i++) {
                        if (bluetoothBeans.get(i).getDeviceAddress().equals(device.getAddress())){
                            isSuccess = true;
                        }
                    }
                    if (!isSuccess){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same name and duplicate test as the branch for an empty saved
                                // list.
                                if (device.getName() != null && !mLeDevices.contains(device)) {
                                    if (device.getName().contains("Sp")||device.getName().contains("NIB")||device.getName().contains("Pil")) {
                                        mLeDevices.add(device);
                                        bluetoothAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    }

                }


            } else if ("com.xtremeprog.sdk.ble.no_bt_adapter".equals(action)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AddSmartDeviceActivity.this, "No bluetooth adapter", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }  else if (BluetoothDevice.ACTION_FOUND.equals(action)) {// 用BroadcastReceiver来取得搜索结果
                // Classic discovery results are only logged, and only for devices that are not
                // bonded. They are never added to the list.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {// 未绑定时
                    short rssi = intent.getExtras().getShort(BluetoothDevice.EXTRA_RSSI);
                    Log.i(null, "设备:" + device.getName() + "+信号强度:" + rssi);
                }

            }
            if ("com.xtremeprog.sdk.ble.gatt_connected".equals(action)) {
                if (curDevice == null) {
                    return;
                }
                ToastUtils.showShort("连接成功");
                // A fresh bean is built from curDevice. It is saved as the current device and also
                // added to the saved list.
                BluetoothBean bluetoothBean = new BluetoothBean();
                bluetoothBean.setState(true);
                bluetoothBean.setDeviceName(curDevice.getDeviceName());
                bluetoothBean.setDeviceAddress(curDevice.getDeviceAddress());
                ShareCookie.saveBluetoothBean(bluetoothBean);
                ArrayList<BluetoothBean> bluetoothBeans = ShareCookie.getBluetoothBeanList();
                if (bluetoothBeans == null) {
                    bluetoothBeans = new ArrayList<>();
                } else {
                    // Removes every saved entry with the connected address. i-- re-checks the
                    // element that shifts into the removed slot. For example, with [A, X, A] and
                    // address A: A at 0 is removed, i returns to 0 and X is kept, then A at 1 is
                    // removed.
                    for (int i = 0; i < bluetoothBeans.size(); i++) {
                        if (bluetoothBeans.get(i).getDeviceAddress().equals(curDevice.getDeviceAddress())) {
                            bluetoothBeans.remove(i);
                            i--;
                        }
                    }
                }
                bluetoothBeans.add(bluetoothBean);
                ShareCookie.saveBluetoothBeanList(bluetoothBeans);
                ivRefresh.clearAnimation();
                // Scanning restarts after a connection; later finds of this address are skipped
                // because it is now in the saved list.
                animationRotate(ivRefresh);
                scanLeDevice(true);

            } else if ("com.xtremeprog.sdk.ble.gatt_disconnected".equals(action)) {
                  // A disconnect only clears the saved state flag; the device lists are left as
                  // they are.
                  ShareCookie.saveState(false);
            } else if ("com.xtremeprog.sdk.ble.service_discovered".equals(action)) {
                Log.e("e", "e");
                // Services are read for the address of ShareCookie's current bean, which the
                // gatt_connected branch set.
                displayGattServices(mBle.getServices(ShareCookie.getBluetoothBean().getDeviceAddress()));
            } else if ("com.xtremeprog.sdk.ble.request_failed".equals(action)) {

            }
        }
    };

    /**
     * For each service whose uppercased UUID is not a key of Utils.BLE_SERVICES, sets serviceUid
     * and then characteristicUid for each of its characteristics. Each call overwrites the last,
     * so the bean ends up with the last such service and that service's last characteristic. A
     * null list returns before anything is saved or the state is set.
     */
    private void displayGattServices(List<BleGattService> gattServices) {
        if (gattServices == null) return;
        BluetoothBean deviceBean = ShareCookie.getBluetoothBean();
        for (BleGattService gattService : gattServices) {
            String uuid = gattService.getUuid().toString().toUpperCase();
            if (!Utils.BLE_SERVICES.containsKey(uuid)) {
                deviceBean.setServiceUid(uuid);
                List<BleGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
                //指令
                for (BleGattCharacteristic gattCharacteristic : gattCharacteristics) {
                    uuid = gattCharacteristic.getUuid().toString().toUpperCase();
                    HashMap<String, String> currentCharaData = new HashMap<>();
                    deviceBean.setCharacteristicUid(uuid);
                }
            }
        }
        ShareCookie.saveBluetoothBean(deviceBean);
        ShareCookie.saveState(true);
    }

    /**
     * Passing true cancels any pending stop, starts a scan and schedules its stop after
     * SCAN_PERIOD. Passing false stops the scan now but leaves an already posted stop runnable in
     * place, which later calls stopScan again. Nothing happens while mBle is null.
     */
    private void scanLeDevice(final boolean enable) {
        if (mBle == null) {
            return;
        }
        if (enable) {

            // Each enabling call drops any earlier pending stop and posts its own, which ends the
            // scan after SCAN_PERIOD (10 s).
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    if (mBle != null) {
                        mBle.stopScan();
                    }
                    // Asks the framework to rebuild the options menu once the timed scan ends.
                    invalidateOptionsMenu();
                }
            }, SCAN_PERIOD);
            mScanning = true;
            if (mBle != null) {
                mBle.startScan();
            }
        } else {
            mScanning = false;
            if (mBle != null) {
                mBle.stopScan();
            }
        }
        invalidateOptionsMenu();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan restarts only if the user agreed to turn Bluetooth on.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            scanLeDevice(true);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Registers again because onStop unregistered the receiver when the activity left the
        // screen.
        registerReceiver(mBleReceiver, BleService.getIntentFilter());
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // The receiver is registered in doOpreation and again in onRestart. Unregistering one
            // that is not registered throws IllegalArgumentException, which is caught here.
            unregisterReceiver(mBleReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
