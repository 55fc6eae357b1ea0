// Stand-in for the xtremeprog BLE SDK (com.xtremeprog.sdk.ble.BleService): the bound service that hands
// out the IBle, over the system's Bluetooth adapter: a scan is the adapter's LE scan, each device it sees
// is broadcast as device_found; a connection request to a device the scan saw succeeds (gatt_connected),
// any other fails (gatt_disconnected, as when a link drops). No GATT services are read, so there are no
// services and no request is accepted.
package com.xtremeprog.sdk.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BleService extends Service {

    public static final String BLE_NOT_SUPPORTED = "com.xtremeprog.sdk.ble.not_supported";
    public static final String BLE_NO_BT_ADAPTER = "com.xtremeprog.sdk.ble.no_bt_adapter";
    public static final String BLE_DEVICE_FOUND = "com.xtremeprog.sdk.ble.device_found";
    public static final String BLE_GATT_CONNECTED = "com.xtremeprog.sdk.ble.gatt_connected";
    public static final String BLE_GATT_DISCONNECTED = "com.xtremeprog.sdk.ble.gatt_disconnected";
    public static final String BLE_SERVICE_DISCOVERED = "com.xtremeprog.sdk.ble.service_discovered";
    public static final String BLE_CHARACTERISTIC_READ = "com.xtremeprog.sdk.ble.characteristic_read";
    public static final String BLE_CHARACTERISTIC_NOTIFICATION = "com.xtremeprog.sdk.ble.characteristic_notification";
    public static final String BLE_CHARACTERISTIC_INDICATION = "com.xtremeprog.sdk.ble.characteristic_indication";
    public static final String BLE_CHARACTERISTIC_WRITE = "com.xtremeprog.sdk.ble.characteristic_write";
    public static final String BLE_CHARACTERISTIC_CHANGED = "com.xtremeprog.sdk.ble.characteristic_changed";
    public static final String BLE_REQUEST_FAILED = "com.xtremeprog.sdk.ble.request_failed";
    /** Extra of every broadcast: the device address. */
    public static final String EXTRA_ADDR = "ADDRESS";
    /** Extra of device_found: the BluetoothDevice. */
    public static final String EXTRA_DEVICE = "DEVICE";

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    /** Addresses of the devices the scans saw. */
    private final Set<String> seen = new HashSet<>();
    private final BluetoothAdapter.LeScanCallback scan = (device, rssi, record) -> {
        seen.add(device.getAddress());
        sendBroadcast(new Intent(BLE_DEVICE_FOUND).putExtra(EXTRA_ADDR, device.getAddress()).putExtra(EXTRA_DEVICE, device));
    };

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    private final IBle ble = new IBle() {
        @Override
        public boolean adapterEnabled() {
            BluetoothAdapter adapter = adapter();
            return adapter != null && adapter.isEnabled();
        }

        @Override
        public void startScan() {
            BluetoothAdapter adapter = adapter();
            if (adapter != null) adapter.startLeScan(scan);
        }

        @Override
        public void stopScan() {
            BluetoothAdapter adapter = adapter();
            if (adapter != null) adapter.stopLeScan(scan);
        }

        @Override
        public boolean requestConnect(String address) {
            boolean near = seen.contains(address);
            sendBroadcast(new Intent(near ? BLE_GATT_CONNECTED : BLE_GATT_DISCONNECTED).putExtra(EXTRA_ADDR, address));
            return near;
        }

        @Override
        public void disconnect(String address) {
        }

        @Override
        public List<BleGattService> getServices(String address) {
            return new ArrayList<>();
        }

        @Override
        public BleGattService getService(String address, UUID uuid) {
            return null;
        }

        @Override
        public boolean requestWriteCharacteristic(String address, BleGattCharacteristic characteristic, String remark) {
            return false;
        }

        @Override
        public boolean requestCharacteristicNotification(String address, BleGattCharacteristic characteristic) {
            return false;
        }
    };

    public IBle getBle() {
        return ble;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /** The SDK's broadcasts (of which device_found, gatt_connected and gatt_disconnected are sent here). */
    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{BLE_NOT_SUPPORTED, BLE_NO_BT_ADAPTER, BLE_DEVICE_FOUND,
                BLE_GATT_CONNECTED, BLE_GATT_DISCONNECTED, BLE_SERVICE_DISCOVERED, BLE_CHARACTERISTIC_READ,
                BLE_CHARACTERISTIC_NOTIFICATION, BLE_CHARACTERISTIC_INDICATION, BLE_CHARACTERISTIC_WRITE,
                BLE_CHARACTERISTIC_CHANGED, BLE_REQUEST_FAILED}) {
            filter.addAction(action);
        }
        return filter;
    }
}
