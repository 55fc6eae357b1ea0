// Stand-in for Contec's CONTEC08A jar (com.contec.jar.contec08a.DeviceCommand): the commands sent to the
// monitor, as frames [type][n][n payload bytes] (the stand-in's own format, see DevicePackManager).
package com.contec.jar.contec08a;

import java.util.Calendar;

public class DeviceCommand {

    /** Tells the device its clock is about to be set. */
    public static final byte[] correct_time_notice = frame(0x91);

    private static byte[] frame(int type, int... payload) {
        byte[] f = new byte[2 + payload.length];
        f[0] = (byte) type;
        f[1] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) {
            f[2 + i] = (byte) payload[i];
        }
        return f;
    }

    public static byte[] REQUEST_HANDSHAKE() {
        return frame(0x90);
    }

    /** Sets the device clock to now: yy MM dd HH mm ss. */
    public static byte[] Correct_Time() {
        Calendar c = Calendar.getInstance();
        return frame(0x92, c.get(Calendar.YEAR) % 100, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    public static byte[] REQUEST_BLOOD_PRESSURE() {
        return frame(0x93);
    }

    public static byte[] REQUEST_OXYGEN() {
        return frame(0x94);
    }

    public static byte[] DELETE_OXYGEN() {
        return frame(0x95);
    }

    public static byte[] DELETE_BP() {
        return frame(0x96);
    }

    /** Acknowledges a pack of blood-pressure records. */
    public static byte[] REPLAY_CONTEC08A() {
        return frame(0x97);
    }
}
