/*
 * Holds one guide-type filter option as a display name and the code that stands for it.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 导游类型筛选项
 */
public class GuideTypeEntity {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
