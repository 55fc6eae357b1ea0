/*
 * Read-only title and info strings; both are null until filled from outside the class.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 协议内容
 */
public class ProtocolBean {
    private String title;
    private String info;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
