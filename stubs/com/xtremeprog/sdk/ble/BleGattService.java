// Stand-in for the xtremeprog BLE SDK (com.xtremeprog.sdk.ble.BleGattService): a device's GATT
// service. No service is ever read from a device here, so none is ever made.
package com.xtremeprog.sdk.ble;

import java.util.List;
import java.util.UUID;

public class BleGattService {

    private final UUID uuid;
    private final List<BleGattCharacteristic> characteristics;

    public BleGattService(UUID uuid, List<BleGattCharacteristic> characteristics) {
        this.uuid = uuid;
        this.characteristics = characteristics;
    }

    public UUID getUuid() {
        return uuid;
    }

    public List<BleGattCharacteristic> getCharacteristics() {
        return characteristics;
    }

    /** The characteristic with that UUID, null if it has none. */
    public BleGattCharacteristic getCharacteristic(UUID uuid) {
        for (BleGattCharacteristic c : characteristics) {
            if (c.getUuid().equals(uuid)) {
                return c;
            }
        }
        return null;
    }
}
