// Stand-in for Contec's CMS50D-J jar (com.contec.cms50dj_jar.DeviceCommand): the commands sent to the
// oximeter, as frames [type][n][n payload bytes] (the stand-in's own format, see DevicePackManager).
package com.contec.cms50dj_jar;

import java.util.Calendar;

public class DeviceCommand {

    private static byte[] frame(int type, int... payload) {
        byte[] f = new byte[2 + payload.length];
        f[0] = (byte) type;
        f[1] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) {
            f[2 + i] = (byte) payload[i];
        }
        return f;
    }

    /** Sets the device clock to now: yy MM dd HH mm ss. */
    public static byte[] correctionDateTime() {
        Calendar c = Calendar.getInstance();
        return frame(0x81, c.get(Calendar.YEAR) % 100, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    /** The pedometer's settings: height (cm), weight (kg), sex, age, daily step target and two one-byte settings. */
    public static byte[] setPedometerInfo(String height, String weight, int sex, int age, int stepTarget,
                                          int setting1, int setting2) {
        return frame(0x82, Integer.parseInt(height), Integer.parseInt(weight), sex, age,
                stepTarget >> 8, stepTarget, setting1, setting2);
    }

    /** Asks for the next pack of SpO2 records. */
    public static byte[] getDataFromDevice() {
        return frame(0x83);
    }

    /** Acknowledges an SpO2 pack. */
    public static byte[] dataUploadSuccessCommand() {
        return frame(0x84);
    }

    /** Asks for the day pedometer records. */
    public static byte[] dayPedometerDataCommand() {
        return frame(0x85);
    }

    /** Acknowledges a day pedometer pack. */
    public static byte[] dayPedometerDataSuccessCommand() {
        return frame(0x86);
    }

    /** Asks for the per-minute pedometer records. */
    public static byte[] minPedometerDataCommand() {
        return frame(0x87);
    }
}
