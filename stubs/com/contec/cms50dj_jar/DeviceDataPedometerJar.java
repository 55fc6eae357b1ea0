// Stand-in for Contec's CMS50D-J jar (com.contec.cms50dj_jar.DeviceDataPedometerJar): the day
// pedometer records read (format in DevicePackManager).
package com.contec.cms50dj_jar;

import java.util.ArrayList;

public class DeviceDataPedometerJar {

    private final ArrayList<byte[]> pedometerDataDayList = new ArrayList<>();

    public ArrayList<byte[]> getmPedometerDataDayList() {
        return pedometerDataDayList;
    }
}
