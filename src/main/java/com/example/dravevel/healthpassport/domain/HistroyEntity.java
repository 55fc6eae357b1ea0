/*
 * Holds three location strings as a mutable bean whose setters store arguments unchanged and whose
 * getters return them.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 搜索历史记录实体类
 */

public class HistroyEntity {
    //定位位置经度
    private String muLat;
    //定位位置纬度
    private String myLocation;
   //定位的名称
    private String muLocation;

    /**
     * Kept as text with no parsing or range check, so any string, including non-numeric text, is
     * accepted.
     */
    public String getMuLat() {
        return muLat;
    }

    public void setMuLat(String muLat) {
        this.muLat = muLat;
    }

    public String getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(String myLocation) {
        this.myLocation = myLocation;
    }

    public String getMuLocation() {
        return muLocation;
    }

    public void setMuLocation(String muLocation) {
        this.muLocation = muLocation;
    }
}
