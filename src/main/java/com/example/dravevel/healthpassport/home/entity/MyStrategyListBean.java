/*
 * Holds one travel-note list item: id, title, cover, author head image, region name and update
 * time. It also holds three more strings: collection, givepoint and comment.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 游记攻略
 */
public class MyStrategyListBean {
    private String id;
    private String title;
    private String cover;
    private String head;
    private String regionName;
    private String updateTime;
    /**
     * Like every field here these are strings, so any numeric use needs parsing and a null check.
     */
    private String collection;
    private String givepoint;
    private String comment;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getHead() {
        return head;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCollection() {
        return collection;
    }

    public String getGivepoint() {
        return givepoint;
    }

    public String getComment() {
        return comment;
    }
}
