// Stand-in for the xtremeprog BLE SDK (com.xtremeprog.sdk.ble.IBle): the BLE calls the app makes.
package com.xtremeprog.sdk.ble;

import java.util.List;
import java.util.UUID;

public interface IBle {

    boolean adapterEnabled();

    void startScan();

    void stopScan();

    boolean requestConnect(String address);

    void disconnect(String address);

    List<BleGattService> getServices(String address);

    BleGattService getService(String address, UUID uuid);

    boolean requestWriteCharacteristic(String address, BleGattCharacteristic characteristic, String remark);

    boolean requestCharacteristicNotification(String address, BleGattCharacteristic characteristic);
}
