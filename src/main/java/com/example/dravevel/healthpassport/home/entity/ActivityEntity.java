/*
 * Carries one activity list entry: an identifier, a title, a cover image, and start and end times.
 * Each is a string that has only a getter.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 活动
 */
public class ActivityEntity {
    /**
     * Nothing in the class assigns these fields, so any field missing from the populated data
     * stays null.
     */
    private String id;
    private String title;
    private String cover;
    private String beginTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
