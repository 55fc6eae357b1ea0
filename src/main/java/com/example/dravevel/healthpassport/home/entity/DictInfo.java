/*
 * Holds one service-type dictionary entry as an id and a display name, both strings.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 服务类型字典
 */
public class DictInfo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
