/*
 * Serializable contact holding name, mobile and idcard strings; keeping the numbers as strings
 * means leading zeros and letters are not lost.
 */
package com.example.dravevel.healthpassport.domain.common;

import java.io.Serializable;

/**
 * 常用联系人
 */
public class ContactEntity implements Serializable {
    private String name;
    private String mobile;
    private String idcard;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdcard() {
        return idcard;
    }
}
