/*
 * Manages one BLE pillow device through BleService. startService binds the service, and once it is
 * bound, connect requests a link to the address in the BluetoothBean. BLE broadcasts received by
 * mBleReceiver then drive service discovery, the doConnet setup write, notifications and a
 * repeating heartbeat. Incoming real-time frames are decoded into JSON readings, which are queued
 * in updateDate, drawn on SleepDataFragment and later uploaded by updateMonitorData. Callers call
 * setDevice before the service binds and addReceiver after startService; unRegister undoes these
 * steps, while ShareCookie keeps the saved bean and a flag set after discovery and cleared on
 * disconnect.
 */
package com.example.dravevel.healthpassport.device;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.dravevel.healthpassport.common.ShareCookie;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.complaint.BluetoothBean;
import com.example.dravevel.healthpassport.fragment.smartmonitor.SleepDataFragment;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.xtremeprog.sdk.ble.BleGattCharacteristic;
import com.xtremeprog.sdk.ble.BleGattService;
import com.xtremeprog.sdk.ble.BleService;
import com.xtremeprog.sdk.ble.IBle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.json.JSONObject;

import retrofit2.Call;

public class PillowConnect {
    private static final String TAG = "PillowConnect";
    private Context ctx;
    private BluetoothBean bean;
    private IBle iBle;
    private String mDeviceAddress;
    private BleGattCharacteristic mCharacteristic;
    private String service;
    private String characteristic;
    /**
     * Set to true by any read or changed characteristic broadcast for this device and to false on
     * disconnect; read through getStatus.
     */
    private boolean status = false;
    // 心跳检测时间间隔
    private static final long HEART_BEAT_RATE = 5 * 1000;

    /**
     * Binds BleService with BIND_AUTO_CREATE; when the binder arrives, the IBle handle is stored
     * and connect runs, which does nothing unless setDevice was already called.
     */
    public PillowConnect startService(Context ctx) {
        this.ctx = ctx;
        mServiceConnection = new ServiceConnection() {
            private BleService mService;

            @Override
            public void onServiceConnected(ComponentName componentName, IBinder service) {
                BleService bleService = ((BleService.LocalBinder) service).getService();
                iBle = bleService.getBle();
                connect();
                if (iBle != null) {
                    iBle.adapterEnabled();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                mService = null;
            }
        };
        ctx.bindService(new Intent(ctx, BleService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);
        return this;
    }

    /**
     * Uses ctx from startService, so it must be called after it; broadcasts for other addresses
     * are filtered inside the receiver.
     */
    public PillowConnect addReceiver() {
        ctx.registerReceiver(mBleReceiver, BleService.getIntentFilter());
        return this;
    }

    public PillowConnect setDevice(BluetoothBean bean) {
        this.bean = bean;
        return this;
    }

    private ServiceConnection mServiceConnection = null;
    /**
     * Readings waiting for upload: the receiver appends one per real-time frame, and a successful
     * upload removes the ones it sent.
     */
    private ArrayList<JSONObject> updateDate = new ArrayList<>();
    // 发送心跳包
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {

            }
        }

        ;
    };

    /**
     * Copies the address and UUIDs from the bean and requests the link. If ShareCookie records an
     * earlier discovery, setup is posted at once with the saved UUIDs; otherwise it waits for the
     * gatt_connected and service_discovered broadcasts.
     */
    public PillowConnect connect() {
        if (bean == null || iBle == null) {
            return this;
        }
        mDeviceAddress = bean.getDeviceAddress();
        service = bean.getServiceUid();
        characteristic = bean.getCharacteristicUid();
        iBle.requestConnect(mDeviceAddress);
        if (ShareCookie.getState())
            mHandler.post(bleConectRunnable);
        return this;
    }


    private Runnable bleConectRunnable = new Runnable() {
        @Override
        public void run() {
            doConnet();
        }
    };

