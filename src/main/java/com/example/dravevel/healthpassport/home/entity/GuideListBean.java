/*
 * Holds one tour guide's profile: name, sex, photo, identification, company, language and level,
 * all plain strings.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 导游
 */
public class GuideListBean {
    private String name;
    private String sex;
    private String photo;
    private String identification;
    private String company;
    private String language;
    /**
     * Level is text like the other fields, so any ordering by level needs parsing and a null check
     * first.
     */
    private String level;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIdentification() {
        return identification;
    }

    public String getCompany() {
        return company;
    }

    public String getLanguage() {
        return language;
    }

    public String getLevel() {
        return level;
    }
}
