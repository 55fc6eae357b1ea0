/*
 * Holds the full detail of one experience activity. This covers name, city and status, a picture
 * string, the sign-up end date and the use start and end dates. It also holds the numbers
 * peopleNum and signNum and the activity and prize descriptions.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 体验活动详情
 */
public class ExperienceDetailsEntity {
    private String name;
    private String city;
    private String status;
    /**
     * Here pictures is a single String, not a list.
     */
    private String pictures;
    private String signEndDate;
    private String useStartDate;
    private String useEndDate;
    /**
     * These two are primitive ints that default to 0 when absent. ExperienceEntity, by contrast,
     * keeps peopleNum as a String.
     */
    private int peopleNum;
    private int signNum;
    private String activityDesc;
    private String prizeDesc;

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getStatus() {
        return status;
    }

    public String getPictures() {
        return pictures;
    }

    public String getSignEndDate() {
        return signEndDate;
    }

    public String getUseStartDate() {
        return useStartDate;
    }

    public String getUseEndDate() {
        return useEndDate;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public int getSignNum() {
        return signNum;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }
}
