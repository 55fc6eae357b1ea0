/*
 * Holds one hot news or activity item: id, title, cover, open time, begin and end times, and
 * address.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 热门资讯、活动
 */
public class NewsEntity {
    private String id;
    private String title;
    private String cover;
    /**
     * openTime and the begin and end pair are plain strings, and any of them may be null, so check
     * before formatting.
     */
    private String openTime;
    private String beginTime;
    private String endTime;
    private String address;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress() {
        return address;
    }
}
