/*
 * Connects to one glucose meter over Bluetooth LE and uploads the readings it reports. addReceiver
 * registers a broadcast receiver for the service's actions. startService binds BluetoothLeService
 * and connects to the stored address once it initializes, and unregister undoes both. Each reading
 * arrives as a SannuoAirGLUData extra, is submitted to the server, and the outcome is posted on
 * EventBus as an UpdateEvent.
 */
package com.example.dravevel.healthpassport.device.sinoAnwen;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.complaint.BluetoothBean;
import com.example.dravevel.healthpassport.event.UpdateEvent;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class SinoAnwen {
    private final String TAG = getClass().getSimpleName();
    private BluetoothLeService mBluetoothLeService;
    private ServiceConnection mServiceConnection = null;
    /**
     * Passed to initialize on connect; nothing here changes it.
     */
    private boolean isBindingDevice = true;
    /**
     * Cleared when initialization fails, since the connection is already unbound at that point;
     * unregister then skips the unbind.
     */
    private boolean isBindBleService = true;
    private String mDeviceAddress;//血糖仪蓝牙mac地址
    private SannuoAirGLUData gluData;//血糖仪蓝牙扫描到的数据
    private String service;//设备绑定的蓝牙服务uid
    private String characteristic;//设备绑定的蓝牙特征值uid

    public SinoAnwen(BluetoothBean bean) {
        mDeviceAddress = bean.getDeviceAddress();
        service = bean.getServiceUid();
        characteristic = bean.getCharacteristicUid();
    }

    /**
     * Must come before unregister, which removes this receiver unconditionally; from API 33 the
     * receiver is registered as not exported.
     */
    public SinoAnwen addReceiver(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mGattUpdateReceiver, BluetoothLeService.getIntentFilter(),
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(mGattUpdateReceiver, BluetoothLeService.getIntentFilter());
        }
        return this;
    }

    /**
     * 广播接收
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Log.d(TAG, "onReceive: " + action);
            if ("com.contec.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {

            } else if ("com.contec.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                ToastUtils.showLong("设备连接失败，请切换页面重新进行连接");
            } else if ("com.contec.bluetooth.le.ACTION_ERROR_STATE".equals(action)) {
                Log.d(TAG, "onReceive: ACTION_ERROR_STATE:数据异常？");
                int state = intent.getIntExtra(
                        "com.contec.bluetooth.le.EXTRA_DATA", 0);
                Log.d(TAG, "onReceive: state:" + state);
            } else if ("com.contec.bluetooth.le.ACTION_DATA_RECEIVE_FAIL".equals(action)) {
                Log.d(TAG, "onReceive: 设备连接失败");
            } else if ("com.contec.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
                    .equals(action)) {
                Log.d(TAG, "onReceive: 服务启动失败");
            } else if ("com.contec.bluetooth.le.ACTION_TIMING".equals(action)) {
                boolean btime = intent.getBooleanExtra(
                        "com.contec.bluetooth.le.EXTRA_DATA", true);
                if (!btime) {
                    Log.d(TAG, "onReceive: 校时成功");
                }
            } else if ("com.contec.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                // The extra holds one decoded reading; a missing extra means there is nothing new.
                Serializable data = intent
                        .getSerializableExtra("com.contec.bluetooth.le.EXTRA_DATA");
                if (data == null) {
                    Log.d(TAG, "onReceive: 没有数据");
                    ToastUtils.showShort("无新数据");
                } else {
                    gluData = (SannuoAirGLUData) data;
                    // The raw value is divided by 10, so 300 is submitted as 30.0.
                    float suagar = gluData.GLU / 10f;
                    // Parts are joined without zero padding, so month 3 appears as "3".
                    String formerDate = gluData.year + "-" + gluData.month + "-" + gluData.day + " "
                            + gluData.hour + ":" + gluData.minute + ":" + gluData.second;
                    updataBloodSugar(suagar, formerDate);
                    int unit = gluData.unit;
                    Log.d(TAG, "onReceive: 数据接收完成");
                }

            }
        }
    };

    public SinoAnwen startService(final Context context) {
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName,
                                           IBinder service) {
                Log.e(TAG, "连接BLE设备onServiceConnected");
                mBluetoothLeService = ((BluetoothLeService.LocalBinder) service)
                        .getService();
                // A failed initialize undoes the binding at once; a successful one connects the
                // stored address.
                if (!mBluetoothLeService.initialize(isBindingDevice)) {
                    context.unbindService(mServiceConnection);
                    isBindBleService = false;
                } else {
                    Log.e(TAG, "连接BLE设备");
                    mBluetoothLeService.connect(mDeviceAddress);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                Log.e("Multi", "onServiceDisconnected");
            }
        };
        Intent gattServiceIntent = new Intent(context, BluetoothLeService.class);
        context.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        return this;
    }

    /**
     * Last reading received, or null until one arrives.
     */
    public SannuoAirGLUData getData() {
        return gluData;
    }

    /**
     * 更新血糖数据
     *
     * @param bloodSugar 血糖值
     * @param former     测量时间
     */
    private void updataBloodSugar(final Float bloodSugar, String former) {
        Log.d(TAG, "BloodSugar: suagar:" + bloodSugar);
        // Submits for the user in the detectUid preference unless it is -1, otherwise for the id
        // preference.
        int detectUid = SPUtils.getInstance().getInt("detectUid") != -1 ? SPUtils.getInstance().getInt("detectUid") : SPUtils.getInstance().getInt("id");
        RetrofitHelper.getApiService(4).sugarSubmit(detectUid, 2, null, bloodSugar, null
                , null, null, former).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse bean) {
                ToastUtils.showShort("数据同步成功");
                // Resetting detectUid makes later uploads fall back to the id preference.
                SPUtils.getInstance().put("detectUid", -1);
                EventBus.getDefault().post(new UpdateEvent(2, true));
            }

            @Override
            public void onError(BaseResponse bean) {
                // Listeners get UpdateEvent type 2 with false here and true on success.
                EventBus.getDefault().post(new UpdateEvent(2, false));
            }
        });
    }

    public void unregister(final Context context) {
        context.unregisterReceiver(mGattUpdateReceiver);
        if (mBluetoothLeService != null) {
            mBluetoothLeService.disconnect();
        }
        // mServiceConnection is set to null after unbinding, so the unbind runs at most once.
        if (mServiceConnection != null && isBindBleService) {
            context.unbindService(mServiceConnection);
            mServiceConnection = null;
        }
    }
}
