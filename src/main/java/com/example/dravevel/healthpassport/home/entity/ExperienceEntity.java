/*
 * Holds one experience activity list item. It is a lighter form of ExperienceDetailsEntity with an
 * id added, and every field is a string.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 体验活动
 */
public class ExperienceEntity {
    private String id;
    private String name;
    private String status;
    private String pictures;
    private String signEndDate;
    /**
     * Stored as a String here, so comparing it with ExperienceDetailsEntity's int peopleNum
     * requires parsing, and it may be null.
     */
    private String peopleNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public String getPeopleNum() {
        return peopleNum;
    }
}
