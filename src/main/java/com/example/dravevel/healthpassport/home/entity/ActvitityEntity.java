/*
 * Carries the detail of one activity: title, begin and end times, and body content. All are
 * read-only strings that stay null when not populated.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 活动详情
 */
public class ActvitityEntity {
    private String title;
    private String beginTime;
    private String endTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }
}
