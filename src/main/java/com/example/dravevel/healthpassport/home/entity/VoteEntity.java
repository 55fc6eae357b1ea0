/*
 * Summarises one vote event for a list: id, title, cover, summary, participant count and end date
 * as text, plus an int status.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 投票活动
 */
public class VoteEntity {
    private String id;
    private String title;
    private String cover;
    private String summary;
    private String joinNum;
    private String endDate;
    /**
     * An absent status reads as 0.
     */
    private int status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getSummary() {
        return summary;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getStatus() {
        return status;
    }
}
