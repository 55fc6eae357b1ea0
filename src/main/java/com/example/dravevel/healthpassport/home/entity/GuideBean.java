/*
 * Holds one guide map entry with an id, name, path, summary and region name. All are strings that
 * stay null when absent.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 导览图
 */
public class GuideBean {
    private String id;
    private String name;
    private String path;
    private String summary;
    private String regionName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSummary() {
        return summary;
    }

    public String getRegionName() {
        return regionName;
    }
}
