// Stand-in for the xtremeprog BLE SDK (com.xtremeprog.sdk.ble.BleGattCharacteristic): a value of a
// GATT service. No service is ever read from a device here, so none is ever made.
package com.xtremeprog.sdk.ble;

import java.util.UUID;

public class BleGattCharacteristic {

    private final UUID uuid;

    public BleGattCharacteristic(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

    /** The value a write request would send; nothing is ever connected to send it to. */
    public boolean setValue(byte[] value) {
        return true;
    }
}
