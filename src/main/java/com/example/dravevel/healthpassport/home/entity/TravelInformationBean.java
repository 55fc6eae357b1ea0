/*
 * Holds one read-only content string, which is null if absent.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 景区交通信息、游玩贴士
 */
public class TravelInformationBean {
    private String content;

    public String getContent() {
        return content;
    }
}
