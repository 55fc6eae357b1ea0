package com.example.dravevel.healthpassport.device.sinoAnwen;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.UUID;

/**
 * 三诺血糖仪的 BLE 连接（绑定服务）：连上后打开设备数据特征的通知，收到的数据交给 PackManager 解析，
 * 它要发的命令写回设备；连接状态、校时、错误和测量结果以广播发出（见 {@link #getIntentFilter()}）。
 */
public class BluetoothLeService extends Service {

    private static final String PREFIX = "com.contec.bluetooth.le.";
    private static final String ACTION_GATT_CONNECTED = PREFIX + "ACTION_GATT_CONNECTED";
    private static final String ACTION_GATT_DISCONNECTED = PREFIX + "ACTION_GATT_DISCONNECTED";
    private static final String ACTION_GATT_SERVICES_DISCOVERED = PREFIX + "ACTION_GATT_SERVICES_DISCOVERED";
    private static final String ACTION_DATA_AVAILABLE = PREFIX + "ACTION_DATA_AVAILABLE";
    private static final String ACTION_DATA_RECEIVE_FAIL = PREFIX + "ACTION_DATA_RECEIVE_FAIL";
    private static final String ACTION_ERROR_STATE = PREFIX + "ACTION_ERROR_STATE";
    private static final String ACTION_TIMING = PREFIX + "ACTION_TIMING";
    private static final String EXTRA_DATA = PREFIX + "EXTRA_DATA";

    /** 打开通知用的客户端特征配置描述符 */
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final IBinder binder = new LocalBinder();
    private BluetoothAdapter adapter;
    private boolean autoConnect;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    /** 待写的通知描述符，一次只写一个，上一个写完再写下一个 */
    private final ArrayDeque<BluetoothGattDescriptor> descriptorQueue = new ArrayDeque<>();

    private final PackManager packManager = new PackManager() {
        @Override
        public void onResult(ArrayList<SannuoAirGLUData> datas, boolean state) {
            if (!state) {
                sendBroadcast(new Intent(ACTION_DATA_RECEIVE_FAIL));
            } else {
                Intent intent = new Intent(ACTION_DATA_AVAILABLE);
                if (datas != null && !datas.isEmpty()) {
                    intent.putExtra(EXTRA_DATA, datas.get(datas.size() - 1));
                }
                sendBroadcast(intent);
            }
        }

        @Override
        public void onError(int code) {
            sendBroadcast(new Intent(ACTION_ERROR_STATE).putExtra(EXTRA_DATA, code));
        }

        @Override
        public void onSendCommand(byte[] data) {
            writeCharacteristic.setValue(data);
            gatt.writeCharacteristic(writeCharacteristic);
        }

        @Override
        public void onTiming(boolean btime) {
            sendBroadcast(new Intent(ACTION_TIMING).putExtra(EXTRA_DATA, btime));
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                sendBroadcast(new Intent(ACTION_GATT_CONNECTED));
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                sendBroadcast(new Intent(ACTION_GATT_DISCONNECTED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            sendBroadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERED));
            // 设备自己的服务里：可写的特征用来发命令，可通知的特征用来收数据
            descriptorQueue.clear();
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int properties = c.getProperties();
                    if ((properties & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        writeCharacteristic = c;
                    }
                    if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        g.setCharacteristicNotification(c, true);
                        BluetoothGattDescriptor descriptor = c.getDescriptor(CCC);
                        if (descriptor != null) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            descriptorQueue.add(descriptor);
                        }
                    }
                }
            }
            if (!descriptorQueue.isEmpty()) {
                g.writeDescriptor(descriptorQueue.peek());
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            descriptorQueue.poll();
            if (!descriptorQueue.isEmpty()) {
                g.writeDescriptor(descriptorQueue.peek());
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            packManager.arrangeMessage(characteristic.getValue());
        }
    };

    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{ACTION_GATT_CONNECTED, ACTION_GATT_DISCONNECTED, ACTION_GATT_SERVICES_DISCOVERED,
                ACTION_DATA_AVAILABLE, ACTION_DATA_RECEIVE_FAIL, ACTION_ERROR_STATE, ACTION_TIMING}) {
            filter.addAction(action);
        }
        return filter;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** 取蓝牙适配器，没有时返回 false；autoConnect 为 true 时设备进入范围后自动连上 */
    public boolean initialize(boolean autoConnect) {
        this.autoConnect = autoConnect;
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
        return adapter != null;
    }

    public void connect(String address) {
        disconnect();
        gatt = adapter.getRemoteDevice(address).connectGatt(this, autoConnect, gattCallback);
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }
}
