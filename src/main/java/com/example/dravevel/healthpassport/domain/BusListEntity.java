/*
 * Mutable holder for one bus transfer plan: the minute and dicetence strings plus a list of
 * BusBean entries, each carrying only a busnum.
 */
package com.example.dravevel.healthpassport.domain;

import java.util.List;

/**
 * 公交换乘方案
 */
public class BusListEntity {
    private String minute;
    private String dicetence;
    /**
     * setmDatas stores the given list without copying, and getmDatas returns that same list, so
     * changes made through either side are shared.
     */
    private List<BusBean> mDatas;

    public void setmDatas(List<BusBean> mDatas) {
        this.mDatas = mDatas;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getDicetence() {
        return dicetence;
    }

    public void setDicetence(String dicetence) {
        this.dicetence = dicetence;
    }

    public List<BusBean> getmDatas() {
        return mDatas;
    }

    /**
     * It is static, so it can be created without an enclosing BusListEntity.
     */
    public static class BusBean {
        private String busnum;

        public String getBusnum() {
            return busnum;
        }

        public void setBusnum(String busnum) {
            this.busnum = busnum;
        }
    }
}
