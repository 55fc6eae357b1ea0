/*
 * A mutable region filter option that pairs a display name with a region code. Both fields have
 * setters, so instances can be built by hand as well as populated.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 区域筛选项
 */
public class RegionEntity {
    private String name;
    private String region;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
