/*
 * A mutable filter option that pairs a display name with a key string.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 名称与取值成对的筛选项
 */
public class ResourceEntity {
    private String name;
    private String key;

    /**
     * The no-argument constructor leaves both fields null. The two-argument one sets them
     * directly, for example new ResourceEntity("Hotel", "hotel").
     */
    public ResourceEntity() {
    }

    public ResourceEntity(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
