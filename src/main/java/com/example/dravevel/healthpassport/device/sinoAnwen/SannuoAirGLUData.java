/*
 * Holds one decoded glucose reading: the timestamp parts, the raw 16-bit glucose and temperature
 * values, and single-byte sample type, code, test item and unit. It is Serializable so it can
 * travel as an Intent extra.
 */
package com.example.dravevel.healthpassport.device.sinoAnwen;

import java.io.Serializable;

public class SannuoAirGLUData implements Serializable {
    //年月日时分秒
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    // GLU，BYTE Order
    public int GLU;

    // 样本类型
    public int sampleType;

    // 测试时温度，BYTE Order
    public int temp;

    // GLU校正参数中Code值
    public int correctionCode;
    // 测试项目
    public int testItem;
    // 测量单位
    public int unit;

}
