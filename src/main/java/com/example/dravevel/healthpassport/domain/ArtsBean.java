/*
 * Read-only record for one news or event list entry. It has getters only, with no setters or
 * constructor arguments, so each field keeps its default (null or 0) unless it is set by
 * reflection.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 资讯、活动
 */
public class ArtsBean {
    private String aid;
    private String logo;
    private String logos;
    private String title;
    private String subtitle;
    private String addtime;
    private int views;
    private String stime;
    private String etime;
    /**
     * This is a boxed Integer, so unlike views it can be null when no value was set. Check it
     * before unboxing.
     */
    private Integer actstate;

    public String getAid() {
        return aid;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogos() {
        return logos;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getViews() {
        return views;
    }

    public String getStime() {
        return stime;
    }

    public String getEtime() {
        return etime;
    }

    public Integer getActstate() {
        return actstate;
    }
}
