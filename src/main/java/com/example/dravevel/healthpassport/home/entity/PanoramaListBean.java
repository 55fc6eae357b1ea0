/*
 * Holds one panorama entry as name, cover picture and url strings that stay null when absent.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 全景
 */
public class PanoramaListBean {
    private String name;
    private String coverpicture;
    private String url;

    public String getName() {
        return name;
    }

    public String getCoverpicture() {
        return coverpicture;
    }

    public String getUrl() {
        return url;
    }
}
