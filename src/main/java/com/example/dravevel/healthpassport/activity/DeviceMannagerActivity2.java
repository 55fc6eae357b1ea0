/*
 * Shows a health-monitoring web page, feeds it live readings from a BLE device and batches the
 * same readings for upload to a server. initView starts the background service, loads the page,
 * reconnects to the device saved in ShareCookie and starts a thread that uploads every 10 seconds.
 * Packets from the device reach mBleReceiver, which parses each one, appends a JSON record to
 * updateDate and passes the values to the page's setVal script through handler. A 5-second
 * heartbeat, started by doConnet, keeps writing fixed commands to the characteristic until
 * onDestroy removes it. The connection state saved in ShareCookie decides whether initView
 * connects at once and whether the upload thread sends anything.
 */
package com.example.dravevel.healthpassport.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.smartdevice.MySmartDeviceActivity;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.Config;
import com.example.dravevel.healthpassport.common.ShareCookie;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.complaint.BluetoothBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.dravevel.healthpassport.service.MyService;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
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
import org.braletor.connector.utils.PackAgeUtils;

import retrofit2.Call;

public class DeviceMannagerActivity2 extends ToolbarsBaseActivity {

    @BindView(R.id.webview)
    WebView webview;

    private boolean mNotifyStarted;
    /**
     * Shared BLE instance taken from MySmartDeviceActivity in initView; when it is null, no
     * connection is attempted and no BLE receiver is registered.
     */
    private IBle mBle;
    /**
     * Address of the saved device; mBleReceiver drops every broadcast whose ADDRESS extra differs
     * from it.
     */
    private String mDeviceAddress;
    /**
     * Resolved by doConnet; the heartbeat writes through it, and mBleReceiver uses its UUID to
     * reject broadcasts for other characteristics.
     */
    private BleGattCharacteristic mCharacteristic;
    private Intent myIntent;
    private Thread thread;
    /**
     * Records parsed by mBleReceiver on the main thread and drained by the upload thread, which
     * sends the whole list and then clears it.
     */
    private ArrayList<JSONObject> updateDate = new ArrayList<>();
    /**
     * Loop flag of the upload thread; onDestroy sets it to false.
     */
    private Boolean upload = true;

