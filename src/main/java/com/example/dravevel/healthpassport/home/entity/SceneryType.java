/*
 * A filter option that pairs a name with an skey string and adds a boolean status flag.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 景区类型、酒店星级等筛选项
 */
public class SceneryType {
    private String name;
    private String skey;
    /**
     * Defaults to false until setStatus is called.
     */
    private boolean status;

    /**
     * The no-argument constructor leaves name and skey null, while the two-argument one sets both.
     */
    public SceneryType() {
    }

    public SceneryType(String name, String skey) {
        this.name = name;
        this.skey = skey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
