/*
 * Declares public text constants, two of them typed as Object rather than String. Some constants
 * hold the same value, such as CMS50EW and DEVICE_NAME1.
 */
package com.example.dravevel.healthpassport.contec;

public class Constants {
    public static final String CONTEC08A ="CONTEC08A";
    public static final String CONTEC08A1 ="NIBP03";
    public static final String CMSSXT ="BG01";
    public static final String CMS50D ="SpO208";
    public static final String CMS50EW ="CMS50EW";
    public static final String CMS50EW1 ="SpO201";
    public static final Object DEVICE_NAME1 ="CMS50EW";
    public static final Object DEVICE_NAME2 ="SpO201";
    public static final String SP10W = "PULM";
}