    @Override
    protected void initView() {
        mBle = MySmartDeviceActivity.mBle;
        // MyService is started only when isServiceRunning finds no running instance of it.
        if (!isServiceRunning()) {
            startService(new Intent(this, MyService.class));
        }

        String url = "http://203.0.113.10:8080/ky/userindex";
        webview.loadUrl(ServerAddress.onServer(url));
        // JavaScript must be on, because values reach the page only through the javascript: URLs
        // built in handler.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Every page alert is confirmed and marked handled, so no dialog is shown and the
                // page's script goes on.
                result.confirm();
                return true;
            }
        });

        //获取连接信息
        BluetoothBean bluetoothBean = ShareCookie.getBluetoothBean();
        if (bluetoothBean != null && mBle != null) {
            mDeviceAddress = bluetoothBean.getDeviceAddress();
            // Both fields hold UUID strings, which doConnet later parses with UUID.fromString.
            service = bluetoothBean.getServiceUid();
            characteristic = bluetoothBean.getCharacteristicUid();
            //注册广播接收器
            registerReceiver(mBleReceiver, BleService.getIntentFilter());

            mBle.requestConnect(mDeviceAddress);
            // If the device was marked connected before, the connection runnable is queued and
            // doConnet also runs at once. Otherwise setup waits for the gatt_connected or
            // service_discovered broadcast.
            if (ShareCookie.getState()) {
                mHandler.post(bleConectRunnable);
                doConnet();
            }
        } else {
            // Without a saved device or a BLE instance, the state is cleared, so the upload thread
            // skips its sends while the state stays false.
            ShareCookie.saveState(false);
        }

        //十秒钟上传一次
        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Each pass sleeps 10 s first. After upload turns false, the current sleep still
                // finishes and one more upload can happen before the loop exits.
                while (upload) {
                    try {
                        Thread.sleep(10 * 1000);
                        if (ShareCookie.getState()) {
                            // The request body is the list's text, built when the call is made, so
                            // clearing the list right afterwards does not change what is sent.
                            updateMonitorData();
                            updateDate.clear();
                        }
                    } catch (Exception e) {
                        // Any exception, including an interrupted sleep, is printed and the loop
                        // goes on.
                        e.printStackTrace();
                    }
                }
            }
        };
        thread.start();

    }

    /**
     * 上传健康监测数据
     */
    private void updateMonitorData() {
        Log.e("updateDevice:", "uid:" + SPUtils.getInstance().getInt("id"));
        Log.e("updateDevice:", "data:" + updateDate.toString());
        // Sends the stored user id and updateDate as JSON array text, such as
        // [{"breath":"72",...}]. The result is only logged, and the list has already been cleared
        // by the thread either way.
        RetrofitHelper.getApiService(4).updateMonitorData(SPUtils.getInstance().getInt("id"), updateDate.toString())
                .enqueue(new ICallBack<String>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        Log.e("updateDevice:", "上传成功");
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        Log.e("updateDevice:", "上传失败");
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        Log.e("updateDevice:", t.getMessage());
                    }
                });
    }

    @Override
    protected void initData() {

    }

    /**
     * Has no message cases; it only runs the connection and heartbeat runnables on the main
     * thread.
     */
    private Handler mHandler = new Handler()
    {
        public void handleMessage(android.os.Message msg)
        {
            switch (msg.what)
            {
                default:
                    break;
            }
        };
    };
    private Runnable bleConectRunnable = new Runnable() {
        @Override
        public void run() {
            doConnet();
        }
    };

    private void doConnet() {
        try {
            // A null or malformed UUID string, or a missing service, throws here, and the outer
            // catch then skips both the heartbeat and the notification setup.
            mCharacteristic = mBle.getService(mDeviceAddress,
                    UUID.fromString(service)).getCharacteristic(
                    UUID.fromString(characteristic));
            // A heartbeat already scheduled is dropped, so one loop runs: its first write 5 s later,
            // then it reschedules itself.
            mHandler.removeCallbacks(heartBeatRunnable);
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
            //读取版本号并打开通知
            byte[] request_version = null;
            try {
                // The command bytes come from a fixed hex string. A DecoderException skips only
                // this write, and notification is still requested.
                request_version = Hex.decodeHex("FA03CF0201".toCharArray());
                mCharacteristic.setValue(request_version);
                mBle.requestWriteCharacteristic(mDeviceAddress, mCharacteristic, "");
            } catch (DecoderException e) {
                e.printStackTrace();
            }
            // Turns on notifications so the device's packets can arrive in mBleReceiver.
            mBle.requestCharacteristicNotification(mDeviceAddress, mCharacteristic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles messages the same way as handler: what 0 builds the setVal arguments from four
     * Bundle strings, and what 1 passes msg.obj's text as the whole argument list.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    String breath = data.getString("breath");
                    String heart = data.getString("heart");
                    String onbed = data.getString("onbed");
                    String body = data.getString("body");
                    webview.loadUrl("javascript:setVal(" + breath + "," + heart + "," + onbed + "," + body + ")");
                    break;
                case 1:
                    webview.loadUrl("javascript:setVal(" + msg.obj.toString() + ")");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Runs on the main thread, where WebView calls are allowed. mBleReceiver sends what 1 with a
     * comma-joined string, so "72,16,3,1" becomes javascript:setVal(72,16,3,1).
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    String breath = data.getString("breath");
                    String heart = data.getString("heart");
                    String onbed = data.getString("onbed");
                    String body = data.getString("body");
                    webview.loadUrl("javascript:setVal(" + breath + "," + heart + "," + onbed + "," + body + ")");
                    break;
                case 1:
                    webview.loadUrl("javascript:setVal(" + msg.obj.toString() + ")");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 广播接收器，负责接收BleService返回的数据
     */
    private final BroadcastReceiver mBleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //获取发送广播的设备的地址和服务uuid
            Bundle mBundle = intent.getExtras();
            if (!mDeviceAddress.equals(mBundle.getString("ADDRESS")))
                return;
            String uuid = mBundle.getString("UUID");
            // Until doConnet has resolved the characteristic, or when the broadcast has no UUID
            // extra, the UUID check is skipped and every broadcast for the device is handled.
            if (mCharacteristic != null && uuid != null) {
                if (!mCharacteristic.getUuid().toString().equals(uuid))
                    return;
            }
            final String action = intent.getAction();
            // On disconnect the saved state turns false, which stops the upload thread from
            // sending.
            if ("com.xtremeprog.sdk.ble.gatt_disconnected".equals(action)) {
                Toast.makeText(DeviceMannagerActivity2.this, "设备连接失败，请返回上级页面重新进行连接", Toast.LENGTH_SHORT).show();
                ShareCookie.saveState(false);
                return;
            } else if ("com.xtremeprog.sdk.ble.characteristic_read".equals(action)
                    || "com.xtremeprog.sdk.ble.characteristic_changed".equals(action)) {
                byte[] BYTE = mBundle.getByteArray("VALUE");
                // Packets shorter than 4 bytes lack the header fields read next: type at index 0,
                // length at 1 and command at 3.
                if (BYTE == null || BYTE.length < 4)
                    return;
                byte[] type0 = {BYTE[0]};
                // Java bytes are signed, so 256 is added to negative values: 0x8C reads as -116
                // and becomes 140.
                int packetLen = BYTE[1];
                if (packetLen < 0)
                    packetLen += 256;
                byte[] cmd = {BYTE[3]};

                Log.i("ADMD", "precode:0x" + new String(Hex.encodeHex(type0)) + ",onReceive: 消息长度" + packetLen + ",消息类型：0x" + new String(Hex.encodeHex(cmd)));
                // The length counts the payload plus 2, and the payload starts at index 4, so its
                // last byte sits at packetLen + 1. For example, packetLen 14 needs at least 16
                // bytes and gives a 12-byte payload.
                if (packetLen < 2 || packetLen + 2 > BYTE.length)
                    return;
                // Hex.encodeHex yields lower-case digits, so the command texts compared here must
                // be lower case, as in 0xa5.
                if (("0x" + new String(Hex.encodeHex(cmd))).equals("0x02"))//呼吸心率在床状态
                {
                    try {
                        //去除头部和尾部的数据
                        byte[] rb2 = new byte[packetLen - 2];

                        System.arraycopy(BYTE, 4, rb2, 0, rb2.length);

                        // The page string holds payload bytes 1, 0, 5 and 3 in that order, each
                        // turned into 0-255. The snore value comes from byte 10.
                        int heart = rb2[1];
                        if (heart < 0) heart += 256;
                        String result1 = heart + ",";
                        int breath = rb2[0];
                        if (breath < 0) breath += 256;
                        result1 += breath + ",";
                        byte onBed = rb2[2];
                        int bodyMove = rb2[4];
                        if (bodyMove < 0) bodyMove += 256;
                        result1 += (rb2[5] < 0 ? rb2[5] + 256 : rb2[5]) + ",";//动作
                        result1 += rb2[3] < 0 ? rb2[3] + 256 : rb2[3];
                        String snoreString = "" + (rb2[10] < 0 ? rb2[10] + 256 : rb2[10]);
                        byte snoreCount = rb2[11];

                        // The four parts go to the breath, heart, onbed and body keys in that
                        // order. snoreCount is always sent as "0", and time is the phone clock in
                        // milliseconds.
                        String[] sh2 = result1.split(",");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("breath", sh2[0]);
                        jsonObject.put("heart", sh2[1]);
                        jsonObject.put("onbed", sh2[2]);
                        jsonObject.put("body", sh2[3]);
                        jsonObject.put("isSnore", snoreString);
                        jsonObject.put("snoreCount", "0");
                        jsonObject.put("time", System.currentTimeMillis());
                        // Added on the main thread; the upload thread later sends and clears the
                        // list.
                        updateDate.add(jsonObject);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result1;
                        handler.sendMessage(msg);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (("0x" + new String(Hex.encodeHex(cmd))).equals("0xa5")) {
                    byte[] rb2 = new byte[packetLen - 2];
                    System.arraycopy(BYTE, 4, rb2, 0, rb2.length);

                } else if (("0x" + new String(Hex.encodeHex(cmd))).equals("0x08")) {
                    byte[] rb2 = new byte[packetLen - 2];
                    System.arraycopy(BYTE, 4, rb2, 0, rb2.length);

                    if (rb2.length >= 16) {
                        // Stores payload byte 15 as a signed decimal string, so a byte of 0xF0 is
                        // saved as "-16".
                        ShareCookie.saveSonreValue("" + rb2[15]);
                    }
                }

            } else if ("com.xtremeprog.sdk.ble.characteristic_notification"
                    .equals(action)) {
                mNotifyStarted = mBundle.getBoolean("VALUE");

            } else if ("com.xtremeprog.sdk.ble.characteristic_indication".equals(action)) {
            } else if ("com.xtremeprog.sdk.ble.characteristic_write".equals(action)) {
            } else if ("com.xtremeprog.sdk.ble.service_discovered".equals(action)) {
                // Services are looked up by the address saved in ShareCookie, not by
                // mDeviceAddress.
                List<BleGattService> services = mBle.getServices(ShareCookie.getBluetoothBean().getDeviceAddress());
                displayGattServices(services);
            }

            // This check stands apart from the chain above, so every connect broadcast that passed
            // the filters queues the connection runnable.
            if ("com.xtremeprog.sdk.ble.gatt_connected".equals(action)) {
                Log.e("sdf", "ee");
                mHandler.post(bleConectRunnable);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_mannager;
    }

    @Override
    protected String getSubTitle() {
        return "智能设备";
    }

    /**
     * Delay in milliseconds between heartbeat runs, and also before the first run after doConnet.
     */
    private static final long HEART_BEAT_RATE = 5 * 1000;//每5秒进行一次对话

    private String service;
    private String characteristic;

    /**
     * Each run writes two fixed commands in a row and then reschedules itself, so it repeats every
     * 5 s until removeCallbacks runs in doConnet or onDestroy. A DecoderException does not stop
     * the loop.
     */
    private Runnable heartBeatRunnable = new Runnable() {

        @Override
        public void run() {
            byte[] request_version = null;
            try {
                request_version = Hex.decodeHex("FA025E01".toCharArray());
                mCharacteristic.setValue(request_version);
                mBle.requestWriteCharacteristic(mDeviceAddress, mCharacteristic, "");

                //读取版本号并打开通知
                byte[] request_version2 = null;
                try {
                    request_version2 = Hex.decodeHex("FA03CF0201".toCharArray());
                    mCharacteristic.setValue(request_version2);
                    mBle.requestWriteCharacteristic(mDeviceAddress, mCharacteristic, "");
                } catch (DecoderException e) {
                    e.printStackTrace();
                }
            } catch (DecoderException e) {
                e.printStackTrace();
            }

            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Stores the last service and characteristic not listed in Utils.BLE_SERVICES,
     * marks the device as connected and connects to it.
     */
    private void displayGattServices(List<BleGattService> gattServices) {
        // A null list leaves the saved bean and the saved state unchanged.
        if (gattServices == null)
            return;
        String uuid = null;
        BluetoothBean bluetoothBean = ShareCookie.getBluetoothBean();
        // Loops through available GATT Services.
        for (BleGattService gattService : gattServices) {
            // UUIDs are compared in upper case against the BLE_SERVICES keys. Each unlisted
            // service overwrites the bean's service UUID, so the last one wins, and its last
            // characteristic wins the same way.
            uuid = gattService.getUuid().toString().toUpperCase();
            if (Utils.BLE_SERVICES.containsKey(uuid)) {
                continue;
            }
            bluetoothBean.setServiceUid(uuid);
            // Loops through available Characteristics.
            for (BleGattCharacteristic temp : gattService.getCharacteristics()) {
                HashMap<String, String> currentCharaData = new HashMap<String, String>();
                uuid = temp.getUuid().toString().toUpperCase();
                bluetoothBean.setCharacteristicUid(uuid);
            }

        }
        ShareCookie.saveBluetoothBean(bluetoothBean);
        // The state is saved as true even when every service was skipped and the bean kept its
        // earlier UUIDs.
        ShareCookie.saveState(true);
        doConnet();
    }

    private boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Compares class names with every running service the system reports; Integer.MAX_VALUE
        // puts no cap on the list size.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.example.dravevel.healthpassport.service.MyService".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDeviceAddress is set only where initView registered mBleReceiver with a BLE instance.
        if (mDeviceAddress != null) {
            unregisterReceiver(mBleReceiver);
            mBle.disconnect(mDeviceAddress);
        }
        mHandler.removeCallbacks(heartBeatRunnable);
        // Ends the upload loop once its current sleep finishes, up to 10 s later.
        upload = false;
    }

    @Override
    protected void onResume() {
        // A new receiver is registered on each resume and unregistered in onStop. It listens for
        // an action equal to this class's full name.
        dataReceiver = new DataReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.dravevel.healthpassport.activity.DeviceMannagerActivity2");
        registerReceiver(dataReceiver, filter);
        super.onResume();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(dataReceiver);
        super.onStop();
    }

    private DataReceiver dataReceiver;

    private class DataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // cmd 1 carries a status int, cmd 2 a byte packet, and cmd 999 asks to start myIntent
            // again when it is set. A missing cmd reads as 0 and is ignored.
            int cmd = intent.getIntExtra("cmd", 0);
            if (cmd == 1) {
                // A missing status defaults to 99, which matches neither branch.
                int status = intent.getIntExtra("data", 99);
                if (status == 0) {
                    try {
                        Intent intent_i = new Intent();
                        intent_i.setAction("com.example.dravevel.healthpassport.service.MyService");
                        intent_i.putExtra("cmd", 1);
                        // For status 0, a header built by PackAgeUtils.packHeadinfo from 1, the
                        // user id, "phone", an empty string and the bytes of "1" is broadcast to
                        // MyService's action.
                        intent_i.putExtra("data", PackAgeUtils.packHeadinfo(1, ShareCookie.getUserBean().getId() + "", "phone", "", "1".getBytes()));
                        sendBroadcast(intent_i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (status == 1) {

                    // Status 1 clears both Config flags.
                    Config.ISAUTHOR = false;
                    Config.ISMY = false;

                }
            } else if (cmd == 2) {//应该在此接收目标ID和自己ID的类型
                byte[] data = intent.getByteArrayExtra("data");
                try {
                    // Parse errors are caught and printed, and the broadcast then has no effect.
                    String[] headInfo = PackAgeUtils.getHeadinfo(data);
                    if (headInfo[0].equals("110")) {
                        if (Config.ISMY) {
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (cmd == 999) {
                if (myIntent != null) {
                    startService(myIntent);
                }
            }
        }
    }
}
