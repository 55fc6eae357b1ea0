/*
 * Read-only title and content strings; both stay null until filled from outside the class.
 */
package com.example.dravevel.healthpassport.domain.common;

/**
 * 站点购买协议
 */
public class AgreeMentEntity {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
