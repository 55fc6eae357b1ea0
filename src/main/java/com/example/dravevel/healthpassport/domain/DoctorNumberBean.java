/*
 * Four read-only int counters; nothing is derived from them here, so this class does not enforce
 * any link between total, males and females.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 医生接诊统计
 */
public class DoctorNumberBean {
    private int times;
    private int total;
    private int males;
    private int females;

    public int getTimes() {
        return times;
    }

    public int getTotal() {
        return total;
    }

    public int getMales() {
        return males;
    }

    public int getFemales() {
        return females;
    }
}
