// Stand-in for Contec's CONTEC08A jar (com.contec.jar.contec08a.DevicePackManager): reads what the
// blood-pressure monitor sends. The vendor's wire format is not to be had, so this stand-in defines
// its own, the one DeviceCommand writes too: every frame is [type][n][n payload bytes]. A device
// frame's type is the code arrangeMessage returns: 0x40 asks for a handshake, 0x30 for the time,
// 0x48 answers a command (its payload byte, if any, is the user mode, kept in Flag_User), 0x47 brings
// SpO2 records, 0x46 blood-pressure records of 11 bytes: systolic (2 bytes, high first), diastolic,
// pulse, a reserved byte, then yy MM dd HH mm ss. Each 0x46 frame replaces mDeviceData.mData_blood.
package com.contec.jar.contec08a;

import java.util.Arrays;

public class DevicePackManager {

    /** The user mode the device last reported. */
    public static int Flag_User;

    public DeviceData mDeviceData = new DeviceData();
    private byte[] pending = new byte[0];

    /**
     * Takes the next len bytes the device sent (a frame may arrive in pieces) at the given stage of
     * the exchange; the frames say what they carry, so the stage is not needed to read them. Returns
     * the code of the last frame completed by them, 0 when none was.
     */
    public int arrangeMessage(byte[] buf, int len, int stage) {
        byte[] all = Arrays.copyOf(pending, pending.length + len);
        System.arraycopy(buf, 0, all, pending.length, len);
        int code = 0;
        int i = 0;
        while (all.length - i >= 2 && all.length - i >= 2 + (all[i + 1] & 0xff)) {
            code = all[i] & 0xff;
            int end = i + 2 + (all[i + 1] & 0xff);
            if (code == 0x48 && end > i + 2) {
                Flag_User = all[i + 2] & 0xff;
            } else if (code == 0x46) {
                mDeviceData.mData_blood.clear();
                for (int r = i + 2; r + 11 <= end; r += 11) {
                    mDeviceData.mData_blood.add(Arrays.copyOfRange(all, r, r + 11));
                }
            }
            i = end;
        }
        pending = Arrays.copyOfRange(all, i, all.length);
        return code;
    }
}
