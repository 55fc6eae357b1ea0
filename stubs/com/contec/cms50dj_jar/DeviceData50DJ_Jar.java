// Stand-in for Contec's CMS50D-J jar (com.contec.cms50dj_jar.DeviceData50DJ_Jar): the SpO2 records
// read (format in DevicePackManager).
package com.contec.cms50dj_jar;

import java.util.ArrayList;

public class DeviceData50DJ_Jar {

    private final ArrayList<byte[]> sp02DataList = new ArrayList<>();

    public ArrayList<byte[]> getmSp02DataList() {
        return sp02DataList;
    }
}
