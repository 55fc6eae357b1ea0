package com.example.dravevel.healthpassport.domain;

/**
 * 收藏的资讯、活动
 */
public class ActivitiesBean {
    private String aid;
    private String title;
    private String time;
    private String logo;

    public String getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getLogo() {
        return logo;
    }
}
