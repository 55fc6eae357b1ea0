// Stand-in for Contec's CONTEC08A jar (com.contec.jar.contec08a.DeviceData): the records read
// (format in DevicePackManager).
package com.contec.jar.contec08a;

import java.util.ArrayList;

public class DeviceData {

    /** The blood-pressure records of the last pack. */
    public ArrayList<byte[]> mData_blood = new ArrayList<>();

    public DeviceData() {
    }

    /** The records given (null: none). */
    public DeviceData(ArrayList<byte[]> blood) {
        if (blood != null) mData_blood = blood;
    }
}
