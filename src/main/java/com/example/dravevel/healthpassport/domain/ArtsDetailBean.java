/*
 * Read-only detail record for a news or event item, with getters only.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 资讯、活动详情
 */
public class ArtsDetailBean {
    private String title;
    private String logo;
    private String addtime;
    private String url;
    /**
     * isview and iscollect are plain ints, so they read 0 when never set.
     */
    private int isview;
    private int iscollect;

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getUrl() {
        return url;
    }

    public int getIsview() {
        return isview;
    }

    public int getIscollect() {
        return iscollect;
    }
}
