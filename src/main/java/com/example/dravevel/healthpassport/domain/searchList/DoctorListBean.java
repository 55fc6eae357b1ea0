/*
 * Read-only search result entry with id and isonline as ints and every other field as a string.
 */
package com.example.dravevel.healthpassport.domain.searchList;

/**
 * 医生
 */
public class DoctorListBean {
    private int id;
    private String name;
    private String headimg;
    private String hosname;
    private String section;
    private String goodat;
    private String title;
    /**
     * An int rather than a boolean, so callers compare it against numbers, and an unset value
     * reads as 0.
     */
    private int isonline;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getHosname() {
        return hosname;
    }

    public String getSection() {
        return section;
    }

    public String getGoodat() {
        return goodat;
    }

    public String getTitle() {
        return title;
    }

    public int getIsonline() {
        return isonline;
    }
}
