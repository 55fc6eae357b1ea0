// Stand-in for Contec's CMS50D-J jar (com.contec.cms50dj_jar.DevicePackManager): reads what the
// oximeter sends. The vendor's wire format is not to be had, so this stand-in defines its own, the
// one DeviceCommand writes too: every frame is [type][n][n payload bytes]. A device frame's type is
// the stage code arrangeMessage returns (1 device id, 2/3 clock set / failed, 4 no new SpO2 data,
// 5 last SpO2 pack, 6 one SpO2 pack, 7 SpO2 transfer failed, 8/9 settings taken / refused, 10 day
// pedometer pack sent, 11 next day pack ready, 12 day pedometer data, 17 no pedometer data, 20 ready
// for the next SpO2 request). SpO2 packs (5, 6) carry 8-byte records: yy MM dd HH mm ss, SpO2, pulse.
// Day pedometer data (12) carries 5-byte records: yy MM dd, steps (high byte first).
package com.contec.cms50dj_jar;

import java.util.Arrays;

public class DevicePackManager {

    private final DeviceData50DJ_Jar deviceData50dj = new DeviceData50DJ_Jar();
    private final DeviceDataPedometerJar deviceDataPedometers = new DeviceDataPedometerJar();
    private byte[] pending = new byte[0];

    /**
     * Takes the next len bytes the device sent; a frame may arrive in pieces. Returns the stage code
     * of the last frame completed by them (records are kept), 0 when none was.
     */
    public int arrangeMessage(byte[] buf, int len) {
        byte[] all = Arrays.copyOf(pending, pending.length + len);
        System.arraycopy(buf, 0, all, pending.length, len);
        int code = 0;
        int i = 0;
        while (all.length - i >= 2 && all.length - i >= 2 + (all[i + 1] & 0xff)) {
            code = all[i] & 0xff;
            int end = i + 2 + (all[i + 1] & 0xff);
            int size = code == 5 || code == 6 ? 8 : code == 12 ? 5 : 0;
            for (int r = i + 2; size > 0 && r + size <= end; r += size) {
                (size == 8 ? deviceData50dj.getmSp02DataList() : deviceDataPedometers.getmPedometerDataDayList())
                        .add(Arrays.copyOfRange(all, r, r + size));
            }
            i = end;
        }
        pending = Arrays.copyOfRange(all, i, all.length);
        return code;
    }

    /** The SpO2 records received so far. */
    public DeviceData50DJ_Jar getDeviceData50dj() {
        return deviceData50dj;
    }

    /** The day pedometer records received so far. */
    public DeviceDataPedometerJar getM_DeviceDataPedometers() {
        return deviceDataPedometers;
    }
}
