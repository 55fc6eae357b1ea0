/*
 * Carries a complaint to be submitted, with getters only, and implements Serializable so Java
 * serialization can write it. Here open is a boolean and credentials is a list, where
 * ComplaintDetailBean uses an int and a single string.
 */
package com.example.dravevel.healthpassport.domain.complaint;

import java.io.Serializable;
import java.util.List;

/**
 * 待提交的投诉
 */
public class ComplaintSubmitBean implements Serializable {
    private String name;
    private int sex;
    private boolean open;
    private String unit;
    private String title;
    private String reason;
    private List<String> credentials;

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public boolean isOpen() {
        return open;
    }

    public String getUnit() {
        return unit;
    }

    public String getTitle() {
        return title;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getCredentials() {
        return credentials;
    }
}