    /**
     * If the service is not found, the exception is caught below before the heartbeat is
     * scheduled. If the characteristic is not found, nothing is written or scheduled.
     */
    private void doConnet() {
        try {
            mCharacteristic = iBle.getService(mDeviceAddress, UUID.fromString(service))
                    .getCharacteristic(UUID.fromString(characteristic));
            // Clearing any pending heartbeat first keeps repeated doConnet calls from running two
            // heartbeat loops at once.
            mHandler.removeCallbacks(heartBeatRunnable);
            if (mCharacteristic == null) {
                return;
            }
            // 开始发送心跳包
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);


            // Writes a fixed command once, then enables notifications so that
            // characteristic_changed broadcasts for this characteristic reach mBleReceiver.
            byte[] b = null;
            try {
                b = Hex.decodeHex("FA03CF0201".toCharArray());
                mCharacteristic.setValue(b);
                boolean success = iBle.requestWriteCharacteristic(mDeviceAddress,
                        mCharacteristic, "");
            } catch (DecoderException e) {
                e.printStackTrace();
            }

            iBle.requestCharacteristicNotification(mDeviceAddress, mCharacteristic);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Runs on mHandler every HEART_BEAT_RATE (5000 ms) and reposts itself. Each doConnet call
     * restarts this loop; it stops on disconnect or unRegister.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // 发送心跳包
            byte[] b = null;
            try {
                b = Hex.decodeHex("FA025E01".toCharArray());
                // mCharacteristic was non-null when this loop was scheduled; each tick writes two
                // fixed commands in this order.
                mCharacteristic.setValue(b);
                boolean success = iBle.requestWriteCharacteristic(mDeviceAddress,
                        mCharacteristic, "");
                byte[] b1 = null;

                b1 = Hex.decodeHex("FA03CF0201".toCharArray());
                mCharacteristic.setValue(b1);
                boolean success1 = iBle.requestWriteCharacteristic(mDeviceAddress,
                        mCharacteristic, "");
            } catch (DecoderException e) {
                e.printStackTrace();
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Sends the queued readings as one JSON array string. The sent readings are removed only on a
     * code-0 response, so after a failure the old readings are resent with newer ones appended.
     */
    public void updateMonitorData() {
        Log.e("updateDevice:", "uid:" + SPUtils.getInstance().getInt("id"));
        Log.e("updateDevice:", "data:" + updateDate.toString());
        if (updateDate.size() > 0) {
            // A snapshot, so readings added while the request is in flight stay queued after
            // success.
            final List<JSONObject> sent = new ArrayList<>(updateDate);
            // The anonymous ICallBack has no Context, so a -1 code does not redirect to login;
            // these overrides only log, so no toast is shown and onFailure does not dismiss the
            // loading dialog.
            RetrofitHelper.getApiService(4).updateMonitorData(SPUtils.getInstance().getInt("id"), sent.toString()).enqueue(new ICallBack<String>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // removeAll matches by equals, which JSONObject does not override, so exactly
                    // the sent instances are removed.
                    updateDate.removeAll(sent);
                    Log.e("updateDevice:", "上传成功");
                }

                @Override
                public void onError(BaseResponse response) {

                    Log.e("updateDevice:", "上传失败");

                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {

                    Log.e("updateDevice:", t.getMessage());
                }
            });
        }

    }

    /**
     * Chooses the service and characteristic UUIDs from the discovery results, saves them to
     * ShareCookie and runs setup.
     */
    private void displayGattServices(List<BleGattService> gattServices) {

        if (gattServices == null)
            return;

        BluetoothBean bean = ShareCookie.getBluetoothBean();
        for (BleGattService gattService : gattServices) {
            String uuid = gattService.getUuid().toString().toUpperCase();
            // Services whose uppercase UUID is a key of Utils.BLE_SERVICES are skipped; every
            // other service overwrites the previous choice, so the last remaining one wins.
            if (Utils.BLE_SERVICES.containsKey(uuid)) {
                continue;
            }

            // Loops through available Characteristics.
            service = uuid;
            bean.setServiceUid(service);
            List<BleGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
            // Each characteristic overwrites the last, so the bean ends up with the final
            // characteristic of the chosen service.
            for (BleGattCharacteristic gattCharacteristic : gattCharacteristics) {
                HashMap<String, String> currentCharaData = new HashMap<String, String>();

                characteristic = gattCharacteristic.getUuid().toString().toUpperCase();
                bean.setCharacteristicUid(characteristic);
            }
        }
        ShareCookie.saveBluetoothBean(bean);
        // Marks discovery as done, so later connect calls post doConnet directly.
        ShareCookie.saveState(true);
        doConnet();
    }

    public void unRegister() {
        // ctx is set only by startService, so this is a no-op before it; unregisterReceiver throws
        // if addReceiver was never called.
        if (ObjectUtils.isNotEmpty(ctx)) {
            // Both runnables are removed before disconnecting, so no write is attempted on a
            // closed link.
            mHandler.removeCallbacks(bleConectRunnable);
            mHandler.removeCallbacks(heartBeatRunnable);
            this.ctx.unregisterReceiver(mBleReceiver);
            this.iBle.disconnect(mDeviceAddress);
            if (mServiceConnection != null) {
                this.ctx.unbindService(mServiceConnection);
                mServiceConnection = null;
            }
        }
    }

    private final BroadcastReceiver mBleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs for every broadcast, including those later ignored as belonging to another
            // device.
            LoadingDialog.cancelDialogForLoading();
            Bundle extras = intent.getExtras();
            // Until connect sets mDeviceAddress, every broadcast is ignored; after setup, a
            // broadcast carrying a different characteristic UUID is ignored too, while one without
            // a UUID passes.
            if (mDeviceAddress == null || !mDeviceAddress.equals(extras.getString("ADDRESS"))) {
                return;
            } else {
                String uid = extras.getString("UUID");

                if (mCharacteristic != null && uid != null
                        && !mCharacteristic.getUuid().toString().equals(uid)) {
                    return;
                }
            }
            String act = intent.getAction();
            // 蓝牙断开
            if ("com.xtremeprog.sdk.ble.gatt_disconnected".equals(act)) {
                // Clearing the saved state makes the next connect wait for service discovery
                // instead of reusing the saved UUIDs.
                Toast.makeText(ctx, "设备连接失败，请切换页面重新进行连接", Toast.LENGTH_SHORT).show();
                mHandler.removeCallbacks(heartBeatRunnable);
                ShareCookie.saveState(false);
                setStatus(false);
            } else if ("com.xtremeprog.sdk.ble.characteristic_read".equals(act) || "com.xtremeprog.sdk.ble.characteristic_changed".equals(act)) {
                setStatus(true);
                byte[] value = extras.getByteArray("VALUE");
                // A frame needs at least four bytes: byte 0 is the prefix, byte 1 the length and
                // byte 3 the message type.
                if (value == null || value.length < 4) {
                    return;
                }
                // 当前业务都是16进制操作
                String precodestr = "";
                byte[] precode = new byte[]{value[0]};
                precodestr = new String(Hex.encodeHex(precode));

                // Reads byte 1 as unsigned 0..255; for example, 0x10 gives 16 and 0xF0 (-16) gives
                // 240.
                int byteLen = value[1] >= 0 ? value[1] & 0xff : value[1] + 256;
                // The payload is byteLen - 2 bytes starting at index 4, so it fits only when
                // byteLen + 2 <= value.length; with byteLen 16 the frame needs at least 18 bytes.
                boolean payloadInRange = byteLen >= 2 && byteLen + 2 <= value.length;
                byte type0[] = new byte[]{value[3]};

                // Hex.encodeHex yields lowercase digits, which is why the comparisons below use
                // 0xa5 rather than 0xA5.
                String type = new String(Hex.encodeHex(type0));
                Log.i("ADMD", "precode:0x" + precodestr + ",onReceive: 消息长度" + byteLen + ",消息类型：0x" + type);

                // 实时数据接收
                if (("0x" + type).equals("0x02")) {
                    // This branch checks no bounds up front; reading real_value[11] needs byteLen
                    // >= 14, and a shorter frame throws inside the try and is dropped.
                    try {
                        // 第1.2位前固定标识，消息长度是1byte不需要割除
                        byte[] real_value = new byte[byteLen - 2];
                        System.arraycopy(value, 4, real_value, 0, real_value.length);
                        String b_xin_value = "";
                        // Unsigned bytes are joined in the order real_value[1], [0], [5], [3] and
                        // split back below, so breath is [1], heart [0], onbed [5] and body [3]; a
                        // payload starting 60, 16 gives breath 16 and heart 60.
                        int xin = real_value[1];
                        xin = (xin >= 0 ? xin & 0xff : xin + 256);
                        b_xin_value += xin + ",";
                        int xinlv = real_value[0];
                        xinlv = (xinlv >= 0 ? xinlv & 0xff : xinlv + 256);
                        b_xin_value += xinlv + ",";
                        int nengliang = real_value[2];
                        nengliang = (nengliang >= 0 ? nengliang & 0xff : nengliang + 256);
                        int huxi = real_value[4];
                        huxi = (huxi >= 0 ? huxi & 0xff : huxi + 256);
                        int chuangshang = real_value[5];
                        chuangshang = (chuangshang >= 0 ? chuangshang & 0xff : chuangshang + 256);
                        b_xin_value += chuangshang + ",";
                        int dapangxuliang = real_value[3];
                        dapangxuliang = (dapangxuliang >= 0 ? dapangxuliang & 0xff : dapangxuliang + 256);
                        b_xin_value += dapangxuliang;
                        // isSnore is payload byte 10 as an unsigned decimal string; snoreCount is
                        // always "0", and time is the phone's receive time in milliseconds.
                        String huaso = "" + (real_value[10] >= 0 ? real_value[10] : real_value[10] + 256);
                        int koushen = real_value[11];
                        String[] hulv_to_value = b_xin_value.split(",");

                        JSONObject temp = new JSONObject();
                        temp.put("breath", hulv_to_value[0]);
                        temp.put("heart", hulv_to_value[1]);
                        temp.put("onbed", hulv_to_value[2]);
                        temp.put("body", hulv_to_value[3]);
                        temp.put("isSnore", huaso);
                        temp.put("snoreCount", "0");
                        temp.put("time", System.currentTimeMillis());
                        // The reading is queued before drawing, so if SleepDataFragment.fragment
                        // is null, the exception from draw is caught without losing it.
                        updateDate.add(temp);

                        Message msg = new Message();
                        msg.what = 1;
                        // The comma-separated string is handed to the fragment directly, not
                        // through mHandler.
                        msg.obj = b_xin_value;

                        Log.d(TAG, "onReceive: " + (SleepDataFragment.fragment == null));
                        SleepDataFragment.fragment.draw(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (("0x" + type).equals("0xa5")) {
                    // 数据归档
                    if (!payloadInRange) {
                        return;
                    }
                    byte[] buchang_value = new byte[byteLen - 2];
                    System.arraycopy(value, 4, buchang_value, 0, buchang_value.length);
                } else if (("0x" + type).equals("0x08")) {
                    // 获取呼噜
                    if (!payloadInRange) {
                        return;
                    }

                    byte[] buchang_value = new byte[byteLen - 2];
                    System.arraycopy(value, 4, buchang_value, 0, buchang_value.length);
                    // Needs at least 16 payload bytes; byte 15 is saved as a signed decimal
                    // string, unlike the unsigned conversion used for real-time frames.
                    if (buchang_value.length>=16){
                        String huaso = "" + (buchang_value[15]);
                        ShareCookie.saveSonreValue(huaso);
                    }

                }
            }

            // These checks run after the frame handling above and independently of it; on link up,
            // setup is posted so the command write, notifications and heartbeat begin.
            if ("com.xtremeprog.sdk.ble.gatt_connected".equals(act)) {
                Toast.makeText(ctx, "设备连接成功，等待数据推送...", Toast.LENGTH_SHORT).show();
                Log.e("sdf", "ee");
                mHandler.post(bleConectRunnable);
            }

            if ("com.xtremeprog.sdk.ble.characteristic_notification".equals(act)) {
                boolean value = extras.getBoolean("VALUE");
            }

            if ("com.xtremeprog.sdk.ble.service_discovered".equals(act)) {
                // Looks up services by the address saved in ShareCookie rather than
                // mDeviceAddress, and passes them to displayGattServices, which runs setup.
                displayGattServices(iBle.getServices(ShareCookie.getBluetoothBean().getDeviceAddress()));
            }
        }
    };

    private void setStatus(Boolean status_) {
        this.status = status_;
    }

    public Boolean getStatus() {
        return this.status;
    }
}
